/*
 * Binds a <project> XML element holding a text name and one nested children element, using JAXB
 * field access with unordered children. Both fields stay null when absent from the XML, and
 * setting children replaces the whole nested element.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "project")

public class ProjectElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String name;
    protected ChildrenElement children;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ChildrenElement getChildren() {
        return children;
    }

    public void setChildren(ChildrenElement value) {
        this.children = value;
    }

}
