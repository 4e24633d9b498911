/*
 * Copies a JAX-RS MultivaluedMap into a plain HashMap, putting in each key's value list as the
 * input's entry returns it, without building a new list.
 */
package com.velsanix.tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MultivaluedMap;

public class MultivaluedMapConverter {

    public static <T1, T2> Map<T1, List<T2>> convert(MultivaluedMap<T1, T2> input) {
        HashMap<T1, List<T2>> result = new HashMap<T1, List<T2>>();
        for(Map.Entry<T1, List<T2>> e : input.entrySet()) {
            T1 key = e.getKey();
            List<T2> value = e.getValue();
            result.put(key, value);
        }
        return result;
    }

}
