package com.velsanix.generated;

import java.io.Serializable;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes the XML element sequence. The first eight elements are required by the
 * schema and the last seven are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MXFServerResourceType", propOrder = {
    "url",
    "workspaceUrl",
    "userWorkspaceUrl",
    "mxfServerWorkspacePath",
    "mxfServerUserId",
    "mxfServerPathToStorage",
    "databaseName",
    "storageId",
    "metadata",
    "description",
    "atomShapes",
    "importShapes",
    "detectAtom",
    "enforceQuota",
    "fileImportPattern"
})
public class MXFServerResourceType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // The anyURI fields are plain Strings; their URI syntax is checked only by schema validation,
    // not by the setters.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String url;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String workspaceUrl;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String userWorkspaceUrl;
    @XmlElement(required = true)
    protected String mxfServerWorkspacePath;
    // BigInteger matches an unbounded XML integer type, so the id is not limited to long range;
    // compare ids with equals, not ==.
    @XmlElement(required = true)
    protected BigInteger mxfServerUserId;
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String mxfServerPathToStorage;
    @XmlElement(required = true)
    protected String databaseName;
    // Held as a String; this class does not parse or check it.
    @XmlElement(required = true)
    protected String storageId;
    // Optional; a null value omits the metadata element entirely.
    protected SimpleMetadataType metadata;
    protected String description;
    // Optional free-form string; this class applies no format or parsing.
    protected String atomShapes;
    protected String importShapes;
    // Boolean, not boolean, so null (absent) is distinguishable from false; unboxing the getter
    // result when unset throws NullPointerException.
    protected Boolean detectAtom;
    // Tri-state like detectAtom: null means not specified, which differs from an explicit false.
    protected Boolean enforceQuota;
    // Stored as given; this class does not compile or check the pattern.
    protected String fileImportPattern;

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Returns true if url is set.
     * 
     */
    public boolean isSetUrl() {
        return (this.url!= null);
    }

    /**
     * Gets the value of the workspaceUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkspaceUrl() {
        return workspaceUrl;
    }

    /**
     * Sets the value of the workspaceUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkspaceUrl(String value) {
        this.workspaceUrl = value;
    }

    /**
     * Returns true if workspaceUrl is set.
     * 
     */
    public boolean isSetWorkspaceUrl() {
        return (this.workspaceUrl!= null);
    }

    /**
     * Gets the value of the userWorkspaceUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserWorkspaceUrl() {
        return userWorkspaceUrl;
    }

    /**
     * Sets the value of the userWorkspaceUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserWorkspaceUrl(String value) {
        this.userWorkspaceUrl = value;
    }

    /**
     * Returns true if userWorkspaceUrl is set.
     * 
     */
    public boolean isSetUserWorkspaceUrl() {
        return (this.userWorkspaceUrl!= null);
    }

    /**
     * Gets the value of the mxfServerWorkspacePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMxfServerWorkspacePath() {
        return mxfServerWorkspacePath;
    }

    /**
     * Sets the value of the mxfServerWorkspacePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMxfServerWorkspacePath(String value) {
        this.mxfServerWorkspacePath = value;
    }

    /**
     * Returns true if mxfServerWorkspacePath is set.
     * 
     */
    public boolean isSetMxfServerWorkspacePath() {
        return (this.mxfServerWorkspacePath!= null);
    }

    /**
     * Gets the value of the mxfServerUserId property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMxfServerUserId() {
        return mxfServerUserId;
    }

    /**
     * Sets the value of the mxfServerUserId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMxfServerUserId(BigInteger value) {
        this.mxfServerUserId = value;
    }

    /**
     * Returns true if mxfServerUserId is set.
     * 
     */
    public boolean isSetMxfServerUserId() {
        return (this.mxfServerUserId!= null);
    }

    /**
     * Gets the value of the mxfServerPathToStorage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMxfServerPathToStorage() {
        return mxfServerPathToStorage;
    }

    /**
     * Sets the value of the mxfServerPathToStorage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMxfServerPathToStorage(String value) {
        this.mxfServerPathToStorage = value;
    }

    /**
     * Returns true if mxfServerPathToStorage is set.
     * 
     */
    public boolean isSetMxfServerPathToStorage() {
        return (this.mxfServerPathToStorage!= null);
    }

    /**
     * Gets the value of the databaseName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatabaseName() {
        return databaseName;
    }

    /**
     * Sets the value of the databaseName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatabaseName(String value) {
        this.databaseName = value;
    }

    /**
     * Returns true if databaseName is set.
     * 
     */
    public boolean isSetDatabaseName() {
        return (this.databaseName!= null);
    }

    /**
     * Gets the value of the storageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageId() {
        return storageId;
    }

    /**
     * Sets the value of the storageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageId(String value) {
        this.storageId = value;
    }

    /**
     * Returns true if storageId is set.
     * 
     */
    public boolean isSetStorageId() {
        return (this.storageId!= null);
    }

    /**
     * Gets the value of the metadata property.
     * 
     * @return
     *     possible object is
     *     {@link SimpleMetadataType }
     *     
     */
    public SimpleMetadataType getMetadata() {
        return metadata;
    }

    /**
     * Sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link SimpleMetadataType }
     *     
     */
    public void setMetadata(SimpleMetadataType value) {
        this.metadata = value;
    }

    /**
     * Returns true if metadata is set.
     * 
     */
    public boolean isSetMetadata() {
        return (this.metadata!= null);
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Returns true if description is set.
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
    }

    /**
     * Gets the value of the atomShapes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAtomShapes() {
        return atomShapes;
    }

    /**
     * Sets the value of the atomShapes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAtomShapes(String value) {
        this.atomShapes = value;
    }

    /**
     * Returns true if atomShapes is set.
     * 
     */
    public boolean isSetAtomShapes() {
        return (this.atomShapes!= null);
    }

    /**
     * Gets the value of the importShapes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getImportShapes() {
        return importShapes;
    }

    /**
     * Sets the value of the importShapes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setImportShapes(String value) {
        this.importShapes = value;
    }

    /**
     * Returns true if importShapes is set.
     * 
     */
    public boolean isSetImportShapes() {
        return (this.importShapes!= null);
    }

    /**
     * Gets the value of the detectAtom property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDetectAtom() {
        // Named isDetectAtom per the JAXB Boolean convention; it may return null.
        return detectAtom;
    }

    /**
     * Sets the value of the detectAtom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDetectAtom(Boolean value) {
        this.detectAtom = value;
    }

    /**
     * Returns true if detectAtom is set.
     * 
     */
    public boolean isSetDetectAtom() {
        return (this.detectAtom!= null);
    }

    /**
     * Gets the value of the enforceQuota property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnforceQuota() {
        // May return null; check isSetEnforceQuota before unboxing.
        return enforceQuota;
    }

    /**
     * Sets the value of the enforceQuota property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnforceQuota(Boolean value) {
        this.enforceQuota = value;
    }

    /**
     * Returns true if enforceQuota is set.
     * 
     */
    public boolean isSetEnforceQuota() {
        return (this.enforceQuota!= null);
    }

    /**
     * Gets the value of the fileImportPattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileImportPattern() {
        return fileImportPattern;
    }

    /**
     * Sets the value of the fileImportPattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileImportPattern(String value) {
        this.fileImportPattern = value;
    }

    /**
     * Returns true if fileImportPattern is set.
     * 
     */
    public boolean isSetFileImportPattern() {
        return (this.fileImportPattern!= null);
    }

}
