package com.velsanix.beans;

/**
 * Security exception
 */
public class SecurityException extends Exception
{
    /**
     * Constructs an instance of <code>SecurityException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public SecurityException(String msg)
    {
        // The message is passed up unchanged so that callers can log it or show it as it is.
        super(msg);
    }
}
