package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The elements from network to ldap are separate optional fields; the code does not enforce that
 * only one of them is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceType", propOrder = {
    "id",
    "state",
    "network",
    "transcoder",
    "externalTranscoder",
    "thumbnail",
    "finalcutserver",
    "mxfserver",
    "signiant",
    "ldap",
    "unknown"
})
public class ResourceType implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected String id;
    protected String state;
    // Each typed sub-resource is stored by reference, and null means that element was absent.
    protected NetworkType network;
    protected TranscoderType transcoder;
    protected ExternalTranscoderType externalTranscoder;
    protected ThumbnailServiceType thumbnail;
    protected FinalCutServerType finalcutserver;
    protected MXFServerResourceType mxfserver;
    protected SigniantType signiant;
    protected LDAPResourceType ldap;
    // A plain string, unlike the typed resource fields above it.
    protected String unknown;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // The id is optional and may be null after unmarshalling.
        return id;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets a value indicating whether the id property is set (i.e. non-null).
     * 
     */
    public boolean isSetId() {
        return (this.id!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets a value indicating whether the state property is set (i.e. non-null).
     * 
     */
    public boolean isSetState() {
        return (this.state!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link NetworkType }
     *     
     */
    public NetworkType getNetwork() {
        return network;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkType }
     *     
     */
    public void setNetwork(NetworkType value) {
        this.network = value;
    }

    /**
     * Gets a value indicating whether the network property is set (i.e. non-null).
     * 
     */
    public boolean isSetNetwork() {
        return (this.network!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link TranscoderType }
     *     
     */
    public TranscoderType getTranscoder() {
        return transcoder;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link TranscoderType }
     *     
     */
    public void setTranscoder(TranscoderType value) {
        this.transcoder = value;
    }

    /**
     * Gets a value indicating whether the transcoder property is set (i.e. non-null).
     * 
     */
    public boolean isSetTranscoder() {
        return (this.transcoder!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ExternalTranscoderType }
     *     
     */
    public ExternalTranscoderType getExternalTranscoder() {
        return externalTranscoder;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalTranscoderType }
     *     
     */
    public void setExternalTranscoder(ExternalTranscoderType value) {
        this.externalTranscoder = value;
    }

    /**
     * Gets a value indicating whether the externalTranscoder property is set (i.e. non-null).
     * 
     */
    public boolean isSetExternalTranscoder() {
        return (this.externalTranscoder!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ThumbnailServiceType }
     *     
     */
    public ThumbnailServiceType getThumbnail() {
        return thumbnail;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ThumbnailServiceType }
     *     
     */
    public void setThumbnail(ThumbnailServiceType value) {
        this.thumbnail = value;
    }

    /**
     * Gets a value indicating whether the thumbnail property is set (i.e. non-null).
     * 
     */
    public boolean isSetThumbnail() {
        return (this.thumbnail!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link FinalCutServerType }
     *     
     */
    public FinalCutServerType getFinalcutserver() {
        return finalcutserver;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link FinalCutServerType }
     *     
     */
    public void setFinalcutserver(FinalCutServerType value) {
        this.finalcutserver = value;
    }

    /**
     * Gets a value indicating whether the finalcutserver property is set (i.e. non-null).
     * 
     */
    public boolean isSetFinalcutserver() {
        return (this.finalcutserver!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link MXFServerResourceType }
     *     
     */
    public MXFServerResourceType getMxfserver() {
        return mxfserver;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link MXFServerResourceType }
     *     
     */
    public void setMxfserver(MXFServerResourceType value) {
        this.mxfserver = value;
    }

    /**
     * Gets a value indicating whether the mxfserver property is set (i.e. non-null).
     * 
     */
    public boolean isSetMxfserver() {
        return (this.mxfserver!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link SigniantType }
     *     
     */
    public SigniantType getSigniant() {
        return signiant;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link SigniantType }
     *     
     */
    public void setSigniant(SigniantType value) {
        this.signiant = value;
    }

    /**
     * Gets a value indicating whether the signiant property is set (i.e. non-null).
     * 
     */
    public boolean isSetSigniant() {
        return (this.signiant!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link LDAPResourceType }
     *     
     */
    public LDAPResourceType getLdap() {
        return ldap;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link LDAPResourceType }
     *     
     */
    public void setLdap(LDAPResourceType value) {
        this.ldap = value;
    }

    /**
     * Gets a value indicating whether the ldap property is set (i.e. non-null).
     * 
     */
    public boolean isSetLdap() {
        return (this.ldap!= null);
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnknown() {
        return unknown;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnknown(String value) {
        this.unknown = value;
    }

    /**
     * Gets a value indicating whether the unknown property is set (i.e. non-null).
     * 
     */
    public boolean isSetUnknown() {
        return (this.unknown!= null);
    }

}
