// Stand-in for AndEngine GLES2's org.andengine.extension.tmx.util.exception.TSXLoadException (plain, no drawing): only what the game calls.
package org.andengine.extension.tmx.util.exception;

public class TSXLoadException extends Exception {
  public TSXLoadException() { }

  public TSXLoadException(String message, Throwable cause) { super(message, cause); }
}
