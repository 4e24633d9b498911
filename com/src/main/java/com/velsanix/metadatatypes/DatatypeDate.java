/*
 * Date metadata type that accepts a date, a date-time or NOW, optionally followed by Solr-style
 * date math such as +1DAY or /MONTH. It turns such strings into java.util.Date values for the base
 * class's minimum and maximum search. parseDate splits a string by its shape into a date part and
 * a math part. The date part is checked with ClassToXML.xmlDate, and the math part with
 * parseSolrPart, which applies checkSolrWord to each term. validate and parse both go through
 * parseDate, so changing the accepted forms changes both.
 */
package com.velsanix.metadatatypes;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.StringHelper;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

public class DatatypeDate extends Datatype<Date> {

    public DatatypeDate(String name, String solrSuffix) {
        super(name, solrSuffix);
    }

    @Override
    public boolean validate(String type) {
        // Empty input is valid; any string that parseDate rejects yields false instead of an
        // exception.
        if ("".equals(type)) {
            return true;
        }
        try {
            String dateString = parseDate(type).getFirst();
            XMLGregorianCalendar date = ClassToXML.xmlDate(dateString);
            return date != null || dateString.equals("NOW");            
        } catch (InvalidInputException ex) {
            return false;
        }
    }
    
    /**
     * 
     * @param dateString
     * @return A pair with the first value being date-time or "NOW" and the
     * second part is the Solr arithmetics, if any
     * @throws InvalidInputException 
     */
    public static Pair<String,String> parseDate(String dateString) throws InvalidInputException {
        // dateString must be non-null. Both parts stay null when no branch below assigns them, and
        // the final check turns that into InvalidInputException.
        String datePart = null;
        String solrPart = null;
        try {
            // NOW keeps everything after its three letters as date math, so NOW-2DAYS/DAY gives
            // NOW and -2DAYS/DAY.
            if (dateString.startsWith("NOW")) {
                datePart = "NOW";
                solrPart = dateString.substring(3);
            } else if (dateString.replace("MONTH", "").contains("T")) {
                String[] parts = dateString.split(":");
                if (parts.length == 4) {
                    // With fractional seconds the length varies, so the cut falls six characters
                    // after the offset sign, the length of +hh:mm. For
                    // 2020-01-02T03:04:05.123+01:00+1DAY the plus is at 23, the cut is at 29, and
                    // +1DAY is left as math.
                    if (dateString.contains(".")) {
                        int i = dateString.indexOf("+");
                        if (i == -1) {
                            i = dateString.lastIndexOf("-");
                        }
                        datePart = dateString.substring(0, i+6);
                        solrPart = dateString.substring(i+6);
                    } else {
                        // Without fractions, the form yyyy-MM-ddTHH:mm:ss+hh:mm is always 25
                        // characters.
                        datePart = dateString.substring(0,25);
                        solrPart = dateString.substring(25);                        
                    }
                } else if (parts.length == 3) {
                    if (dateString.contains("Z")) {
                        if (dateString.contains(".")) {
                            int i = dateString.indexOf("Z");
                            datePart = dateString.substring(0, i+1);
                            solrPart = dateString.substring(i+1);                            
                        } else {
                            datePart = dateString.substring(0,20);
                            solrPart = dateString.substring(20);
                        }
                    } else {
                        if (dateString.contains(".")) {
                            // With no zone, the date part ends after the run of digits that
                            // follows the dot. For 2020-01-02T03:04:05.12+1DAY the dot is at 19
                            // and two digits follow, so the cut is at 22.
                            char[] chars = dateString.toCharArray();
                            int i = dateString.indexOf(".");
                            int count = 0;
                            for (int j=i+1; j<chars.length && Character.isDigit(chars[j]); j++) {
                                count++;
                            }
                            datePart = dateString.substring(0, i+count+1);
                            solrPart = dateString.substring(i+count+1);
                        } else {
                            datePart = dateString.substring(0,19);
                            solrPart = dateString.substring(19);
                        }
                    }
                }
            } else {
                //no time specified
                datePart = dateString.substring(0,10);
                // A bare date is taken as the first 10 characters, yyyy-MM-dd, and the rest is
                // treated as math.
                solrPart = dateString.substring(10);
            }
        } catch (IndexOutOfBoundsException e) {
            
        }
          
        parseSolrPart(solrPart);
        XMLGregorianCalendar date = ClassToXML.xmlDate(datePart);
        // Rejects missing parts, invalid date math, and a date part for which xmlDate returns
        // null, with NOW exempt. Strings too short for a fixed-length cut reach this point with
        // null parts through the swallowed IndexOutOfBoundsException.
        if (datePart == null ||
            solrPart == null ||
            !parseSolrPart(solrPart) || 
            (date == null && !datePart.equals("NOW"))) {
            throw new InvalidInputException("datatype", "date", "Invalid date string", dateString);
        }
        return new Pair<String, String>(datePart, solrPart);
    }

