package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "bin")
public class BinElement
    implements Serializable
{

    // The children element nests further bins, clips and sequences, so a bin can hold a tree of
    // unbounded depth.
    private final static long serialVersionUID = 123456789L;
    // Field names are the XML element names under FIELD access; renaming one silently drops that
    // element on read.
    protected String name;
    protected ChildrenElement children;
    protected LabelsElement labels;
    protected CommentsElement comments;
    // Held as an unvalidated string; no UUID format is checked on read or write.
    protected String uuid;
    protected String updatebehavior;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the children property.
     * 
     * @return
     *     possible object is
     *     {@link ChildrenElement }
     *     
     */
    public ChildrenElement getChildren() {
        return children;
    }

    /**
     * Sets the value of the children property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChildrenElement }
     *     
     */
    public void setChildren(ChildrenElement value) {
        this.children = value;
    }

    /**
     * Gets the value of the labels property.
     * 
     * @return
     *     possible object is
     *     {@link LabelsElement }
     *     
     */
    public LabelsElement getLabels() {
        return labels;
    }

    /**
     * Sets the value of the labels property.
     * 
     * @param value
     *     allowed object is
     *     {@link LabelsElement }
     *     
     */
    public void setLabels(LabelsElement value) {
        this.labels = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link CommentsElement }
     *     
     */
    public CommentsElement getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link CommentsElement }
     *     
     */
    public void setComments(CommentsElement value) {
        this.comments = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Gets the value of the updatebehavior property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpdatebehavior() {
        return updatebehavior;
    }

    /**
     * Sets the value of the updatebehavior property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpdatebehavior(String value) {
        this.updatebehavior = value;
    }

}
