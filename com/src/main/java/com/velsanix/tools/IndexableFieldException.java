/*
 * A checked exception with no message or cause, built by one no-argument constructor.
 */
package com.velsanix.tools;

class IndexableFieldException extends Exception
{

    public IndexableFieldException()
    {
        super();
    }
}
