package uk.co.quarator.fabric.mi.cems.aaf.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *       <Related UML Class Details>
 *         Name:
 *         Description: The root of the file
 *           Abstract: false
 *         </Related UML Class Details>
 *       <Related UML Class Generalization Details>
 *         Superclass: UML Collection type for PackageStrongReferenceSet
 *         Subclasses:
 *         </Related UML Class Generalization Details>
 *       <Related UML Class Attributes>
 *         <Related UML Attribute Details>
 *          Name: CompositionPackage
 *         Description: The root content package for this file
 *         </Related UML Attribute Details>
 *       </Related UML Class Attribute>
 *       <Related UML Class Attributes>
 *         <Related UML Attribute Details>
 *          Name: Packages
 *         Description: All the packages in this file
 *         </Related UML Attribute Details>
 *       </Related UML Class Attribute>
 *       </Related UML Class>
 * */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageStrongReferenceSet", propOrder = {
    "packagesAndCompositionPackagesAndMaterialPackages"
})
@XmlRootElement(name = "Packages")
public class PackagesElement implements Serializable {

    private static final long serialVersionUID = 123456789L;
    
    // This can be one of the concrete PackageElement types, or a plain old PackageElement.
    @XmlElementRefs({
        // Each entry maps one element name to one class, so a CompositionPackage is read as
        // CompositionPackageElement and not as the plain PackageElement. Removing an entry makes
        // JAXB skip that element.
        @XmlElementRef(name = "CompositionPackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = CompositionPackageElement.class),
        @XmlElementRef(name = "MaterialPackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = MaterialPackageElement.class),
        @XmlElementRef(name = "Package", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = PackageElement.class),
        @XmlElementRef(name = "SourcePackage", namespace = "http://www.smpte-ra.org/schemas/2001-2/2007/aaf", type = SourcePackageElement.class)
    })
    protected List<Serializable> packagesAndCompositionPackagesAndMaterialPackages;

    // This never returns null. An empty list marshals as an empty Packages element.
    public List<Serializable> getPackagesAndCompositionPackagesAndMaterialPackages() {
        // The check is lazy because JAXB fills the field directly through field access, and a
        // document with no packages leaves it null.
        if (packagesAndCompositionPackagesAndMaterialPackages == null) {
            packagesAndCompositionPackagesAndMaterialPackages = new ArrayList<Serializable>();
        }
        return this.packagesAndCompositionPackagesAndMaterialPackages;
    }

}
