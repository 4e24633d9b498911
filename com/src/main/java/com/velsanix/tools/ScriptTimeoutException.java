package com.velsanix.tools;

/**
 * Exception for ContextFactory and related classes to tell each other about runtime problems.
 */
class ScriptTimeoutException extends RuntimeException {
    public ScriptTimeoutException(String message) {
        super(message);
    }
}
