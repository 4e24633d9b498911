/*
 * A 404 error describing a missing resource by type, id and optional context. The getters let
 * callers inspect it, and getXML copies the same three values into a NotFoundExceptionType.
 */
package com.velsanix.exceptions;

import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ExceptionType;
import com.velsanix.generated.NotFoundExceptionType;
import com.velsanix.generated.ObjectFactory;

/* The <type> with the id <id> was not found
 * 
 */
public class NotFoundException extends RequestException {

    String type;
    String id;
    String context;

    /**
     * Every constructor funnels here; an absent context prints as an empty string in the message.
     */
    void init(String type, String id, String context) {
        this.type = type;
        this.id = id;
        this.context = context;
        setMessage("NotFoundException " + type + " " + id + " " + (context != null ? context : ""));
    }

    public NotFoundException(String type, String id, String context) {
        init(type, id, context);
    }
    /**
     * The Identifier overloads convert the id to text and keep null as null; the two-argument
     * forms leave context null.
     */
    public NotFoundException(String type, Identifier id, String context) {
        init(type, id != null ? id.toString() : null, context);
    }
    public NotFoundException(String type, String id) {
        init(type, id, null);
    }
    public NotFoundException(String type, Identifier id) {
        init(type, id != null ? id.toString() : null, null);
    }
    @Override
    public int getStatus() {
        return 404;
    }

    @Override
    public String getFormattedMessage(boolean html) {
        // Adds the Context line only when it is set, e.g. type "item", id "A-1" and no context
        // give "404 A resource could not be found\r\nType: item\r\nID: A-1\r\n". A null id prints
        // as "null".
        return "404 A resource could not be found\r\n"
                + "Type: " + type + "\r\n"
                + "ID: " + id
                + (context != null ? "\r\nContext: " + context : "") + "\r\n";

    }

    public String getContext() {
        return context;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    @Override
    public ExceptionType getXML() {
        ObjectFactory of = new ObjectFactory();
        ExceptionType et = of.createExceptionType();
        NotFoundExceptionType cet = of.createNotFoundExceptionType();
        et.setNotFound(cet);
        cet.setContext(context);
        cet.setId(id);
        cet.setType(type);
        return et;
    }
}
