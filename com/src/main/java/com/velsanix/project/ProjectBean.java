/*
 * Imports editing-project files and manages project collections, project versions and their
 * definitions, each version stored once per format. A project is a collection carrying a Project;
 * each version is a child collection carrying a ProjectVersion, linked to the clip items it uses
 * and to placeholder items that hold its sequences. An import reads the whole file and lets the
 * format bean inspect it. It then picks a repository item for each clip asset through
 * findMatchingItem, writes each choice back into the caller's essence mappings, optionally
 * registers external identifiers, and finally stores project and sequence definitions. The public
 * import methods mark the transaction rollback-only on any RequestException, so work already done
 * in this bean's transaction is undone.
 */
package com.velsanix.project;

import com.sun.jersey.core.util.ReaderWriter;
import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Collection;
import com.velsanix.db.CollectionToCollection;
import com.velsanix.db.CollectionToItem;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanRemote;
import com.velsanix.externalid.Identifier;
import com.velsanix.fcp.FinalCutParser;
import com.velsanix.generated.AssetMappingType;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExternalIdentifierNamespaceType;
import com.velsanix.generated.FileMappingType;
import com.velsanix.generated.FileReferenceType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.ProjectType;
import com.velsanix.generated.ProjectVersionType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project.Format;
import com.velsanix.project.format.ProjectFileReader;
import com.velsanix.project.format.ProjectFormatBean;
import com.velsanix.project.format.ProjectFormatBeanLocal;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;

/**
 * Stateless session bean; it keeps no state between calls, and everything it changes lives in the
 * persistence context or in the injected beans.
 */
@Stateless
public class ProjectBean implements ProjectBeanLocal, ProjectBeanRemote {
    
    // <editor-fold defaultstate="collapsed" desc="EJBs">
    @PersistenceContext
    private EntityManager em;
    /**
     * Used only by the two import wrappers to mark the current container transaction for rollback.
     */
    @Resource
    private SessionContext sessionContext;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private SequenceBeanLocal sequenceBean;
    @EJB
    private ProjectFormatBeanLocal formatBean;
    @EJB
    private ExternalIdentifierBeanRemote idBean;
    /**
     * Used only to read the stored hash of a file when an asset's file reference carries no hash
     * of its own.
     */
    @EJB
    private StorageBeanLocal storageBean;
    // </editor-fold>
    
    private Collection getProjectCollection(final SiteId collectionId) throws RequestException {
        // Lookup failures come from the collection bean; this method only adds the check that a
        // Project is attached.
        final Collection collection = collectionBean.getCollection(collectionId);
        
        // A plain collection or a version collection has no Project, so passing a version id where
        // a project id is expected fails here with invalid input rather than not found.
        if (collection.getProject() == null) {
            throw new InvalidInputException("collection", collectionId,
                    "The specified collection does not contain a project", null);
        }
        
        return collection;
    }
    
    private Collection getProjectVersionCollection(final SiteId collectionId) throws RequestException {
        final Collection collection = collectionBean.getCollection(collectionId);
        
        // Project collections carry a Project rather than a ProjectVersion, so they are rejected
        // here; this keeps every version accessor below from working on a project collection.
        if (collection.getProjectVersion() == null) {
            throw new InvalidInputException("collection", collectionId,
                    "The specified collection does not contain a project version.", null);
        }
        
        return collection;
    }
    
    @Override
    public SiteId createProject(final ProjectType document, final String username) throws RequestException {
        // The new collection takes the document's name, and the Project entity is given the same
        // name, so both carry the same title.
        final Collection collection = collectionBean.createCollection(username, document.getName(), null, null);
        final Project project = new Project(em, collection);
        project.setName(document.getName());
        // Metadata is inserted only after the Project is persisted, and it is attached to the
        // collection rather than to the Project entity.
        em.persist(project);
        
        if (document.isSetMetadata()) {
            metadataBean.insertCollectionMetadata(document.getMetadata(), collection, null, username);
        }
        
        return collection.getId();
    }
    
