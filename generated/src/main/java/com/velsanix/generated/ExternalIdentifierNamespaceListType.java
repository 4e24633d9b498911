package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalIdentifierNamespaceListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalIdentifierNamespaceListType", propOrder = {
    "namespace"
})
public class ExternalIdentifierNamespaceListType implements Serializable {

    // Changing this value breaks reading instances serialized before.
    private static final long serialVersionUID = 10000L;
    protected List<ExternalIdentifierNamespaceType> namespace;

    /**
     * Gets the value of the namespace property.
     *
     * <p>This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the namespace property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getNamespace().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ExternalIdentifierNamespaceType }
     *
     *
     */
    public List<ExternalIdentifierNamespaceType> getNamespace() {
        // Creates the list on first access so callers can add to it directly.
        if (namespace == null) {
            namespace = new ArrayList<>();
        }
        return this.namespace;
    }

    /**
     * Returns "true" if property namespace is set.
     */
    public boolean isSetNamespace() {
        // An empty namespace list counts as unset.
        return ((this.namespace != null) && (!this.namespace.isEmpty()));
    }

    // Lists returned earlier are detached from this object.
    public void unsetNamespace() {
        this.namespace = null;
    }
}
