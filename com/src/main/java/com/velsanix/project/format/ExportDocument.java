package com.velsanix.project.format;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AssetMappingType;
import com.velsanix.generated.EssenceMappingsType;
import com.velsanix.generated.ExportResponseType;
import com.velsanix.generated.ExportStatusType;
import com.velsanix.generated.FileMappingType;
import com.velsanix.generated.ObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects asset and file mappings plus every reported problem for one export; reporting here only
 * records, it never throws.
 */
public class ExportDocument implements ErrorReporter {
    private ObjectFactory objectFactory = new ObjectFactory();

    private List<AssetMappingType> assets;
    private List<FileMappingType> files;

    private List<ExportProblem> problems;

    // Local and remote paths of the exported files, keyed by asset or essence id.
    private Map<String, String> localPaths;
    /**
     * exportingAssetToFile writes to both maps, exportingEssenceTrackToFile only to the local one,
     * so an essence id never has a remote path here.
     */
    private Map<String, String> remotePaths;

    public ExportDocument() {
        localPaths = new HashMap<>();
        remotePaths = new HashMap<>();

        assets = new ArrayList<>();
        files = new ArrayList<>();

        problems = new ArrayList<>();
    }

    /**
     * Get a map of all the remote paths for the exported files.
     *
     * @return A map of asset ids to their corresponding remote paths.
     */
    public Map<String, String> getRemotePaths() {
        // Returns the live map, not a copy; changes by callers show up in this document.
        return remotePaths;
    }

    /**
     * Get a map of all the local paths for the exported files.
     *
     * @return A map of asset ids to their corresponding local paths.
     */
    public Map<String, String> getLocalPaths() {
        return localPaths;
    }

    /**
     * True once any problem has been reported, whatever its type.
     */
    public boolean hasErrors() {
        return !problems.isEmpty();
    }

    public List<ExportProblem> getProblems() {
        return problems;
    }

    /**
     * Gives null when nothing was reported; otherwise only the earliest problem becomes the
     * exception, later ones are dropped.
     */
    public RequestException getFirstException() {
        if (problems.isEmpty()) {
            return null;
        }

        return problems.get(0).toRequestException();
    }

    @Override
    public void reportError(RequestException ex) throws RequestException {
        // Converts so exceptions and plain problems land in the same list and render the same way.
        reportError(ExportProblem.forException(ex));
    }

    @Override
    public void reportError(ExportProblem problem) throws RequestException {
        // Duplicates are kept; reporting the same problem twice lists it twice.
        problems.add(problem);
    }

    /**
     * Adds an asset mapping for the item to the export.
     */
    public void exportingAsset(String assetId, Item item, Shape shape) {
        // The mapping is added before its fields are set; this works because the list holds the
        // same object.
        AssetMappingType assetDocument = objectFactory.createAssetMappingType();
        assets.add(assetDocument);

        assetDocument.setId(assetId);
        // The shape argument is not used; the mapping records only asset id and item id.
        assetDocument.setItem(item.getId().toString());
    }

    public void exportingAssetToFile(String assetId, Item item, MediaShape shape,
            File file, String localPath, String remotePath) {
        FileMappingType mapping = objectFactory.createFileMappingType();
        files.add(mapping);

        // The file mapping carries the asset id, as the path maps are keyed by it.
        mapping.setId(assetId);
        mapping.setPath(remotePath);
        mapping.setHash(file.getHash());
        mapping.setSize(file.getSize());

        // A second export of the same asset id replaces the earlier paths.
        localPaths.put(assetId, localPath);
        remotePaths.put(assetId, remotePath);
    }

    /**
     * Adds a file mapping for an essence track.
     */
    public void exportingEssenceTrackToFile(Item item, MediaShape shape,
            String essenceUuid, File file, String localPath) {
        FileMappingType mapping = objectFactory.createFileMappingType();
        files.add(mapping);

        // Keyed by essence uuid, as asset files are by asset id.
        mapping.setId(essenceUuid);
        mapping.setHash(file.getHash());
        mapping.setSize(file.getSize());

        localPaths.put(essenceUuid, localPath);
    }

    /**
     * Problems come before mappings so the response holds both even when errors exist.
     */
    public ExportResponseType getResultDocument() {
        ExportResponseType document = objectFactory.createExportResponseType();

        for (ExportProblem problem : problems) {
            document.getProblem().add(problem.generateDocument());
        }

        document.setMappings(getMappingsDocument());

        return document;
    }

    /**
     * Copies the current lists into a new document each call, so later exports do not change a
     * document already returned.
     */
    public EssenceMappingsType getMappingsDocument() {
        EssenceMappingsType document = objectFactory.createEssenceMappingsType();

        document.getAsset().addAll(assets);
        document.getFile().addAll(files);

        return document;
    }

    /**
     * Same problem entries as the result document, without any mappings.
     */
    public ExportStatusType getStatusDocument() {
        ExportStatusType statusDocument = objectFactory.createExportStatusType();

        for (ExportProblem problem : problems) {
            statusDocument.getProblem().add(problem.generateDocument());
        }

        return statusDocument;
    }
}