    @Override
    public SiteId createProjectVersion(final SiteId collectionId, final ProjectVersionType document, final String username)
            throws RequestException {
        // Fails before anything is created if the target is not a project collection.
        final Collection projectCollection = getProjectCollection(collectionId);
        
        // A Set collapses repeated item ids, so an item listed twice in the document is linked to
        // the version only once.
        final Set<SiteId> itemIds = new HashSet<SiteId>();
        for (final ProjectVersionType.Item item : document.getItem()) {
            try {
                itemIds.add(new SiteId(item.getId()));
            } catch (SiteId.SiteIdParseException ex) {
                // A malformed id aborts the call before any database lookup or any write.
                throw ex.toRequestException();
            }
        }
        
        // All items are fetched in one query; the loop below then checks that every requested id
        // came back.
        final List<Item> items = Item.getItems(em, itemIds, false, false, false, false, false);
        for (final ProjectVersionType.Item item : document.getItem()) {
            boolean found = false;
            for (final Item i : items) {
                // The comparison is on string form, because the document holds ids as strings. For
                // example, a document listing ids A and B where only A exists fails here with not
                // found for B.
                if (item.getId().equals(i.getId().toString())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new NotFoundException("item", item.getId());
            }
        }
        
        // The version collection is created with no name; it is tied to the project only by the
        // parent relationship made below.
        final Collection versionCollection = collectionBean.createCollection(username, null, null, null);
        final ProjectVersion version = new ProjectVersion(em, versionCollection);
        
        if (document.isSetMetadata()) {
            metadataBean.insertCollectionMetadata(document.getMetadata(), versionCollection, null, username);
        }
        
        final CollectionToCollection r = new CollectionToCollection(projectCollection, versionCollection);
        r.create();
        
        for (final Item item : items) {
            final CollectionToItem relationship = new CollectionToItem(versionCollection, item);
            relationship.create();
        }
        
        for (final SequenceType sequenceDocument : document.getSequence()) {
            // Each sequence in the document gets its own new placeholder item, which is persisted
            // and linked to the version before the sequence is stored on it.
            final Pair<Item, MediaShape> itemPair = itemBean.createPlaceholderItem(null, username, null, 1, 0, 0, null);
            em.persist(itemPair.getFirst());
            
            final CollectionToItem relationship = new CollectionToItem(versionCollection, itemPair.getFirst());
            relationship.create();
            
            final Sequence sequence = sequenceBean.setSequence(itemPair.getFirst(), sequenceDocument);
            version.getSequences().add(sequence);
            // The link is set on both sides, adding to the version's list and setting the
            // sequence's back-reference, so the version and the sequence agree before the version
            // is persisted.
            sequence.setProjectVersion(version);
        }
        
        // The version is persisted last, after all its sequences are attached.
        em.persist(version);
        
        return versionCollection.getId();
    }
    
    @Override
    public String getVersionDefinitions(final SiteId collectionId) throws RequestException {
        final Collection collection = getProjectVersionCollection(collectionId);
        
        final ProjectVersion version = collection.getProjectVersion();
        final StringBuilder result = new StringBuilder();
        
        // Each definition becomes one CRLF-terminated line holding its format name, so two stored
        // formats give two lines; a version with no definitions gives an empty string.
        for (final ProjectDefinition definition : version.getDefinitions().values()) {
            result.append(definition.getFormat().name());
            result.append("\r\n");
        }
        
        return result.toString();
    }
    
    @Override
    public byte[] getVersionDefinition(final SiteId collectionId, final Format format) throws RequestException {
        final Collection collection = getProjectVersionCollection(collectionId);
        
        final ProjectVersion version = collection.getProjectVersion();
        // A missing format is reported as not found, with the collection id and the format name,
        // rather than returned as null.
        if (version.getDefinition(format) == null) {
            throw new NotFoundException("version definition", collectionId, format.name());
        }
        
        return version.getDefinition(format);
    }
    
    @Override
    public void setVersionDefinition(final SiteId collectionId, final Format format, final byte[] definition) throws RequestException {
        final Collection collection = getProjectVersionCollection(collectionId);
        
        final ProjectVersion version = collection.getProjectVersion();
        // No existence check is made, so this call both creates a definition for a new format and
        // replaces the one for a format already present.
        version.setDefinition(format, definition);
    }
    
    @Override
    public void removeVersionDefinition(final SiteId collectionId, final Format format) throws RequestException {
        final Collection collection = getProjectVersionCollection(collectionId);
        
        final ProjectVersion version = collection.getProjectVersion();
        // Removing a format that has no definition does nothing and raises no error.
        final ProjectDefinition definition = version.getRepresentation(format);
        if (definition != null) {
            // prepareForRemoval runs before em.remove so the definition can detach itself from its
            // version first.
            definition.prepareForRemoval();
            em.remove(definition);
        }
    }
    
    @Override
    public byte[] getDefinitionExtraData(final SiteId collectionId, final Format format) throws RequestException {
        // The shared lookup below throws not found, so the extra data and asset document accessors
        // never work on a null definition.
        final ProjectDefinition definition = getRepresentation(collectionId, format);
        return definition.getExtraData();
    }
    
    @Override
    public void setDefinitionExtraData(final SiteId collectionId, final Format format, final byte[] extraData) throws RequestException {
        final ProjectDefinition definition = getRepresentation(collectionId, format);
        definition.setExtraData(extraData);
    }
    
    @Override
    public EssenceMappingsType getDefinitionAssetDocument(final SiteId collectionId, final Format format) throws RequestException {
        final ProjectDefinition definition = getRepresentation(collectionId, format);
        return definition.getAssetDocument();
    }
    
    @Override
    public void setDefinitionAssetDocument(final SiteId collectionId, final Format format, final EssenceMappingsType document) throws RequestException {
        final ProjectDefinition definition = getRepresentation(collectionId, format);
        definition.setAssetDocument(document);
    }
    
    private ProjectDefinition getRepresentation(final SiteId collectionId, final Format format) throws RequestException {
        final Collection collection = getProjectVersionCollection(collectionId);
        final ProjectVersion version = collection.getProjectVersion();
        // Unlike getDefinition, which returns the stored bytes, getRepresentation returns the
        // definition entity, which also holds the extra data and the asset document.
        final ProjectDefinition definition = version.getRepresentation(format);
        
        if (definition == null) {
            throw new NotFoundException("version definition", collectionId, format.name());
        }
        
        return definition;
    }

    @Override
    public SiteId importToProject(final SiteId collectionId, final URI projectFileUri,
            final Format format, final EssenceMappingsType mappings, final boolean storeExternalIds, final String username)
            throws RequestException {
        try {
            return importToProjectImpl(collectionId, projectFileUri, format, mappings, storeExternalIds, username);
        } catch (RequestException ex) {
            // The exception is rethrown unchanged; marking rollback-only ensures that collections,
            // placeholder items and links created before the failure are not committed.
            sessionContext.setRollbackOnly();
            throw ex;
        }
    }
    
    private SiteId importToProjectImpl(final SiteId collectionId, final URI projectFileUri,
            final Format format, final EssenceMappingsType mappings, final boolean storeExternalIds, final String username)
            throws RequestException {
        // The three required arguments are checked up front, so a bad request fails before any
        // file is read or any entity is created.
        if (collectionId == null) {
            throw new InvalidInputException("import", (String) null, "A project collection id is required", null);
        }
        if (projectFileUri == null) {
            throw new InvalidInputException("import", (String) null, "A file URI is required", null);
        }
        if (format == null) {
            throw new InvalidInputException("import", (String) null, "The project format is required", null);
        }
        
        final Collection projectCollection = getProjectCollection(collectionId);
        // The ids of all items already under the project let findMatchingItem prefer clips the
        // project already uses.
        final Set<SiteId> projectItemIds = getItemIds(projectCollection.getAllItemChildren());

        final ProjectFileReader reader = formatBean.getProjectFileReader(projectFileUri, format, false);
        // The whole project file is read into memory, because it is stored as the version's
        // definition for the given format.
        final byte[] fileData = getFileData(projectFileUri);
        
        // The inspection result lists each asset of the file with its candidate items. The
        // caller's mappings are passed in as well and are updated in place by the loop below.
        final ProjectFileType document = formatBean.inspect(reader, mappings, username);
        final ObjectFactory objectFactory = new ObjectFactory();
        final ProjectVersionType versionDocument = objectFactory.createProjectVersionType();

        // Generate asset map
        final Map<String, ProjectFileType.Asset.Item> assets = new HashMap<String, ProjectFileType.Asset.Item>();
        final Map<String, Item> sequenceItems = new HashMap<String, Item>();
        for (final ProjectFileType.Asset assetDocument : document.getAsset()) {
            // findMatchingItem uses the mappings as they stand at this point, so a choice recorded
            // for an earlier asset in this loop is seen when the same asset id is matched again.
            ProjectFileType.Asset.Item match = findMatchingItem(assetDocument, mappings, projectItemIds);
            final String assetType = assetDocument.getType();
            
            // Clips
            if ("clip".equals(assetType)) {
                // Every clip must resolve to an item; one unmapped clip makes the whole import
                // fail.
                if (match == null) {
                    throw new InvalidInputException("item", "The clip with id " + assetDocument.getId() + " is unknown");
                }

                final ProjectVersionType.Item itemDocument = objectFactory.createProjectVersionTypeItem();
                versionDocument.getItem().add(itemDocument);
                itemDocument.setId(match.getId());
                // The file's own asset id is kept as the item's external id in the version
                // document.
                itemDocument.setExternalId(assetDocument.getId());
            }
            // Sequences
            else if ("sequence".equals(assetType)) {
                // Each sequence asset gets a fresh placeholder item whose id stands in as its
                // match, so that the readers below and the mapping update can refer to it like a
                // clip.
                final Item item = itemBean.createPlaceholderItem(null, username, null, 1, 0, 0, null).getFirst();
                match = objectFactory.createProjectFileTypeAssetItem();
                match.setId(item.getId().toString());
                sequenceItems.put(assetDocument.getId(), item);
            }
            
            // The assets map is keyed by asset id; the readers use it to turn asset references
            // into repository item ids.
            assets.put(assetDocument.getId(), match);
            
            updateMappingWithItem(mappings, assetDocument, match);
        }
        
        if (storeExternalIds) {
            // Sequence assets are excluded because their items are the placeholders created above.
            assignExternalIdentifiers(assets, sequenceItems.keySet());
        }
        
        // Create version
        final SiteId versionCollectionId = createProjectVersion(collectionId, versionDocument, username);
        final Collection versionCollection = getProjectVersionCollection(versionCollectionId);

        // Project
        final ProjectVersion version = versionCollection.getProjectVersion();
        // The uploaded bytes are stored first under the requested format, and the updated mappings
        // are attached to that definition.
        version.setDefinition(format, fileData);
        version.getRepresentation(format).setAssetDocument(mappings);
        
        // The reader can also produce definitions in other formats from the same file, with asset
        // references resolved through the assets map; each is stored on the version.
        for (final Map.Entry<Format, byte[]> entry : reader.getProjectDefinition(assets).entrySet()) {
            version.setDefinition(entry.getKey(), entry.getValue());
        }
        
        // Sequences
        for (final ProjectFileType.Asset assetDocument : document.getAsset()) {
            if (!"sequence".equals(assetDocument.getType())) {
                continue;
            }

            final String assetId = assetDocument.getId();
            
            // Every sequence asset was given a placeholder item in the first loop, so this lookup
            // finds one for each asset that reaches here.
            final Item item = sequenceItems.get(assetId);
            final CollectionToItem relationship = new CollectionToItem(versionCollection, item);
            relationship.create();
            
            for (final Map.Entry<Format, byte[]> entry : reader.getSequenceDefinitions(assetId, assets).entrySet()) {
                final Sequence sequence = sequenceBean.setSequence(item, entry.getKey(), entry.getValue());
                
                // Add project data
                sequence.setExtraData(ClassToXML.classToXml(new ObjectFactory().createEssenceMappingsDocument(mappings)).getBytes());
                version.getSequences().add(sequence);
                sequence.setProjectVersion(version);
            }
            
            // The placeholder item is persisted only after its sequences have been stored on it.
            em.persist(item);
        }
        
        return versionCollectionId;
    }
    
    @Override
    public SiteId importSequence(final URI projectFileUri, final Format format,
            final EssenceMappingsType essence, final boolean storeExternalIds, final String username)
            throws RequestException {
        try {
            return importSequenceImpl(projectFileUri, format, essence, storeExternalIds, username);
        } catch (RequestException ex) {
            // As in importToProject, the call is marked rollback-only so no placeholder item
            // survives a failed import.
            sessionContext.setRollbackOnly();
            throw ex;
        }
    }
    
    private SiteId importSequenceImpl(final URI projectFileUri, final Format format,
            final EssenceMappingsType essence, final boolean storeExternalIds, final String username)
            throws RequestException {
        if (projectFileUri == null) {
            throw new InvalidInputException("import", (String) null, "A file URI is required", null);
        }
        if (format == null) {
            throw new InvalidInputException("import", (String) null, "The project format is required", null);
        }
        
        final ObjectFactory objectFactory = new ObjectFactory();
        // Unlike importToProject, the file is read before a reader is built, and no project or
        // version collection is involved.
        final byte[] fileData = getFileData(projectFileUri);
        
        // The reader is opened with the flag set to true here, while the project import passes
        // false.
        final ProjectFileReader reader = formatBean.getProjectFileReader(projectFileUri, format, true);
        final String primarySequenceId = reader.getPrimarySequence();
        // The primary sequence decides which item is returned, so a file without one is rejected
        // before inspection.
        if (primarySequenceId == null) {
            throw new InvalidInputException("import", (String) null, "The file contains no primary sequence", null);
        }
        
        final ProjectFileType document = formatBean.inspect(reader, essence, username);
        
        // Find clips to use in sequencies
        final Map<String, ProjectFileType.Asset.Item> assets = new HashMap<String, ProjectFileType.Asset.Item>();
        final Map<String, Item> sequenceItems = new HashMap<String, Item>();
        for (final ProjectFileType.Asset assetDocument : document.getAsset()) {
            // No project item set is passed, so among the allowed candidates none is preferred as
            // a project member.
            ProjectFileType.Asset.Item match = findMatchingItem(assetDocument, essence, null);
            if ("clip".equals(assetDocument.getType())) {
                if (match == null) {
                    throw new InvalidInputException("item", "The clip with id " + assetDocument.getId() + " is unknown");
                }
            }
            // Sequences
            else if ("sequence".equals(assetDocument.getType())) {
                final Item item = itemBean.createPlaceholderItem(null, username, null, 1, 0, 0, null).getFirst();
                match = objectFactory.createProjectFileTypeAssetItem();
                match.setId(item.getId().toString());
                sequenceItems.put(assetDocument.getId(), item);
            }
            assets.put(assetDocument.getId(), match);
            
            updateMappingWithItem(essence, assetDocument, match);
        }

        if (storeExternalIds) {
            assignExternalIdentifiers(assets, sequenceItems.keySet());
        }
        
        // Create sequences
        for (final ProjectFileType.Asset asset : document.getAsset()) {
            if (!"sequence".equals(asset.getType())) {
                continue;
            }

            final String assetId = asset.getId();
            
            final Item item = sequenceItems.get(assetId);
            // Definitions in every format the reader offers are stored on the placeholder item,
            // but no sequence is tied to a project version here.
            for (final Map.Entry<Format, byte[]> entry : reader.getSequenceDefinitions(assetId, assets).entrySet()) {
                sequenceBean.setSequence(item, entry.getKey(), entry.getValue());
            }
            
            // Only the primary sequence also receives the uploaded bytes in the requested format.
            // This write comes after the reader's definitions, and the mappings are kept as its
            // extra data.
            if (assetId.equals(primarySequenceId)) {
                final Sequence inputSequence = sequenceBean.setSequence(item, format, fileData);
                inputSequence.setExtraData(ClassToXML.classToXml(new ObjectFactory().createEssenceMappingsDocument(essence)).getBytes());
            }
            
            em.persist(item);
        }
                
        // The result is the placeholder item that holds the primary sequence, not a collection.
        final Item item = sequenceItems.get(primarySequenceId);
        return item.getId();
    }
    
    /**
     * Returns the item that matches the given asset, or <code>null</code> if no match is to be made.
     *
     * @param assetDocument
     * @param mappings a list of previous mappings, including caller-specified
     * mappings, if any.
     * @param projectItemIds an optional set containing all item ids belonging
     * to the project. May be <code>null</code>.
     * @return the item to use, or <code>null</code> if no asset should be
     * created.
     * @throws RequestException if there is no suitable item for the clip.
     */
    public static ProjectFileType.Asset.Item findMatchingItem(final ProjectFileType.Asset assetDocument,
            final EssenceMappingsType mappings, Set<SiteId> projectItemIds) throws RequestException {
        // Matching runs in stages: an explicit id match from the file, then a caller mapping, then
        // any allowed candidate with project items preferred. The chosen id must then appear among
        // the asset's candidates with a permission other than NONE.
        final String assetId = assetDocument.getId();

        if (projectItemIds == null) {
            // A null set is replaced with an empty one, so the project preference in the third
            // stage simply finds nothing.
            projectItemIds = new HashSet<SiteId>();
        }
        // Build known mapping
        final Map<String, SiteId> callerSelected = new HashMap<String, SiteId>();
        // Every mapping is turned into a SiteId up front; if two mappings share an asset id, the
        // later one wins.
        for (final AssetMappingType a : mappings.getAsset()) {
            callerSelected.put(a.getId(), SiteId.generateId(a.getItem()));
        }
        
        // Find item directly matching asset id
        SiteId itemMatch = null;
        for (final ProjectFileType.Asset.Item match : assetDocument.getItem()) {
            // If several candidates are marked "id", the last one in the list wins.
            if (match.getMatch().equals("id")) {
                itemMatch = SiteId.generateId(match.getId());
            }
        }

        // Find first known match
        if (itemMatch == null) {
            itemMatch = callerSelected.get(assetId);
        } else if (callerSelected.containsKey(assetId) && !itemMatch.equals(callerSelected.get(assetId))) {
            throw new InvalidInputException("mapping",
                    "The asset " + assetId + " cannot be mapped to item " + callerSelected.get(assetId) +
                    " as that is " + itemMatch + " according to the external ids");
        }
        
        // Find first non-forbidden
        if (itemMatch == null) {
            // Candidates with permission NONE are left out. For example, with X marked NONE and Z
            // allowed, only Z remains.
            final Set<SiteId> matching = new HashSet<SiteId>();
            for (final ProjectFileType.Asset.Item match : assetDocument.getItem()) {
                if (!match.getPermission().equals("NONE")) {
                    matching.add(SiteId.generateId(match.getId()));
                }
            }
            
            final Set<SiteId> projectItemMatch = new HashSet<SiteId>();
            projectItemMatch.addAll(matching);
            // The intersection keeps only candidates already in the project; if several remain,
            // the HashSet's iteration order decides which is taken.
            projectItemMatch.retainAll(projectItemIds);
            if (!projectItemMatch.isEmpty()) {
                // Item is part of the project
                itemMatch = projectItemMatch.iterator().next();
            } else if (!matching.isEmpty()) {
                // Best we can find
                itemMatch = matching.iterator().next();
            }
        }
        
        // Don't map
        if (itemMatch == null) {
            // No id match, no caller mapping and no allowed candidate means the asset is left
            // unmapped; the import methods reject this for clips.
            return null;
        }
        
        // Lookup matched item
        ProjectFileType.Asset.Item result = null;
        boolean found = false;
        for (final ProjectFileType.Asset.Item match : assetDocument.getItem()) {
            // Ids are compared as strings against the chosen SiteId's string form.
            if (!match.getId().equals(itemMatch.toString())) {
                continue;
            }
            
            if (match.getPermission().equals("NONE")) {
                // A chosen id whose permission is NONE, which can come from an id match or a
                // caller mapping, is refused as forbidden.
                throw new ForbiddenException("item", itemMatch);
            } else {
                // Item is OK
                result = match;
                found = true;
                break;
            }
        }
        
        // A caller mapping to an item that is not among the asset's candidates ends here, because
        // no candidate has its id.
        if (itemMatch != null && !found) {
            // This clip should have been available, but wasn't :(
            throw new InvalidInputException("item", "Cannot map clip " + assetDocument.getId() + " to item " + itemMatch + " as no match found");
        }
        
        return result;
    }
    
    private void assignExternalIdentifiers(final Map<String, ProjectFileType.Asset.Item> assets, final Set<String> assetsToIgnore) throws RequestException {
        // Assign external identifiers
        final Map<SiteId, String> externalIds = new HashMap<SiteId, String>();

        for (final Map.Entry<String, ProjectFileType.Asset.Item> entry : assets.entrySet()) {
            // The map is turned around into item id to asset id, so if two assets resolve to the
            // same item, only one of their asset ids is kept.
            final SiteId itemId = SiteId.generateId(entry.getValue().getId());
            final String assetId = entry.getKey();
            if (!assetsToIgnore.contains(assetId)) {
                externalIds.put(itemId, assetId);
            }
        }
        
        assignExternalIdentifiers(externalIds);
    }
    
    /**
     *
     * @param externalIds maps item ids to identifiers
     * @throws RequestException
     */
    private void assignExternalIdentifiers(final Map<SiteId, String> externalIds) throws RequestException {
        for (final Map.Entry<SiteId, String> entry : externalIds.entrySet()) {
            final SiteId itemId = entry.getKey();
            final String assetId = entry.getValue();
            
            // The identifier derived from the asset id is used only to check whether an item
            // already holds it; the identifier actually assigned is built from the asset id as a
            // URI.
            final Identifier identifier = ProjectFormatBean.getIdentifierFromFabric(assetId);

            Item found = null;
            try {
                // Check if the identifier is already assigned to another item
                found = itemBean.getItem(identifier);
            } catch (InvalidInputException | NotFoundException ex) {
                // Assign new identifier
                try {
                    final ExternalIdentifier externalId = createExternalIdentifier(new URI(assetId));
                    idBean.setExternalIdentifier(Item.class, itemId, externalId, Identifier.Type.EXTERNAL_IDENTIFIER);
                } catch (URISyntaxException ex2) {
                    // An asset id that is not a valid URI rejects the whole import.
                    throw new InvalidInputException("sequence", "Unsupported asset id: " + assetId);
                }
            }
            // If the identifier already belongs to the same item, nothing is done; if it belongs
            // to a different item, the import fails.
            if (found != null && !found.getId().equals(itemId)) {
                throw new InvalidInputException("external-id", "Cannot assign the external id " + identifier +
                        " to item " + itemId + " as the id is " +
                        "already in used by " + found.getId());
            }
        }
    }
    
    public ExternalIdentifier createExternalIdentifier(final URI assetId) throws RequestException {
        final ObjectFactory objectFactory = new ObjectFactory();
        final ExternalIdentifierNamespaceType namespaceDoc = objectFactory.createExternalIdentifierNamespaceType();
        
        final String scheme = assetId.getScheme();
        final String ssPart = assetId.getSchemeSpecificPart();
        // A non-URN asset id is looked up whole, and no namespace is set for it. If no registered
        // namespace matches, it is rejected below.
        String identifier = assetId.toString();
        
        if ("urn".equals(scheme) && ssPart.contains(":")) {
            // The text up to the first colon after "urn:" is the namespace, and the rest is the
            // identifier. For example, urn:example:abc gives namespace example and identifier abc.
            final String namespace = ssPart.substring(0, ssPart.indexOf(":"));
            final String nsPart = ssPart.substring(ssPart.indexOf(":") + 1);
            identifier = nsPart;
            namespaceDoc.setName(namespace);
            namespaceDoc.setPriority(0);
            
            // Only the uuid namespace gets a pattern: 8-4-4-4-12 hexadecimal groups in either
            // case.
            if (namespace.equals("uuid")) {
                final String hex = "[a-fA-F0-9]";
                namespaceDoc.setPattern(
                    "^" + hex + "{8}-" + 
                    hex + "{4}-" +
                    hex + "{4}-" +
                    hex + "{4}-" +
                    hex + "{12}$"
                );
            }
        }

        try {
            idBean.findMatchingNamespace(identifier);
        } catch (NotFoundException ex) {
            // A namespace is created only when both a name and a pattern were set, so among URNs
            // only uuid ones can add a namespace; any other unmatched identifier is rejected.
            if (namespaceDoc.isSetName() && namespaceDoc.isSetPattern()) {
                idBean.createNamespace(namespaceDoc.getName(), namespaceDoc);
            } else {
                throw new InvalidInputException("sequence","Unsupported asset id: " + assetId);
            }
        }

        // The returned value holds the identifier without the urn: and namespace prefix whenever
        // the id was a URN.
        return ExternalIdentifier.valueOf(identifier);
    }
    
    private static Set<SiteId> getItemIds(final java.util.Collection<Item> items) {
        final Set<SiteId> ids = new HashSet<SiteId>();
        
        // A null collection yields an empty set, which findMatchingItem treats the same as a
        // project with no items.
        if (items != null) {
            for (final Item item : items) {
                ids.add(item.getId());
            }
        }
        
        return ids;
    }
    
    /**
     * Updates a mapping with information from an item.
     * 
     * @param essence mapping to update
     * @param asset asset document
     * @param itemDocument item match used
     * @throws RequestException
     */
    private void updateMappingWithItem(final EssenceMappingsType essence, final ProjectFileType.Asset asset, final ProjectFileType.Asset.Item itemDocument) throws RequestException {
        final ObjectFactory objectFactory = new ObjectFactory();
        
        final String assetId = asset.getId();
        // Mappings are upserted by asset id: an existing entry is overwritten with the chosen item
        // and shape, and a missing one is appended.
        AssetMappingType mapping = getAssetMapping(essence, assetId);
        if (mapping == null) {
            mapping = objectFactory.createAssetMappingType();
            essence.getAsset().add(mapping);
        }
        mapping.setId(assetId);
        mapping.setItem(itemDocument.getId());
        mapping.setShape(itemDocument.getShape());
        
        // Find file hash for each location.
        for (final FileReferenceType fileRef : asset.getFile()) {
            String hash = fileRef.getHash();
            // When the file carries no hash, the stored file behind the chosen item and shape is
            // looked up and its hash used instead.
            if (hash == null) {
                final SiteId fileId = getFileForItem(fileRef, itemDocument.getId(), itemDocument.getShape());
                if (fileId != null) {
                    final File file = storageBean.getFile(fileId);
                    hash = file.getHash();
                }
            }
            // A reference with no hash from either source adds no file mapping.
            if (hash == null) {
                continue;
            }

            boolean found = false;
            for (final FileMappingType file : essence.getFile()) {
                // Since && binds tighter than ||, a reference matches an existing file mapping
                // when the ids are equal or the paths are equal, each only when the reference's
                // value is non-null.
                if (fileRef.getId() != null && fileRef.getId().equals(file.getId())
                        || fileRef.getPath() != null && fileRef.getPath().equals(file.getPath())) {
                    found = true;
                    file.setHash(hash);
                    break;
                }
            }
            // An unmatched reference becomes a new file mapping with its id, path and hash.
            if (!found) {
                final FileMappingType file = objectFactory.createFileMappingType();
                essence.getFile().add(file);
                file.setId(fileRef.getId());
                file.setPath(fileRef.getPath());
                file.setHash(hash);
            }
        }
    }
    
    private SiteId getFileForItem(final FileReferenceType fileRef, final String itemId, final String shapeId) throws RequestException {
        SiteId fileId = null;
        // Returns the first file document, in document order, that lists the given item with the
        // given shape id, or null when none does.
        for (final FileType fileDocument : fileRef.getFile()) {
            for (final FileType.Item itemDocument : fileDocument.getItem()) {
                if (!itemDocument.getId().equals(itemId)) {
                    continue;
                }
                
                for (final FileType.Item.Shape shapeDoc : itemDocument.getShape()) {
                    if (shapeDoc.getId().equals(shapeId)) {
                        fileId = SiteId.generateId(fileDocument.getId());
                        break;
                    }
                }
            }
            // The breaks only leave the shape loop, so the outer loop stops once any file has
            // matched.
            if (fileId != null) {
                break;
            }
        }
        
        return fileId;
    }
    
    private AssetMappingType getAssetMapping(final EssenceMappingsType document, final String assetId) {
        AssetMappingType mapping = null;
        for (final AssetMappingType m : document.getAsset()) {
            // Calling equals on assetId means a null asset id is not allowed; the first mapping
            // with an equal id is returned.
            if (assetId.equals(m.getId())) {
                mapping = m;
                break;
            }
        }

        return mapping;
    }
    
    private static byte[] getFileData(final URI fileUrl) throws RequestException {
        // The worker reads the URI directly; an empty path is passed, so the stream is for the URI
        // itself.
        final FileWorker fw = FileWorkerFactory.getDirectFileWorker(fileUrl);
        InputStream in = null;
        
        try {
            in = fw.getInputStream("");
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            
            // The whole stream is copied into memory, so the file size is bounded by the heap.
            ReaderWriter.writeTo(in, out);
            
            return out.toByteArray();
        } catch (FileWorkerException ex) {
            VidiLogger.log(ProjectBean.class, ex);
            // A read failure in the worker is logged and reported as invalid input naming the URI;
            // a plain IOException while copying becomes an internal server error.
            throw new InvalidInputException("project", "Unable to read from " + fileUrl + ": " + ex.getMessage());
        } catch (IOException ex) {
            throw new InternalServerErrorException(ex);
        } finally {
            // The stream and the worker are closed quietly in every case, and in that order.
            IOUtils.closeQuietly(in);
            FileWorkers.closeQuietly(fw);
        }
    }
    
    @Override
    public com.velsanix.generated.SequenceType fcpTest(final String input) throws RequestException {
        try {
            // The input is parsed as Final Cut data and turned into a sequence document; nothing
            // is persisted.
            final FinalCutParser parser = new FinalCutParser(input);
            final Sequence sequence = new Sequence();
            return sequence.parseSequence(parser.getNodes());
        } catch(Throwable ex) {
            // Every Throwable, including errors and request exceptions, is reported as an internal
            // server error.
            throw new InternalServerErrorException(ex);
        }
    }

}
