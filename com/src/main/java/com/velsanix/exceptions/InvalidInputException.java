/*
 * A 400 error carrying context, optional id, explanation and optional offending value. It renders
 * them as labelled text lines or as an InvalidInputExceptionType.
 */
package com.velsanix.exceptions;

import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.InvalidInputExceptionType;
import com.velsanix.generated.ObjectFactory;

import java.net.URISyntaxException;

/** Used to return when some invalid values are input
 * 
 */
public class InvalidInputException extends RequestException {

    String context;
    String contextId;
    String explanation;
    String value;

    /**
     * Protected, so subclasses can fill the fields; unlike the text form, the message prints a
     * null id or value as "null".
     */
    protected void init(String context, String contextId, String explanation, String value) {
        this.context = context;
        this.contextId = contextId;
        this.explanation = explanation;
        this.value = value;
        setMessage("InvalidInputException " + context + " " + contextId + " " + explanation + " " + value);
    }

    public InvalidInputException(String context, String contextId, String explanation, String value) {
        init(context, contextId, explanation, value);
    }
    
    /**
     * Leaves id and value null, so the text form has only Context and Reason lines, e.g. ("size",
     * "must be positive") gives "400 An invalid parameter was entered\r\nContext: size\r\nReason:
     * must be positive\r\n".
     */
    public InvalidInputException(String context, String explanation) {
        this(context, (String) null, explanation, null);
    }
    /**
     * Same as the four-string form, with the identifier converted to text or kept null.
     */
    public InvalidInputException(String context, Identifier contextId, String message, String value) {
        init(context, contextId != null ? contextId.toString() : null, message, value);
    }

    /**
     * Maps the parse failure's reason to the explanation and its input string to the value, so the
     * rejected URI text appears in the response.
     */
    public static InvalidInputException from(String context, String contextId, URISyntaxException ex) {
        return new InvalidInputException(context, contextId, ex.getReason(), ex.getInput());
    }
    
    @Override
    public int getStatus() {
        return 400;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        // The ID and Value lines appear only when non-null; html is ignored.
        return "400 An invalid parameter was entered\r\n"
                + "Context: " + context + "\r\n"
                + (contextId != null ? "ID: " + contextId + "\r\n" : "")
                + "Reason: " + explanation + "\r\n"
                + (value != null ? "Value: " + value + "\r\n" : "");

    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        InvalidInputExceptionType cet = of.createInvalidInputExceptionType();
        et.setInvalidInput(cet);
        cet.setContext(context);
        cet.setExplanation(explanation);
        cet.setId(contextId);
        cet.setValue(value);
        return et;
    }
}
