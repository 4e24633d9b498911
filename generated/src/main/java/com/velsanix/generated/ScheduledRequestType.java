package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ScheduledRequestType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledRequestType", propOrder = {
    "id",
    "user",
    "state",
    "date",
    "created",
    "executed",
    "request",
    "response"
})
public class ScheduledRequestType
    implements Serializable
{

    // Changing the fields without bumping this number breaks compatibility with previously
    // serialized objects.
    private final static long serialVersionUID = 10000L;
    // A primitive long, so an unset id reads as 0 and cannot be told apart from a real 0.
    protected long id;
    // The four required elements are enforced only by the schema; the setters here still accept
    // null.
    @XmlElement(required = true)
    protected String user;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Optional; null means the element is left out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar executed;
    @XmlElement(required = true)
    protected ScheduledRequestType.Request request;
    // Optional, unlike the request, so it can be null until the response is recorded.
    protected ScheduledRequestType.Response response;

    /**
     * Gets the value of the id property.
     *
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Returns true if the field "id" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetId() {
        // Always true because a primitive field has no unset state.
        return true;
    }

    /**
     * Gets the value of the user property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUser() {
        return user;
    }

    /**
     * Sets the value of the user property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUser(String value) {
        this.user = value;
    }

    /**
     * Returns true if the field "user" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetUser() {
        return (this.user!= null);
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Returns true if the field "state" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetState() {
        return (this.state!= null);
    }

    /**
     * Gets the value of the date property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

    /**
     * Returns true if the field "date" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetDate() {
        return (this.date!= null);
    }

    /**
     * Gets the value of the created property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
    }

    /**
     * Returns true if the field "created" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetCreated() {
        return (this.created!= null);
    }

    /**
     * Gets the value of the executed property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getExecuted() {
        return executed;
    }

    /**
     * Sets the value of the executed property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setExecuted(XMLGregorianCalendar value) {
        this.executed = value;
    }

    /**
     * Returns true if the field "executed" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetExecuted() {
        return (this.executed!= null);
    }

    /**
     * Gets the value of the request property.
     *
     * @return
     *     possible object is
     *     {@link ScheduledRequestType.Request }
     *
     */
    public ScheduledRequestType.Request getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value
     *     allowed object is
     *     {@link ScheduledRequestType.Request }
     *
     */
    public void setRequest(ScheduledRequestType.Request value) {
        this.request = value;
    }

    /**
     * Returns true if the field "request" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetRequest() {
        return (this.request!= null);
    }

    /**
     * Gets the value of the response property.
     *
     * @return
     *     possible object is
     *     {@link ScheduledRequestType.Response }
     *
     */
    public ScheduledRequestType.Response getResponse() {
        return response;
    }

    /**
     * Sets the value of the response property.
     *
     * @param value
     *     allowed object is
     *     {@link ScheduledRequestType.Response }
     *
     */
    public void setResponse(ScheduledRequestType.Response value) {
        this.response = value;
    }

    /**
     * Returns true if the field "response" is set.
     *
     * @return
     *     true if the field has been set
     */
    public boolean isSetResponse() {
        return (this.response!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "uri",
        "method",
        "body"
    })
    public static class Request
        implements Serializable
    {

        // Versioned the same way as the enclosing type.
        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        protected String uri;
        @XmlElement(required = true)
        protected String method;
        // Optional, so null means the request has no body.
        protected String body;

        /**
         * Gets the value of the uri property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getUri() {
            return uri;
        }

        /**
         * Sets the value of the uri property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setUri(String value) {
            this.uri = value;
        }

        /**
         * Returns true if the field "uri" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetUri() {
            return (this.uri!= null);
        }

        /**
         * Gets the value of the method property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getMethod() {
            return method;
        }

        /**
         * Sets the value of the method property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setMethod(String value) {
            this.method = value;
        }

        /**
         * Returns true if the field "method" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetMethod() {
            return (this.method!= null);
        }

        /**
         * Gets the value of the body property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getBody() {
            return body;
        }

        /**
         * Sets the value of the body property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setBody(String value) {
            this.body = value;
        }

        /**
         * Returns true if the field "body" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetBody() {
            return (this.body!= null);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "statusCode",
        "hasBody",
        "contentType"
    })
    public static class Response
        implements Serializable
    {

        // Versioned the same way as the enclosing type.
        private final static long serialVersionUID = 10000L;
        // Primitive fields default to 0 and false when the elements are absent.
        protected int statusCode;
        protected boolean hasBody;
        protected String contentType;

        /**
         * Gets the value of the statusCode property.
         *
         */
        public int getStatusCode() {
            return statusCode;
        }

        /**
         * Sets the value of the statusCode property.
         *
         */
        public void setStatusCode(int value) {
            this.statusCode = value;
        }

        /**
         * Returns true if the field "statusCode" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetStatusCode() {
            // Always true; a primitive cannot be unset, so 0 is indistinguishable from a missing
            // status code.
            return true;
        }

        /**
         * Gets the value of the hasBody property.
         *
         */
        public boolean isHasBody() {
            return hasBody;
        }

        /**
         * Sets the value of the hasBody property.
         *
         */
        public void setHasBody(boolean value) {
            this.hasBody = value;
        }

        /**
         * Returns true if the field "hasBody" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetHasBody() {
            // Always true; false here may mean either "no body" or "not provided".
            return true;
        }

        /**
         * Gets the value of the contentType property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getContentType() {
            return contentType;
        }

        /**
         * Sets the value of the contentType property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setContentType(String value) {
            this.contentType = value;
        }

        /**
         * Returns true if the field "contentType" is set.
         *
         * @return
         *     true if the field has been set
         */
        public boolean isSetContentType() {
            // Unlike the two primitives above, this one can report unset.
            return (this.contentType!= null);
        }

    }

}
