package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of auto-import rules
 * 
 * <p>Java class for AutoImportRuleListType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AutoImportRuleListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rule" type="AutoImportRuleType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AutoImportRuleListType", propOrder = {
    "rule"
})
public class AutoImportRuleListType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<AutoImportRuleType> rule;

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
     * {@link AutoImportRuleType }
     * 
     * 
     */
    public List<AutoImportRuleType> getRule() {
        // Lazy creation means callers never get null and add rules straight into this object.
        if (rule == null) {
            rule = new ArrayList<AutoImportRuleType>();
        }
        return this.rule;
    }

    /**
     * Checks whether the rule list is set and non-empty.
     * 
     */
    public boolean isSetRule() {
        // An empty rule list reports unset just like a null one.
        return ((this.rule!= null)&&(!this.rule.isEmpty()));
    }

    // Detaches the current list; lists already handed out keep their items but no longer belong to
    // this object.
    public void unsetRule() {
        this.rule = null;
    }

}
