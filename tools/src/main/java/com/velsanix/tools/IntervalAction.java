/*
 * Runs a callback from poll() when more than the interval has passed since its last run;
 * lastAction starts at 0, so the first poll normally runs it.
 */
package com.velsanix.tools;

public class IntervalAction {
    ActionInterface action;
    long lastAction;
    long interval;

    public IntervalAction(int milliseconds, ActionInterface action) {
        this.interval = milliseconds;
        this.action = action;
        lastAction = 0;
    }


    public void poll() {
        long now = System.currentTimeMillis();
        // A clock that has moved backwards also triggers a run.
        if (now < lastAction || now > lastAction + interval) {
            action.doAction();
            lastAction = now;
        }
    }

    public interface ActionInterface {
        void doAction();
    }
}
