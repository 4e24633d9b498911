package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Audio component of media info data
 * 
 * <p>Java class for AudioMediaInfoType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AudioMediaInfoType">
 *   &lt;complexContent>
 *     &lt;extension base="BaseMediaInfoType">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AudioMediaInfoType")
public class AudioMediaInfoType
    extends BaseMediaInfoType
    implements Serializable
{

    /**
     * Adds no fields of its own; it exists so JAXB can tell audio media info apart from the base
     * type.
     */
    private final static long serialVersionUID = 10000L;

}
