package com.velsanix.tools;

/**
 * Providing helper methods for strings
 */
public class StringHelper {

    /** 
     * comparing two strings using a wildcard in a
     */
    public static boolean isEqual(String a, String b, String wildcard) {
        boolean result = false;
        int index = a.indexOf(wildcard);
        if (a.compareTo(wildcard) == 0) {
            return true;
        } else if (index == -1) {
            return a.equals(b);
        } else {
            // b must be at least as long as a, so the wildcard cannot match an empty string here.
            if (b.length() < a.length())
                return false;
            int a1 = 0;
            // The index arithmetic assumes a one-character wildcard.
            int a2 = index;
            int a3 = index + 1;
            int a4 = a.length();
            int b1 = a1;
            int b2 = a2;
            int b3 = b.length() - Math.abs(a4 - a3);
            int b4 = b.length();
            if (a2 - a1 < 1) {
                // The substring end indices are exclusive, so each end index is one past the last
                // character compared.
                result = a.substring(a3, a4).equals(b.substring(b3, b4));
            } else if (a4 - a3 < 1) {
                result = a.substring(a1, a2).equals(b.substring(b1, b2));
            } else {
                result = a.substring(a1, a2).equals(b.substring(b1, b2)) && a.substring(a3, a4).equals(b.substring(b3, b4));
            }
        }
        return result;
    }

    /**
     * Parsing a string as long
     */
    public static boolean isLong(String str) {
        boolean valid = true;
        try {
            // A null string also fails parsing, so false is returned rather than an exception.
            Long.parseLong(str);
        } catch (NumberFormatException e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Parsing a string as int
     */
    public static boolean isInt(String str) {
        boolean valid = true;
        try {
            Integer.parseInt(str);
        } catch (NumberFormatException e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Parsing a string as double
     */
    public static boolean isDouble(String str) {
        boolean valid = true;
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            valid = false;
        }
        return valid;
    }
}
