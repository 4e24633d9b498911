package com.velsanix.tools;

public class CachedValue<V> {

	public interface CachedValueGetter<V> {
		V getCachedValue();
	}
	
	/**
	 * Default timeout is 60*1000 ms, one minute.
	 */
	long timeout = 60*1000;
	long cachedTime;
	V cachedValue;
	
	public CachedValue() {
		
	}
	
	public CachedValue(long timeout) {
		this.timeout = timeout;
	}
	
	public V getValue(CachedValueGetter<V> getter) {
		// reload when expired, when the clock went backwards, or when nothing is cached
		if (cachedTime+timeout < System.currentTimeMillis() || System.currentTimeMillis() < cachedTime ||cachedValue==null) {
			cachedValue = getter.getCachedValue();
			cachedTime = System.currentTimeMillis();
		}
		return cachedValue;
	}
	
	/**
	 * Forces a reload on the next getValue; the cached time is left as is.
	 */
	public void invalidate() {
		cachedValue = null;
	}
	
}
