/*
 * Converts between the fabric asset model and AAF project files, and maps stored media shapes to
 * the identifiers an AAF export references. Import and export each find an aafgenerator executable
 * on PATH, derive a working directory from it, and hand the conversion to AdapterCore. Export
 * writes to a temporary file, reads it into memory and then deletes it. Before export, validate
 * rejects nested sequences and clip shapes that do not look like atom shapes. Asset and essence
 * ids are read from umid metadata in the shape document; when that metadata is absent, the
 * transcoder service is asked to deduce the shape, and any umid found is rewritten as a urn:uuid
 * value.
 */
package com.velsanix.project.format.fabric;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.core.util.ReaderWriter;
import com.velsanix.aaf.exception.AAFException;
import com.velsanix.aaf.exception.MissingXmlElementException;
import com.velsanix.avidadaptercore.AdapterCore;
import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanLocal;
import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.ContainerComponent;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.TranscoderType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.job.JobHelper;
import com.velsanix.project.format.ErrorReporter;
import com.velsanix.project.format.ExportDocument;
import com.velsanix.project.format.ExportProblem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * One instance serves as both importer and exporter; the two beans are used only by shape
 * deduction, while the AAF conversion helpers are static.
 */
public class AvidFormat implements InputFormat, OutputFormat, FabricImporter, FabricExporter {

    /**
     * Supplies the transcoder whose URL the shape-deduction request is sent to.
     */
    private ResourceBeanLocal resourceBean;
    /**
     * Turns a file path into the URI the transcoder is given to read from.
     */
    private ProxyBeanRemote proxyBean;
    
    public AvidFormat(
            ResourceBeanLocal resourceBean,
            ProxyBeanRemote proxyBean) {
        this.resourceBean = resourceBean;
        this.proxyBean = proxyBean;
    }
    
    /**
     * Reads the umid from the container component's metadata, or from a freshly deduced shape if
     * none is there, and reduces it to UUID form. For example, a 64-character umid ending in
     * 0123456789abcdef0123456789abcdef yields urn:uuid:01234567-89ab-cdef-0123-456789abcdef.
     * Without a umid the asset id passes through unchanged.
     */
    @Override
    public String getAssetIdAfterExport(String assetId, Item item, MediaShape shape) { 
        // Need to translate the asset id to UMID, if any
        String materialPackageId = getMaterialPackageIdFromShape(shape.getShapeDocument());
         
        if (materialPackageId == null) {
            // For AVID the media shapes may have been deduced in which case the metadata
            // will not be present and we need to re-run the media shape deduction before continuing.
            ShapeType deducedShape = shapeDeduce(shape);
            // Deduction yields null when the shape has no files or every file failed to resolve or
            // be deduced, which leaves the original asset id in use.
            if (deducedShape != null) {
                materialPackageId = getMaterialPackageIdFromShape(deducedShape);
            }
        }
         
        if (materialPackageId != null) {
            // getUUIDFromUmid throws IllegalArgumentException for a umid whose length is not 64,
            // and that exception reaches the caller.
            String uuid = getUUIDFromUmid(materialPackageId);
            return "urn:uuid:" + uuid;
        }
        return assetId;
    }
    
    /**
     * Looks up the umid of the audio or video component whose id matches componentId. On a deduced
     * shape the id is not matched; the first audio component, or else the first video component,
     * supplies the umid. Returns null rather than an input id when no umid is found.
     */
    @Override
    public String getEssenceId(Item item, MediaShape shape, SiteId componentId) { 
        // A real shape needs to extract the UMID from the shape document otherwise we need to 
        // deduce the shape.
        String filePackageId = getFilePackageIdFromShape(shape.getShapeDocument(), componentId.toString());
        if (filePackageId == null) {
            // For AVID the media shapes may have been deduced in which case the metadata
            // will not be present and we need to re-run the media shape deduction before continuing.
            ShapeType deducedShape = shapeDeduce(shape);
            if (deducedShape != null) {
                filePackageId = getFilePackageIdFromAtomShape(deducedShape);
            }
        }
        if (filePackageId != null) {
            String uuid = getUUIDFromUmid(filePackageId);
            return "urn:uuid:" + uuid;
        }
        return null;
    } 
    
