package com.velsanix.exceptions;

/** A ServiceUnavailableException gets thrown when a server can't handle requests at the moment
 */
public class ServiceUnavailableException extends InternalServerErrorException {

    /**
     * Inherits the 500 message and XML but reports HTTP 503.
     */
    public ServiceUnavailableException(String message) {
        super(message);
    }
    
    public ServiceUnavailableException(Throwable ex) {
        super(ex);
    }
    
    @Override
    public int getStatus() {
        return 503;
    }
    
}
