/*
 * Identifies which stored items each asset of a project document refers to, and writes the matches
 * back into that document in place. Each asset is matched first by the hashes and paths of its
 * file references against storage, then by its own id and by asset mappings in the essence
 * document. Both steps append item entries and stored-file entries to the same asset. Afterwards
 * the user's permission on every matched item is looked up. Items the user cannot see are removed
 * from the asset and from its file entries, and statuses are set on whatever is left without a
 * match.
 */
package com.velsanix.project.format;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.beans.ShapeBeanRemote;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AssetMappingType;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.FileMappingType;
import com.velsanix.generated.FileReferenceType;
import com.velsanix.generated.FileType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.StorageMappingType;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.AccessGraph;
import com.velsanix.tools.SetMap;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ProjectInspectBean implements ProjectInspectBeanLocal {
    
    /**
     * Match kind recorded on an asset item found because a shape holds every file of the asset.
     */
    public static final String MATCH_FILE = "file";
    /**
     * Match kind for an item whose id came from the asset's own id; it replaces MATCH_ITEM for
     * that item.
     */
    public static final String MATCH_ID = "id";
    public static final String MATCH_ITEM = "item";
    public static final String STATUS_UNKNOWN = "unknown";
    
    @EJB
    private AccessControlBeanLocal accessBean;
    
    @EJB
    private ItemBeanLocal itemBean;
    
    @EJB
    private ShapeBeanLocal shapeBean;
    
    /**
     * Remote view of the shape bean, used only for the lookup by hash; path matches go through the
     * local shapeBean.
     */
    @EJB
    private ShapeBeanRemote shapeBeanRemote;
    
    @EJB
    private StorageBeanLocal storageBean;

    /**
     * {@inheritDoc }
     */    
    @Override
    public void inspect(ProjectFileType document, EssenceMappingsType essence, String username) throws RequestException {
        // Assets are handled one at a time; a RequestException from one asset stops the loop and
        // leaves later assets as they were.
        for (ProjectFileType.Asset asset : document.getAsset()) {
            identifyAsset(asset, essence, username);
        }
    }
    
    private void identifyAsset(ProjectFileType.Asset asset, EssenceMappingsType essence, String username) throws RequestException {
        // Both steps append to asset.getItem(), so the same item can be listed twice, once from
        // files and once from the id or mapping.
        identifyAssetFromFiles(asset, essence);
        identifyAssetByItemShape(asset, essence);
        
        for (FileReferenceType fileRef : asset.getFile()) {
            // Runs after both identification steps because identifyAssetByItemShape can also add a
            // stored file to a reference; a reference still without any stored file is marked
            // unknown.
            if (fileRef.getFile().isEmpty()) {
                fileRef.setStatus(STATUS_UNKNOWN);
            }
        }
        
        // The ids go into a set, so an item matched by both steps is looked up only once.
        Set<SiteId> itemIds = getItemIds(asset);
        Map<SiteId, String> permissions = getItemPermissions(itemIds, username); // Permission string per item id
        
        for (Iterator<ProjectFileType.Asset.Item> iterator = asset.getItem().iterator(); iterator.hasNext(); ) {
            ProjectFileType.Asset.Item itemDocument = iterator.next();
            SiteId itemId = SiteId.generateId(itemDocument.getId());
            String permission = permissions.get(itemId);
            itemDocument.setPermission(permission);
            // An item missing from the map was either not found or had no access node for the
            // user; like "NONE", it is removed after its permission is recorded.
            if (permission == null || permission.equals("NONE")) {
                iterator.remove();
            }
        }
        
        // Status is set after inaccessible items are removed, so an asset whose only matches are
        // hidden is reported as unknown.
        if (asset.getItem().isEmpty()) {
            asset.setStatus(STATUS_UNKNOWN);
        }
        
        // Remove references to inaccessible items, and files left without any accessible item.
        for (FileReferenceType fileRef : asset.getFile()) {
            for (Iterator<FileType> fileIterator = fileRef.getFile().iterator(); fileIterator.hasNext(); ) {
                FileType fileDocument = fileIterator.next();
                for (Iterator<FileType.Item> itemIterator = fileDocument.getItem().iterator(); itemIterator.hasNext(); ) {
                    FileType.Item document = itemIterator.next();
                    SiteId itemId = SiteId.generateId(document.getId());
                    String permission = permissions.get(itemId);
                    if (permission == null || permission.equals("NONE")) {
                        itemIterator.remove();
                    }
                }
                // For a generated list property isSetItem is false once the list is empty, so a
                // file whose items were all pruned is dropped from the reference.
                if (!fileDocument.isSetItem()) {
                    fileIterator.remove();
                }
            }
        }
    }
    
    /**
     * Adds item matches to the given asset based on the hashes and paths of its files.
     *
     * @param asset
     * @param essence
     */
    private void identifyAssetFromFiles(ProjectFileType.Asset asset, EssenceMappingsType essence) throws RequestException {
        ObjectFactory objectFactory = new ObjectFactory();
        
        // Keyed by shape: the file references whose hash or path led to that shape, plus, in
        // shapeToItem, the item that owns the shape.
        SetMap<SiteId, FileReferenceType> filesByShape = new SetMap<SiteId, FileReferenceType>();
        Map<SiteId, SiteId> shapeToItem = new HashMap<SiteId, SiteId>();
        
        for (FileReferenceType fileRef : asset.getFile()) {
            // Maps item id to shape id for this one reference, so each item adds at most one shape
            // per file.
            Map<SiteId, SiteId> matchingItems = new HashMap<SiteId, SiteId>();
            
            // I don't know if this is a good idea. The hash is a poor identifier and the
            // path gives us the chance to refine the results.
            // Identify item by file hash
            String hash = getHash(fileRef, essence);
            if (hash != null) {
                // Every stored file with the hash is attached to the reference, whether or not its
                // shape later becomes a full match.
                List<File> matching = storageBean.getFile(hash);
                
                for (File file : matching) {
                    fileRef.getFile().add(file.generateDocument(true, false, null, null));
                }
                
                fileRef.setHash(hash);
                // The hash result replaces the empty map; path matches found below are merged into
                // it.
                matchingItems = shapeBeanRemote.getShapesWithFile(hash);
            }
            
            String path = fileRef.getPath();
            if (path != null) {
                File file = null;
                
                // This is an unnecessary conversion: local file URIs are supposed to look like file:///path/to/file
                // However, we should just ignore this rather than make it a big deal.
                for (StorageMappingType mapping : essence.getStorage()) {
                    String storagePath = mapping.getPath();
                    if (!path.startsWith(storagePath)) {
                        path = getLocalFilePath(path);
                        storagePath = getLocalFilePath(storagePath);
                    }
                    if (path.startsWith(storagePath)) {
                        SiteId storageId = SiteId.generateId(mapping.getId());
                        // Storage "/mnt/a" and path "/mnt/a/clips/x.mov" give subpath
                        // "clips/x.mov" once the leading slash is stripped.
                        String subpath = path.substring(storagePath.length());
                        if (subpath.startsWith("/")) {
                            subpath = subpath.substring(1);
                        }
                        
                        file = storageBean.getFile(storageId, subpath);
                        if (file != null) {
                            // The first storage that holds the subpath wins; later mappings are
                            // not tried.
                            break;
                        }
                    }
                }
                
                if (file != null) {
                    Map<SiteId, SiteId> ids = shapeBean.getShapesWithFile(Arrays.asList(file));
                    fileRef.getFile().add(file.generateDocument(true, false, null, null));
                    // putAll means a path match replaces a hash match for the same item key.
                    matchingItems.putAll(ids);
                }
            }
            
            for (Map.Entry<SiteId, SiteId> entry : matchingItems.entrySet()) {
                SiteId itemId = entry.getKey();
                SiteId shapeId = entry.getValue();
                
                filesByShape.put(shapeId, fileRef);
                shapeToItem.put(shapeId, itemId);
            }
        }
        
        Set<SiteId> shapeIds = filesByShape.keySet();
        
        for (SiteId shapeId : shapeIds) {
            
            // A shape counts only when it was reached from as many file references as the asset
            // has. With two files and a shape reached only through the first, the shape is
            // skipped. An asset without files produces no shapes at all.
            if (filesByShape.get(shapeId).size() != asset.getFile().size()) {
                // This shape cannot match since it does not have all the files mentioned in the format
                continue;
            }
                        
            // When several items claimed the same shape, the one put last in shapeToItem is used.
            SiteId itemId = shapeToItem.get(shapeId);
            
            ProjectFileType.Asset.Item itemDocument = objectFactory.createProjectFileTypeAssetItem();
            asset.getItem().add(itemDocument);
            itemDocument.setId(itemId.toString());
            itemDocument.setShape(shapeId.toString());
            itemDocument.setMatch(MATCH_FILE);
        }
    }
    
    private void identifyAssetByItemShape(ProjectFileType.Asset asset, EssenceMappingsType essence) throws RequestException {
        ObjectFactory objectFactory = new ObjectFactory();

        // Locate the item in the database
        Map<Identifier, SiteId> itemMatches = new HashMap<>();
        
        String assetId = asset.getId();
        SiteId itemWithIdMatch = null;

        // The asset id may itself name an item. Only a successful lookup is recorded, with no
        // shape, and marked so the result can later be tagged MATCH_ID.
        Identifier assetItemId = ProjectFormatBean.getIdentifierFromFabric(assetId);
        if (assetItemId != null) {
            Item item = null;
            try {
                item = itemBean.getItem(assetItemId);
                itemMatches.put(item.getId(), null);
                itemWithIdMatch = item.getId();
            } catch (NotFoundException ex) {
                // No item with this id
            } catch (InvalidInputException ex) {
                // Not a valid item id
            }
        }
        
        for (AssetMappingType mapping : essence.getAsset()) {
            // Every mapping with the asset's id adds its item. A mapped item equal to the id match
            // overwrites its null shape with the mapping's shape.
            if (assetId.equals(mapping.getId())) {
                // Found an item reference
                Identifier itemId = Identifier.valueOf(mapping.getItem());
                
                if (mapping.isSetShape()) {
                    itemMatches.put(itemId, SiteId.generateId(mapping.getShape()));
                } else {
                    itemMatches.put(itemId, null);
                }
            }
        }
        
        for (Map.Entry<Identifier, SiteId> entry : itemMatches.entrySet()) {
            Identifier itemId = entry.getKey();
            SiteId shapeId = entry.getValue();
            
            // Unlike the lookup above, nothing here is caught, so a missing item or shape ends the
            // whole inspect call.
            Item item = itemBean.getItem(itemId);
            List<MediaShape> shapes = shapeBean.getMediaShapes(itemId, true);

            MediaShape mediaShape = null;
            if (shapeId != null) {
                Shape shape = shapeBean.getShape(itemId, shapeId);
                if (!(shape instanceof MediaShape)) {
                    // An explicit shape that is not a media shape rejects the whole request rather
                    // than just this mapping.
                    throw new InvalidInputException("shape", shapeId, "The specified shape is not a media shape", null);
                }
                mediaShape = (MediaShape) shape;
            } else {
                // Without an explicit shape, a shape is picked only when the asset has exactly one
                // file and the item has exactly one single-file media shape. Zero or several
                // candidates leave this item unmatched and raise no error.
                List<MediaShape> candidates = new ArrayList<>();
                for (MediaShape shape : shapes) {
                    if (shape.isSingleFileShape() && asset.getFile().size() == 1) {
                        candidates.add(shape);
                    }
                }

                if (candidates.size() == 1) {
                    mediaShape = candidates.get(0);
                }
            }

            if (mediaShape != null) {
                // A shape that is not single-file, or an asset without exactly one file, is
                // rejected.
                if (!mediaShape.isSingleFileShape() || asset.getFile().size() != 1) {
                    throw new InvalidInputException("shape", shapeId, "The given shape does not have the same number of files as the asset", assetId);
                }

                ProjectFileType.Asset.Item itemDocument = objectFactory.createProjectFileTypeAssetItem();
                asset.getItem().add(itemDocument);
                itemDocument.setId(item.getId().toString());
                itemDocument.setShape(mediaShape.getId().toString());

                // MATCH_ITEM is the default. It becomes MATCH_ID when this item is the one named
                // by the asset id, even if a mapping also listed it.
                itemDocument.setMatch(MATCH_ITEM);
                if (item.getId().equals(itemWithIdMatch)) {
                    itemDocument.setMatch(MATCH_ID);
                }
                
                // Code below takes file 0 of the asset; the check above ensures a one-file asset
                // and a single-file shape.
                assert asset.getFile().size() == 1;
                
                // The shape's only file is attached to the asset's single reference, so that
                // reference is not marked unknown later.
                File file = mediaShape.getContainerComponent().getSingleFile();
                FileReferenceType fileRef = asset.getFile().get(0);
                fileRef.getFile().add(file.generateDocument(true, false, null, null));
            }
        }
    }
    
    /**
     * Returns the hash of the first file mapping matching the file reference's ID or path.
     * 
     * @param fileRef
     * @param essence
     * @return 
     */
    private String getHash(FileReferenceType fileRef, EssenceMappingsType essence) {
        // Mappings are scanned in order and the first match wins. The id is compared first; when
        // the ids differ or the reference has no id, the paths are compared instead.
        FileMappingType mapping = null;
        for (FileMappingType file : essence.getFile()) {
            boolean match = false;
            if (fileRef.isSetId() && fileRef.getId().equals(file.getId())) {
                match = true;
            } else if (fileRef.isSetPath() && file.isSetPath()) {
                match = pathEquals(fileRef.getPath(), file.getPath());
            }
            
            if (match) {
                mapping = file;
                break;
            }
        }
        
        // Null when no mapping matches or the matching mapping has no hash; either way the caller
        // skips the hash lookup.
        return mapping != null ? mapping.getHash() : null;
    }
    
    private String getLocalFilePath(String uriString) {
        try {
            URI uri = new URI(uriString);
            if (uri.getScheme() == null || uri.getScheme().equals("file")) {
                // Local file
                if (uri.getAuthority() == null || uri.getAuthority().equals("localhost")) {
                    return uri.getPath();
                }
            }
        } catch (URISyntaxException ex) {
            // Fall through
        }
        
        return uriString;
    }
    
    private boolean pathEquals(String pathA, String pathB) {
        try {
            URI uriA = new URI(pathA);
            URI uriB = new URI(pathB);
            
            return uriA.getPath().equals(uriB.getPath());
        } catch (URISyntaxException ex) {
            // Fall through
        }
        return pathA.equals(pathB);
    }
    
    /**
     * Returns all items associated with the given asset
     * 
     * @param assetDocument
     * @return 
     */
    private Set<SiteId> getItemIds(ProjectFileType.Asset assetDocument) throws RequestException {
        Set<SiteId> itemIds = new HashSet<SiteId>();
        
        for (ProjectFileType.Asset.Item document : assetDocument.getItem()) {
            itemIds.add(SiteId.generateId(document.getId()));
        }
        
        return itemIds;
    }
    
    /**
     * Returns a Map of permissions (as string) per item ID.
     * 
     * @param itemIds
     * @param username
     * @return
     * @throws RequestException 
     */
    private Map<SiteId, String> getItemPermissions(Set<SiteId> itemIds, String username) throws RequestException {
        Map<SiteId, String> permissions = new HashMap<SiteId, String>();
        
        List<Item> items = new ArrayList<Item>();
        for (SiteId itemId : itemIds) {
            Item assetItem;
            try {
                assetItem = itemBean.getItem(itemId);
            } catch (NotFoundException ex) {
                // Items that no longer exist are skipped and get no map entry, which the caller
                // treats like no access.
                continue;
            }
            items.add(assetItem);
        }

        Map<Item, AccessGraph> access = accessBean.getAccessGraph(items);
        for (Item item : access.keySet()) {
            AccessGraph accessGraph = access.get(item);
            AccessGraph.Node userAccess = accessGraph.getAccess(username);
            // Without a node for the user the item gets no entry; otherwise the permission's
            // string form is stored, such as the "NONE" the caller filters on.
            if (userAccess != null) {
                permissions.put(item.getId(), userAccess.permission.toString());
            }
        }
        
        return permissions;
    }
    
}
