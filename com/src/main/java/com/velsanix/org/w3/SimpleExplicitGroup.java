package com.velsanix.org.w3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * A model group such as xs:sequence, holding local element declarations in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleExplicitGroup", propOrder = {
    "elementsAndGroupsAndAlls"
})
public class SimpleExplicitGroup {

    // Only element particles can be stored; they are written as xs:element children in list order.
    @XmlElements({
        @XmlElement(name = "element", type = Element.class)
    })
    protected List<Object> elementsAndGroupsAndAlls;

    /**
     * Gets the live list of particles ({@link Element}).
     */
    public List<Object> getElementsAndGroupsAndAlls() {
        // Created on first access; the returned list is the stored one, so adding to it changes
        // the group.
        if (elementsAndGroupsAndAlls == null) {
            elementsAndGroupsAndAlls = new ArrayList<Object>();
        }
        return this.elementsAndGroupsAndAlls;
    }

}
