/*
 * Remote EJB contract for storing a parsed document's metadata on an item, implemented by
 * DocumentBean.
 */
package com.velsanix.document;

import com.velsanix.document.model.Document;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;

import javax.ejb.Remote;

@Remote
public interface DocumentBeanRemote {
    public void setDocumentMetadata(Identifier itemId, Document document) throws RequestException;
}
