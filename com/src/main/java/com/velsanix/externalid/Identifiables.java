/*
 * Static helpers that collect or compare the ids of the Identifiable objects in a collection.
 */
package com.velsanix.externalid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Identifiables {
    /**
     * Keeps the input order and any duplicate ids; getIdSet below drops duplicates.
     */
    public static <T> List<T> getIds(Collection<? extends Identifiable<T>> entities) {
        List<T> ids = new ArrayList<T>();
        for (Identifiable<T> entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
    
    public static <T> Set<T> getIdSet(Collection<? extends Identifiable<T>> entities) {
        Set<T> ids = new HashSet<T>();
        for (Identifiable<T> entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
    
    /**
     * Returns null for an empty collection; for ids 3, 7 and 5 it returns 7. Uses raw Comparable,
     * so the ids must be comparable with each other.
     */
    public static <T extends Comparable> T maxId(Collection<? extends Identifiable<T>> entities) {
        T max = null;
        for (Identifiable<T> entity : entities) {
            if (max == null || entity.getId().compareTo(max) > 0) {
                max = (T)entity.getId();
            }
        }
        return max;
    }
}
