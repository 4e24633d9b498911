package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VideoClipType complex type.</p>
 * <p> The following schema fragment specifies the expected content contained within this class.</p>
 * <p>
 * <pre>
 * &lt;complexType name="VideoClipType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xml.velsanix.com/schema/velsanix}ClipType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VideoClipType")
public class VideoClipType
        extends ClipType
        implements Serializable {

    /**
     * This class adds no fields of its own; all of its state comes from ClipType. It keeps the
     * shared serialVersionUID so stored clips stay readable.
     */
    private final static long serialVersionUID = 10000L;

}
