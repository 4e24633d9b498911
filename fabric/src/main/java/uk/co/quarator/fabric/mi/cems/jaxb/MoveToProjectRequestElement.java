/*
 * Binds a moveToProjectRequest, which names a source resource and a target parent as required URI
 * attributes, plus an optional copy flag. Unmatched child elements and attributes are kept in a
 * DOM list and a QName map so they carry through unchanged. isCopy turns the absent flag into
 * false, so callers need not check for null.
 */
package uk.co.quarator.fabric.mi.cems.jaxb;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "moveToProjectRequestType", propOrder = {
    "anies"
})
@XmlRootElement(name = "moveToProjectRequest")
public class MoveToProjectRequestElement  implements Serializable{
	private final static long serialVersionUID = 123456789L;
    // Holds every child element as raw DOM, since the type declares no specific children.
    @XmlAnyElement
    protected List<org.w3c.dom.Element> anies;
    // The sourceResource and targetParent attributes are converted by UriAdapter and marked
    // required, yet their setters accept null, so callers must set both before writing.
    @XmlAttribute(name = "sourceResource", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI sourceResource;
    @XmlAttribute(name = "targetParent", required = true)
    @XmlJavaTypeAdapter(UriAdapter.class)
    protected URI targetParent;
    // Boolean wrapper, so a missing attribute is null and is omitted when written; isCopy hides
    // that null from callers.
    @XmlAttribute(name = "copy")
    protected Boolean copy;
    // Eagerly created, so it is never null; attributes that match no field are stored by qualified
    // name.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Lazily creates and returns the live list of extra child elements.
    public List<Element> getAnies() {
        if (anies == null) {
            anies = new ArrayList<Element>();
        }
        return this.anies;
    }

    public URI getSourceResource() {
        return sourceResource;
    }

    public void setSourceResource(URI value) {
        this.sourceResource = value;
    }

    public URI getTargetParent() {
        return targetParent;
    }

    public void setTargetParent(URI value) {
        this.targetParent = value;
    }

    // Maps null to false. An absent copy attribute gives false, copy="true" gives true and
    // copy="false" gives false, while setCopy(null) restores the absent case.
    public boolean isCopy() {
        if (copy == null) {
            return false;
        } else {
            return copy;
        }
    }

    public void setCopy(Boolean value) {
        this.copy = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

}
