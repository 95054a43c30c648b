// Stand-in for AndEngine GLES2's org.andengine.util.adt.pool.GenericPool (plain, no drawing): a LIFO pool of recycled items.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

/**
 * Takes no initial size or growth, unlike AndEngine; an empty pool allocates one item per obtain.
 */
public abstract class GenericPool<T> {
  private final ArrayList<T> mAvailableItems = new ArrayList<T>();

  protected abstract T onAllocatePoolItem();
  protected void onHandleObtainItem(T t) { }
  protected void onHandleRecycleItem(T t) { }

  public synchronized T obtainPoolItem() {
    T item = mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.remove(mAvailableItems.size() - 1);
    onHandleObtainItem(item);
    return item;
  }

  public synchronized void recyclePoolItem(T t) {
    if (t == null) throw new IllegalArgumentException("Cannot recycle null item!");
    onHandleRecycleItem(t);
    mAvailableItems.add(t);
  }
}
