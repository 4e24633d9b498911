package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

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
 * <p>Java class for UserDataModeArray complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="UserDataModeArray">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}UserDataModeType" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDataModeArray", propOrder = {
    "userDataModeTypes"
})
@XmlRootElement(name = "UserDataMode")
public class UserDataModeElement implements Serializable {
	
	// This uses the shared serialVersionUID of the generated classes in this package.
	private final static long serialVersionUID = 123456789L;
	
    // The class maps the UserDataModeArray type but is rooted at the UserDataMode element. Items
    // are wrapped in JAXBElement so the element name travels with each value.
    @XmlElementRef(name = "UserDataModeType", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = JAXBElement.class)
    protected List<JAXBElement<UserDataModeType>> userDataModeTypes;

    /**
     * Gets the value of the userDataModeTypes property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userDataModeTypes property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getUserDataModeTypes().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link UserDataModeType }{@code >}
     *
     *
     */
    public List<JAXBElement<UserDataModeType>> getUserDataModeTypes() {
        // The list is created lazily, so this getter never returns null, even for an empty
        // UserDataMode element.
        if (userDataModeTypes == null) {
            userDataModeTypes = new ArrayList<JAXBElement<UserDataModeType>>();
        }
        // The live list is returned; appended items are marshalled in list order.
        return this.userDataModeTypes;
    }

}