    /**
     * Problems go to the error reporter, and the boolean only summarises them. Sequences are
     * checked solely for nesting and never need an atom shape; every other asset must pass the
     * atom-shape check.
     */
    @Override
    public boolean validate(FolderItemElement folderItem, Item item, MediaShape shape, ErrorReporter errors) throws RequestException {
        // The cast assumes the media asset is a MediaAssetType; any other value type fails here
        // with ClassCastException.
        MediaAssetType asset = (MediaAssetType)folderItem.getMediaAsset().getValue();
        String assetId = asset.getId().toString();
         
        boolean isValid = true;
        if (Assets.isSequence(asset)) {
            if (Assets.isNested(folderItem)) {
                errors.reportError(ExportProblem.incompatibleAsset(assetId, "nested", "Sequences with nested sequences cannot be exported to Avid"));
                isValid = false;
            }
        } else {
            if (!isAtomShape(shape)) {
                errors.reportError(ExportProblem.invalidShape(item, shape, "Only OP-Atom shapes can be used when exporting to Avid"));
                isValid = false;
            }
        } 
        return isValid;
    }
     
    private boolean isAtomShape(MediaShape shape) {
        return looksLikeAtomShape(shape);
    }
     
    /**
     * Accepts a shape when no track shares a file with an earlier track and either the container
     * is MXF or there are at least two tracks. For example, two tracks in separate files with no
     * container pass, and a single track with no container fails. A single track in an MXF
     * container passes, and any non-MXF container fails at once.
     */
    private boolean looksLikeAtomShape(MediaShape shape) {
        ContainerComponent container = shape.getContainerComponent();
        if (container != null) {
            if (!"mxf".equalsIgnoreCase(container.getFormat())) {
                return false;
            }
        }
        
        // Each non-container component is a track; atom tracks must not share files with each other
        boolean hasDistinctFilesPerComponent = true;
        
        Set<File> seenFiles = new HashSet<File>();
        int trackCount = 0;
        // Container components are skipped, so only tracks are counted and compared.
        for (Component component : shape.getComponents()) {
            if (component instanceof ContainerComponent) {
                continue;
            }
            for (File file : component.getFiles()) {
                // The break leaves only the inner loop; the flag stays false from then on while
                // later tracks are still counted.
                if (seenFiles.contains(file)) {
                    hasDistinctFilesPerComponent = false;
                    break;
                }
            }
            // Files are recorded after the check, so a track that lists the same file twice is not
            // treated as sharing.
            seenFiles.addAll(component.getFiles());
            ++trackCount;
        }
        
        if (container != null && "mxf".equalsIgnoreCase(container.getFormat())) {
            // With an MXF container, distinct component files are enough regardless of the track count
            return hasDistinctFilesPerComponent;
        } else {
            return trackCount > 1 && hasDistinctFilesPerComponent;
        }
    }
    
    @Override
    public FabricExporter getExporter() {
        // We are both an importer and exporter format
        return this;
    }
    
    @Override
    public FabricImporter getImporter() {
        // We are both an importer and exporter format
        return this;
    }
 
    /**
     * Converts every item collected by Assets.allItems into one AAF; the document's local paths
     * tell the converter where each essence lives.
     */
    @Override
    public byte[] export(FolderElement fabricDocument, ExportDocument document) throws RequestException {
        Map<String, String> trackToPath = document.getLocalPaths();
        return convertToAaf(Assets.allItems(fabricDocument), trackToPath);
    }
     
    @Override
    public byte[] export(FolderItemElement fabricDocument, ExportDocument document) throws RequestException {
        Map<String, String> trackToPath = document.getLocalPaths();
        return convertToAaf(Arrays.asList(fabricDocument), trackToPath);
    }
    
    /**
     * java.io.File(URI) accepts only absolute file URIs, so any other scheme fails with
     * IllegalArgumentException before conversion starts.
     */
    @Override
    public FolderItemElement importAsset(URI projectFileUri) throws RequestException {
        java.io.File projectFile = new java.io.File(projectFileUri);
        List<FolderItemElement> assets = convertAafToFabric(projectFile);

        // A null result means the AAF held neither exactly one sequence nor, with no sequences,
        // exactly one clip.
        FolderItemElement folderItem = getSingleAsset(assets);
        if (folderItem == null) {
            throw new InvalidInputException("uri", "The AAF should contain a single clip or sequence.");
        }
        return folderItem;
    }
    
    @Override
    public FolderElement importAssets(URI projectFileUri) throws RequestException {
        java.io.File projectFile = new java.io.File(projectFileUri);
        List<FolderItemElement> items = convertAafToFabric(projectFile);
        return Assets.folderWithItems(items);
    }
    
    /**
     * Throws UnsupportedOperationException instead of returning null when no aafgenerator file is
     * found on PATH.
     */
    static java.io.File getAAFGenerator() {
        java.io.File generator = findOnPath("aafgenerator");
        if (generator == null) {
            throw new UnsupportedOperationException(
                    "The AAF generator has not been properly installed.");
        } else {
            return generator;
        }
    }
    
