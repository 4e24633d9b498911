/*
 * Rhino context that remembers when its current run started, in milliseconds.
 */
package com.velsanix.tools;

import org.mozilla.javascript.Context;

class TimedContext extends Context {
    long started;

    void setStarted() {
      started = System.currentTimeMillis();
    }
  } // end of class TimedContext
