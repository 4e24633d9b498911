/*
 * Converts stored items, collections and sequences into project files in external formats, and
 * parses project files back into project documents that are inspected against existing items.
 * There are two routes. FINALCUT_X has a ProjectFormat whose ProjectFileBuilder writes the file
 * directly. AAF and FINALCUT go through a Fabric folder document, using an InputFormat importer on
 * the way in and an OutputFormat exporter on the way out. Each export records its problems and
 * exported files in an ExportDocument; a dry run only returns that record, and a real run throws
 * the first recorded error before producing any bytes. The bean keeps no state of its own beyond
 * its injected beans, but FabricProjectFileReader keeps a map of replaced ids across its calls.
 */
package com.velsanix.project.format;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanLocal;
import com.velsanix.beans.ShapeBeanLocal;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.common.xml.fabric.FabricXML;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Collection;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.NotYetImplemented;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdEntry;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AssetMappingType;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExportRequestType;
import com.velsanix.generated.ExportResponseType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ProjectFileType;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project;
import com.velsanix.project.Project.Format;
import com.velsanix.project.ProjectBean;
import com.velsanix.project.ProjectBeanLocal;
import com.velsanix.project.ProjectDefinition;
import com.velsanix.project.ProjectVersion;
import com.velsanix.project.Sequence;
import com.velsanix.project.SequenceBeanLocal;
import com.velsanix.project.format.fabric.AvidFormat;
import com.velsanix.project.format.fabric.FabricExporter;
import com.velsanix.project.format.fabric.FabricImporter;
import com.velsanix.project.format.fabric.FinalCutFormat;
import com.velsanix.project.format.fabric.InputFormat;
import com.velsanix.project.format.fabric.OutputFormat;
import com.velsanix.project.format.fcpx.FcpxmlFormat;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.Pair;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.Triple;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTrackElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionTracksElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

