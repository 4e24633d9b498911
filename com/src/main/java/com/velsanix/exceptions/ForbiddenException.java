/*
 * A 403 error that records an optional context and entity id. It prepares the plain-text output
 * once in the constructor and exposes the same two values as a ForbiddenExceptionType.
 */
package com.velsanix.exceptions;

import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.ForbiddenExceptionType;
import com.velsanix.generated.ObjectFactory;

/** ForbiddenException is used to indicate that the request was forbidden by the server.
 * 
 */
public class ForbiddenException extends RequestException {
    private String output;
    private String context;
    private String entityId;
    
    /**
     * Converts the identifier to text, passing null through.
     */
    public ForbiddenException(String context, Identifier entityId) {
        this(context, entityId == null ? null : entityId.toString());
    }

    /**
     * Each line is added only when its value is non-null, e.g. context "item" and id "A-1" give
     * "403: Forbidden\r\nContext: item\r\nId: A-1". The log message, by contrast, prints "null"
     * for absent parts.
     */
    public ForbiddenException(String context, String entityId) {
        this.context = context;
        this.entityId = entityId;
        output = "403: Forbidden";
        if(context != null) output += "\r\nContext: " + context;
        if(entityId != null) output += "\r\nId: " + entityId;
        setMessage("ForbiddenException: " + context + ", " + (entityId != null ? entityId.toString() : "null"));
    }

    @Override
    public int getStatus() {
        return 403;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        return output;
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        ForbiddenExceptionType cet = of.createForbiddenExceptionType();
        et.setForbidden(cet);
        cet.setContext(context);
        cet.setId(entityId);
        return et;
    }
    
}
