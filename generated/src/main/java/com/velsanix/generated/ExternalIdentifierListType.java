package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalIdentifierListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdentifierListType", propOrder = {
    "id"
})
public class ExternalIdentifierListType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    protected List<ExternalIdentifierType> id;

    /**
     * Gets the value of the id property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the id property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getId().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ExternalIdentifierType }
     *
     *
     */
    public List<ExternalIdentifierType> getId() {
        // Lazily created so getId never returns null; the list is live.
        if (id == null) {
            id = new ArrayList<>();
        }
        return this.id;
    }

    /**
     * Returns "true" if property id is set.
     */
    public boolean isSetId() {
        // Null and empty lists both count as unset.
        return ((this.id != null) && (!this.id.isEmpty()));
    }

    // A later getId starts a new empty list.
    public void unsetId() {
        this.id = null;
    }
}
