/*
 * A 501 error with no fields and only the default constructor. Its text form is a fixed message,
 * and its XML form is an ExceptionType holding an empty NotYetImplementedExceptionType marker.
 */
package com.velsanix.exceptions;

import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.NotYetImplementedExceptionType;
import com.velsanix.generated.ObjectFactory;

/** NotYetImplemented is used to indicate that the functionality in the request has not been made yet.
 * 
 */
public class NotYetImplemented extends RequestException {

    @Override
    public int getStatus() {
        return 501;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        return "501 You have entered a valid URL (as far as I know), but the functionality is not yet implemented.\r\nSorry.\r\n\r\nPatience is a virtue.\r\n";
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        NotYetImplementedExceptionType cet = of.createNotYetImplementedExceptionType();
        et.setNotYetImplemented(cet);
        return et;
    }
    
}
