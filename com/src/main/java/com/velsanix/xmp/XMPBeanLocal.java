/*
 * Local EJB contract for importing XMP onto an item, from a media shape's metadata or from a given
 * string.
 */
package com.velsanix.xmp;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.xmp.exception.XMPParseException;

import javax.ejb.Local;

@Local
public interface XMPBeanLocal {
    void parseXMP(Item item, MediaShape shape);
    void parseXMP(Item item, String xmp) throws XMPParseException, RequestException;
}
