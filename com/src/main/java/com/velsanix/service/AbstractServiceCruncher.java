/*
 * Runs a subclass's doWork over and over on its own thread, waiting getWorkDelay milliseconds
 * between passes, and reports running state, exceptions and duty ratios to a remote service bean.
 * setArguments must be called before start, because run reads id straight away. start creates the
 * thread and stores it in runner. The loop continues only while runner is the current thread, so
 * stop ends it by clearing runner and interrupting. forceLoop cuts the current wait short, and
 * isOK judges health from pingTime and the stop grace period.
 */
package com.velsanix.service;

import com.velsanix.beans.VelsanixServiceBeanRemote;
import com.velsanix.db.StringStringIndex;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

/**
 *
 * This parent class can be extended to create background services.
 * Also gives support for database logging of Exceptions.
 */

public abstract class AbstractServiceCruncher implements Runnable
{

    /**
     * Proxy built in the constructor; every status report (running, duty, exception) goes through
     * it.
     */
    VelsanixServiceBeanRemote velsanixServiceBean;


    public AbstractServiceCruncher()
    {
        velsanixServiceBean = BeanProxy.generateProxy(VelsanixServiceBeanRemote.class);
    }

    private StringStringIndex id;

    public void setArguments(String arguments)
    {
        // The key pairs the concrete class name with the arguments; null arguments become an empty
        // string, and run hands the second part to serviceInit.
        id = new StringStringIndex(this.getClass().getName(), arguments == null ? "" : arguments);
    }


    public void destroy()
    {
        VidiLogger.log(this, "Closing " + this.getClass());
    }


    public abstract void doWork() throws Exception;


    public void serviceInit(String init)
    {
    }


    /**
     * isOK fails once more than TIME_TO_ALLOW_FOR_PING passes without this call, so a doWork that
     * runs longer than that should call it itself.
     */
    protected void iAmAlive()
    {
        pingTime = System.currentTimeMillis();
    }


    public void doClose()
    {
    }


    /**
     * 60 * 1000 ms is one minute; the two limits below are 10 minutes each.
     */
    public static final long DEFAULT_WAIT_TIME = 60 * 1000;
    public static final long TIME_TO_ALLOW_FOR_PING = 10 * 60 * 1000;
    public static final long TIME_TO_ALLOW_FOR_STOP = 10 * 60 * 1000;

    public String getServiceName()
    {
        return this.getClass().getSimpleName();
    }


    public long getWorkDelay()
    {
        return DEFAULT_WAIT_TIME;
    }


    // Workload checking
    long stopTime = 0;
    long pingTime = 0;
    boolean forceLoop = false;

    /**
     * Work fraction over a sliding time window; each entry records when it was added, whether it
     * was work (true) or sleep (false), and its length in milliseconds.
     */
    static class DutyCounter
    {

        List<Triple<Long, Boolean, Long>> dutyList = new LinkedList<Triple<Long, Boolean, Long>>();

        long work = 0;
        long sleep = 0;
        long time;


        public void addWork(long t)
        {
            work += t;
            dutyList.add(new Triple<Long, Boolean, Long>(System.currentTimeMillis(), true, t));
        }


        public void addSleep(long t)
        {
            sleep += t;
            dutyList.add(new Triple<Long, Boolean, Long>(System.currentTimeMillis(), false, t));
        }


        public Double getDuty()
        {
            // Drops entries older than the window and subtracts their lengths, so the totals only
            // cover recent time; e.g. 1000 ms work and 3000 ms sleep left in the window give 1000
            // / 4000 = 0.25.
            while (!dutyList.isEmpty() && dutyList.get(0).a < System.currentTimeMillis() - time)
            {
                Triple<Long, Boolean, Long> temp = dutyList.get(0);
                if (temp.b)
                {
                    work -= temp.c;
                }
                else
                {
                    sleep -= temp.c;
                }
                dutyList.remove(0);
            }
            // With nothing in the window the ratio is null, not a division by zero.
            if (work + sleep == 0)
            {
                return null;
            }
            return work * 1.0 / (work + sleep);
        }


        public DutyCounter(long time)
        {
            this.time = time;
        }


        @Override
        public String toString()
        {
            return "DutyCounter{" + "dutyList=" + dutyList.size() + " work=" + work + " sleep=" + sleep + " time=" + time + '}';
        }
    }


