package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The reel's name, as written in the timecode of a clip or file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "reel")

public class ReelElement implements Serializable {

	// The serialVersionUID is fixed for serialization compatibility.
	private static final long serialVersionUID = 123456789L;
    // With field access and no annotation, name is read and written as a child element called
    // name. A null name leaves it out.
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