@Stateless
public class ProjectFormatBean
    implements ProjectFormatBeanRemote, ProjectFormatBeanLocal
{
    /**
     * Identifier name under which an item's UUID is kept among its external identifiers.
     * prepareForExport and getItemAssetIds both look for it, and getItemAssetIds can generate new
     * ids only in this namespace.
     */
    public static final String UUID_NAMESPACE="uuid";
    /**
     * Scheme list passed to File.getAbsolutePath so that paths come back as file URIs; callers
     * then take URI.getPath to get the local path.
     */
    public static final String[] FILE_SCHEME={"file"};

    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ShapeBeanLocal shapeBean;
    @EJB
    private SequenceBeanLocal sequenceBean;
    @EJB
    private CollectionBeanLocal collectionBean;
    @EJB
    private ExternalIdentifierBeanLocal idBean;
    @EJB
    private ProjectBeanLocal projectBean;
    @EJB
    private ProjectBuilderBeanLocal builderBean;
    @EJB
    private ProjectInspectBeanLocal inspectBean;
    @EJB
    private ResourceBeanLocal resourceBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private ProxyBeanRemote proxyBean;

    /**
     * Checks both required arguments first, so a missing URI or format ends with
     * InvalidInputException before any file is opened. getReader then chooses a direct
     * ProjectFormat reader or a Fabric-backed one. For the Fabric route, expectSequence chooses
     * between importing one asset and importing a whole folder.
     */
    @Override
    public ProjectFileReader getProjectFileReader(URI projectFileUri, Format format, boolean expectSequence) throws RequestException
    {
        if(projectFileUri==null)
        {
            throw new InvalidInputException("inspect",(String)null,"A file URI is required",null);
        }
        if(format==null)
            throw new InvalidInputException("inspect",(String)null,"The project format is required",null);

        ProjectFileReader reader=getReader(projectFileUri, format, expectSequence);

        return reader;
    }

    /**
     * Parses a project file and performs a content inspection to match project
     * items with the supplied list of external identifiers.
     * 
     * @param reader
     * The reader of the project file to be inspected.
     * @param essence
     * A list of essence identifiers to be passed to the Velsanix item inspector.
     * @param username
     * The requesting user.
     * @return
     * The parsed project document, inspected against existing items.
     * @throws RequestException
     * If parsing or inspecting the project file fails.
     */
    @Override
    public ProjectFileType inspect(ProjectFileReader reader, EssenceMappingsType essence, String username) throws RequestException
    {
        // Parsing must come first because inspectBean works on the parsed document. The same
        // document object is returned to the caller after inspection.
        ProjectFileType document=reader.parseProjectFile();
        inspectBean.inspect(document, essence, username);
        return document;
    }

    @Override
    public ProjectFileType inspect(URI projectFileUri, Format format, EssenceMappingsType essence, String username) throws RequestException
    {
        // Always asks for a folder reader rather than a sequence reader. The file location is
        // stored on the result only after inspection has finished.
        ProjectFileReader reader=getProjectFileReader(projectFileUri, format, false);
        ProjectFileType document=inspect(reader, essence, username);
        document.setLocation(projectFileUri.toString());
        return document;
    }

    /**
     * Used for a file that has already been converted to one Fabric asset. builderBean turns that
     * folder item into a project document, and the document is then inspected just like a parsed
     * file.
     */
    private ProjectFileType inspect(FolderItemElement folderItem, EssenceMappingsType essence, String username) throws RequestException
    {
        ProjectFileType document=builderBean.createAssetDocument(folderItem);
        inspectBean.inspect(document, essence, username);
        return document;
    }

    private FolderItemElement convertToFabricAsset(URI projectFileUri, Format format) throws RequestException
    {
        // getInputFormat throws InvalidInputException for any format other than AAF or FINALCUT,
        // so an unsupported format fails before the importer touches the file.
        InputFormat inputFormat=getInputFormat(format);
        FabricImporter importer=inputFormat.getImporter();
        return importer.importAsset(projectFileUri);
    }

    private FolderElement convertToFabric(URI projectFileUri, Format format) throws RequestException
    {
        // Same lookup as convertToFabricAsset, but the importer reads every asset into one folder
        // instead of a single folder item.
        InputFormat inputFormat=getInputFormat(format);
        FabricImporter importer=inputFormat.getImporter();
        return importer.importAssets(projectFileUri);
    }

    /**
     * Takes the direct builder route when getProjectFormat returns a format, which only FINALCUT_X
     * does. Otherwise a Fabric folder item is built for the item and handed to the matching
     * OutputFormat. All problems collect in exportDocument. The last step, getResultOrError or
     * exportToFormat, decides between a dry-run result, the first error, or the finished bytes.
     */
    @Override
    public Pair<byte[],ExportResponseType> getItemInFormat(Identifier itemId, Format format, boolean dryRun, ExportRequestType document) throws RequestException
    {
        Item item = itemBean.getItem(itemId);
        
        ProjectFormat projectFormat=getProjectFormat(format);
        ExportDocument exportDocument=new ExportDocument();
        
        if(projectFormat!=null)
        {
            // A single item gets a builder with no project name.
            ProjectFileBuilder builder=projectFormat.getBuilder(null);
            buildProjectFile(builder,item,document,exportDocument);
            return getResultOrError(builder, exportDocument, dryRun);
        }
        else
        {
            OutputFormat outputFormat=getOutputFormat(format);
            FolderItemElement fabricDocument=builderBean.createFolderItem(itemId, document.getTag(), exportDocument);
            // builderBean either returns a document or records an error. prepareForExport runs
            // only on a real document. A null document goes on to exportToFormat, which then
            // returns the dry-run result or throws the recorded error.
            assert fabricDocument!=null || exportDocument.hasErrors();
            if (fabricDocument!=null)
            {
                prepareForExport(document, fabricDocument, exportDocument, outputFormat, false);
            }

            return exportToFormat(outputFormat, fabricDocument, exportDocument, dryRun);
        }
    }

    @Override
    public Pair<byte[],ExportResponseType> getCollectionInFormat(SiteId collectionId, Format format, boolean includeSequences, boolean dryRun, ExportRequestType document) throws RequestException
    {
        // The project collection is fetched up front because its name is the fallback when the
        // collection itself has none.
        Collection collection=collectionBean.getCollection(collectionId);
        Collection projectCollection=collection.getProjectCollection();
        
        ProjectFormat projectFormat=getProjectFormat(format);
        ExportDocument exportDocument=new ExportDocument();
        
        // Without a direct project format, the whole collection becomes one Fabric folder.
        // includeSequences decides whether sequence items go into that folder.
        if(projectFormat==null)
        {
            OutputFormat outputFormat=getOutputFormat(format);
            FolderElement folder=builderBean.createFolder(collectionId, document.getTag(), includeSequences, exportDocument);
            prepareForExport(document, folder, exportDocument, outputFormat, false);
            return exportToFormat(outputFormat, folder, exportDocument, dryRun);
        }
        else
        {
            ProjectFileBuilder builder=null;
            // A collection holding a project version first tries to rewrite a stored project
            // definition, so the output keeps the stored project's structure and only its assets
            // are pointed at current media.
            if(collection.isProjectVersion())
            {
                // See if we have a project definition that we can use
                for(Format supportedFormat:projectFormat.getSupportedFormats())
                {
                    // Formats are tried in the order getSupportedFormats returns them. The first
                    // format that the builder can rewrite and that has a stored representation is
                    // used, and the break stops the search there.
                    if(!projectFormat.canRewriteFileInFormat(supportedFormat))
                        continue;
                    
                    ProjectVersion version=collection.getProjectVersion();
                    ProjectDefinition definition=version.getRepresentation(supportedFormat);
                    if(definition==null)
                        continue;
                    
                    // The stored asset document maps the definition's asset ids to items and
                    // shapes. updateProjectFile uses it to find the media for each asset.
                    EssenceMappingsType essence=definition.getAssetDocument();
                    builder=projectFormat.getProjectBuilder(definition);
                    updateProjectFile(builder, essence, exportDocument, document);
                    break;
                }
            }
            
            // Reached when the collection has no project version or no usable stored definition; a
            // new project file is then built from the collection's items.
            if(builder==null)
            {
                String name=collection.getName();
                // The name falls back to the project collection's name, and stays null when
                // neither collection has one.
                if(name==null && projectCollection!=null)
                    name=projectCollection.getName();
                
                builder=projectFormat.getBuilder(name);
                buildProjectFile(builder, collection, document, exportDocument);
            }
            
            return getResultOrError(builder, exportDocument, dryRun);
        }
    }

    /**
     * Exports an item's stored sequence. The Fabric route builds a normalized Fabric document for
     * the sequence. The direct route rewrites the first stored sequence that the builder can
     * rewrite, together with its essence mappings.
     */
    @Override
    public Pair<byte[],ExportResponseType> getSequenceInFormat(Identifier itemId, Format format, boolean dryRun, boolean assignId, ExportRequestType document)
        throws RequestException
    {
        Item item = itemBean.getItem(itemId);

        ProjectFormat projectFormat = getProjectFormat(format);
        ExportDocument responseDocument = new ExportDocument();

        if (projectFormat == null)
        {
            OutputFormat outputFormat = getOutputFormat(format);

            // The Fabric route collects its problems in its own ExportDocument, and that is the
            // document exportToFormat checks. responseDocument is used only by the direct route
            // below.
            ExportDocument exportDocument=new ExportDocument();
            // The request's format and tag choose which shapes rebuildForShapes uses. No username
            // is passed here.
            FolderItemElement fabricDocument = getSequenceAsNormalizedFabric(itemId, document.getFormat(), document.getTag(), null, exportDocument);
            assert fabricDocument!=null || exportDocument.hasErrors();
            if (fabricDocument != null)
            {
                prepareForExport(document, fabricDocument, exportDocument, outputFormat, assignId);
            }

            return exportToFormat(outputFormat, fabricDocument, exportDocument, dryRun);
        }
        else
        {
            // Each supported format is tried in turn. The first one with a rewritable stored
            // sequence and usable mappings produces the result and returns at once, so no later
            // format is looked at.
            for (Format supportedFormat : projectFormat.getSupportedFormats())
            {
                if (!projectFormat.canRewriteFileInFormat(supportedFormat))
                    continue;

                if(!sequenceBean.hasSequence(item, supportedFormat))
                    continue;

                Sequence sequence = sequenceBean.getSequence(item, supportedFormat);

                EssenceMappingsType essence = null;
                // Mappings come from the sequence's extra data when it has any. Otherwise they
                // come from the asset document of the sequence's project version in the same
                // format. When neither source exists, essence stays null.
                if(sequence.getExtraData()!=null)
                {
                    essence = (EssenceMappingsType) ClassToXML.xmlToClass(EssenceMappingsType.class, new String(sequence.getExtraData()));
                }
                else if(sequence.getVersion()!=null)
                {
                    ProjectVersion version = sequence.getVersion();
                    ProjectDefinition definition = version.getRepresentation(supportedFormat);
                    if(definition!=null)
                    {
                        essence = definition.getAssetDocument();
                    }
                }
                
                // Only Format.VELSANIX may go ahead without stored mappings. Any other format
                // without mappings is logged and skipped.
                boolean requiresMapping = !supportedFormat.equals(Format.VELSANIX);
                if(essence==null && requiresMapping)
                {
                    VidiLogger.log(this, "No essence document found for sequence " + sequence.getId());
                    continue;
                }
                
                if(essence==null)
                {
                    // An empty mapping document means updateProjectFile finds no entry for any
                    // asset and reads each builder asset id as an item id instead.
                    essence = new ObjectFactory().createEssenceMappingsType();
                }
                
                ProjectFileBuilder builder = projectFormat.getSequenceBuilder(sequence);
                updateProjectFile(builder, essence, responseDocument, document);

                return getResultOrError(builder, responseDocument, dryRun);
            }

            // Thrown when no supported format gave a usable sequence, including when every
            // candidate lacked mappings.
            throw new InvalidInputException("item", itemId, "The item has no sequence that can be used", null);
        }
    }

    /**
     * A dry run never builds and never throws for recorded problems; it returns a null byte array
     * and the response document. A real run throws the first recorded error, so one bad asset
     * fails the whole export. builder.build() is called only when nothing was reported.
     */
    private Pair<byte[],ExportResponseType> getResultOrError(ProjectFileBuilder builder, ExportDocument responseDocument, boolean dryRun) throws RequestException
    {
        if(dryRun)
        {
            return Pair.of(null,responseDocument.getResultDocument());
        }
        else
        {
            if(responseDocument.hasErrors())
            {
                throw responseDocument.getFirstException();
            }
            else
            {
                byte[] result = builder.build();
                return Pair.of(result,responseDocument.getResultDocument());
            }
        }
    }

    private void prepareForExport(ExportRequestType document, FolderElement fabricDocument, ExportDocument responseDocument, OutputFormat outputFormat, boolean assignId) throws RequestException
    {
        // Flattens the folder into its items, with true passed to Assets.allItems, then uses the
        // list version.
        List<FolderItemElement> allAssets=Assets.allItems(fabricDocument, true);
        prepareForExport(document, allAssets, responseDocument, outputFormat, assignId);
    }
    
    private void prepareForExport(ExportRequestType document, FolderItemElement fabricDocument, ExportDocument responseDocument, OutputFormat outputFormat, boolean assignId) throws RequestException
    {
        List<FolderItemElement> allAssets=new ArrayList<FolderItemElement>();
        // Copies what Assets.allItems yields for the single folder item into a list for the list
        // version.
        for(FolderItemElement folderItem:Assets.allItems(fabricDocument))
        {
            allAssets.add(folderItem);
        }
        prepareForExport(document, allAssets, responseDocument, outputFormat, assignId);
    }

    /**
     * Makes three passes over the items. The first resolves each asset's external id to an item,
     * reporting and skipping ids that are not found. The second chooses the urn:uuid id each asset
     * carries in the export, reusing a stored uuid identifier or generating one. The third
     * resolves shapes and files, validates against the output format and records what is exported.
     * Finally, identifiers in the Fabric documents are swapped in place.
     */
    private void prepareForExport(ExportRequestType document, List<FolderItemElement> folderItems, ExportDocument responseDocument, OutputFormat outputFormat, boolean assignId) throws RequestException
    {
        Map<String,Item> assets=new HashMap<String,Item>(); // maps from external identifier to item.
        List<Item> items=new ArrayList<Item>();
        for(FolderItemElement folderItem:folderItems)
        {
            MediaAssetType asset=(MediaAssetType) folderItem.getMediaAsset().getValue();
            // getIdentifierFromFabric strips a urn:uuid: prefix, so an asset whose id is
            // urn:uuid:X is looked up as item X.
            Identifier itemId=getIdentifier(asset.getId().getExternalId());
            Item item = null;
            try
            {
                item = itemBean.getItem(itemId);
            }
            catch (NotFoundException ex)
            {
                responseDocument.reportError(ex);
                continue;
            }
            assets.put(asset.getId().toString(), item);
            items.add(item);
        }

        Map<String,String> updatedIds=new HashMap<String,String>(); // maps from external identifier to fabric id
        Map<String,String> updatedEssenceUuids=new HashMap<String,String>(); // maps from fabric essence uuid to id used in export.
        
        // External identifiers for all resolved items are fetched in one call instead of one call
        // per item.
        SetMap<Item, ExternalIdEntry> externalIdentifiers=idBean.getExternalIdentifiers(Item.class, items);
        for(String assetId:assets.keySet())
        {
            Item item=assets.get(assetId);
            
            // See if the item has a UUID associated with it.
            // If so use that as fabric id, otherwise allocate a new one and save it if requested
            UUID assetUUID=null;
            // An item with no external identifiers gets an empty set, so the loop below finds no
            // UUID and a new one is generated.
            Set<ExternalIdEntry> entries=externalIdentifiers.get(item);
            if(entries==null)
                entries=new HashSet<ExternalIdEntry>();
            // The first entry in the uuid namespace wins; entries in other namespaces are ignored.
            for(ExternalIdEntry entry:entries)
            {
                ExternalIdentifier externalId=entry.getExternalIdentifier();
                if(UUID_NAMESPACE.equals(externalId.getIdentifierName()))
                {
                    assetUUID=UUID.fromString(externalId.getIdentifierValue());
                    break;
                }
            }
            String updatedId=null;
            if(assetUUID!=null)
            {
                updatedId="urn:uuid:"+assetUUID;
            }
            else
            {
                // A fresh UUID is used for this export in any case. It is stored as an external
                // identifier only when assignId is set; otherwise repeated exports of the same
                // item carry different ids.
                updatedId = "urn:uuid:"+UUID.randomUUID();
                if(assignId)
                {
                    ExternalIdentifier externalId=projectBean.createExternalIdentifier(URI.create(updatedId));
                    idBean.setExternalIdentifier(Item.class, item, externalId, Identifier.Type.EXTERNAL_IDENTIFIER);
                }
            }
            
            // Only ids that change go into updatedIds, which is what swapAssetIdentifiers receives
            // at the end.
            if(!assetId.equals(updatedId))
            {
                updatedIds.put(assetId, updatedId);
            }
        }
        
        // An asset referenced more than once in the Fabric document is processed only at its first
        // occurrence, so it is recorded and given files only once.
        Set<String> processedAssets=new HashSet<String>(); // used to remove duplicates of assets that were referenced more than once in fabric.
        for(FolderItemElement folderItem:folderItems)
        {
            MediaAssetType asset=(MediaAssetType) folderItem.getMediaAsset().getValue();
            String itemIdString=asset.getId().getExternalId().toString();
            if(processedAssets.contains(itemIdString))
            {
                continue; // item already exporting
            }
            processedAssets.add(itemIdString);

            Item item=assets.get(itemIdString);

            // Null when the asset keeps its original id.
            String assetId=updatedIds.get(itemIdString);

            // Sequence assets are validated without an item or shape and recorded without a shape.
            // They get no file lookup.
            if(Assets.isSequence(asset))
            {
                outputFormat.validate(folderItem, null, null, responseDocument);
                responseDocument.exportingAsset(assetId, item, null);
            }
            else
            {
                MediaAssetRenditionType rendition=Assets.getOriginalRendition(asset);
                MediaAssetRenditionTracksElement tracks=rendition.getMediaAssetRenditionTracks();

                // The shape id comes from the original rendition's external id, so the exported
                // shape is the one the Fabric document already names.
                SiteId shapeId = SiteId.generateId(rendition.getId().getExternalId().toString());

                MediaShape shape = null;
                try
                {
                    shape = (MediaShape) shapeBean.getShape(item.getId(), shapeId);
                }
                catch (NotFoundException ex)
                {
                    responseDocument.reportError(ex);
                    continue;
                }
                // The output format may adjust the asset id once the item and shape are known. The
                // adjusted id is what the response records.
                assetId=outputFormat.getAssetIdAfterExport(assetId, item, shape);
                responseDocument.exportingAsset(assetId, item, shape);

                // Validation receives responseDocument to record its problems. An invalid asset is
                // skipped here, after exportingAsset has already recorded it.
                boolean isValid=outputFormat.validate(folderItem, item, shape, responseDocument);
                if(!isValid)
                    continue;

                // If this rendition has no tracks specified then treat the rendition as a single file
                // otherwise we iterate through the tracks and allocate files to each track
                if(tracks==null)
                {
                    // A rendition without tracks is a single file: getAssetLocation returns the
                    // file with its local and remote paths, or null when none is usable.
                    Triple<File,String,String> paths=getAssetLocation(shape, document);
                    if(paths!=null)
                    {
                        responseDocument.exportingAssetToFile(assetId, item, shape, paths.a, paths.b, paths.c);
                    }
                    else
                    {
                        responseDocument.reportError(ExportProblem.noFileAvailable(item, shape.getId(), null));
                    }
                }
                else
                {
                    for(MediaAssetRenditionTrackElement track:tracks.getMediaAssetRenditionTracks())
                    {
                        // Each track names a component by its essence uuid. The output format
                        // turns that component into the essence id used in the export.
                        String componentIdString=(String) track.getEssenceUuid().getValue();
                        SiteId componentId=SiteId.generateId(componentIdString);

                        String essenceUuid=outputFormat.getEssenceId(item,shape,componentId);
                        
                        boolean fileFound=false;
                        List<File> componentFiles=shapeBean.getFiles(componentId);
                        // The component's files are tried in order, and the first one whose
                        // absolute path can be resolved is recorded. A FileAvailabilityException
                        // is logged and the next file is tried.
                        for(File file:componentFiles)
                        {
                            try
                            {
                                String uriString = file.getAbsolutePath(FILE_SCHEME, true, false, File.Operation.NONE);
                                URI uri = URI.create(uriString);
                                String localPath = uri.getPath();
                                responseDocument.exportingEssenceTrackToFile(item, shape, essenceUuid, file, localPath);
                                fileFound=true;
                                break;
                            }
                            catch(FileAvailabilityException ex)
                            {
                                VidiLogger.log(this, ex);
                            }
                        }

                        // A track with no usable file is reported with its component id, so a dry
                        // run shows which track lacks media.
                        if(!fileFound)
                        {
                            responseDocument.reportError(ExportProblem.noFileAvailable(item, shape.getId(), componentId));
                        }
                        
                        // The mapping is recorded even when no file was found, so the track's
                        // essence uuid is still renamed by the swap below.
                        updatedEssenceUuids.put(track.getEssenceUuid().getValue(), essenceUuid);
                    }
                }
            }
        }
        
        // Swapping happens only after all lookups, because the passes above read each asset's
        // original id to index assets and updatedIds. Swapping earlier would make those lookups
        // miss.
        for(FolderItemElement folderItem:folderItems)
        {
            Assets.swapAssetIdentifiers(folderItem, updatedIds, null, updatedEssenceUuids);
        }
    }

    /**
     * Same dry-run and error rules as getResultOrError, but the bytes come from the output
     * format's Fabric exporter. The exporter also receives exportDocument.
     */
    private Pair<byte[],ExportResponseType> exportToFormat(OutputFormat outputFormat, FolderElement folder, ExportDocument exportDocument, boolean dryRun) throws RequestException
    {
        if(dryRun)
        {
            return Pair.of(null,exportDocument.getResultDocument());
        }
        else
        {
            if(exportDocument.hasErrors())
            {
                throw exportDocument.getFirstException();
            }

            FabricExporter exporter=outputFormat.getExporter();

            byte[] result=exporter.export(folder, exportDocument);
            return Pair.of(result,exportDocument.getResultDocument());
        }
    }

    /**
     * Single-item version of the folder export, with the same rules.
     */
    private Pair<byte[],ExportResponseType> exportToFormat(OutputFormat outputFormat, FolderItemElement folderItem, ExportDocument exportDocument, boolean dryRun) throws RequestException
    {
        if(dryRun)
        {
            return Pair.of(null,exportDocument.getResultDocument());
        }
        else
        {
            if(exportDocument.hasErrors())
            {
                throw exportDocument.getFirstException();
            }

            FabricExporter exporter=outputFormat.getExporter();

            byte[] result=exporter.export(folderItem, exportDocument);
            return Pair.of(result,exportDocument.getResultDocument());
        }
    }
    
    /**
     * Sequence conversion is delegated to builderBean.
     */
    private SequenceType convertToSequence(FolderItemElement folderItem) throws RequestException
    {
        return builderBean.convertToSequence(folderItem);
    }
    
    /**
     * Public entry point that collects problems in its own ExportDocument and throws the first one
     * instead of returning a partial document. No format string is passed, so rebuildForShapes
     * selects shapes by tag alone.
     */
    @Override
    public FolderItemElement getSequenceAsNormalizedFabric(Identifier itemId, String tagString, String username) throws RequestException
    {
        ExportDocument errors=new ExportDocument();
        FolderItemElement document=getSequenceAsNormalizedFabric(itemId, null, tagString, username, errors);
        if(errors.hasErrors())
            throw errors.getFirstException();
        else
            return document;
    }
    
    /**
     * Resolves a sequence in this priority order: a stored Fabric definition, then a Final Cut or
     * AAF file converted to Fabric (this needs stored essence mappings), then a Velsanix sequence
     * document. The Velsanix path returns early and skips rebuildForShapes.
     */
    private FolderItemElement getSequenceAsNormalizedFabric(Identifier itemId, String formatString, String tagString, String username, ErrorReporter errors) throws RequestException
    {
        FolderItemElement document=null;
        Item item = itemBean.getItem(itemId);
        if(sequenceBean.hasSequence(item, Format.FABRIC))
        {
            Sequence sequence = sequenceBean.getSequence(item, Format.FABRIC);
            byte[] data=sequence.getAttribute();
            // The stored Fabric bytes are decoded with the platform default charset before
            // parsing.
            document=FabricXML.xmlToFolderItem(new String(data));
        }
        else
        {
            // check if sequence contains Final Cut or AAF
            Format[] supportedFormats = {Format.FINALCUT, Format.AAF};
            // FINALCUT is tried before AAF. A format is used only when its sequence has both file
            // bytes and mapping XML that parses to a document; otherwise the next format is tried.
            for(Format format:supportedFormats)
            {
                if(sequenceBean.hasSequence(item, format))
                {
                    Sequence sequence = sequenceBean.getSequence(item, format);
                    byte[] fileData=sequence.getAttribute();
                    byte[] extraData=sequence.getExtraData();
                    
                    if(fileData!=null && extraData!=null)
                    {
                        EssenceMappingsType essence=(EssenceMappingsType) ClassToXML.xmlToClass(EssenceMappingsType.class, new String(extraData));
                        if(essence!=null)
                        {
                            java.io.File tempFile=null;
                            try
                            {
                                // The importers read from a URI, so the stored bytes are written
                                // to a temporary file first. The finally block deletes it whether
                                // conversion succeeds or throws.
                                tempFile=createTempFileWithData(fileData);
                                document=getNormalizedFabricDocument(tempFile.toURI(), format, essence, username);
                            }
                            catch (IOException ex)
                            {
                                // could not create temp file
                                VidiLogger.log(this, ex);
                                // Failing to write the temporary file is turned into
                                // InternalServerErrorException after logging.
                                throw new InternalServerErrorException(ex);
                            }
                            finally
                            {
                                if(tempFile!=null)
                                    tempFile.delete();
                            }
                            // The loop stops after the first format whose data and mappings were
                            // present.
                            break;
                        }
                    }
                }
            }
        }
        // Reached when there is no Fabric sequence and neither FINALCUT nor AAF produced a
        // document. This includes the case where such sequences exist but lack data or mappings.
        if(document==null)
        {
            // check if sequence contains Velsanix format
            if(sequenceBean.hasSequence(item, Format.VELSANIX))
            {
                Sequence sequence = sequenceBean.getSequence(item, Format.VELSANIX);
                // A Format.VELSANIX sequence is turned straight into a Fabric item, so it returns
                // here without the rebuild step below.
                return builderBean.createSequenceItem(sequence, tagString, errors);
            }
            else
            {
                throw new InvalidInputException("item", itemId, "The item has no sequence that can be used", null);
            }
        }
        
        // Documents from stored Fabric or converted files are rebuilt for the shapes that match
        // the requested format and tag, with problems reported to errors.
        builderBean.rebuildForShapes(document, formatString,tagString,errors);
        return document;
    }
    
    /**
     * Imports the file as one Fabric asset, builds and inspects a project document from it, and
     * requires every clip asset to match an item through the essence mappings. A single unmatched
     * clip aborts with InvalidInputException. Assets of other types are not mapped. The matches
     * then replace clip and rendition ids in the Fabric document.
     */
    private FolderItemElement getNormalizedFabricDocument(URI projectFileUri, Format format, EssenceMappingsType essence, String username) throws RequestException
    {
        FolderItemElement fabricDocument=convertToFabricAsset(projectFileUri, format);
        ProjectFileType document=inspect(fabricDocument, essence, username);
        
        Map<String,ProjectFileType.Asset.Item> assets=new HashMap<String,ProjectFileType.Asset.Item>();
        for(ProjectFileType.Asset assetDocument:document.getAsset())
        {
            if(!"clip".equals(assetDocument.getType()))
                continue;
            
            ProjectFileType.Asset.Item match=ProjectBean.findMatchingItem(assetDocument, essence, null);
            if(match==null)
            {
                throw new InvalidInputException("item", "The clip with id " + assetDocument.getId() + " is unknown");
            }
            else
            {
                assets.put(assetDocument.getId(), match);
            }
        }
        normalizeFabricDocument(fabricDocument, assets);
        
        return fabricDocument;
    }
    
    /**
     * Replaces asset identifiers in a Fabric document with internal identifiers.
     * @param folderItem the document to normalize.
     * @param assets a map of original identifiers to matching items to normalize to.
     * @return a map of original identifiers to internal identifiers
     */
    private Map<String,String> normalizeFabricDocument(FolderItemElement folderItem, Map<String,ProjectFileType.Asset.Item> assets)
    {
        // Both maps are keyed by the original asset id. The first gives the item id and the second
        // the shape id, and they are passed as asset and rendition replacements.
        Map<String,String> updatedIds=new HashMap<String,String>();
        Map<String,String> renditionIds=new HashMap<String,String>();
        
        // replace identifiers with internal identifiers
        for(Map.Entry<String, ProjectFileType.Asset.Item> entry:assets.entrySet())
        {
            String assetId=entry.getKey();
            ProjectFileType.Asset.Item match=entry.getValue();
            
            String itemId=match.getId();
            String shapeId=match.getShape();

            updatedIds.put(assetId, itemId);
            renditionIds.put(assetId, shapeId);
        }

        // The swap changes folderItem in place. The returned map lets FabricProjectFileReader find
        // assets again by their original ids.
        Assets.swapAssetIdentifiers(folderItem, updatedIds, renditionIds, null);
        
        return updatedIds;
    }

    private java.io.File createTempFileWithData(byte[] data) throws IOException
    {
        // A null suffix makes createTempFile use .tmp. The caller deletes the file.
        java.io.File file=java.io.File.createTempFile("project-file", null);
        FileOutputStream out=new FileOutputStream(file);
        out.write(data);
        out.close();
        return file;
    }
    
    private ProjectFileReader getReader(URI projectFileUri, Format format, boolean expectSequence) throws RequestException
    {
        // A direct ProjectFormat reader is preferred. Otherwise the file is converted to Fabric: a
        // single asset when a sequence is expected, and a folder otherwise.
        ProjectFormat projectFormat=getProjectFormat(format);
        
        if(projectFormat!=null)
        {
            return projectFormat.getReader(projectFileUri, expectSequence);
        }
        else if(expectSequence)
        {
            FolderItemElement folderItem=convertToFabricAsset(projectFileUri, format);
            return new FabricProjectFileReader(folderItem);
        }
        else
        {
            FolderElement fabricDocument=convertToFabric(projectFileUri, format);
            return new FabricProjectFileReader(fabricDocument);
        }
    }

    private ProjectFormat getProjectFormat(Format format) throws InvalidInputException
    {
        // Only FINALCUT_X has a direct format. A null result tells callers to take the Fabric
        // route.
        if(format.equals(Project.Format.FINALCUT_X))
        {
            return new FcpxmlFormat();
        }
        else
        {
            return null;
        }
    }

    private InputFormat getInputFormat(Format format) throws RequestException
    {
        // A new format object is created on each call. The AAF format receives the resource and
        // proxy beans.
        if (format.equals(Project.Format.AAF))
        {
            return new AvidFormat(resourceBean, proxyBean);
        }
        else if (format.equals(Project.Format.FINALCUT))
        {
            return new FinalCutFormat();
        }
        else
        {
            throw new InvalidInputException("type",(String)null,"Unsupported project type",format.name());
        }
    }

    private OutputFormat getOutputFormat(Format format) throws RequestException
    {
        // Output formats mirror the input formats: FINALCUT and AAF only, with anything else
        // rejected as an unsupported project type.
        if (format.equals(Project.Format.FINALCUT))
        {
            return new FinalCutFormat();
        }
        else if (format.equals(Project.Format.AAF))
        {
            return new AvidFormat(resourceBean, proxyBean);
        }
        else
        {
            throw new InvalidInputException("type",(String)null,"Unsupported project type",format.name());
        }
    }
    
    private void buildProjectFile(ProjectFileBuilder builder, Collection collection, ExportRequestType document, ExportDocument exportDocument) throws RequestException
    {
        // All item children gathered by getAllItemChildren are exported as one flat list of items.
        List<Item> items=new ArrayList<Item>();
        items.addAll(collection.getAllItemChildren());

        if(builder instanceof ProjectFileBuilder.Collections)
        {
            throw new NotYetImplemented();
        }

        buildItems(builder, items, document, exportDocument);
    }
    
    private void buildProjectFile(ProjectFileBuilder builder, Item item, ExportRequestType document, ExportDocument exportDocument) throws RequestException
    {
        // A single item goes through the same path as a list of one.
        buildItems(builder,Arrays.asList(item),document,exportDocument);
    }
    
    /**
     * Asset ids for all items are fetched or generated in one call; generated ids are not stored.
     * For each item, the title, a shape and a file location are resolved. The item is added to the
     * builder only when it passes validation and has a usable file; other cases are skipped or
     * reported.
     */
    private void buildItems(ProjectFileBuilder builder, List<Item> items, ExportRequestType document, ExportDocument responseDocument) throws RequestException
    {
        Map<Item,String> assetIds=getItemAssetIds(items,UUID_NAMESPACE, true);
        for(Item item:items)
        {
            String uid=assetIds.get(item);
            // The response records the id as a URN, for example uid ABC becomes urn:uuid:ABC,
            // while the builder is given the bare uid.
            URI assetId=URI.create("urn:uuid:"+uid);
            
            String itemTitle=getItemTitle(item);
            
            MediaShape shape = getShapeForExport(item, null, document, responseDocument);

            // Items without a shape are skipped, as are items whose shape is a placeholder while
            // the item has sequences.
            if(shape==null || (shape.isPlaceholder() && !item.getSequences().isEmpty()))
                continue;
            
            boolean isValid=builder.validate(item, shape, responseDocument);
            if(!isValid)
                continue;

            Triple<File,String,String> paths=getAssetLocation(shape, document);
            if(paths!=null)
            {
                responseDocument.exportingAssetToFile(assetId.toString(), item, shape, paths.a, paths.b, paths.c);
                builder.addItem(item, uid, itemTitle, shape.getShapeDocument(), paths.b, paths.c);
            }
            else
            {
                responseDocument.reportError(ExportProblem.noFileAvailable(item, shape.getId(), null));
            }
        }
    }
    
    /**
     * Walks the asset ids already present in the builder's file. For each one, the mapping with
     * the same id supplies the item and shape. Without a mapping, the asset id itself is read as
     * the item id and the shape is left null, so getShapeForExport chooses one. The rest follows
     * buildItems, but updateItem rewrites the existing asset under its old id and passes the new
     * uid.
     */
    private void updateProjectFile(ProjectFileBuilder builder, EssenceMappingsType essence, ExportDocument responseDocument, ExportRequestType requestDocument) throws RequestException
    {
        for (String assetToUpdate : builder.getAssetIds())
        {
            SiteId itemId = null;
            SiteId shapeId = null;

            AssetMappingType mapping = null;
            for (AssetMappingType m: essence.getAsset())
            {
                if (assetToUpdate.equals(m.getId()))
                {
                    itemId = SiteId.generateId(m.getItem());
                    shapeId = SiteId.generateId(m.getShape());
                    break;
                }
            }
            
            if(itemId==null)
            {
                itemId=SiteId.generateId(assetToUpdate);
            }

            Item item = null;
            try
            {
                item = itemBean.getItem(itemId);
            }
            catch (NotFoundException ex)
            {
                responseDocument.reportError(ex);
                continue;
            }

            // One lookup per asset, generating a UUID when the item has none. The generated id is
            // not stored.
            String uid=getItemAssetId(item,UUID_NAMESPACE, true);
            URI assetId=URI.create("urn:uuid:"+uid);

            String itemTitle=getItemTitle(item);
            
            MediaShape shape = getShapeForExport(item, shapeId, requestDocument, responseDocument);
            if(shape==null)
                continue;
            
            boolean isValid=builder.validate(item, shape, responseDocument);
            if(!isValid)
                continue;
            
            Triple<File,String,String> paths=getAssetLocation(shape, requestDocument);
            if(paths!=null)
            {
                responseDocument.exportingAssetToFile(assetId.toString(), item, shape, paths.a, paths.b, paths.c);
                builder.updateItem(item, assetToUpdate, uid, itemTitle, shape.getShapeDocument(), paths.b, paths.c);
            }
            else
            {
                responseDocument.reportError(ExportProblem.noFileAvailable(item, shape.getId(), null));
            }
        }
    }

    /**
     * When the request names neither format nor tag, a mapped shape id is used directly, or else
     * findShapes prefers shapes tagged original. When a format or tag is given, the first matching
     * shape is used and any mapped shape id is ignored. Null is returned, with an error recorded,
     * when nothing is found.
     */
    private MediaShape getShapeForExport(Item item, SiteId shapeId, ExportRequestType document, ExportDocument responseDocument) throws RequestException
    {
        String formatString = document.getFormat();
        String tagString = document.getTag();
        MediaShape shape=null;

        if(formatString==null && tagString==null)
        {
            if(shapeId!=null)
            {
                try
                {
                    shape = (MediaShape) shapeBean.getShape(item.getId(), shapeId);
                }
                catch (NotFoundException ex)
                {
                    responseDocument.reportError(ex);
                }
            }
            else
            {
                // findShapes receives two nulls here, so it tries the original tag first and then
                // any media shape.
                Set<MediaShape> shapes = findShapes(item, formatString, tagString);
                if(shapes!=null && !shapes.isEmpty())
                {
                    // The set's iterator decides which of several candidate shapes is taken.
                    shape = shapes.iterator().next();
                }
                else
                {
                    responseDocument.reportError(ExportProblem.noShapeFound(item, formatString, tagString));
                }
            }
        }
        else
        {
            Set<MediaShape> shapes = shapeBean.getMediaShapes(item, formatString, tagString);
            if(shapes!=null && !shapes.isEmpty())
            {
                shape = shapes.iterator().next();
            }
            else
            {
                responseDocument.reportError(ExportProblem.noShapeFound(item, formatString, tagString));
            }
        }
        return shape;
    }

    /**
     * Returns the file, its local path and the remote path to write into the project. The remote
     * path comes from the request entry whose id matches the shape's item, else from a storage
     * base path joined with the file's path, else from the local path. Null means no usable file
     * was found.
     */
    private Triple<File,String,String> getAssetLocation(MediaShape shape, ExportRequestType document) throws RequestException
    {
        Triple<File,String,String> found=null;
        
        String remotePath=null;
        
        if(document.isSetItem())
        {
            SiteId shapeItemId = shape.getItem().getId();
            for(ExportRequestType.Item item:document.getItem())
            {
                SiteId itemId=SiteId.generateId(item.getId());
                if(itemId.equals(shapeItemId))
                {
                    remotePath=item.getPath();
                    break;
                }
            }
        }
        
        // When storages are listed, only available files on those storages count. Each storage is
        // checked in turn, so found holds the match from the last storage that had one.
        if(document.isSetStorage())
        {
            java.util.Collection<File> files = shape.getFiles();
            for(ExportRequestType.Storage storage:document.getStorage())
            {
                SiteId storageId=SiteId.generateId(storage.getId());
                String remoteBasePath=storage.getPath();
                for(File file:files)
                {
                    if(file.getStorage().getId().equals(storageId))
                    {
                        if(file.isAvailable())
                        {
                            try
                            {
                                String localPath=file.getAbsolutePath(FILE_SCHEME, true,false,File.Operation.NONE);
                                if(remotePath==null)
                                {
                                    remotePath=localPath;
                                    if(remoteBasePath!=null)
                                    {
                                        // The separator is added so that the base path ends in a
                                        // slash before the file's own path is joined to it.
                                        if(!remoteBasePath.endsWith("/"))
                                        {
                                            remoteBasePath+="/";
                                        }
                                        remotePath=URIHelper.addSubpath(URI.create(remoteBasePath), file.getPath()).toString();
                                    }
                                }
                                found=Triple.of(file, localPath,remotePath);
                                break;
                            }
                            catch (FileAvailabilityException ex)
                            {
                                // An unavailable file ends the search on this storage, and the
                                // next storage is tried.
                                break;
                            }
                        }
                    }
                }
            }
        }
        else if(shape.getContainerComponent()!=null)
        {
            File file=shape.getContainerComponent().getSingleFile();
            try
            {
                String localPath=file.getAbsolutePath(FILE_SCHEME, true,false,File.Operation.NONE);
                if(remotePath==null)
                {
                    remotePath=localPath;
                }
                found=Triple.of(file,localPath,remotePath);
            }
            catch (FileAvailabilityException ex)
            {
            }
        }
        return found;
    }
 
    /**
     * Reads the title field from the metadata timespan covering -INF to +INF and returns its first
     * value. It returns null when there is no such timespan or value.
     */
    private String getItemTitle(Item item) throws RequestException
    {
        MetadataType metadata=metadataBean.getMetadataDocumentFromItem(item, null, null, null, null, null, null, null, null, true, false, null, true);
        MetadataType.Timespan generic = MetadataHelper.getTimespan(metadata, "-INF", "+INF");
        if(generic!=null)
        {
            MetadataFieldValueType field=MetadataHelper.getField(generic, "title");
            if(field!=null && field.isSetValue())
            {
                return field.getValue().get(0).getValue();
            }
        }
        return null;
    }
    
    private String getItemAssetId(Item item, String namespace, boolean generate)
    {
        // Single-item form of getItemAssetIds. It returns null when the item has no id and
        // generate is false.
        return getItemAssetIds(Arrays.asList(item),namespace, generate).get(item);
    }
    
    /**
     * Fetches external identifiers for all items in one call, and the first entry in the given
     * namespace wins. Missing ids are generated only when generate is set, and only for the uuid
     * namespace; any other namespace throws UnsupportedOperationException. Items that get no id
     * are absent from the map.
     */
    private Map<Item,String> getItemAssetIds(List<Item> items, String namespace, boolean generate)
    {
        SetMap<Item, ExternalIdEntry> externalIdentifiers=idBean.getExternalIdentifiers(Item.class, items);
        Map<Item,String> ids=new HashMap<Item,String>();
        for(Item item:items)
        {
            String assetId=null;
            Set<ExternalIdEntry> entries = externalIdentifiers.get(item);
            if(entries==null)
                entries=new HashSet<ExternalIdEntry>();
            for(ExternalIdEntry entry:entries)
            {
                ExternalIdentifier externalId=entry.getExternalIdentifier();
                if(namespace.equals(externalId.getIdentifierName()))
                {
                    assetId=externalId.getIdentifierValue();
                    break;
                }
            }
            // See if the item has an id associated with it.
            // If not, generate one.
            if(assetId!=null)
            {
                ids.put(item, assetId);
            }
            else if(generate)
            {
                if(namespace.equals(UUID_NAMESPACE))
                {
                    // Generated ids are upper-cased UUID strings and are not stored.
                    ids.put(item, UUID.randomUUID().toString().toUpperCase());
                }
                else
                    throw new UnsupportedOperationException("Namespace "+namespace);
            }
        }
        return ids;
    }

    private Set<MediaShape> findShapes(Item item, String formatString, String tagString) throws RequestException
    {
        Set<MediaShape> shapes=null;
        // With no format or tag, shapes tagged original are tried first. The query is then
        // repeated with the given format and tag whenever that finds nothing.
        if(formatString == null && tagString == null) // try to find a shape that is likely to contain media, starting with 'original'
        {
            shapes = shapeBean.getMediaShapes(item, null, "original");
        }

        if (shapes == null || shapes.isEmpty())
        {
            shapes = shapeBean.getMediaShapes(item, formatString, tagString);
        }
        return shapes;
    }
    
    public static Identifier getIdentifier(URI uri) throws RequestException
    {
        return getIdentifierFromFabric(uri.toString());
    }

    /**
     * A URN prefix is stripped before parsing: substring(9) removes the nine characters of
     * urn:uuid:, so urn:uuid:1234 becomes 1234. Strings without the prefix are parsed as they
     * stand.
     */
    public static Identifier getIdentifierFromFabric(String uri) throws RequestException
    {
        if(uri.startsWith("urn:uuid:"))
        {
            uri=uri.substring(9);
        }
        return Identifier.valueOf(uri);
    }
    
    private boolean isValidItemIdentifier(Identifier itemId)
    {
        return (itemId instanceof SiteId) || itemId.isExternal();
    }
    
    /**
     * Reader over a Fabric folder. ids collects original-to-internal id replacements as documents
     * are normalized, so getFolderItem can still find an asset by its original id after its id has
     * been swapped.
     */
    private class FabricProjectFileReader implements ProjectFileReader
    {
        Map<String,String> ids=new HashMap<String,String>();
        FolderElement fabricDocument;
        FolderItemElement primaryItem;

        public FabricProjectFileReader(FolderElement document)
        {
            fabricDocument=document;
        }
        
        /**
         * A single item is wrapped in a folder for parsing. primaryItem is kept so that the
         * primary sequence and the stored definition refer to that item alone.
         */
        public FabricProjectFileReader(FolderItemElement folderItem)
        {
            this.fabricDocument=Assets.folderWithItems(Arrays.asList(folderItem));
            this.primaryItem=folderItem;
        }
        
        @Override
        public ProjectFileType parseProjectFile()
        {
            return builderBean.createAssetDocument(fabricDocument);
        }
        
        @Override
        public String getPrimarySequence()
        {
            if(primaryItem!=null)
            {
                MediaAssetType asset=(MediaAssetType) primaryItem.getMediaAsset().getValue();
                // Only a sequence asset is reported as the primary sequence; any other asset type
                // gives null.
                return Assets.isSequence(asset)?asset.getId().getExternalId().toString():null;
            }
            return null;
        }

        /**
         * Normalizes every item in the folder first, so the stored definition holds internal ids.
         * It then serializes either the primary item or the whole folder as the FABRIC definition.
         */
        @Override
        public Map<Format,byte[]> getProjectDefinition(Map<String,ProjectFileType.Asset.Item> assets) throws InternalServerErrorException
        {
            Map<Format,byte[]> result=new HashMap<Format,byte[]>();
            
            for(FolderItemElement folderItem:Assets.allItems(fabricDocument))
            {
                ids.putAll(normalizeFabricDocument(folderItem, assets));
            }
            
            if(primaryItem!=null)
            {
                result.put(Format.FABRIC,FabricXML.folderItemToXml(primaryItem).getBytes());
            }
            else
            {
                result.put(Format.FABRIC,FabricXML.folderToXml(fabricDocument).getBytes());
            }
            
            return result;
        }
        
        @Override
        public Map<Format,byte[]> getSequenceDefinitions(String assetId, Map<String,ProjectFileType.Asset.Item> assets) throws RequestException
        {
            Map<Format,byte[]> result=new HashMap<Format,byte[]>();
            
            FolderItemElement folderItem=getFolderItem(assetId);
            if(folderItem==null)
            {
                // An unknown asset id ends the call with IllegalArgumentException.
                throw new IllegalArgumentException("Asset " + assetId + " does not exist");
            }
            // Normalization must happen before the Velsanix sequence and the Fabric XML are
            // produced, so both hold internal ids.
            ids.putAll(normalizeFabricDocument(folderItem, assets));

            SequenceType sequenceDocument=convertToSequence(folderItem);
            String fabricXml=FabricXML.folderItemToXml(folderItem);

            ObjectFactory objectFactory = new ObjectFactory();
            // The sequence XML is encoded as UTF-8, while the Fabric XML below uses the platform
            // default charset.
            result.put(Format.VELSANIX,ClassToXML.classToXml(objectFactory.createSequenceDocument(sequenceDocument)).getBytes(StandardCharsets.UTF_8));
            result.put(Format.FABRIC,fabricXml.getBytes());
            
            return result;
        }
        
        private FolderItemElement getFolderItem(String assetId)
        {
            for(FolderItemElement elem:Assets.allItems(fabricDocument))
            {
                MediaAssetType asset=(MediaAssetType) elem.getMediaAsset().getValue();
                // Matches either the asset's current id or the internal id recorded for assetId.
                // For example, once asset A has been swapped to item 42, asking for A still finds
                // the element whose id is now 42.
                String id=ids.get(assetId);
                if(asset.getId().toString().equals(assetId) || asset.getId().toString().equals(id))
                    return elem;
            }
            return null;
        }
    }
}
