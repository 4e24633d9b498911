package com.velsanix.tools;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one monitor object per string id, for use with synchronized. The map holds a mutex
 * only weakly, so an entry lasts as long as some caller still holds its mutex; while one thread
 * is synchronized on it, every other caller with the same id gets the same object.
 */
public class StringMutexProvider {
    private final Map<Mutex, WeakReference<Mutex>> mutexMap = new WeakHashMap<Mutex, WeakReference<Mutex>>();

    /**
     * Rejected up front, because Mutex.equals and hashCode call methods on the id.
     */
    public Mutex getMutex(String id) {
        if (id == null) {
            throw new NullPointerException();
        }

        // Built outside the lock; it becomes the stored mutex only when no live mutex with an
        // equal id is found.
        final Mutex key = new Mutex(id);
        // The lookup and the insert happen under one monitor, so two threads asking for the same
        // id get the same mutex.
        synchronized (mutexMap) {
            WeakReference<Mutex> reference = mutexMap.get(key);
            // A cleared reference counts as absent, and the new mutex takes its place.
            Mutex mutex = reference != null ? reference.get() : null;
            if (mutex == null) {
                mutex = key;
                // The value refers to the key only weakly, so it does not keep the entry alive.
                mutexMap.put(mutex, new WeakReference<Mutex>(mutex));
            }
            return mutex;
        }
    }

    /**
     * Equal to another mutex with the same id, so a new one finds the entry of an earlier one.
     */
    public static class Mutex {
        private final String id;

        /**
         * Private, so code outside the provider gets mutexes only through getMutex.
         */
        private Mutex(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Mutex) {
                return id.equals(((Mutex) o).id);
            }
            return false;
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
