/*
 * Inverts a map, so that each value becomes a key for the keys that held it. The test then checks
 * that iteration yields one entry per key and value.
 */
package com.velsanix.tools;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Test;

public class SetMapTest {

    @Test
    public void iterationHandsOutEveryKeyValuePair() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("a", "1");
        // "a" and "b" share the value "1", so the inverse key "1" must give two entries.
        map.put("b", "1");
        map.put("c", "2");
        SetMap<String, String> inverse = SetMap.inverse(map);
        // A TreeSet sorts the entries, because the iteration order of a HashMap isn't fixed.
        TreeSet<String> entries = new TreeSet<String>();
        for (Map.Entry<String, String> entry : inverse) {
            entries.add(entry.getKey() + "=" + entry.getValue());
        }
        assertEquals("[1=a, 1=b, 2=c]", entries.toString());
    }
}
