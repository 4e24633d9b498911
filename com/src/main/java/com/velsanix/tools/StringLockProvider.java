package com.velsanix.tools;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Hands out one lock per string id. A WeakHashMap drops an entry once no caller holds a Key
 * referring to it; each lock refers to its Key, so callers must keep the returned lock while they
 * still need it to be shared.
 */
public class StringLockProvider {
  private final Map<Key, WeakReference<ReentrantLock>> lockMap = new WeakHashMap<Key, WeakReference<ReentrantLock>>();
  
  public final boolean isFair;
  
  public StringLockProvider() {
    this.isFair = true;
  }
  
  public StringLockProvider(boolean isFair) {
    this.isFair = isFair;
  }
  
  public Lock getLock(String id) {
    if(id == null) {
      throw new NullPointerException();
    }
    
    final Key key = new Key(id);
    // The lookup and the insert happen under one monitor, so two threads asking for the same id
    // get the same lock.
    synchronized(lockMap) { 
      WeakReference<ReentrantLock> ref = lockMap.get(key);
      ReentrantLock lock = ref == null ? null : ref.get();
      if(lock == null) {
        lock = new KeyLock(key, isFair);
        lockMap.put(key, new WeakReference<ReentrantLock>(lock));
      }      
      return lock;
    }
  }
  
  private static class KeyLock extends ReentrantLock {
    // Keeps the map entry for the id while the lock is still in use.
    private final Key key;

    protected KeyLock(Key key, boolean isFair) {
      super(isFair);
      this.key = key;
    }
  }

  private static class Key {
    private final String id;

    protected Key(String id) {
      this.id = id;
    }

    @Override
    public boolean equals(Object o) {
      if(o == null) {
        return false;
      }
      // This compares against the other key's id through toString.
      if(getClass() == o.getClass()) {
        return id.equals(o.toString());
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      return id.hashCode();
    }

    @Override
    public String toString() {
      return id;
    }
  }
}
