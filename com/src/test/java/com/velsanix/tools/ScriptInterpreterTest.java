/*
 * Checks the limits ScriptInterpreter puts on scripts. One test shows an endless loop is cut off
 * by an InvalidInputException within a time window. Two tests share assertOnlyClassesLetIn to show
 * that a permitted class works and a blocked one fails: once on the test thread and once on a new
 * thread.
 */
package com.velsanix.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velsanix.exceptions.InvalidInputException;
import org.junit.Test;

/** The sandbox JavaScript steps run in: a time limit, and only the classes let in. */
public class ScriptInterpreterTest {

    @Test
    public void aRunawayScriptIsStopped() throws Exception {
        long started = System.currentTimeMillis();
        try {
            new ScriptInterpreter().evaluate("while (true) {}");
            fail("the script was not stopped");
        } catch (InvalidInputException expected) {
            long took = System.currentTimeMillis() - started;
            // The window is 3 to 10 seconds. An interrupt sooner, or none until much later, both
            // fail the test.
            assertTrue("stopped after " + took + " ms", took >= 3000 && took < 10000);
        }
    }

    /**
     * One interpreter serves both scripts, so the refused call runs in the same context where the
     * allowed call just succeeded.
     */
    private static void assertOnlyClassesLetIn() throws Exception {
        ScriptInterpreter interpreter = new ScriptInterpreter();
        assertEquals("HELLO", interpreter.evaluate("new java.lang.String('hello').toUpperCase()"));
        try {
            // A blocked class must surface as InvalidInputException; any other exception escapes
            // and fails the test.
            interpreter.evaluate("java.lang.Runtime.getRuntime().exec('true')");
            fail("a script reached java.lang.Runtime");
        } catch (InvalidInputException expected) {
            // not let in
        }
    }

    @Test
    public void aScriptReachesOnlyTheClassesLetIn() throws Exception {
        assertOnlyClassesLetIn();
    }

    /** Job steps run on threads of the job runner, each with a script context of its own. */
    @Test
    public void soDoesAScriptOnAnotherThread() throws Throwable {
        // An interpreter is built on the test thread first, so the one the worker thread builds is
        // not the first in the process.
        new ScriptInterpreter();
        // A lambda cannot assign a local variable, so a one-element array carries the worker's
        // failure back to the test thread.
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                assertOnlyClassesLetIn();
            } catch (Throwable ex) {
                failure[0] = ex;
            }
        });
        thread.start();
        // join makes the worker finish before its failure slot is read; the rethrow turns a
        // failure on the worker thread into a failure of this test.
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
