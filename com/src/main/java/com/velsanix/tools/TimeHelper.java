/*
 * Logs wall-clock durations for named timings, but only for names in the enabled set, which starts
 * out holding INDEX_ITERATION. startEnable adds a name to the set and then starts it.
 */
package com.velsanix.tools;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class TimeHelper {
    private static final Set<String> enabledTimings = new HashSet<String>(Arrays.asList(new String[] {""}));
    static {
        enabledTimings.add("INDEX_ITERATION");
    }
    private static HashMap<String,Long> val = new HashMap<String,Long>();
    public static void startEnable(String msg) {
        enabledTimings.add(msg);
        start(msg);
    }
    public static void start(String msg) {
        if(!enabledTimings.contains(msg))
                return;
        // A repeated start overwrites the earlier time.
        val.put(msg,System.currentTimeMillis());
    }
    /**
     * stop leaves the start time in place, so a later stop measures from the same start.
     */
    public static void stop(String msg) {
      if(!enabledTimings.contains(msg))
              return;
      if(val.get(msg) == null) {
        VidiLogger.log(TimeHelper.class,"Missing start time for " + msg);
        return;
      }
      long stop = System.currentTimeMillis();
      long diff = (stop - val.get(msg));
      double diffSec = diff / 1000.0;
      VidiLogger.log(TimeHelper.class,"======================================");
      VidiLogger.log(TimeHelper.class,msg + " took " + diff + " milliseconds (" + diffSec + " seconds)");
      VidiLogger.log(TimeHelper.class,"======================================");
    }
}
