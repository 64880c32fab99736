// Stand-in for AndEngine's GenericPool: hands out recycled items, allocating new ones when none
// is free.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
	private final ArrayList<T> mAvailableItems = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleObtainItem(T item) {
	}

	protected void onHandleRecycleItem(T item) {
	}

	public synchronized T obtainPoolItem() {
		// Allocates singly here; AndEngine's pool can grow in batches and cap the free list.
		T item = mAvailableItems.isEmpty() ? onAllocatePoolItem() : mAvailableItems.remove(mAvailableItems.size() - 1);
		onHandleObtainItem(item);
		return item;
	}

	public synchronized void recyclePoolItem(T item) {
		if (item == null) {
			throw new IllegalArgumentException("Cannot recycle null item!");
		}
		onHandleRecycleItem(item);
		mAvailableItems.add(item);
	}
}
