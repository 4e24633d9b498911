/*
 * Lists file entries under the root element files, each a string inside a JAXBElement named file
 * in the production namespace.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filesType", propOrder = {
    "files"
})
@XmlRootElement(name = "files")
public class FilesElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "file", namespace = "http://schema.fabric.quarator.co.uk/production/1", type = JAXBElement.class)
    protected List<JAXBElement<String>> files;

    // Creates the list on the first call and returns it live. Add entries through it, since no
    // setter exists. Each entry is written as a separate file element, in list order.
    public List<JAXBElement<String>> getFiles() {
        if (files == null) {
            files = new ArrayList<JAXBElement<String>>();
        }
        return this.files;
    }

}
