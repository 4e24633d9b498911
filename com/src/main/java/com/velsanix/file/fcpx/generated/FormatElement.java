/*
 * Binds a format resource whose id other elements name in their format attribute. JAXB fills the
 * fields directly from the attributes, so width, height and frame duration stay unparsed strings,
 * and any attribute that is absent is null. A caller that needs numbers must convert the text
 * itself and handle null or malformed values.
 */
package com.velsanix.file.fcpx.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A video format: frame duration, field order and frame size.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "format")
public class FormatElement implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only for schema generation; an input without it still unmarshals, with id null.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "name")
    protected String name;
    /**
     * Kept as the document's text; this class derives no rate from it.
     */
    @XmlAttribute(name = "frameDuration")
    protected String frameDuration;
    @XmlAttribute(name = "fieldOrder")
    protected String fieldOrder;
    @XmlAttribute(name = "width")
    protected String width;
    @XmlAttribute(name = "height")
    protected String height;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getFrameDuration() {
        return frameDuration;
    }

    public void setFrameDuration(String value) {
        this.frameDuration = value;
    }

    public String getFieldOrder() {
        return fieldOrder;
    }

    public void setFieldOrder(String value) {
        this.fieldOrder = value;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String value) {
        this.width = value;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String value) {
        this.height = value;
    }
}
