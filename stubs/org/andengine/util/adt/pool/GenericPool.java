// Stand-in for AndEngine GLES2's org.andengine.util.adt.pool.GenericPool (plain, no drawing): only what the game calls.
package org.andengine.util.adt.pool;

public abstract class GenericPool<T> {
  protected abstract T onAllocatePoolItem();
  protected void onHandleObtainItem(T t) { }
  protected void onHandleRecycleItem(T t) { }
  public synchronized T obtainPoolItem() { return null; }
  public synchronized void recyclePoolItem(T t) { }
}
