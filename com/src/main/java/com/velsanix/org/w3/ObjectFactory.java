package com.velsanix.org.w3;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the XML Schema model objects; its presence lets a JAXBContext be made from the package
 * name.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Schema createSchema() {
        return new Schema();
    }

    public ComplexType createComplexType() {
        return new ComplexType();
    }

    public Element createElement() {
        return new Element();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public SimpleContent createSimpleContent() {
        return new SimpleContent();
    }

    public SimpleExplicitGroup createSimpleExplicitGroup() {
        return new SimpleExplicitGroup();
    }

    public SimpleExtensionType createSimpleExtensionType() {
        return new SimpleExtensionType();
    }

}
