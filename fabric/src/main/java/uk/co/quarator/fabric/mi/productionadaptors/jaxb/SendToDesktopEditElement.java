package uk.co.quarator.fabric.mi.productionadaptors.jaxb;

import java.io.Serializable;
import java.net.URI;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemsElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FoldersElement;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

/**
 * Element to provide the information on a CEMS resource (folder or folder
 * item) that needs to be sent to the Fabric Desktop Edit agent for editing.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sendToDesktopEditType", propOrder = { "folders", "folderItems" })
@XmlRootElement(name = "sendToDesktopEdit")
public class SendToDesktopEditElement implements Serializable {
	/**
	 * Serialisation, version 123456789
	 */
	private static final long serialVersionUID = 123456789L;
	// The folders and folderItems elements both come from the CEMS namespace; per propOrder
	// folders is written first.
	@XmlElementRef(name = "folders", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FoldersElement.class)
	protected FoldersElement folders;
	// Either this or folders may be null; nothing here requires both to be present.
	@XmlElementRef(name = "folderItems", namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/cems/2010-11", type = FolderItemsElement.class)
	protected FolderItemsElement folderItems;
	// The adapter converts between attribute text and URI; required is not checked on unmarshal.
	@XmlAttribute(name = "projectId", required = true)
	@XmlJavaTypeAdapter(UriAdapter.class)
	protected URI projectId;
	// Required by the schema, yet a missing attribute leaves username null.
	@XmlAttribute(name = "username", required = true)
	protected String username;

	/**
	 * Gets the value of the folders property.
	 * 
	 * @return possible object is {@link FoldersElement }
	 *         
	 */
	public FoldersElement getFolders() {
		// Returns null when no folders element was present.
		return folders;
	}

	/**
	 * Sets the value of the folders property.
	 * 
	 * @param value
	 *            allowed object is {@link FoldersElement }
	 *            
	 */
	public void setFolders(FoldersElement value) {
		this.folders = value;
	}

	/**
	 * Gets the value of the folderItems property.
	 * 
	 * @return possible object is {@link FolderItemsElement }
	 *         
	 */
	public FolderItemsElement getFolderItems() {
		// Returns null when no folderItems element was present.
		return folderItems;
	}

	/**
	 * Sets the value of the folderItems property.
	 * 
	 * @param value
	 *            allowed object is {@link FolderItemsElement }
	 *            
	 */
	public void setFolderItems(FolderItemsElement value) {
		this.folderItems = value;
	}

	/**
	 * Gets the value of the projectId property.
	 * 
	 * @return possible object is {@link URI }
	 *         
	 */
	public URI getProjectId() {
		// May be null if the attribute was absent.
		return projectId;
	}

	/**
	 * Sets the value of the projectId property.
	 * 
	 * @param value
	 *            allowed object is {@link URI }
	 *            
	 */
	public void setProjectId(URI value) {
		this.projectId = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 *         
	 */
	public String getUsername() {
		// May be null if the attribute was absent.
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setUsername(String value) {
		this.username = value;
	}

}
