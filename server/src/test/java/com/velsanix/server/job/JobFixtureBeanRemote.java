package com.velsanix.server.job;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ShapeType;
import javax.ejb.Remote;

/**
 * The view the tests look the fixture up by, through ClassToXML.getBean. Being a stateless bean,
 * each call runs in a container-managed transaction.
 */
@Remote
public interface JobFixtureBeanRemote {

    /**
     * An item owned by the user with the title (when not null), made as ItemBean.createItem makes
     * one after its licence check, and indexed.
     */
    SiteId createItem(String username, String title) throws RequestException;

    /**
     * An item as createItem makes one, with a shape of the document's components tagged with the
     * tag, whose components hold a new file at the path on the storage; returns the item's and the
     * file's ids.
     */
    SiteId[] createItemWithFile(String username, SiteId storageId, String path, String tag, ShapeType shape) throws RequestException;
}
