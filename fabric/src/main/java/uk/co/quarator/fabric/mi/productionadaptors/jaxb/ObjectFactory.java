package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content
 * interface and Java element interface generated in the
 * uk.co.quarator.fabric.mi.productionadaptors.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {
	/**
	 * Both QNames use this package's namespace; they decide the element name written for a
	 * FileType value.
	 */
	private final static QName _MetadataFile_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11",
			"metadataFile");
	/**
	 * The same FileType is written as file or metadataFile only according to which QName wraps it.
	 */
	private final static QName _File_QNAME = new QName(
			"http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11",
			"file");

	/**
	 * Create a new ObjectFactory that can be used to create new
	 * instances of schema derived classes for package:
	 * uk.co.quarator.fabric.mi.productionadaptors.jaxb
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link IngestEssenceElement }
	 * 
	 */
	public IngestEssenceElement createIngestEssenceElement() {
		// JAXB discovers the bindable classes through these factory methods, so a new root class
		// needs a method here.
		return new IngestEssenceElement();
	}

	/**
	 * Create an instance of {@link FilesElement }
	 * 
	 */
	public FilesElement createFilesElement() {
		return new FilesElement();
	}

	/**
	 * Create an instance of {@link FileType }
	 * 
	 */
	public FileType createFileType() {
		return new FileType();
	}

	/**
	 * Create an instance of {@link CemsCreateFolderItemElement }
	 * 
	 */
	public CemsCreateFolderItemElement createCemsCreateFolderItemElement() {
		return new CemsCreateFolderItemElement();
	}

	/**
	 * Create an instance of {@link MsLoadRequestElement }
	 * 
	 */
	public MsLoadRequestElement createMsLoadRequestElement() {
		return new MsLoadRequestElement();
	}

	/**
	 * Create an instance of {@link ParentAssetElement }
	 * 
	 */
	public ParentAssetElement createParentAssetElement() {
		return new ParentAssetElement();
	}

	/**
	 * Create an instance of {@link IngestElement }
	 * 
	 */
	public IngestElement createIngestElement() {
		return new IngestElement();
	}

	/**
	 * Create an instance of {@link CemsCreateRenditionElement }
	 * 
	 */
	public CemsCreateRenditionElement createCemsCreateRenditionElement() {
		return new CemsCreateRenditionElement();
	}

	/**
	 * Create an instance of {@link CemsCreateThumbnailElement }
	 * 
	 */
	public CemsCreateThumbnailElement createCemsCreateThumbnailElement() {
		return new CemsCreateThumbnailElement();
	}

	/**
	 * Create an instance of {@link SendToDesktopEditElement }
	 * 
	 */
	public SendToDesktopEditElement createSendToDesktopEditElement() {
		// Needed for the context to know SendToDesktopEditElement even though nothing else here
		// refers to it.
		return new SendToDesktopEditElement();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", name = "metadataFile")
	public JAXBElement<FileType> createMetadataFile(FileType value) {
		// Null scope makes this a global element; value may be null, which marshals as an empty or
		// nil element.
		return new JAXBElement<FileType>(_MetadataFile_QNAME, FileType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FileType }
	 * {@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", name = "file")
	public JAXBElement<FileType> createFile(FileType value) {
		// Use this for entries in FilesElement and MsLoadRequestElement; createMetadataFile would
		// give the wrong element name.
		return new JAXBElement<FileType>(_File_QNAME, FileType.class, null,
				value);
	}

}