    /**
     * Walks up from the generator's directory to the first ancestor that has an aafsdk
     * subdirectory; for example, /opt/x/bin/aafgenerator with /opt/x/aafsdk present gives /opt/x.
     * Without such an ancestor it falls back to the generator's own directory, or to the temp
     * directory when the generator has no parent.
     */
    private static java.io.File getAAFWorkDir(java.io.File generator) {
        for(java.io.File parent = generator.getParentFile(); parent != null; parent = parent.getParentFile()) {
            if (new java.io.File(parent, "aafsdk").isDirectory()) {
                return parent;
            }
        }
        
        if (generator.getParent() == null) {
            return new java.io.File(getTempDir());
        }
        return generator.getParentFile();
    }
    
    /**
     * A new AdapterCore is built per call from the generator and work directory paths. Converter
     * failures of all three kinds surface as InternalServerErrorException, while a missing
     * generator surfaces as UnsupportedOperationException.
     */
    public static List<FolderItemElement> convertAafToFabric(java.io.File aaf) throws RequestException, UnsupportedOperationException {
        java.io.File generator = getAAFGenerator();
        java.io.File workDir = getAAFWorkDir(generator);

        // Call the convertToFabric method on the logic
        try {
            AdapterCore avidConverter = new AdapterCore(generator.toString(), workDir.toString());
            return avidConverter.convertToFabric(aaf);
        } catch (MissingXmlElementException ex) { 
            throw new InternalServerErrorException(ex); 
        } catch (java.io.IOException ex) { 
            throw new InternalServerErrorException(ex); 
            
        } catch (AAFException ex) { 
            throw new InternalServerErrorException(ex); 
        }
    }
    
    /**
     * Writes the AAF to a randomly named file in the temp directory and reads it fully into
     * memory. The file is deleted in the finally block whether conversion succeeded or failed.
     */
    private static byte[] convertToAaf(List<FolderItemElement> folderItems, Map<String, String> essence) throws RequestException {
        java.io.File generator = getAAFGenerator();
        java.io.File workDir = getAAFWorkDir(generator);
        String tempDir = getTempDir();
        java.io.File outputFile = new java.io.File(tempDir, UUID.randomUUID().toString() + ".aaf");
        
        // The converter receives its own copy of the essence map rather than the export document's
        // map itself.
        Map<String, String> uuidPathMap = new HashMap<String, String>();
        uuidPathMap.putAll(essence);
        
        byte[] result = null;
        
        // Call the convertToAvid method on the logic
        try {
            AdapterCore avidConverter = new AdapterCore(generator.toString(), workDir.toString());
            avidConverter.convertToAvid(folderItems, uuidPathMap, outputFile);
            result = readBytes(outputFile);
        } catch (MissingXmlElementException ex) { 
            throw new InternalServerErrorException(ex); 
        } catch (java.io.IOException ex) { 
            throw new InternalServerErrorException(ex); 
        } catch (AAFException ex) { 
            throw new InternalServerErrorException(ex); 
        } finally {
            outputFile.delete();
        }
        
        return result;        
    }
    
    /**
     * Returns the first PATH entry that holds a regular file with exactly this name, or null when
     * neither variable is set or no entry matches.
     */
    private static java.io.File findOnPath(String name) {
        String path = System.getenv("PATH");
        if (path == null) {
            path = System.getenv("path");
        }
        if (path == null) {
            return null;
        }
        
        java.io.File executable = null;
        for (String dir : path.split(java.io.File.pathSeparator)) {
            java.io.File file = new java.io.File(dir, name);
            if (file.isFile()) {
                executable = file;
                break;
            }
        }
        return executable;
    }
    
    private static String getTempDir() {
        return System.getProperty("java.io.tmpdir");
    }
     
