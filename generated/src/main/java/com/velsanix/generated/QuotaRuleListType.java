package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a wrapper whose only content is the list of quota rules.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuotaRuleListType", propOrder = {
    "rule"
})
public class QuotaRuleListType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The list stays null until getRule is first called.
    protected List<QuotaRuleType> rule;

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
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRule().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link QuotaRuleType }
     * 
     * 
     */
    public List<QuotaRuleType> getRule() {
        // The getter creates the list on first read, so it never returns null.
        if (rule == null) {
            rule = new ArrayList<QuotaRuleType>();
        }
        return this.rule;
    }

    /**
     * Gets a value indicating whether the rule property is set (i.e. non-null and not empty).
     * 
     */
    public boolean isSetRule() {
        // An empty rule list counts as unset.
        return ((this.rule!= null)&&(!this.rule.isEmpty()));
    }

    /**
     * Sets the value of the rule property to null, causing it to be unset.
     * 
     */
    public void unsetRule() {
        // Clearing the field detaches any list that earlier getRule callers still hold.
        this.rule = null;
    }

}
