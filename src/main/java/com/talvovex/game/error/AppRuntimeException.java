/*
 * Unchecked exception type for the game, adding no members of its own.
 */
package com.talvovex.game.error;

public class AppRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

}
