package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;

/**
 * A request to ingest essence as part of the PA system.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ingestType", propOrder = { "folder", "metadataFile", "files" })
@XmlRootElement(name = "ingest")
public class IngestElement implements Serializable {
	// Shared serialVersionUID across the package.
	private static final long serialVersionUID = 123456789L;
	// The folder element comes from the CEMS namespace, unlike metadataFile and files.
	@XmlElementRef(name = "folder", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderElement.class)
	protected FolderElement folder;
	// Must be created via ObjectFactory.createMetadataFile so the element name is metadataFile
	// rather than file.
	@XmlElementRef(name = "metadataFile", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = JAXBElement.class)
	protected JAXBElement<FileType> metadataFile;
	// The nested files wrapper holds the list of file elements.
	@XmlElementRef(name = "files", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = FilesElement.class)
	protected FilesElement files;
	// Required by the schema, yet left null if absent or not a known IngestTypeEnum value.
	@XmlAttribute(name = "type", required = true)
	protected IngestTypeEnum type;

	/**
	 * Gets the value of the folder property.
	 * 
	 * @return possible object is {@link FolderElement }
	 *         
	 */
	public FolderElement getFolder() {
		return folder;
	}

	/**
	 * Sets the value of the folder property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderElement }
	 *            
	 */
	public void setFolder(FolderElement value) {
		this.folder = value;
	}

	/**
	 * Gets the value of the metadataFile property.
	 * 
	 * @return possible object is {@link FileType }
	 *         
	 */
	public JAXBElement<FileType> getMetadataFile() {
		// Returns null when no metadataFile element was present.
		return metadataFile;
	}

	/**
	 * Sets the value of the metadataFile property.
	 * 
	 * @param value
	 *            allowed object is {@link FileType }
	 *            
	 */
	public void setMetadataFile(JAXBElement<FileType> value) {
		// Null removes metadataFile from marshalled output.
		this.metadataFile = (value);
	}

	/**
	 * Gets the value of the files property.
	 * 
	 * @return possible object is {@link FilesElement }
	 *         
	 */
	public FilesElement getFiles() {
		// Unlike FilesElement.getFiles, this returns null rather than creating an empty wrapper.
		return files;
	}

	/**
	 * Sets the value of the files property.
	 * 
	 * @param value
	 *            allowed object is {@link FilesElement }
	 *            
	 */
	public void setFiles(FilesElement value) {
		// Null omits the files element.
		this.files = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link IngestTypeEnum }
	 *         
	 */
	public IngestTypeEnum getType() {
		// May be null despite the required flag.
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link IngestTypeEnum }
	 *            
	 */
	public void setType(IngestTypeEnum value) {
		this.type = value;
	}

}
