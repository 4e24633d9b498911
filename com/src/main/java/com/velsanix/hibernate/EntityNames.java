/*
 * Maps an entity class to the names it can be identified by: the names listed in its IdentifiedBy
 * annotation, or else its simple class name. Lookups by class name are cached in a static map,
 * guarded by locking on that map.
 */
package com.velsanix.hibernate;

import com.velsanix.hibernate.annotations.IdentifiedBy;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

public class EntityNames {

    private static final Map<String, String[]> namesByClass = new HashMap();

    /**
     * The first lookup of a name loads the class with Class.forName and caches the result; a
     * failed load throws ClassNotFoundException and caches nothing.
     */
    public static String[] getEntityNames(String entityClassName) throws ClassNotFoundException {
        synchronized (namesByClass) {
            String[] names = namesByClass.get(entityClassName);
            if (names == null) {
                Class<?> entityClass = Class.forName(entityClassName);
                names = getNamesFromClass(entityClass);
                namesByClass.put(entityClassName, names);
            }
            return names;
        }
    }

    /**
     * When the class cannot be loaded by its name, the names are computed from the given class
     * object and not cached.
     */
    public static String[] getEntityNames(Class<?> entityClass) {
        try {
            return getEntityNames(entityClass.getName());
        } catch (ClassNotFoundException ex) {
            return getNamesFromClass(entityClass);
        }
    }
    
    private static String[] getNamesFromClass(Class<?> entityClass) {
        Annotation[] annotations = entityClass.getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof IdentifiedBy) {
                IdentifiedBy names = (IdentifiedBy) annotation;
                return names.names();
            }
        }
        // Example: a class com.x.Book without the annotation yields {"Book"}.
        return new String[] {entityClass.getSimpleName()};
    }
}
