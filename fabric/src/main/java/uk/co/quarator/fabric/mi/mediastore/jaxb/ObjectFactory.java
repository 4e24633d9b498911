package uk.co.quarator.fabric.mi.mediastore.jaxb;

import java.net.URI;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the uk.co.quarator.fabric.mi.mediastore.jaxb
 * package.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AssertionRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "assertionRef");
    private final static QName _RequestFailure_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "requestFailure");
    private final static QName _FileSystemDrop_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "fileSystemDrop");
    private final static QName _PlacementsRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "placementsRef");
    private final static QName _AssertionsRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "assertionsRef");
    private final static QName _ZoneRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "zoneRef");
    private final static QName _PlacementRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "placementRef");
    private final static QName _FtpDrop_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "ftpDrop");
    private final static QName _FileRoot_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "fileRoot");
    private final static QName _RequestRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "requestRef");
    private final static QName _Listeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "listeners");
    private final static QName _AssertionListeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "assertionListeners");
    private final static QName _AssertionRequest_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "assertionRequest");
    private final static QName _SourcePlacementRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "sourcePlacementRef");
    private final static QName _RequestListeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "requestListeners");
    private final static QName _AssertionRequired_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "assertionRequired");
    private final static QName _RequestsRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "requestsRef");
    private final static QName _DestinationPlacementRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "destinationPlacementRef");
    /**
     * This one name lives in the separate mediaStoreImpl namespace. An element with the same local
     * name in the mediaStore namespace would not be recognised as this element.
     */
    private final static QName _HealthcheckFailoverId_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", "healthcheckFailoverId");
    private final static QName _RequestBlocked_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", "requestBlocked");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * uk.co.quarator.fabric.mi.mediastore.jaxb
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PositionType }
     * 
     */
    public PositionType createPositionType() {
        return new PositionType();
    }

    /**
     * Create an instance of {@link PlacementElement }
     * 
     */
    public PlacementElement createPlacementElement() {
        return new PlacementElement();
    }

    /**
     * Create an instance of {@link ResourceReferenceType }
     * 
     */
    public ResourceReferenceType createResourceReferenceType() {
        return new ResourceReferenceType();
    }

    /**
     * Create an instance of {@link AttributesElement }
     * 
     */
    public AttributesElement createAttributesElement() {
        return new AttributesElement();
    }

    /**
     * Create an instance of {@link AttributeElement }
     * 
     */
    public AttributeElement createAttributeElement() {
        return new AttributeElement();
    }

    /**
     * Create an instance of {@link AccessorsElement }
     * 
     */
    public AccessorsElement createAccessorsElement() {
        return new AccessorsElement();
    }

    /**
     * Create an instance of {@link AccessorElement }
     * 
     */
    public AccessorElement createAccessorElement() {
        return new AccessorElement();
    }

    /**
     * Create an instance of {@link AssertionsElement }
     * 
     */
    public AssertionsElement createAssertionsElement() {
        return new AssertionsElement();
    }

    /**
     * Create an instance of {@link AssertionElement }
     * 
     */
    public AssertionElement createAssertionElement() {
        return new AssertionElement();
    }

    /**
     * Create an instance of {@link CopyMoveRequestElement }
     * 
     */
    public CopyMoveRequestElement createCopyMoveRequestElement() {
        return new CopyMoveRequestElement();
    }

    /**
     * Create an instance of {@link AssertionRequestType }
     * 
     */
    public AssertionRequestType createAssertionRequestType() {
        return new AssertionRequestType();
    }

    /**
     * Create an instance of {@link PlacementsElement }
     * 
     */
    public PlacementsElement createPlacementsElement() {
        return new PlacementsElement();
    }

    /**
     * Create an instance of {@link LocationElement }
     * 
     */
    public LocationElement createLocationElement() {
        return new LocationElement();
    }

    /**
     * Create an instance of {@link ZonesElement }
     * 
     */
    public ZonesElement createZonesElement() {
        return new ZonesElement();
    }

    /**
     * Create an instance of {@link ZoneElement }
     * 
     */
    public ZoneElement createZoneElement() {
        return new ZoneElement();
    }

    /**
     * Create an instance of {@link CollectionReferenceType }
     * 
     */
    public CollectionReferenceType createCollectionReferenceType() {
        return new CollectionReferenceType();
    }

    /**
     * Create an instance of {@link SubclipElement }
     * 
     */
    public SubclipElement createSubclipElement() {
        return new SubclipElement();
    }

    /**
     * Create an instance of {@link LoadRequestElement }
     * 
     */
    public LoadRequestElement createLoadRequestElement() {
        return new LoadRequestElement();
    }

    /**
     * Create an instance of {@link RequestStatusReasonType }
     * 
     */
    public RequestStatusReasonType createRequestStatusReasonType() {
        return new RequestStatusReasonType();
    }

    /**
     * Create an instance of {@link AccessorQueryRespElement }
     * 
     */
    public AccessorQueryRespElement createAccessorQueryRespElement() {
        return new AccessorQueryRespElement();
    }

    /**
     * Create an instance of {@link AssetResponseElement }
     * 
     */
    public AssetResponseElement createAssetResponseElement() {
        return new AssetResponseElement();
    }

    /**
     * Create an instance of {@link SubclipRequestElement }
     * 
     */
    public SubclipRequestElement createSubclipRequestElement() {
        return new SubclipRequestElement();
    }

    /**
     * Create an instance of {@link AssetCreatedElement }
     * 
     */
    public AssetCreatedElement createAssetCreatedElement() {
        return new AssetCreatedElement();
    }

    /**
     * Create an instance of {@link RequestsElement }
     * 
     */
    public RequestsElement createRequestsElement() {
        return new RequestsElement();
    }

    /**
     * Create an instance of {@link RequestElement }
     * 
     */
    public RequestElement createRequestElement() {
        return new RequestElement();
    }

    /**
     * Create an instance of {@link UploadRequestElement }
     * 
     */
    public UploadRequestElement createUploadRequestElement() {
        return new UploadRequestElement();
    }

    /**
     * Create an instance of {@link LoadInfoElement }
     * 
     */
    public LoadInfoElement createLoadInfoElement() {
        return new LoadInfoElement();
    }

    /**
     * Create an instance of {@link AssetElement }
     * 
     */
    public AssetElement createAssetElement() {
        return new AssetElement();
    }

    /**
     * Create an instance of {@link SidecarElement }
     * 
     */
    public SidecarElement createSidecarElement() {
        return new SidecarElement();
    }

    /**
     * Create an instance of {@link AccessorQueryElement }
     * 
     */
    public AccessorQueryElement createAccessorQueryElement() {
        return new AccessorQueryElement();
    }

    /**
     * Create an instance of {@link HealthcheckManifestElement }
     * 
     */
    public HealthcheckManifestElement createHealthcheckManifestElement() {
        return new HealthcheckManifestElement();
    }

    /**
     * Create an instance of {@link HealthcheckManifestAttributeElement }
     * 
     */
    public HealthcheckManifestAttributeElement createHealthcheckManifestAttributeElement() {
        return new HealthcheckManifestAttributeElement();
    }

    /**
     * Create an instance of {@link HealthcheckConfigurationPropertyElement }
     * 
     */
    public HealthcheckConfigurationPropertyElement createHealthcheckConfigurationPropertyElement() {
        return new HealthcheckConfigurationPropertyElement();
    }

    /**
     * Create an instance of {@link HealthcheckConfigurationPropertiesElement }
     * 
     */
    public HealthcheckConfigurationPropertiesElement createHealthcheckConfigurationPropertiesElement() {
        return new HealthcheckConfigurationPropertiesElement();
    }

    /**
     * Create an instance of {@link HealthcheckZoneElement }
     * 
     */
    public HealthcheckZoneElement createHealthcheckZoneElement() {
        return new HealthcheckZoneElement();
    }

    /**
     * Create an instance of {@link HealthcheckDatabaseElement }
     * 
     */
    public HealthcheckDatabaseElement createHealthcheckDatabaseElement() {
        return new HealthcheckDatabaseElement();
    }

    /**
     * Create an instance of {@link HealthcheckFailoverElement }
     * 
     */
    public HealthcheckFailoverElement createHealthcheckFailoverElement() {
        return new HealthcheckFailoverElement();
    }

    /**
     * Create an instance of {@link HealthcheckResponseElement }
     * 
     */
    public HealthcheckResponseElement createHealthcheckResponseElement() {
        return new HealthcheckResponseElement();
    }

    /**
     * Create an instance of {@link HealthcheckZonesElement }
     * 
     */
    public HealthcheckZonesElement createHealthcheckZonesElement() {
        return new HealthcheckZonesElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "assertionRef")
    public JAXBElement<ResourceReferenceType> createAssertionRef(ResourceReferenceType value) {
        // The scope argument is null, so the element is declared globally and may appear anywhere
        // the schema refers to it. A null value gives an element with no content rather than an
        // error.
        return new JAXBElement<ResourceReferenceType>(_AssertionRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RequestStatusReasonType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "requestFailure")
    public JAXBElement<RequestStatusReasonType> createRequestFailure(RequestStatusReasonType value) {
        // requestFailure and requestBlocked share RequestStatusReasonType. Only the QName tells
        // them apart, so callers must pick the matching factory method.
        return new JAXBElement<RequestStatusReasonType>(_RequestFailure_QNAME, RequestStatusReasonType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PositionType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "fileSystemDrop")
    public JAXBElement<PositionType> createFileSystemDrop(PositionType value) {
        // fileSystemDrop, ftpDrop and fileRoot all wrap PositionType. Swapping factory methods
        // would write a different element name with identical content.
        return new JAXBElement<PositionType>(_FileSystemDrop_QNAME, PositionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CollectionReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "placementsRef")
    public JAXBElement<CollectionReferenceType> createPlacementsRef(CollectionReferenceType value) {
        // placementsRef, assertionsRef and requestsRef all wrap CollectionReferenceType. The
        // element name is the only thing that records which collection is meant.
        return new JAXBElement<CollectionReferenceType>(_PlacementsRef_QNAME, CollectionReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CollectionReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "assertionsRef")
    public JAXBElement<CollectionReferenceType> createAssertionsRef(CollectionReferenceType value) {
        return new JAXBElement<CollectionReferenceType>(_AssertionsRef_QNAME, CollectionReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "zoneRef")
    public JAXBElement<ResourceReferenceType> createZoneRef(ResourceReferenceType value) {
        // zoneRef is the element PlacementElement expects in its zoneRef field. The field is bound
        // through @XmlElementRef with this exact name and namespace.
        return new JAXBElement<ResourceReferenceType>(_ZoneRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "placementRef")
    public JAXBElement<ResourceReferenceType> createPlacementRef(ResourceReferenceType value) {
        return new JAXBElement<ResourceReferenceType>(_PlacementRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PositionType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "ftpDrop")
    public JAXBElement<PositionType> createFtpDrop(PositionType value) {
        return new JAXBElement<PositionType>(_FtpDrop_QNAME, PositionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PositionType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "fileRoot")
    public JAXBElement<PositionType> createFileRoot(PositionType value) {
        return new JAXBElement<PositionType>(_FileRoot_QNAME, PositionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "requestRef")
    public JAXBElement<ResourceReferenceType> createRequestRef(ResourceReferenceType value) {
        return new JAXBElement<ResourceReferenceType>(_RequestRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListenersType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "listeners")
    public JAXBElement<ListenersType> createListeners(ListenersType value) {
        // listeners, assertionListeners and requestListeners share ListenersType, which comes from
        // the common package. Each needs its own QName to stay distinct on the wire.
        return new JAXBElement<ListenersType>(_Listeners_QNAME, ListenersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListenersType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "assertionListeners")
    public JAXBElement<ListenersType> createAssertionListeners(ListenersType value) {
        return new JAXBElement<ListenersType>(_AssertionListeners_QNAME, ListenersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AssertionRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "assertionRequest")
    public JAXBElement<AssertionRequestType> createAssertionRequest(AssertionRequestType value) {
        return new JAXBElement<AssertionRequestType>(_AssertionRequest_QNAME, AssertionRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "sourcePlacementRef")
    public JAXBElement<ResourceReferenceType> createSourcePlacementRef(ResourceReferenceType value) {
        return new JAXBElement<ResourceReferenceType>(_SourcePlacementRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListenersType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "requestListeners")
    public JAXBElement<ListenersType> createRequestListeners(ListenersType value) {
        return new JAXBElement<ListenersType>(_RequestListeners_QNAME, ListenersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link AssertionRequestType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "assertionRequired")
    public JAXBElement<AssertionRequestType> createAssertionRequired(AssertionRequestType value) {
        // assertionRequired reuses AssertionRequestType under a different element name from
        // assertionRequest. The two are not interchangeable when read back.
        return new JAXBElement<AssertionRequestType>(_AssertionRequired_QNAME, AssertionRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CollectionReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "requestsRef")
    public JAXBElement<CollectionReferenceType> createRequestsRef(CollectionReferenceType value) {
        return new JAXBElement<CollectionReferenceType>(_RequestsRef_QNAME, CollectionReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ResourceReferenceType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "destinationPlacementRef")
    public JAXBElement<ResourceReferenceType> createDestinationPlacementRef(ResourceReferenceType value) {
        return new JAXBElement<ResourceReferenceType>(_DestinationPlacementRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link java.net.URI }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStoreImpl/2010-10", name = "healthcheckFailoverId")
    @XmlJavaTypeAdapter(UriAdapter.class)
    public JAXBElement<URI> createHealthcheckFailoverId(URI value) {
        // The declared type is URI, and UriAdapter on this method converts it to and from its text
        // form. Removing the adapter would leave JAXB with no binding for java.net.URI here.
        return new JAXBElement<URI>(_HealthcheckFailoverId_QNAME, URI.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RequestStatusReasonType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/mediaStore/2010-10", name = "requestBlocked")
    public JAXBElement<RequestStatusReasonType> createRequestBlocked(RequestStatusReasonType value) {
        return new JAXBElement<RequestStatusReasonType>(_RequestBlocked_QNAME, RequestStatusReasonType.class, null, value);
    }

}
