package com.velsanix.tools;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** 
 * Class representing a map from keys to a set of values, i.e. the same key can be mapped to several values
 */
public class SetMap<A,B> implements Iterable<Map.Entry<A,B>>, Serializable {

	/**
	 * A LinkedHashMap keeps keys in insertion order, which the iterator follows.
	 */
	private Map<A,Set<B>> map;
	
	/**
	 * Convenience function to invert a map Map<B,A> into a SetMap<A,B>.
	 */
	public static <A,B> SetMap<A,B> inverse(Map<B,A> map){
		// Several keys with the same value all end up in that value's set.
		SetMap<A,B> result = new SetMap<A,B>();
		for (Map.Entry<B,A> entry : map.entrySet()){
			result.put(entry.getValue(), entry.getKey());
		}
		return result;
	}
	
	public SetMap(){
		map = new LinkedHashMap<A,Set<B>>();
	}
	
	@Override
	public Iterator<Map.Entry<A,B>> iterator() {
		return new SetMapIterator<A,B>(this);
	}

	/**
	 * Add a value for a key.
	 * @param key the key
	 * @param value the value
	 * @return true if key vags previosuly associated with a value
	 */
	public boolean put(A key, B value){
		Set<B> set = null;
		boolean existed = false;
		if (map.containsKey(key)){
			set = map.get(key);
			existed = true;
		} else {
			set = new LinkedHashSet<B>();
			map.put(key, set);
		}
		set.add(value);
		return existed;
	}
	
	public void putAll(A key, Collection<B> values){
		if (key != null && values != null){
			for (B value : values){
				put(key, value);
			}
		}
	}
	
	public void putAll(SetMap<A,B> map){
		if (map != null){
			for (A a : map.keySet()){
				for (B b : map.get(a)){
					put(a, b);
				}
			}
		}
	}
	
	/** Get the set of values for a key */
	public Set<B> get(A key){
		Set<B> set = map.get(key);
		// A missing key gives a new empty set; adding to it does not change the map.
		return set != null ? set : new LinkedHashSet<B>();
	}
	
	public boolean containsKey(A key){
		return map.containsKey(key);
	}
	
	public Set<A> keySet(){
		return map.keySet();
	}
	
	public void clear(){
		map.clear();
	}
	
	public int size(){
		return map.size();
	}
	
	public boolean isEmpty(){
		return map.isEmpty();
	}
}
