/*
 * Collects ErrorElement entries under the root element errors in the common namespace, each
 * referenced by its own class.
 */
package uk.co.quarator.fabric.protocol.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorsType", namespace = "http://schema.fabric.quarator.co.uk/common/1", propOrder = {
    "errors"
})
@XmlRootElement(name = "errors", namespace = "http://schema.fabric.quarator.co.uk/common/1")
public class ErrorsElement
    implements Serializable
{

    private final static long serialVersionUID = 123456789L;
    @XmlElementRef(name = "error", namespace = "http://schema.fabric.quarator.co.uk/common/1", type = ErrorElement.class)
    protected List<ErrorElement> errors;

    // Lazily creates the list and returns that live list, so errors are added through it. JAXB
    // writes them in list order, and an empty list gives an empty errors element.
    public List<ErrorElement> getErrors() {
        if (errors == null) {
            errors = new ArrayList<ErrorElement>();
        }
        return this.errors;
    }

}
