/*
 * Finds the top-level thread group once and caches it in a static field. It then uses that group
 * to snapshot all live threads, or to format one thread's state and stack as CRLF text.
 */
package com.velsanix.tools;

import java.util.Arrays;

public class ThreadTools {

	static ThreadGroup rootThreadGroup = null;

	static ThreadGroup getRootThreadGroup() {
		if (rootThreadGroup != null) {
			return rootThreadGroup;
		}
		ThreadGroup tg = Thread.currentThread().getThreadGroup();
		ThreadGroup ptg;
		while ((ptg = tg.getParent()) != null) {
			tg = ptg;
		}
		rootThreadGroup = tg;
		return tg;
	}

	public static Thread[] getAllThreads() {
		ThreadGroup root = getRootThreadGroup();
		int nAlloc = 1000;
		int n = 0;
		Thread[] threads = null;
		// The array starts at 2000 slots and doubles while enumerate fills it, since a full array
		// may have left threads out; 2500 threads fill 2000 slots, then fit in 4000.
		do {
			nAlloc *= 2;
			threads = new Thread[nAlloc];
			n = root.enumerate(threads, true);
		} while (n == nAlloc);
		return Arrays.copyOf(threads, n);
	}

	public static String getStackTrace(Thread thread) {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append("State: ").append(thread.getState().toString()).append("\r\n");
			sb.append("Stack trace:\r\n");
			for (StackTraceElement ste : thread.getStackTrace()) {
				sb.append(ste).append("\r\n");
			}
		} catch (Throwable ex) {
			sb.append("Error: ").append(ex.getMessage()).append("\r\n");
		}
		return sb.toString();
	}

}
