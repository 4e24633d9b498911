/*
 * Maps one <metadata> XML element to and from Java through JAXB field access: each non-static
 * field becomes a child element named after it, and the empty propOrder leaves child order open.
 * All leaf values are kept as raw text, with value as the only nested element.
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
@XmlRootElement(name = "metadata")

public class MetadataElement implements Serializable {

	// Fixes the Java serialization version used by these element classes; changing it makes
	// instances serialized earlier fail to deserialize.
	private static final long serialVersionUID = 123456789L;
    protected String storage;
    protected String key;
    protected String updatebehavior;
    protected String size;
    protected String type;
    // Nested element; stays null when the XML has no value child.
    protected ValueElement value;

    public String getStorage() {
        return storage;
    }

    public void setStorage(String value) {
        this.storage = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getUpdatebehavior() {
        return updatebehavior;
    }

    public void setUpdatebehavior(String value) {
        this.updatebehavior = value;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String value) {
        this.size = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public ValueElement getValue() {
        return value;
    }

    public void setValue(ValueElement value) {
        this.value = value;
    }

}
