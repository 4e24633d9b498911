/*
 * Carries an error report from a directory watcher as the root element directoryWatcherError. It
 * holds a reason and a file, both strings in the production namespace, and a title from the Dublin
 * Core terms namespace as a SimpleLiteral. Each value sits in a JAXBElement, so a null field means
 * the element is left out. JAXB emits reason, file and title in that order.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.protocol.jaxb.dc.SimpleLiteral;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "directoryWatcherErrorType", propOrder = {
    "reason",
    "file",
    "title"
})
@XmlRootElement(name = "directoryWatcherError")
public class DirectoryWatcherErrorElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "reason", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> reason;
    @XmlElementRef(name = "file", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected JAXBElement<String> file;
    // Unlike its siblings, this element is matched by its qualified name in the Dublin Core terms
    // namespace rather than the production namespace.
    @XmlElementRef(name = "title", namespace = "http://purl.org/dc/terms/", type = JAXBElement.class)
    protected JAXBElement<SimpleLiteral> title;

    public JAXBElement<String> getReason() {
        return reason;
    }

    public void setReason(JAXBElement<String> value) {
        this.reason = value;
    }

    public JAXBElement<String> getFile() {
        return file;
    }

    public void setFile(JAXBElement<String> value) {
        this.file = value;
    }

    public JAXBElement<SimpleLiteral> getTitle() {
        return title;
    }

    public void setTitle(JAXBElement<SimpleLiteral> value) {
        this.title = value;
    }

}
