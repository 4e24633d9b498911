/*
 * Hands a file transfer to a separately deployed SiteTransferManager found by its JNDI name,
 * instead of copying bytes itself. The constructor stores the bean name along with item, shape,
 * destination and parameter data. When the base class runs transfer(), the bean is looked up and a
 * SiteTransferPackage is built from the site's connection details and these fields. The package is
 * then passed to the bean's startTransfer. Lookup failures are wrapped as IOException, so the base
 * class reports them as a failed transfer.
 */
package com.velsanix.site.file.transfer;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.site.Site;
import com.velsanix.site.SiteTransferManager;
import com.velsanix.site.SiteTransferPackage;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;

public class SiteFileCustomTransferManager extends SiteFileTransferManager {

    private String beanName;

    private SiteId itemId;

    private SiteId shapeId;

    private List<String> destinationUris;

    private SimpleMetadataType additionalParameters;

    private String remoteUri;

    /**
     * Resolves the name through a new InitialContext on each call. A missing name and an object of
     * the wrong type both become InvalidInputException, so callers see one error kind for either
     * case.
     */
    public static SiteTransferManager lookupBean(String beanName) throws RequestException {
        VidiLogger.log(SiteFileCustomTransferManager.class, "Looking up bean " + beanName);

        Object bean = null;
        try {
            bean = new InitialContext().lookup(beanName);
        } catch (NamingException ex) {
            VidiLogger.log(SiteFileCustomTransferManager.class, "Couldn't find bean " + beanName);
            throw new InvalidInputException("SiteFileRule", "Couldn't find bean: " + beanName);
        }

        // The instanceof test also rejects a null lookup result, so the cast below never returns
        // null.
        if (!(bean instanceof SiteTransferManager)) {
            VidiLogger.log(SiteFileCustomTransferManager.class, "Not instance of SiteTransferManager: " + beanName);
            throw new InvalidInputException("SiteFileRule", "Bean " + beanName + " must implement the SiteTransferManager interface");
        }

        return (SiteTransferManager) bean;
    }

    public SiteFileCustomTransferManager(Site site, SiteId fileId, Pair<URI, String> destinationPair, String beanName, SiteId itemId, SiteId shapeId, List<String> destinationUris, String remoteUri, SimpleMetadataType additionalParameters) {
        super(site, fileId, destinationPair);

        this.beanName = beanName;
        this.itemId = itemId;
        this.shapeId = shapeId;
        this.destinationUris = destinationUris;
        this.remoteUri = remoteUri;
        this.additionalParameters = additionalParameters;
    }

    /**
     * Flattens the optional metadata into a key-to-value map, where the last field wins for a
     * repeated key. A null additionalParameters gives an empty map, not null.
     */
    private SiteTransferPackage createTransferPackage() {
        Map<String, String> parameters = new HashMap<String, String>();
        if (additionalParameters != null) {
            for (SimpleMetadataType.Field field : additionalParameters.getField()) {
                parameters.put(field.getKey(), field.getValue());
            }
        }
        // The ids become strings by concatenation with "", so a null id turns into the text "null"
        // rather than null.
        SiteTransferPackage transferPackage = new SiteTransferPackage(getSite().getSite(), getSite().getUri(), getSite().getUsername(), getSite().getPassword(), itemId + "", shapeId + "", getFileId() + "", destinationUris, remoteUri, parameters);
        return transferPackage;
    }

    @Override
    protected void transfer() throws IOException {
        SiteTransferManager manager = null;
        try {
            // RequestException is checked, but transfer() may only throw IOException, hence the
            // wrap.
            manager = lookupBean(beanName);
        } catch (RequestException ex) {
            throw new IOException(ex);
        }
        manager.startTransfer(createTransferPackage());
    }
}
