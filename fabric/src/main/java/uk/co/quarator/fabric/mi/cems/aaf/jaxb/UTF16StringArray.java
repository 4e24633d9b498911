package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UTF16StringArray complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * <complexType name="UTF16StringArray">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://www.smpte-ra.org/schemas/2001-2/2007/aaf}Character" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTF16StringArray", propOrder = {
    "characters"
})
public class UTF16StringArray implements Serializable {
	
    // This uses the shared serialVersionUID of the generated classes in this package.
    private final static long serialVersionUID = 123456789L;
    // Entries are CharacterElement roots rather than raw strings. The schema allows zero or more,
    // so an empty list is valid.
    @XmlElementRef(name = "Character", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CharacterElement.class)
    protected List<CharacterElement> characters;

    /**
     * Gets the value of the characters property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the characters property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCharacters().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CharacterElement }
     *
     *
     */
    public List<CharacterElement> getCharacters() {
        // The list is created lazily on first access, so this getter never returns null.
        if (characters == null) {
            characters = new ArrayList<CharacterElement>();
        }
        // The live list is returned; order in it is the order in which Character elements are
        // written.
        return this.characters;
    }

}
