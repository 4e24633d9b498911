package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PackageStrongReference complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageStrongReference", propOrder = {
        "sourcePackage",
        "materialPackage",
        "compositionPackage",
        "_package"
})
public class PackageStrongReference implements Serializable {

    // Fixed serialVersionUID keeps serialized forms compatible while the field set is unchanged.
    private static final long serialVersionUID = 123456789L;

    // propOrder fixes the marshal order as source, material, composition, then the generic
    // package; more than one of these fields may be set at once, since nothing here enforces a
    // single choice.
    @XmlElementRef(name = "SourcePackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourcePackageElement.class)
    protected SourcePackageElement sourcePackage;

    @XmlElementRef(name = "MaterialPackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MaterialPackageElement.class)
    protected MaterialPackageElement materialPackage;

    @XmlElementRef(name = "CompositionPackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CompositionPackageElement.class)
    protected CompositionPackageElement compositionPackage;

    // Named _package because package is a Java keyword; propOrder refers to this field name, so
    // renaming the field requires updating propOrder too.
    @XmlElementRef(name = "Package", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageElement.class)
    protected PackageElement _package;

    /**
     * Gets the value of the sourcePackage property.
     *
     * @return possible object is
     * {@link SourcePackageElement }
     */
    public SourcePackageElement getSourcePackage() {
        return sourcePackage;
    }

    /**
     * Sets the value of the sourcePackage property.
     *
     * @param value allowed object is
     *              {@link SourcePackageElement }
     */
    public void setSourcePackage(SourcePackageElement value) {
        this.sourcePackage = value;
    }

    /**
     * Gets the value of the materialPackage property.
     *
     * @return possible object is
     * {@link MaterialPackageElement }
     */
    public MaterialPackageElement getMaterialPackage() {
        return materialPackage;
    }

    /**
     * Sets the value of the materialPackage property.
     *
     * @param value allowed object is
     *              {@link MaterialPackageElement }
     */
    public void setMaterialPackage(MaterialPackageElement value) {
        this.materialPackage = value;
    }

    /**
     * Gets the value of the compositionPackage property.
     *
     * @return possible object is
     * {@link CompositionPackageElement }
     */
    public CompositionPackageElement getCompositionPackage() {
        return compositionPackage;
    }

    /**
     * Sets the value of the compositionPackage property.
     *
     * @param value allowed object is
     *              {@link CompositionPackageElement }
     */
    public void setCompositionPackage(CompositionPackageElement value) {
        this.compositionPackage = value;
    }

    /**
     * Gets the value of the package property.
     *
     * @return possible object is
     * {@link PackageElement }
     */
    public PackageElement getPackage() {
        // Returns the generic PackageElement slot only; a package held in one of the typed slots
        // above is not returned here.
        return _package;
    }

    /**
     * Sets the value of the package property.
     *
     * @param value allowed object is
     *              {@link PackageElement }
     */
    public void setPackage(PackageElement value) {
        this._package = value;
    }

}
