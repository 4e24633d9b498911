package uk.co.quarator.fabric.mi.cems.jaxb;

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
 * element interface generated in the uk.co.quarator.fabric.mi.cems.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element name here shares one namespace, and unmarshalling matches on namespace and
	 * local name together, so a mismatch in either part leaves the element unrecognised.
	 */
	private final static QName _Description_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "description");
	private final static QName _ResourceListeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "resourceListeners");
	private final static QName _LocationListeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "locationListeners");
	private final static QName _RequestListeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "requestListeners");
	private final static QName _Listeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "listeners");
	/**
	 * The local name starts with a capital letter, unlike its neighbours; XML names are case
	 * sensitive, so the element must be spelt exactly OrphansFound.
	 */
	private final static QName _FindOrphansRequestElementOrphansFound_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "OrphansFound");
	/**
	 * This name is only bound inside MediaStoreUuidsQueryElement; the same local name under
	 * another parent does not match this declaration.
	 */
	private final static QName _MediaStoreUuidsQueryElementFolderItemUuid_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "folderItemUuid");
	private final static QName _EssenceElementThumbnail_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "thumbnail");
	private final static QName _MediaAssetResponseElementMediaStoreUuid_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", "mediaStoreUuid");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: uk.co.quarator.fabric.mi.cems.jaxb
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link EssenceElement }
	 * 
	 */
	public EssenceElement createEssenceElement() {
		// Each factory method returns a fresh, unshared instance with default field values, so
		// callers must set any required attributes such as id before marshalling.
		return new EssenceElement();
	}

	/**
	 * Create an instance of {@link ThumbnailType }
	 * 
	 */
	public ThumbnailType createThumbnailType() {
		return new ThumbnailType();
	}

	/**
	 * Create an instance of {@link PutElement }
	 * 
	 */
	public PutElement createPutElement() {
		return new PutElement();
	}

	/**
	 * Create an instance of {@link WorkItemType }
	 * 
	 */
	public WorkItemType createWorkItemType() {
		return new WorkItemType();
	}

	/**
	 * Create an instance of {@link IdentificationElement }
	 * 
	 */
	public IdentificationElement createIdentificationElement() {
		return new IdentificationElement();
	}

	/**
	 * Create an instance of {@link PackageElement }
	 * 
	 */
	public PackageElement createPackageElement() {
		return new PackageElement();
	}

	/**
	 * Create an instance of {@link FolderItemElement }
	 * 
	 */
	public FolderItemElement createFolderItemElement() {
		return new FolderItemElement();
	}

	/**
	 * Create an instance of {@link RelatedAssetsElement }
	 * 
	 */
	public RelatedAssetsElement createRelatedAssetsElement() {
		return new RelatedAssetsElement();
	}

	/**
	 * Create an instance of {@link FolderElement }
	 * 
	 */
	public FolderElement createFolderElement() {
		return new FolderElement();
	}

	/**
	 * Create an instance of {@link ChildrenElement }
	 * 
	 */
	public ChildrenElement createChildrenElement() {
		return new ChildrenElement();
	}

	/**
	 * Create an instance of {@link ItemsElement }
	 * 
	 */
	public ItemsElement createItemsElement() {
		return new ItemsElement();
	}

	/**
	 * Create an instance of {@link ItemMetadataElement }
	 * 
	 */
	public ItemMetadataElement createItemMetadataElement() {
		return new ItemMetadataElement();
	}

	/**
	 * Create an instance of {@link RootElement }
	 * 
	 */
	public RootElement createRootElement() {
		return new RootElement();
	}

	/**
	 * Create an instance of {@link LocationElement }
	 * 
	 */
	public LocationElement createLocationElement() {
		return new LocationElement();
	}

	/**
	 * Create an instance of {@link AuthorityForElement }
	 * 
	 */
	public AuthorityForElement createAuthorityForElement() {
		return new AuthorityForElement();
	}

	/**
	 * Create an instance of {@link ProjectElement }
	 * 
	 */
	public ProjectElement createProjectElement() {
		return new ProjectElement();
	}

	/**
	 * Create an instance of {@link MeshElement }
	 * 
	 */
	public MeshElement createMeshElement() {
		return new MeshElement();
	}

	/**
	 * Create an instance of {@link FoldersElement }
	 * 
	 */
	public FoldersElement createFoldersElement() {
		return new FoldersElement();
	}

	/**
	 * Create an instance of {@link IdentificationsElement }
	 * 
	 */
	public IdentificationsElement createIdentificationsElement() {
		return new IdentificationsElement();
	}

	/**
	 * Create an instance of {@link FolderItemRefElement }
	 * 
	 */
	public FolderItemRefElement createFolderItemRefElement() {
		return new FolderItemRefElement();
	}

	/**
	 * Create an instance of {@link FolderItemsElement }
	 * 
	 */
	public FolderItemsElement createFolderItemsElement() {
		return new FolderItemsElement();
	}

	/**
	 * Create an instance of {@link BatchWorkRequestElement }
	 * 
	 */
	public BatchWorkRequestElement createBatchWorkRequestElement() {
		return new BatchWorkRequestElement();
	}

	/**
	 * Create an instance of {@link DeleteElement }
	 * 
	 */
	public DeleteElement createDeleteElement() {
		return new DeleteElement();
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
	 * Create an instance of {@link FindOrphansRequestElement }
	 * 
	 */
	public FindOrphansRequestElement createFindOrphansRequestElement() {
		return new FindOrphansRequestElement();
	}

	/**
	 * Create an instance of {@link Results }
	 * 
	 */
	public Results createResults() {
		return new Results();
	}

	/**
	 * Create an instance of {@link MoveToProjectRequestElement }
	 * 
	 */
	public MoveToProjectRequestElement createMoveToProjectRequestElement() {
		return new MoveToProjectRequestElement();
	}

	/**
	 * Create an instance of {@link BatchImportRequestElement }
	 * 
	 */
	public BatchImportRequestElement createBatchImportRequestElement() {
		return new BatchImportRequestElement();
	}

	/**
	 * Create an instance of {@link MediaStoreUuidsQueryResponseElement }
	 * 
	 */
	public MediaStoreUuidsQueryResponseElement createMediaStoreUuidsQueryResponseElement() {
		return new MediaStoreUuidsQueryResponseElement();
	}

	/**
	 * Create an instance of {@link MediaAssetResponseElement }
	 * 
	 */
	public MediaAssetResponseElement createMediaAssetResponseElement() {
		return new MediaAssetResponseElement();
	}

	/**
	 * Create an instance of {@link PackagesElement }
	 * 
	 */
	public PackagesElement createPackagesElement() {
		return new PackagesElement();
	}

	/**
	 * Create an instance of {@link ContentEntityElement }
	 * 
	 */
	public ContentEntityElement createContentEntityElement() {
		return new ContentEntityElement();
	}

	/**
	 * Create an instance of {@link MediaStoreUuidsQueryElement }
	 * 
	 */
	public MediaStoreUuidsQueryElement createMediaStoreUuidsQueryElement() {
		return new MediaStoreUuidsQueryElement();
	}

	/**
	 * Create an instance of {@link ProjectsElement }
	 * 
	 */
	public ProjectsElement createProjectsElement() {
		return new ProjectsElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "description")
	public JAXBElement<String> createDescription(String value) {
		// A null scope declares a global element, so a description element is recognised wherever
		// a reference to it appears, as in ProjectElement.
		return new JAXBElement<>(_Description_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListenersType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "resourceListeners")
	public JAXBElement<ListenersType> createResourceListeners(ListenersType value) {
		// The four listener elements all wrap ListenersType and differ only in their QName, so the
		// factory method that builds the wrapper decides which element name is written.
		return new JAXBElement<>(_ResourceListeners_QNAME, ListenersType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListenersType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "locationListeners")
	public JAXBElement<ListenersType> createLocationListeners(
			ListenersType value) {
		return new JAXBElement<>(_LocationListeners_QNAME, ListenersType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListenersType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "requestListeners")
	public JAXBElement<ListenersType> createRequestListeners(ListenersType value) {
		return new JAXBElement<>(_RequestListeners_QNAME, ListenersType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListenersType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "listeners")
	public JAXBElement<ListenersType> createListeners(ListenersType value) {
		return new JAXBElement<>(_Listeners_QNAME, ListenersType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Results }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "OrphansFound", scope = FindOrphansRequestElement.class)
	public JAXBElement<Results> createFindOrphansRequestElementOrphansFound(
			Results value) {
		// Passing FindOrphansRequestElement as the scope restricts this declaration to
		// OrphansFound elements nested inside that parent.
		return new JAXBElement<>(_FindOrphansRequestElementOrphansFound_QNAME, Results.class, FindOrphansRequestElement.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link URI }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "folderItemUuid", scope = MediaStoreUuidsQueryElement.class)
	@XmlJavaTypeAdapter(UriAdapter.class)
	public JAXBElement<URI> createMediaStoreUuidsQueryElementFolderItemUuid(
			URI value) {
		// The URI value is converted to and from text by UriAdapter, so any parsing failure comes
		// from that adapter.
		return new JAXBElement<>(_MediaStoreUuidsQueryElementFolderItemUuid_QNAME, URI.class, MediaStoreUuidsQueryElement.class,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ThumbnailType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "thumbnail", scope = EssenceElement.class)
	public JAXBElement<ThumbnailType> createEssenceElementThumbnail(
			ThumbnailType value) {
		// This thumbnail declaration only applies inside EssenceElement; anywhere else the element
		// is not bound through this method.
		return new JAXBElement<>(_EssenceElementThumbnail_QNAME, ThumbnailType.class, EssenceElement.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link URI }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", name = "mediaStoreUuid", scope = MediaAssetResponseElement.class)
	@XmlJavaTypeAdapter(UriAdapter.class)
	public JAXBElement<URI> createMediaAssetResponseElementMediaStoreUuid(
			URI value) {
		// This uses the same UriAdapter conversion as folderItemUuid, but the element is only
		// recognised inside MediaAssetResponseElement.
		return new JAXBElement<>(_MediaAssetResponseElementMediaStoreUuid_QNAME, URI.class, MediaAssetResponseElement.class,
				value);
	}

}
