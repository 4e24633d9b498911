/*
 * Parses a size range such as 10K-2MB into BigInteger lower and upper bounds and renders them as
 * SQL conditions. The constructor upper-cases the text, matches it against one pattern and scales
 * each number by its multiplier letter. getSQL then joins the two bounds with AND, and a missing
 * bound becomes 1=1.
 */
package com.velsanix.tools;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Range implements Serializable {
    BigInteger lower;
    BigInteger upper = null;
    static String multiplier = "KMGTPEZY";
    static Pattern pattern = Pattern.compile("^(\\s*(\\d+)\\s*(([" + multiplier + "])([B]{0,1})){0,1}){0,1}(-(\\s*(\\d+)\\s*(([" + multiplier + "])([B]{0,1})){0,1}){0,1}){0,1}$");
    String rep;

    /**
     * The factor is base^(index+1), where index is the prefix's position in multiplier: K gives
     * 1024 and M gives 1024^2, while a trailing B switches the base to 1000, so KB gives 1000.
     * With no prefix, i stays -1 and the factor is 1.
     */
    BigInteger getMult(String prefix, String suffix) {
        int i = -1;
        if (prefix != null && !prefix.isEmpty())
            for (i = 0; i < multiplier.length(); i++) {
                if (multiplier.substring(i, i + 1).equals(prefix))
                    break;
            }
        return new BigInteger("B".equals(suffix) ? "1000" : "1024").pow(i + 1);
    }

    public Range(String s) {
        lower = null;
        // Null or empty input leaves both bounds null, so getSQL produces only 1=1 conditions.
        if (s == null || s.isEmpty())
            return;
        s = s.toUpperCase();
        Matcher m = pattern.matcher(s);
        if (!m.matches())
            throw new NumberFormatException("not a range: " + s);
        rep = "";
        // rep is the text that toString prints, listing every capture group as [index:value].
        for (int i = 0; i < m.groupCount() + 1; i++)
            rep += "[" + i + ":" + m.group(i) + "]";
        // Example 10K-2MB: group 2 is 10 and the factor for K is 1024, so lower is 10240; group 8
        // is 2 and the factor for MB is 1000^2, so upper is 2000000. For -5, lower stays null; for
        // 5-, upper stays null.
        if (m.group(1) != null)
            lower = new BigInteger(m.group(2)).multiply(getMult(m.group(4), m.group(5)));
        if (m.group(7) != null)
            upper = new BigInteger(m.group(8)).multiply(getMult(m.group(10), m.group(11)));
        // Without a dash the range is a single value: 5 gives lower = upper = 5.
        if (m.group(6) == null)
            upper = lower;
    }

    public String toString() {
        return rep + " " + lower + " " + upper;
    }

    public String getSQL(String column) {
        String lowerstr = "1=1";
        String upperstr = "1=1";
        column = "(" + column + ")";
        if (lower != null) {
            lowerstr = column + " >= " + lower;
            // A zero lower bound also accepts NULL, and an upper bound always does: lower 0 and
            // upper 5 on size give (((size) >= 0 OR (size) IS NULL) AND ((size) <= 5 OR (size) IS
            // NULL)).
            if (lower.equals(BigInteger.ZERO))
                lowerstr += " OR " + column + " IS NULL";            
        }
        if (upper != null) {
            upperstr = column + " <= " + upper;
            upperstr += " OR " + column + " IS NULL";            
        }
        return "((" + lowerstr + ") AND (" + upperstr + "))";
    }

    /**
     * The bounds apply to the combined expression ((column1)operand(column2)), and unlike the
     * single-column form no IS NULL alternatives are added.
     */
    public String getSQL(String column1, String column2, String operand) {
        String lowerstr = "1=1";
        String upperstr = "1=1";
        String op = "((" + column1 + ")" + operand + "(" + column2 + "))";
        if (lower != null)
            lowerstr = op + " >= " + lower;
        if (upper != null)
            upperstr = op + " <= " + upper;
        return "((" + lowerstr + ") AND (" + upperstr + "))";
    }
}
