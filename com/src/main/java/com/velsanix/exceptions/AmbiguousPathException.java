/*
 * An invalid-input error in the "metadata" context whose explanation names the entry type in lower
 * case. A null entity id becomes a null id, while type must be non-null.
 */
package com.velsanix.exceptions;

import com.velsanix.db.MetadataEntry;
import com.velsanix.db.SiteId;

public class AmbiguousPathException extends InvalidInputException {

    public AmbiguousPathException(SiteId entityId, MetadataEntry.EntryType type, String value) {
        super("metadata", entityId != null ? entityId.toString() : null, "ambiguous path to " + type.toString().toLowerCase(), value);
    }
}