    public void run()
    {
        // pingTime is at least the start time, so isOK does not fail at once on a thread that has
        // just started.
        pingTime = Math.max(pingTime, System.currentTimeMillis());

        boolean lastStatus = false;
        serviceInit(id.getIndex2());
        VidiLogger.log(this, "Starting " + getServiceName());
        try
        {
            while (runner == Thread.currentThread())
            {
                iAmAlive();

                // Duty is sent at most every 30 seconds; lastDutyUpdate starts at 0, so the first
                // pass always sends.
                if (lastDutyUpdate + 30 * 1000 < System.currentTimeMillis())
                {
                    velsanixServiceBean.setDuty(id, dutyCounter5.getDuty(), dutyCounter60.getDuty());
                    lastDutyUpdate = System.currentTimeMillis();
                }


                velsanixServiceBean.setRunning(id, getServiceName(), true, Thread.currentThread().getName() + "," + Thread.currentThread().getId() + "," + Thread.currentThread().getPriority());
                long t1 = System.currentTimeMillis();
                try
                {
                    doWork();
                }
                catch (Exception ex)
                {
                    VidiLogger.log(this, ex);
                    velsanixServiceBean.setException(id, ex);
                }
                long t2 = System.currentTimeMillis();
                dutyCounter5.addWork(t2 - t1);
                dutyCounter60.addWork(t2 - t1);
                VidiLogger.log(this, Level.FINER, dutyCounter5.toString());
                VidiLogger.log(this, Level.FINER, dutyCounter60.toString());

                t1 = System.currentTimeMillis();
                long endSleep = System.currentTimeMillis() + getWorkDelay();
                // Waits in slices of at most 5 seconds, re-checking runner and forceLoop and
                // refreshing the ping each time; a 60000 ms delay gives twelve 5000 ms waits.
                while (runner == Thread.currentThread() && !forceLoop)
                {
                    long sleep = Math.min(5 * 1000, endSleep - System.currentTimeMillis());
                    if (sleep <= 0)
                    {
                        break;
                    }
                    iAmAlive();
                    try
                    {
                        synchronized (this)
                        {
                            // wait releases the monitor, so forceLoop's notify can wake this
                            // early; an interrupt from stop is swallowed and the loop test on
                            // runner then exits.
                            wait(sleep);
                        }
                    }
                    catch (InterruptedException ex)
                    {
                    }
                }
                t2 = System.currentTimeMillis();
                dutyCounter5.addSleep(t2 - t1);
                dutyCounter60.addSleep(t2 - t1);
                if (forceLoop)
                {
                    VidiLogger.log(this, "Service " + getServiceName() + " was looped");
                }
                // Reset so the next pass waits the full delay again.
                forceLoop = false;
            }
        }
        catch (Throwable ex)
        {
            VidiLogger.log(this, "Service " + getServiceName() + " was stopped due to: " + ex.getMessage());
        }
        // Reached once the loop ends; doClose runs before the service is marked not running.
        doClose();
        velsanixServiceBean.setRunning(id, getServiceName(), false, null);
    }


    public boolean isOK()
    {
        // During the grace period set by stop, the service counts as OK even when its thread is
        // dead or silent.
        if (System.currentTimeMillis() < stopTime)
        {
            return true;
        }
        Thread r = runner;
        if (r == null || !r.isAlive())
        {
            return false;
        }

        if (System.currentTimeMillis() > pingTime + TIME_TO_ALLOW_FOR_PING)
        {
            return false;
        }
        return true;
    }


    public void kill()
    {
        Thread r = runner;
        if (r == null || !r.isAlive())
        {
            return;
        }
        r.stop();
        // After the thread is halted, the service is marked not running here, since run's own
        // final report may not happen.
        velsanixServiceBean.setRunning(id, getServiceName(), false, null);
    }


    public void stop()
    {
        Thread oldrunner = runner;
        if (oldrunner != null && oldrunner.isAlive())
        {
            // The grace period applies only when a live thread is being stopped; otherwise
            // stopTime 0 turns it off.
            stopTime = System.currentTimeMillis() + TIME_TO_ALLOW_FOR_STOP;
        }
        else
        {
            stopTime = 0;
        }
        // runner is cleared before the interrupt so the woken thread fails its loop test.
        runner = null;
        if (oldrunner != null)
        {
            oldrunner.interrupt();
        }
    }
    Thread runner;


    public void start()
    {
        // Pinging first keeps isOK from failing before the new thread does its own ping.
        iAmAlive();
        velsanixServiceBean.setRunning(id, getServiceName(), false, null);
        runner = new Thread(this);
        runner.setName(getServiceName());
        runner.start();
    }
    /**
     * Windows of 5 minutes (300000 ms) and 60 minutes (3600000 ms).
     */
    DutyCounter dutyCounter5 = new DutyCounter(5 * 60 * 1000);
    DutyCounter dutyCounter60 = new DutyCounter(60 * 60 * 1000);
    long lastDutyUpdate = 0;


    /**
     * The flag is set inside the monitor, so the woken thread cannot return from wait until this
     * method exits and then sees forceLoop as true.
     */
    public synchronized void forceLoop()
    {
        VidiLogger.log(this, "Forcing loop");
        this.notify();
        forceLoop = true;
    }
}
