/*
 * Checks that Key.convertMap turns "name[:type]=value" strings into keys of that type, and that
 * each value survives fromString followed by toString. Convert also refuses entries with an
 * unknown type name and entries without "=".
 */
package com.velsanix.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class KeyTest {

    /** Typed "key[:type]=value" entries become keys of their type whose values read back typed. */
    @Test
    public void typedEntriesRoundTrip() {
        // "name=a=b" splits at the first "=" only and, with no type, is read as text. 9000000000
        // is beyond the int range, so it needs Long.
        Map<Key, String> map = Key.convertMap(Arrays.asList("count:Integer=5", "name=a=b", "done:Boolean=true",
            "size:Long=9000000000", "tags:StringArray=x,y"));
        Map<String, Object> values = new HashMap<String, Object>();
        for (Map.Entry<Key, String> e : map.entrySet()) {
            Object value = e.getKey().fromString(e.getValue());
            assertEquals(e.getValue(), e.getKey().toString(value));
            values.put(e.getKey().getName(), value);
        }
        // The expected 5 boxes to Integer, so this assertion also fails if the value came back as
        // a Long.
        assertEquals(5, values.get("count"));
        assertEquals("a=b", values.get("name"));
        assertEquals(Boolean.TRUE, values.get("done"));
        assertEquals(9000000000L, values.get("size"));
        assertArrayEquals(new String[] {"x", "y"}, (String[]) values.get("tags"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownTypeIsRefused() {
        // Type names are matched by case, so "integer" is refused.
        Key.convertMap(Arrays.asList("count:integer=5"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void entryWithoutValueIsRefused() {
        Key.convertMap(Arrays.asList("count"));
    }
}
