/*
 * Decides which Java classes Rhino scripts may see by loading the named class and checking it
 * against a set of allowed classes and a set of allowed packages. The constructor seeds the class
 * set with String, the boxed primitive types and common collection interfaces and implementations;
 * whitelistClass and whitelistPackage add more at runtime.
 */
package com.velsanix.tools;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mozilla.javascript.ClassShutter;

/**
 * ClassShutter will prevent privileged access to Java classes from Javascript.
 */
class SecureShutter implements ClassShutter {
    private HashSet<Class> allowedTypes;
    private HashSet<Package> allowedPackages;

    public SecureShutter() {
        allowedPackages = new HashSet<Package>();
        allowedTypes = new HashSet<Class>();
        allowedTypes.add(String.class);
        allowedTypes.add(Byte.class);
        allowedTypes.add(Character.class);
        allowedTypes.add(Short.class);
        allowedTypes.add(Integer.class);
        allowedTypes.add(Long.class);
        allowedTypes.add(Boolean.class);
        allowedTypes.add(Double.class);
        allowedTypes.add(Float.class);
        allowedTypes.add(Collection.class);
        allowedTypes.add(List.class);
        allowedTypes.add(ArrayList.class);
        allowedTypes.add(LinkedList.class);
        allowedTypes.add(Set.class);
        allowedTypes.add(Map.class);
        allowedTypes.add(HashMap.class);
        allowedTypes.add(HashSet.class);
        allowedTypes.add(LinkedHashSet.class);
    }

    public void whitelistClass(Class c) {
        allowedTypes.add(c);
    }

    public void whitelistPackage(Package p) {
        allowedPackages.add(p);
    }

    @Override
    public boolean visibleToScripts(String className) {
        Class c = null;
        try {
            // A name that this class's loader cannot resolve is treated as hidden.
            c = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            return false;
        }

        // Class and Method are refused before the whitelists are consulted, so whitelisting them
        // has no effect.
        if (c.equals(Class.class))
            return false;
        
        if (c.equals(Method.class))
            return false;
        
        // Matching is by exact class: a TreeMap is not covered by the Map entry.
        if (allowedTypes.contains(c))
            return true;

        // Packages match exactly, so whitelisting a package does not cover its subpackages.
        if (allowedPackages.contains(c.getPackage()))
            return true;
        
        return false;
    }

}
