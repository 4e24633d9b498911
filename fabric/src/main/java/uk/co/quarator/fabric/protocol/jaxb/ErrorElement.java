/*
 * Describes one error as the root element error, in the common namespace rather than the
 * production one. It holds a status code, a message and a fabricErrorCode, all kept as strings in
 * JAXBElement wrappers. ErrorsElement collects several of these in a list.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", namespace = "http://schema.fabric.quarator.co.uk/common/1", propOrder = {
    "statusCode",
    "message",
    "fabricErrorCode"
})
@XmlRootElement(name = "error", namespace = "http://schema.fabric.quarator.co.uk/common/1")
public class ErrorElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    // The XML names use hyphens, status-code and fabric-error-code, while propOrder lists the Java
    // field names. Renaming a field means updating propOrder too, or JAXB rejects the mapping. The
    // status code is held as text, so a numeric check needs parsing first.
    @XmlElementRef(name = "status-code", namespace = "http://schema.fabric.quarator.co.uk/common/1", type = JAXBElement.class)
    protected JAXBElement<String> statusCode;
    @XmlElementRef(name = "message", namespace = "http://schema.fabric.quarator.co.uk/common/1", type = JAXBElement.class)
    protected JAXBElement<String> message;
    @XmlElementRef(name = "fabric-error-code", namespace = "http://schema.fabric.quarator.co.uk/common/1", type = JAXBElement.class)
    protected JAXBElement<String> fabricErrorCode;

    public JAXBElement<String> getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(JAXBElement<String> value) {
        this.statusCode = value;
    }

    public JAXBElement<String> getMessage() {
        return message;
    }

    public void setMessage(JAXBElement<String> value) {
        this.message = value;
    }

    public JAXBElement<String> getFabricErrorCode() {
        return fabricErrorCode;
    }

    public void setFabricErrorCode(JAXBElement<String> value) {
        this.fabricErrorCode = value;
    }

}
