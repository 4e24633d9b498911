package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the {@code importoptions} element.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { })
@XmlRootElement(name = "importoptions")
public class ImportoptionsElement implements Serializable{

	// Shared serialVersionUID constant for this element.
	private static final long serialVersionUID = 123456789L;
	
	// Each import option is a raw string child element, not a boolean. The field names, all lower
	// case, must match the XML element names.
	protected String createnewproject;
    protected String targetprojectname;
    protected String defsequencepresetname;
    protected String displaynonfatalerrors;
    protected String filterreconnectmediafiles;
    protected String filterincludemarkers;
    protected String filterincludeeffects;
    protected String filterincludesequencesettings;
    // This is stored as text only. Nothing in this class acts on it or deletes any file.
    protected String deletethisxmlfileatimport;
    protected String createfcpprojectatxmlfilepath;

    /**
     * @return the createNewProject
     */
	public String getCreatenewproject() {
		return createnewproject;
	}

	/**
	 * @param value the createNewProject to set
	 */
	public void setCreatenewproject(String value) {
		this.createnewproject = value;
	}

	/**
	 * @return the targetProjectName
	 */
	public String getTargetprojectname() {
		return targetprojectname;
	}
	
	/**
	 * @param value the targetProjectName to set
	 */
	public void setTargetprojectname(String value) {
		this.targetprojectname = value;
	}

	/**
	 * @return the defSequencePresetName
	 */
	public String getDefsequencepresetname() {
		return defsequencepresetname;
	}

	/**
	 * @param value the defSequencePresetName to set
	 */
	public void setDefsequencepresetname(String value) {
		this.defsequencepresetname = value;
	}

	/**
	 * @return the displayNonFatalErrors
	 */
	public String getDisplaynonfatalerrors() {
		return displaynonfatalerrors;
	}

	/**
	 * @param value the displayNonFatalErrors to set
	 */
	public void setDisplaynonfatalerrors(String value) {
		this.displaynonfatalerrors = value;
	}

	/**
	 * @return the filterReconnectMediaFiles
	 */
	public String getFilterreconnectmediafiles() {
		return filterreconnectmediafiles;
	}

	/**
	 * @param value the filterReconnectMediaFiles to set
	 */
	public void setFilterreconnectmediafiles(String value) {
		this.filterreconnectmediafiles = value;
	}

	/**
	 * @return the filterIncludeMarkers
	 */
	public String getFilterincludemarkers() {
		return filterincludemarkers;
	}

	/**
	 * @param value the filterIncludeMarkers to set
	 */
	public void setFilterincludemarkers(String value) {
		this.filterincludemarkers = value;
	}

	/**
	 * @return the filterIncludeEffects
	 */
	public String getFilterincludeeffects() {
		return filterincludeeffects;
	}

	/**
	 * @param value the filterIncludeEffects to set
	 */
	public void setFilterincludeeffects(String value) {
		this.filterincludeeffects = value;
	}

	/**
	 * @return the filterIncludeSequenceSettings
	 */
	public String getFilterincludesequencesettings() {
		return filterincludesequencesettings;
	}

	/**
	 * @param value the filterIncludeSequenceSettings to set
	 */
	public void setFilterincludesequencesettings(String value) {
		this.filterincludesequencesettings = value;
	}

	/**
	 * @return the deleteThisXMLFileAtImport
	 */
	public String getDeletethisxmlfileatimport() {
		return deletethisxmlfileatimport;
	}

	/**
	 * @param value the deleteThisXMLFileAtImport to set
	 */
	public void setDeletethisxmlfileatimport(String value) {
		this.deletethisxmlfileatimport = value;
	}

	/**
	 * @return the createFCPProjectAtXMLFilePath
	 */
	public String getCreatefcpprojectatxmlfilepath() {
		return createfcpprojectatxmlfilepath;
	}

	/**
	 * @param value the createFCPProjectAtXMLFilePath to set
	 */
	public void setCreatefcpprojectatxmlfilepath(String value) {
		this.createfcpprojectatxmlfilepath = value;
	}
    
}
