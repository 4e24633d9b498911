package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A rational timebase definitions, given by a numerator and denominator
 * 
 * <p>Java class for TimeBaseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="TimeBaseType">
 *   <complexContent>
 *     <extension base="rationalType">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeBaseType")
public class TimeBaseType
    extends RationalType
    implements Serializable
{

    /**
     * Adds no fields; all numerator and denominator state is inherited from RationalType.
     */
    private final static long serialVersionUID = 10000L;

}
