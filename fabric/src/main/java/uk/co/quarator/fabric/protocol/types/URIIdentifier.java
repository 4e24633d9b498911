/*
 * Wraps a URI as a serializable identifier whose string form is the URI's own.
 */
package uk.co.quarator.fabric.protocol.types;

import java.io.Serializable;
import java.net.URI;

public class URIIdentifier implements Serializable {
    protected URI externalId;

    public URIIdentifier(URI externalId) {

        this.externalId = externalId;

    }


    public URI getExternalId() {
        return externalId;
    }

    @Override
    public String toString() {
        // A null URI passes the constructor unchecked, so this throws NullPointerException.
        return externalId.toString();
    }
}
