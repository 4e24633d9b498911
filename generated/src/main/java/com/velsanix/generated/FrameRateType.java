package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FrameRateType complex type.
 *
 * A frame rate, given by a numerator and denominator.
 * Adds no fields; all state is inherited from RationalType.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FrameRateType")
public class FrameRateType
    extends RationalType
    implements Serializable
{

    /**
     * This identifier covers only this class's own serializable fields, of which it declares none.
     */
    private final static long serialVersionUID = 10000L;

}
