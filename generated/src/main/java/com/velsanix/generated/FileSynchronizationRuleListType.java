package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileSynchronizationRuleListType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileSynchronizationRuleListType", propOrder = {
    "rule"
})
public class FileSynchronizationRuleListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<FileSynchronizationRuleType> rule;

    /**
     * Gets the value of the rule property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rule property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FileSynchronizationRuleType }
     *
     */
    public List<FileSynchronizationRuleType> getRule() {
        // Created on first access, so this never returns null. An empty list writes no rule
        // elements. List order is document order.
        if (rule == null) {
            rule = new ArrayList<FileSynchronizationRuleType>();
        }
        return this.rule;
    }

}
