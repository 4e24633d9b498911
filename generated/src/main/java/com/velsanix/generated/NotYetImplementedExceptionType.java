/*
 * Empty JAXB-bound serializable type whose XML form carries no child elements or attributes, only
 * its schema type name.
 */
package com.velsanix.generated;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotYetImplementedExceptionType")
public class NotYetImplementedExceptionType
    implements Serializable
{

    /**
     * Changing this value stops previously serialized instances from deserializing.
     */
    private final static long serialVersionUID = 10000L;

}
