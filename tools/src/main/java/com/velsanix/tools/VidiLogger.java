/*
 * Static helpers that send messages to java.util.logging loggers named after a caller context,
 * swallowing any logging failure. A context becomes a name, and the Logger for that name is
 * cached. Interval logging keeps a last-logged time per name so repeated messages are throttled.
 */
package com.velsanix.tools;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VidiLogger {
	
	/**
	 * A String is used as is, nested classes fold into their outermost class (Outer.Inner gives
	 * Outer's canonical name), and anonymous classes share one name because that check runs before
	 * the enclosing-class check.
	 */
	static String getName(Object context) {
		if (context instanceof String) {
			return (String) context;
		}
		Class c;
		if (context instanceof Class) c = (Class) context;
		else c = context.getClass();
		if (c.isAnonymousClass()) {
			return "ANONYMOUS";
		}
		if (c.getEnclosingClass()!=null) {
			return getName(c.getEnclosingClass());
		}
		return c.getCanonicalName();
	}
	
	public static void log(Object context, Level level, String message, Throwable ex) {
		try {
			// A null context throws NullPointerException inside getName; this catch discards it.
			getLogger(getName(context)).log(level, message, ex);
		} catch (Exception e) {
		}
	}
	
	public static void log(Object context, Level level, Throwable ex) {
		log(context, level, null, ex);
	}
	
	public static void log(Object context, Throwable ex) {
		log(context, Level.SEVERE, ex);
	}
	
	public static void log(Object context, Level level, String message) {
		log(context, level, message, null);
	}
	
	public static void log(Object context, String message) {
		log(context, Level.INFO, message);
	}
	
	public static boolean isLoggable(Object context, Level level) {
		try {
			return getLogger(getName(context)).isLoggable(level);
		} catch (Exception e) {
			// A failed lookup reports the level as not loggable.
			return false;
		}
	}

	static Map<String,Long> intervalMap = new HashMap<String, Long>();
	
	/**
	 * Logs the message at most once per interval for the given context and id.
	 * With logImmediately the interval is ignored and the stored time is reset.
	 */
	public static synchronized void logIntervalled(Object context, String subclass, long intervalMs, String message, boolean logImmediately) {
		// The key joins name and subclass, so one context throttles several ids separately.
		String name = getName(context)+subclass;
		
		Long lastTime = intervalMap.get(name);
		
		if (lastTime == null || logImmediately) {
			lastTime = 0L;
		}
		
		// With last 1000 and interval 500, a call at 1400 is skipped and one at 1500 logs.
		if (lastTime + intervalMs <= System.currentTimeMillis()) {
			if (message!=null) {
				log(context,message);
			}
			
			lastTime = System.currentTimeMillis();
			// Storing 0 lets the next call log at once.
			if (logImmediately) {
				lastTime = 0L;
			}
			intervalMap.put(name, lastTime);
		}
	}
	
	public static void logIntervalled(Object context, String subclass, long intervalMs, String message) {
		logIntervalled(context, subclass, intervalMs, message, false);
	}
	
	private final static Map<String, Logger> loggers = new HashMap<String, Logger>();
	private static Logger getLogger(String name) {
		// Guards the logger cache; intervalMap is guarded by the class lock in logIntervalled.
		synchronized (loggers) {
			Logger logger = loggers.get(name);
			if (logger==null) {
				logger = Logger.getLogger(name);
				loggers.put(name, logger);
			}
			return logger;
		}
	}
}
