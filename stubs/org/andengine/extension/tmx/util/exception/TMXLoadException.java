// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.util.exception.TMXLoadException (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
  public TMXLoadException() { }

  public TMXLoadException(String message, Throwable cause) { super(message, cause); }
}
