/*
 * A 402 error signalling a license that did not validate. It can carry a custom message or a
 * cause, and falls back to DEFAULT_LICENSE_ERROR for its text.
 */
package com.velsanix.exceptions;

import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.LicenseExceptionType;
import com.velsanix.generated.ObjectFactory;

public class LicenseException extends RequestException {
    public static final String DEFAULT_LICENSE_ERROR = "Your license did not validate. Please check /API/version for more information";
    public LicenseException(Throwable cause) {
        super(cause);
    }

    public LicenseException() {
        super(DEFAULT_LICENSE_ERROR);
    }
    
    public LicenseException(String msg) {
        super(msg);
    }
    
    @Override
    public int getStatus() {
        return 402;
    }
    
    /**
     * Uses the inherited message when present, otherwise the default text; either way "\n\r" is
     * appended.
     */
    @Override
    public String getFormattedMessage(boolean html) {
        if (message != null) {
            return message + "\n\r";
        }
        return DEFAULT_LICENSE_ERROR + "\n\r";
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        LicenseExceptionType cet = of.createLicenseExceptionType();
        et.setLicenseFault(cet);
        // The XML form always carries DEFAULT_LICENSE_ERROR, whichever constructor built the
        // exception.
        cet.setMessage(DEFAULT_LICENSE_ERROR);
        return et;
    }
    
}
