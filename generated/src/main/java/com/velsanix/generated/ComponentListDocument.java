package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element ComponentListDocument, which can be marshalled and unmarshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "component"
})
@XmlRootElement(name = "ComponentListDocument")
public class ComponentListDocument
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<ComponentType> component;

    /**
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentType }
     * 
     * 
     */
    public List<ComponentType> getComponent() {
        // Lazily created and returned live, so items added through the returned list stay in this
        // document. The same pattern applies to every list getter here.
        if (component == null) {
            component = new ArrayList<ComponentType>();
        }
        return this.component;
    }

    /**
     * Returns <code>true</code> if the <code>component</code> property has been set.
     * 
     * @return
     *     <code>true</code> if the <code>component</code> property has been set, <code>false</code> otherwise
     */
    public boolean isSetComponent() {
        // A list that exists but is empty still counts as unset.
        return ((this.component!= null)&&(!this.component.isEmpty()));
    }

    /**
     * Unsets the <code>component</code> property.
     * 
     */
    public void unsetComponent() {
        this.component = null;
    }

}
