/*
 * Rhino context factory that stops scripts running longer than maxRunningTime milliseconds. Every
 * context it makes gets the class shutter and an instruction observer threshold. Rhino then calls
 * observeInstructionCount periodically, which compares the clock with the context's start time and
 * throws ScriptTimeoutException once the limit is passed.
 */
package com.velsanix.tools;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.ClassShutter;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;

/**
 * A context factory which restricts script execution time
 */
class TimedContextFactory extends ContextFactory {
    private long maxRunningTime;
    private final ClassShutter classShutter;

    public TimedContextFactory(final long maxRunningTime, final ClassShutter classShutter) {
      this.maxRunningTime = maxRunningTime; // ms
      this.classShutter = classShutter;
    }

    protected Context makeContext() {
      TimedContext cx = new TimedContext();
      cx.setInstructionObserverThreshold(10000); // Instructions
      cx.setStarted();
      cx.setClassShutter(classShutter);
      return cx;
    }

    protected void observeInstructionCount(final Context context, final int instructionCount) {
      // Contexts that are not TimedContext are never timed.
      if (context instanceof TimedContext) {
        TimedContext timedContext = (TimedContext) context;
        long currentTime = System.currentTimeMillis();
        if (currentTime - timedContext.started > this.maxRunningTime) {
          throw new ScriptTimeoutException("The script exceeded the maximum execution time");
        }
      }
    }

    /**
     * Restarts the clock on each top-level call, so the limit applies to each call rather than to
     * the context's whole lifetime.
     */
    @Override protected Object doTopCall(Callable callable, Context context,
        Scriptable scope, Scriptable thisObj, Object[] args)
    {
      if (context instanceof TimedContext) {
        TimedContext timedContext = (TimedContext) context;
        timedContext.setStarted();
      }
      return super.doTopCall(callable, context, scope, thisObj, args);

    }
  }