    /**
     * The whole file is buffered in memory; try-with-resources closes the input stream even when
     * copying throws.
     */
    private static byte[] readBytes(java.io.File file) throws java.io.IOException {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            ReaderWriter.writeTo(in, out);
            return out.toByteArray();
        }
    }
    
    /**
     * A single sequence wins however many clips accompany it; a clip is chosen only when there are
     * no sequences and exactly one clip. Two sequences, or zero sequences with two clips, give
     * null.
     */
    private static FolderItemElement getSingleAsset(Iterable<FolderItemElement> items) {
        List<FolderItemElement> sequences = new ArrayList<FolderItemElement>();
        List<FolderItemElement> clips = new ArrayList<FolderItemElement>();
        for (FolderItemElement folderItem : items) {
            MediaAssetType asset = (MediaAssetType)folderItem.getMediaAsset().getValue();
            if (Assets.isSequence(asset)) {
                sequences.add(folderItem);
            } else {
                clips.add(folderItem);
            }
        }

        FolderItemElement result = null;
        if (sequences.size() == 1) {
            result = sequences.get(0);
        } else if (sequences.isEmpty() && clips.size() == 1) {
            result = clips.get(0);
        }
        return result;
    }
     
    /**
     * Tries every file of the shape and keeps the result of the last one whose path resolution and
     * deduction complete without throwing, so earlier results are replaced. Failures of any
     * exception type are skipped silently, and a shape without files yields null.
     */
    private ShapeType shapeDeduce(MediaShape shape) {
        // For AVID the shapes may have to get deduced in which case the metadata will not be present and we need to run the deduction before continuing.
        ShapeType result = null;
        for (File file : shape.getFiles()) {
            try {
                String path = file.getAbsolutePath(JobHelper.getSchemes(), true, false, File.Operation.TRANSCODE);                                 
                result = shapeDeduce(path);
            } catch (FileAvailabilityException ex) {
                // skip, try the next
            } catch (Exception ex) {
                // skip, try the next
            }
        }
         
        return result;
    }
     
    /**
     * Sends a GET to the transcoder's shape endpoint, passing a proxy URI for the file as the uri
     * query parameter, and reads the XML reply as ShapeType. A path that is not a valid URI
     * becomes InvalidInputException; other request failures propagate unchanged.
     */
    private ShapeType shapeDeduce(String filePath) throws RequestException {
        ObjectFactory objectFactory = new ObjectFactory();

        TranscoderType transcoder = resourceBean.getTranscoderResource(null);

        Client client = Client.create();
        WebResource webResource = client.resource(transcoder.getUrl()).path("shape");
        
        try {
            ShapeType shape = webResource
                    .queryParam("uri", proxyBean.generateTranscoderProxyURI(transcoder, new URI(filePath), false, false).toString())
                    .accept("application/xml")
                    .type("application/xml")
                    .get(ShapeType.class);
            return shape;
        } catch (URISyntaxException ex) {
            throw InvalidInputException.from(getClass().getName(), "", ex);
        }
    }
    
    /**
     * Keeps the last 32 characters of a 64-character umid and inserts dashes in 8-4-4-4-12
     * grouping. Dashes are inserted from the highest offset down, so earlier insertions do not
     * shift the offsets still to come.
     */
    public static String getUUIDFromUmid(String umid) {
        if (umid == null) {
            throw new IllegalArgumentException("A umid is required");
        }
        if (umid.length() != 64) {
            throw new IllegalArgumentException("Invalid UMID: " + umid);
        }
        StringBuilder uuidString = new StringBuilder(umid.substring(32));
        uuidString.insert(20, "-");
        uuidString.insert(16, "-");
        uuidString.insert(12, "-");
        uuidString.insert(8, "-");
        return uuidString.toString();
    }
    
    /**
     * Returns null when the shape has no container component or its metadata has no umid key.
     */
    private String getMaterialPackageIdFromShape(ShapeType document) {
        if (!document.isSetContainerComponent()) { 
            return null; 
        }

        ContainerComponentType container = document.getContainerComponent();
        return getValue("umid", container.getMetadata()); 
    }
    
    /**
     * Audio components are searched before video. The first component whose id equals componentId
     * decides the result, even if its umid is absent.
     */
    private String getFilePackageIdFromShape(ShapeType document, String componentId) {
        for (AudioComponentType audio : document.getAudioComponent()) {
            if (componentId.equals(audio.getId())) {
                return getValue("umid", audio.getMetadata());
            }
        }

        for (VideoComponentType video : document.getVideoComponent()) {
            if (componentId.equals(video.getId())) {
                return getValue("umid", video.getMetadata());
            }
        }

        return null;
    }

    /**
     * Each loop returns on its first element, so only the first audio component is consulted, and
     * video only when there is no audio.
     */
    private String getFilePackageIdFromAtomShape(ShapeType document) {
        for (AudioComponentType audio : document.getAudioComponent()) {
            return getValue("umid", audio.getMetadata());
        }

        for (VideoComponentType video : document.getVideoComponent()) {
            return getValue("umid", video.getMetadata());
        }

        return null;
    }

    /**
     * Returns the value of the first entry with the key, so later duplicates are ignored; null
     * means no entry matched.
     */
    private String getValue(String key, List<KeyValuePairType> metadata) {
        for (KeyValuePairType entry : metadata) {
            if (key.equals(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
