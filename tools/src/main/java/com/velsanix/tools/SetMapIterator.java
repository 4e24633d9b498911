/*
 * Walks a SetMap as flat key-value entries, key by key in keySet order and each key's values in
 * set order. hasNext advances to the next key that still has values, and next calls it to position
 * key and valueIterator before reading a value. Removal is refused.
 */
package com.velsanix.tools;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

class SetMapIterator<A, B> implements Iterator<Map.Entry<A,B>> {
	
	private SetMap<A, B> map;
	private A key;
	private Iterator<A> keyIterator;
	private Iterator<B> valueIterator;
					
	SetMapIterator(SetMap<A, B> map){
		this.map = map;
		keyIterator = map.keySet().iterator();
	}
	
	@Override
	public boolean hasNext() {
		if (valueIterator != null && valueIterator.hasNext()){
			return true;
		} else if (keyIterator.hasNext()){
			key = keyIterator.next();
			valueIterator = map.get(key).iterator();
			// The recursion skips keys whose value set is empty until a value or the end of the
			// keys is found.
			return hasNext();
		} else {
			return false;
		}
	}

	@Override
	public Map.Entry<A, B> next() {
		if (hasNext()){
			return new SetMapEntry<A, B>(key, valueIterator.next());
		} else {
			throw new NoSuchElementException("No more elements.");
		}
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Not supported.");
	}
}
