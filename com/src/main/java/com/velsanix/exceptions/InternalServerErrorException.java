/*
 * A 500 error carrying a single message. The message is shown after a fixed prefix in the text
 * form and copied into an InternalServerExceptionType for XML.
 */
package com.velsanix.exceptions;

import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.InternalServerExceptionType;
import com.velsanix.generated.ObjectFactory;

/** An InternalServerErrorException gets thrown when some unexpected error occurs
 * 
 */
public class InternalServerErrorException extends RequestException {

    public InternalServerErrorException(String message) {
        super(message);
    }
    
    /**
     * Overwrites the inherited message field with the cause's message, or with a fixed fallback
     * when that is null, so text and XML built from this constructor show some message. ex must be
     * non-null.
     */
    public InternalServerErrorException(Throwable ex) {
        super(ex);
        this.message = ex.getMessage() == null ? "Unknown error occured" : ex.getMessage();
    }

    @Override
    public int getStatus() {
        return 500;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        return "An unexpected error occurred: " + message;
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        InternalServerExceptionType cet = of.createInternalServerExceptionType();
        et.setInternalServer(cet);
        cet.setMessage(message);
        return et;
    }
    
}
