// Stand-in for AndEngine GLES2's org.andengine.engine.handler.UpdateHandlerList (plain, no drawing).
package org.andengine.engine.handler;

import org.andengine.util.adt.list.SmartList;

/**
 * Runs its handlers last-registered first; handlers may (un)register others or themselves while it runs.
 */
public class UpdateHandlerList extends SmartList<IUpdateHandler> {
  public void onUpdate(float pSecondsElapsed) {
    if (isEmpty()) return;
    Object[] handlers = toArray();
    for (int i = handlers.length - 1; i >= 0; i--) {
      IUpdateHandler h = (IUpdateHandler) handlers[i];
      if ((i < size() && get(i) == h) || contains(h)) h.onUpdate(pSecondsElapsed);
    }
  }
}
