package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SiteRuleListType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SiteRuleListType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="siteRule" type="SiteRuleType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SiteRuleListType", propOrder = {
    "siteRule"
})
public class SiteRuleListType
    implements Serializable
{

    // Fixed serialization id, shared across the package.
    private final static long serialVersionUID = 10000L;
    // Null until getSiteRule() is first called.
    protected List<SiteRuleType> siteRule;

    /**
     * Gets the value of the siteRule property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the siteRule property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSiteRule().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SiteRuleType }
     * 
     * 
     */
    public List<SiteRuleType> getSiteRule() {
        // Lazily created so callers can add to it directly; it never returns null.
        if (siteRule == null) {
            siteRule = new ArrayList<SiteRuleType>();
        }
        return this.siteRule;
    }

    // An empty list counts the same as an absent one.
    public boolean isSetSiteRule() {
        return ((this.siteRule!= null)&&(!this.siteRule.isEmpty()));
    }

    // After this, the next getter call creates a new list; lists handed out earlier are detached.
    public void unsetSiteRule() {
        this.siteRule = null;
    }

}
