/*
 * Binds an <outputs> XML element, gathering its repeated <group> children into one list through
 * JAXB.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "groups"
})
@XmlRootElement(name = "outputs")

public class OutputsElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    @XmlElement(name = "group")
    protected List<GroupElement> groups;

    // Lazily creates and returns the live list, so it is never null; with no setter, callers add
    // groups to it directly.
    public List<GroupElement> getGroups() {
        if (groups == null) {
            groups = new ArrayList<GroupElement>();
        }
        return this.groups;
    }

}
