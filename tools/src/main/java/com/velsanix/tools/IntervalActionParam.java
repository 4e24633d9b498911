package com.velsanix.tools;

/** 
 * Convenience class to run code every other <tt>time</tt> milliseconds. Call the 
 * <code>poll()</code> method as often as possible to check if more time than <tt>time</tt>
 * has passed (since <code>doAction()</code> was last called). Calls the <code>doAction()</code> function
 * if more than <tt>interval</tt>*milliseconds have passed. Note that this does not gurantee
 * regular intervals, i.e. the interval between calls will in general be larger than the specified
 * value as code execution time is added to it - if code execution takes more time than the specified 
 * interval you will actually get back the time you spent executing the code.
 */
public class IntervalActionParam<T> {
    ActionInterface action;
    long lastAction;
    long interval;

    public IntervalActionParam(long milliseconds, ActionInterface action) {
        this.interval = milliseconds;
        this.action = action;
        lastAction = 0;
    }


    /**
     * update runs on every poll, while doAction(false) runs only once the interval has passed.
     */
    public void poll(T t) {
        action.update(t);
        long now = System.currentTimeMillis();
        // With interval 1000 and the last action at 5000, a poll at 6001 fires and a poll at 6000
        // does not.
        if (now < lastAction || now > lastAction + interval) {
            action.doAction(false);
            lastAction = now;
        }
    }

    /**
     * Runs the action regardless of elapsed time and restarts the interval from now.
     */
    public void force() {
        action.doAction(true);
        lastAction = System.currentTimeMillis();
    }

    public interface ActionInterface<T> {
        void doAction(boolean force);
        void update(T t);
    }
}
