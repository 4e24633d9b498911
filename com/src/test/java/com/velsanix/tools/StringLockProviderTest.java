package com.velsanix.tools;

import static org.junit.Assert.assertSame;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import org.junit.Test;

public class StringLockProviderTest {

    /** A lock that is still held stays the one handed out for its id, also after a collection. */
    @Test
    public void aHeldLockIsHandedOutAgainAfterGarbageCollection() throws Exception {
        StringLockProvider provider = new StringLockProvider();
        Lock held = provider.getLock("job-1");
        held.lock();
        try {
            WeakReference<Object> collected = new WeakReference<Object>(new Object());
            while (collected.get() != null) {
                System.gc();
                Thread.sleep(10);
            }
            System.gc();
            assertSame(held, provider.getLock("job-1"));
        } finally {
            held.unlock();
        }
    }
}