    /**
     * Both singular and plural forms are listed because checkSolrWord requires the text after the
     * number to equal one word exactly.
     */
    private final static String[] WORDS = {"HOUR","HOURS", "DAY", "DAYS","MONTH","MONTHS","YEAR","YEARS"};

    /**
     * Splits on each single + or - sign, dropping the signs, and requires every term to match some
     * word in WORDS. A leading sign yields an empty first term, which is skipped. For +1DAY-2HOURS
     * the terms are 1DAY and 2HOURS, and 2HOURS fails against HOUR but passes against HOURS.
     */
    private static boolean parseSolrPart(String solrPart) {
        if (solrPart == null) {
            return false;
        }
        if (solrPart.equals("")) {
            return true;
        }
        boolean valid = true;
        String[] parts = solrPart.split("[+-]{1}");
        
        boolean first = true;
        for (String part : parts) {
            if (first == true) {
                first = false;
                if (part.equals("")) {
                    continue;
                }
            }
            boolean v = false;
            for (String word : WORDS) {
                v = v || checkSolrWord(part, word);
                if (v == true) {
                    break;
                }
            }            
            valid = v && valid;
            if (valid == false) {
                return valid;
            }
        }
        return valid;
    }

    /**
     * Checks a term as an integer plus a unit, optionally followed by / and a rounding unit; /DAY
     * passes with no number, and 1MONTH/DAY passes for MONTH. If the word is absent, indexOf gives
     * -1, the substring throws and the result is false; more than one / also gives false.
     */
    private static boolean checkSolrWord(String input, String word) {
        boolean valid = true;
        String integerPart = null;
        String wordPart = null;
        try {
            String[] parts = input.split("/");
            if (parts.length == 1) {
                //no rounding
                int i = parts[0].indexOf(word);
                integerPart = parts[0].substring(0, i);
                wordPart = parts[0].substring(i);
                valid = StringHelper.isInt(integerPart) && wordPart.equals(word);            
                return valid;
            } else if (parts.length == 2) {
                //rounding
                if (!parts[0].equals("")) {
                    int i = parts[0].indexOf(word);
                    integerPart = parts[0].substring(0, i);
                    wordPart = parts[0].substring(i);
                    valid = StringHelper.isInt(integerPart) && wordPart.equals(word);            
                }
                boolean found = false;
                for (String w : WORDS) {
                    if (parts[1].equals(w)) {
                        found = true;
                        break;
                    }
                }
                valid = found && valid;
                return valid;
            } else {
                return false;
            }
            
        } catch (IndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public String getMaximumValue() {
        ClassToXML.xmlDate("2100-12-31T12:00:00Z");
        return "*";
    }

    @Override
    public String getMinimumValue() {
        ClassToXML.xmlDate("1900-01-01T12:00:00Z");
        return "*";
    }

    /**
     * Returns the instant named by the date part, with NOW read as the current time. Date math is
     * dropped, so NOW+1DAY parses to the present moment. Unparseable input gives null, which the
     * base class skips.
     */
    @Override
    protected Date parse(String value) {
        try {
            String dateString = parseDate(value).getFirst();
            XMLGregorianCalendar date;
            if (dateString.equals("NOW")) {
                date = ClassToXML.xmlNow();
            } else {
                date = ClassToXML.xmlDate(dateString);
            }
            return date.toGregorianCalendar().getTime();
        } catch (InvalidInputException ex) {
            return null;
        }
    }

    /**
     * normalize converts the calendar to UTC before formatting, so values given with different
     * offsets come back in one zone.
     */
    @Override
    protected String toString(Date value) {
        if (value == null) {
            return null;
        }
        return ClassToXML.xmlDate(value).normalize().toXMLFormat();
    }

}
