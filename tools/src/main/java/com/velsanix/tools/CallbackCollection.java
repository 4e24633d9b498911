/*
 * Wraps a collection so that adding or removing elements notifies a Callbackable.
 * AbstractCollection implements remove(Object) and clear through iterator().remove, so those also
 * notify, once per removed element. The callback field is transient, so a deserialized instance
 * has no callback and stops notifying.
 */
package com.velsanix.tools;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public class CallbackCollection<T> extends AbstractCollection<T> implements Serializable{

	transient Callbackable callback;
	Collection<T> collection;
	
	class CallbackCollectionIterator<T> implements Iterator<T> {
		
		Iterator<T> underlying;
		
		public CallbackCollectionIterator(Iterator<T> underlying) {
			super();
			this.underlying =underlying;
		}

		@Override
		public boolean hasNext() {
			return underlying.hasNext();
		}

		@Override
		public T next() {
			return underlying.next();
		}

		@Override
		public void remove() {
			// Notifies before removing, so the callback fires even if the underlying remove then
			// throws.
			if (callback != null) callback.callback();
			underlying.remove();
		}
		
	}
	
	public CallbackCollection(Collection<T> collection, Callbackable callback) {
		this.callback = callback;
		this.collection = collection;
	}
	
	@Override
	public Iterator<T> iterator() {
		return new CallbackCollectionIterator<T>(collection.iterator());
	}

	@Override
	public int size() {
		return collection.size();
	}

    @Override
    public boolean add(T item) {
        boolean changed = collection.add(item);
        // If the wrapped collection rejects the item, for example a set refusing a duplicate, no
        // callback fires.
        if (changed && callback != null) {
            callback.callback();
        }
        return changed;
    }
}
