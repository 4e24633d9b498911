/*
 * A RequestException that reports status 409 and stores context, id, explanation and offending
 * value. It renders them either as plain text or as a ConflictExceptionType inside an
 * ExceptionType.
 */
package com.velsanix.exceptions;

import com.velsanix.db.SiteId;
import com.velsanix.generated.ConflictExceptionType;
import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.ObjectFactory;

/** Used to return when an operation would lead to conflict in some way
 * 
 */
public class ConflictException extends RequestException {

    /**
     * Set only through init; both constructors route through it so that the fields and the message
     * stay consistent.
     */
    String context;
    String contextId;
    String explanation;
    String value;

    /**
     * Builds the message from all four parts, printing an empty string for a null value, e.g.
     * ("item", "A-1", "already exists", null) gives "ConflictException item A-1 already exists ".
     */
    void init(String context, String contextId, String explanation, String value) {
        this.context = context;
        this.contextId = contextId;
        this.explanation = explanation;
        this.value = value;
        setMessage("ConflictException " + context + " " + contextId + " " + explanation + " " + (value != null ? value : ""));
    }

    public ConflictException(String context, String contextId, String explanation, String value) {
        init(context, contextId, explanation, value);
    }

    /**
     * Calls toString on contextId without a null check, so callers must pass a non-null SiteId.
     */
    public ConflictException(String context, SiteId contextId, String message, String value) {
        init(context, contextId.toString(), message, value);
    }

    @Override
    public int getStatus() {
        return 409;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        // Omits the ID and Value lines when they are null; the html flag does not change the
        // output.
        return "409 Operation would lead to conflict\r\n"
                + "Context: " + context + "\r\n"
                + (contextId != null ? "ID: " + contextId + "\r\n" : "")
                + "Reason: " + explanation + "\r\n"
                + (value != null ? "Value: " + value + "\r\n" : "");

    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        ConflictExceptionType cet = of.createConflictExceptionType();
        et.setConflict(cet);
        cet.setContext(context);
        cet.setExplanation(explanation);
        cet.setId(contextId);
        cet.setValue(value);
        return et;
    }
    
}
