package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A collection of files to be processed by the media infrastructure.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filesType", propOrder = { "files" })
@XmlRootElement(name = "files")
public class FilesElement implements Serializable {

	// Shared serialVersionUID; keep stable unless the serialised shape changes.
	private static final long serialVersionUID = 123456789L;
	// Each list entry is wrapped as a JAXBElement so it carries the "file" element name created by
	// ObjectFactory.createFile.
	@XmlElementRef(name = "file", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/pa/2010-11", type = JAXBElement.class)
	protected List<JAXBElement<FileType>> files;

	/**
	 * Gets the value of the files property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the files property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFiles().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JAXBElement }{@code <}{@link FileType }{@code >} {@link FileType }
	 * 
	 * 
	 */
	public List<JAXBElement<FileType>> getFiles() {
		// Lazily created so callers always get a non-null list, even when no file elements were
		// present.
		if (files == null) {
			// The same list is kept and returned on later calls, so changes through the getter are
			// what get marshalled.
			files = new ArrayList<JAXBElement<FileType>>();
		}
		return this.files;
	}
}
