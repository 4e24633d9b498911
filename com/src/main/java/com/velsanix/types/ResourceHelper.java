package com.velsanix.types;

import com.velsanix.generated.ResourceType;
import com.velsanix.tools.VidiLogger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Helper class to ease manipulation of ResourceType objects
 */

public class ResourceHelper {
    /**
     * These names are excluded from the resource types even if they have isSet, get and set
     * methods.
     */
    static final String [] nonTypes = new String [] {
        "state", // used for resource state rather than a resource type
        "id",
    };

    /** Map of String to the members of getResourceTypeStrings */
    static final Map<String,java.lang.reflect.Method[]> methodMap = init();

    /** Initialise the methodMap objects */
    static Map<String,java.lang.reflect.Method[]> init() {

        // For each type in the ResourceType.class instance
        // find the isSet - get - set method references and store them

        final Map<String,java.lang.reflect.Method[]> rc = new HashMap<String,java.lang.reflect.Method[]>();

        // Property names come from public method prefixes. For example, isSetFoo, getFoo and
        // setFoo all map to "foo", stored in slots 0, 1 and 2.
        for( final java.lang.reflect.Method m: com.velsanix.generated.ResourceType.class.getMethods()) {
            int n = -1;
            String s = null;
            final String name = m.getName();
            if (name.startsWith("isSet")) {
                n = ISSET;
                s = name.substring(5);
            }
            if (name.startsWith("get")) {
                n = GET;
                s = name.substring(3);
            }
            if (name.startsWith("set")) {
                n = SET;
                s = name.substring(3);
            }

            // The first letter is lower-cased so that "Foo" becomes "foo".
            if (n != -1) {
                // only preserve those types that have:
                // isSet, get, and set methods
                s = s.substring(0,1).toLowerCase()+s.substring(1);
                if (!rc.containsKey(s)) {
                    rc.put(s,new java.lang.reflect.Method[3]);
                }
                rc.get(s)[n]=m;
            }
        }

        // Remove the nonTypes and any others that appear to be incomplete
        final Set<String> remove = new HashSet<String>(Arrays.asList(nonTypes));
        // Entries missing any of the three accessors are only collected here and removed after the
        // loop. Removing inside the loop would break the keySet iteration.
        for( final String s: rc.keySet() ) {
            final java.lang.reflect.Method [] m = rc.get(s);
            if (m[0]==null || m[1] == null || m[2] == null) {
                remove.add(s);
            }
        }
        for( final String s: remove) {
            rc.remove(s);
        }
        return rc;
    }

    /**
     * These are slot indices into each Method[3] entry, so they must stay 0, 1 and 2.
     */
    static final int ISSET = 0;
    static final int GET = 1;
    static final int SET = 2;

    /**
     * Get all Type Strings for ResourceTypes
     * @return All the type strings for ResourceType instances
     */
    public static String [] getResourceTypeStrings() {
        // Order follows the HashMap and is not guaranteed.
        return methodMap.keySet().toArray(new String [0]);
    }

    /**
     * Check whether a given String represents a set resource type
     *
     * @param resourceType The instance to check
     * @param typeString The type to check for
     * @return true if that type is present, otherwise false
     */
    public static boolean isSet(final ResourceType resourceType, final String typeString) {
        if (resourceType == null || typeString == null) {
            return false;
        }
        try {
            // An unknown typeString gives a null array. The resulting exception is caught, logged
            // and reported as false.
            final Object o = methodMap.get(typeString)[ISSET].invoke(resourceType);
            return (Boolean) o;
        } catch (Exception ex) {
            VidiLogger.log(com.velsanix.types.ResourceHelper.class,ex);
            return false;
        }
    }

    /**
     *  Get the type string that this resource has
     *
     *  @param resourceType The desired instance
     *  @return The type string or null
     */
    public static String getResourceTypeString(final ResourceType resourceType) {
        // Returns the first set type in map order. If several are set, which one is returned is
        // not defined.
        for(final String s: getResourceTypeStrings()) {
            if (isSet(resourceType,s))  {
                return s;
            }
        }
        return null;
    }

    /**
     * Copy one Resource object's contents into another
     *
     * @param source The source - if null then destination will have all of it's set fields cleared
     * @param destination the destination - will behave like source but over-written
     */
    public static void copyResourceTypeDefinitions(final ResourceType source, final ResourceType destination) {
        // Copy all of the set statuses from the original

        for (final java.lang.reflect.Method [] m: methodMap.values()) {
            try {
                Object definition = null;
                for(int i=0;i<3;i++) {
                    VidiLogger.log(com.velsanix.types.ResourceHelper.class,java.util.logging.Level.FINEST,"m["+i+"]="+m[i]+" "+(m[i]!=null?m[i].getName():"null"));
                }
                // When source is null or the field is unset, definition stays null and the
                // destination field is overwritten with null.
                if (source != null && (Boolean) m[ISSET].invoke(source)) {
                    // only check the source values if it is set
                    definition = m[GET].invoke(source);
                }
                VidiLogger.log(com.velsanix.types.ResourceHelper.class,java.util.logging.Level.FINEST,"Setting "+m[ISSET].getName()+" "+destination+" "+definition);
                // A failure on one field is logged and the loop moves on to the remaining fields.
                m[SET].invoke(destination, definition);
            } catch (Exception ex) {
                VidiLogger.log(com.velsanix.types.ResourceHelper.class,ex);
            }
        }
    }

}
