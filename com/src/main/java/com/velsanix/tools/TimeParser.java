/*
 * Parses HH:mm:ss times with a zone offset into Dates reduced to their time of day, so that parsed
 * values and now() compare on clock time alone.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InvalidInputException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeParser {
  private static Date normalize(final Date date) {
    Calendar calendar = GregorianCalendar.getInstance();
    calendar.setTime(date);
    // Year, month and day-of-month are set to 0 in the default time zone; hour, minute, second and
    // millisecond are kept.
    calendar.set(Calendar.YEAR, 0);
    calendar.set(Calendar.MONTH, 0);
    calendar.set(Calendar.DATE, 0);
    
    return calendar.getTime();
  }
  
  public static Date now() {
    return normalize(new Date());
  }
  
  public static Date parse(final String time) throws InvalidInputException {
    if(time == null) {
      return null;
    }
    
    // Swap Z timezone with +0000
    String temp = time;
    // The Z pattern letter needs a numeric offset, so "13:45:00Z" becomes "13:45:00+0000".
    if(temp.endsWith("Z")) {
      temp = temp.replace("Z", "+0000");
    }
    
    final DateFormat format = new SimpleDateFormat("HH:mm:ssZ");
    try {
      return normalize(format.parse(temp));
    } catch (ParseException ex) {
      throw new InvalidInputException("Time", "The given time is malformed: "+temp);
    }
  }
}
