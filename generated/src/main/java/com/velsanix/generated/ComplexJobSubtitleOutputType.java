/*
 * Gives subtitle outputs their own JAXB type under the shared output base, inheriting every field
 * and adding none, so a connection's subtitleOutput element can be typed apart from audio and
 * video.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComplexJobSubtitleOutputType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplexJobSubtitleOutputType")
public class ComplexJobSubtitleOutputType
    extends ComplexJobOutputType
    implements Serializable
{

    /**
     * Serialization checks this class's version separately from the base class, so this value must
     * change if this class's serialized form changes.
     */
    private final static long serialVersionUID = 10000L;

}
