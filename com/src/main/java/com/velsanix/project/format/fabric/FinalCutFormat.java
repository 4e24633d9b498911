/*
 * Converts between the fabric asset model and Final Cut Pro xmeml documents. Export hands a folder
 * or a single item to FCPFormatConverter with a mapping from asset id to remote path, and returns
 * the UTF-8 bytes of the result. Import unmarshals the xmeml file and converts it to a list of
 * canonical elements, while a listener copies each clip's file path into its renditions. It then
 * picks a single asset out of the list or assembles a folder from it. Validation requires
 * single-file shapes only for non-sequence assets.
 */
package com.velsanix.project.format.fabric;

import com.velsanix.common.xml.fabric.Assets;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.file.fcp.FCPFormatConverter;
import com.velsanix.file.fcp.converters.XmemlConverter;
import com.velsanix.file.fcp.mapping.AssetFileMapping;
import com.velsanix.file.fcp.mapping.FileMapping;
import com.velsanix.project.format.ErrorReporter;
import com.velsanix.project.format.ExportDocument;
import com.velsanix.project.format.ExportProblem;
import com.velsanix.project.format.Marshalling;
import com.velsanix.tools.VidiLogger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.cems.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.cems.jaxb.ProjectElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FileElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionType;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetRenditionsElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * Holds no state; asset ids pass through unchanged and essence ids are not supported.
 */
public class FinalCutFormat implements InputFormat, OutputFormat, FabricImporter, FabricExporter {
    
    @Override
    public String getAssetIdAfterExport(String assetId, Item item, MediaShape shape) {
        // Nothing to translate
        return assetId;
    }
    
    /**
     * Always throws, so callers must not ask this format for essence ids.
     */
    @Override
    public String getEssenceId(Item item, MediaShape shape, SiteId componentId) {
        throw new UnsupportedOperationException("Does not apply for FCP");
    }
    
    /**
     * Sequences are always accepted; any other asset whose shape is not a single-file shape is
     * reported as invalid.
     */
    @Override
    public boolean validate(FolderItemElement folderItem, Item item, MediaShape shape, ErrorReporter errors) throws RequestException {
        MediaAssetType asset = (MediaAssetType)folderItem.getMediaAsset().getValue();
         
        boolean isValid = true;
        if (Assets.isSequence(asset)) {
            // Sequence has no shape to validate
        } else {
            if (!shape.isSingleFileShape()) {
                errors.reportError(ExportProblem.invalidShape(item, shape, "Atomized shapes cannot be used when exporting to Final Cut Pro"));
                isValid = false;
            }
        } 
        return isValid;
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
     * Remote paths from the export document are looked up by asset id string, and full output is
     * switched on before conversion. Encoding and JAXB failures both become
     * InternalServerErrorException.
     */
    @Override
    public byte[] export(FolderElement fabricDocument, ExportDocument document) throws RequestException { 
        FCPFormatConverter converter = new FCPFormatConverter(); 
        FileMapping mapping = FileMappings.forFiles(document.getRemotePaths());
        converter.setFullOutput(true);
        
        try {
            return converter.convertToFCP(fabricDocument, mapping).getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new InternalServerErrorException(ex);
        } catch (JAXBException ex) {
            throw new InternalServerErrorException(ex);
        }  
    }
    
    /**
     * Same as the folder overload but for a single item; a new converter and mapping are built on
     * each call.
     */
    @Override
    public byte[] export(FolderItemElement fabricDocument, ExportDocument document) throws RequestException { 
        FCPFormatConverter converter = new FCPFormatConverter(); 
        FileMapping mapping = FileMappings.forFiles(document.getRemotePaths());
        converter.setFullOutput(true);

        try {
            return converter.convertToFCP(fabricDocument, mapping).getBytes("UTF-8");
        } catch (UnsupportedEncodingException ex) {
            throw new InternalServerErrorException(ex);
        } catch (JAXBException ex) {
            throw new InternalServerErrorException(ex);
        }  
    } 
    
    /**
     * A null from getSingleAsset becomes InvalidInputException, so callers get either one item or
     * an error.
     */
    @Override
    public FolderItemElement importAsset(URI projectFileUri) throws RequestException {
        List<Object> elements = convertFcpToFabric(projectFileUri);
        FolderItemElement folderItem = getSingleAsset(elements);
        if (folderItem == null) {
            throw new InvalidInputException("uri", "The XML should contain a single clip or sequence.");
        }
        return folderItem;
    }
    
    @Override
    public FolderElement importAssets(URI projectFileUri) throws RequestException {
        List<Object> elements = convertFcpToFabric(projectFileUri);
        return getElementsAsFolder(elements);
    }
    
    /**
     * Builds the mapping export uses, which supports only the asset-to-path lookup; an asset id
     * absent from the map gives null from Map.get. The path and URI conversions throw
     * AssertionError if they are ever reached.
     */
    public static class FileMappings {
        public static AssetFileMapping forFiles(final Map<String, String> files) {
            return new AssetFileMapping() {
                @Override
                public String getPathToAsset(MediaAssetType asset) {
                    return files.get(asset.getId().toString());
                }
                @Override
                public String toPath(String uri) {
                    throw new AssertionError("Should never have been called");
                }
                @Override
                public URI toURI(File file) {
                    throw new AssertionError("Should never have been called");
                }
            };
        }    
    }
     
     
    private static List<Object> convertFcpToFabric(URI projectFileUrl) throws InvalidInputException, InternalServerErrorException { 
        FCPFormatConverter fcpConverter = new FCPFormatConverter();
        // For each converted clip, every non-null rendition gets the clip file's pathurl, trimmed
        // of surrounding whitespace, as its essence href. Clips without renditions are left alone.
        fcpConverter.setListener(new FCPFormatConverter.Listener() {
            @Override
            public void clipConverted(ClipElement clip, FileElement file, MediaAssetType result) {
                MediaAssetRenditionsElement renditions = result.getMediaAssetRenditions();
                if (renditions == null) {
                    return;
                }
                for (JAXBElement<MediaAssetRenditionType> el : renditions.getMediaAssetRenditions()) {
                    MediaAssetRenditionType rendition = el.getValue();
                    if (rendition != null) {
                        rendition.setEssenceHref(file.getPathurl().trim());
                    }
                } 
            }
        });
        
        // Each toURI call returns a new random urn:uuid, and toPath throws if it is reached.
        FileMapping mapping = new FileMapping() {
            @Override
            public String toPath(String uri) {
                throw new UnsupportedOperationException("This should never have been called");
            }
            @Override
            public URI toURI(File file) {
                return URI.create("urn:uuid:" + UUID.randomUUID());
            }
        };
        
        try {
            JAXBContext context = FCPFormatConverter.getDefaultContext();;
            Unmarshaller unmarshaller = context.createUnmarshaller();
            // The cast assumes the document's root element unmarshals to XmemlElement; any other
            // root fails with ClassCastException.
            XmemlElement xmeml = (XmemlElement) Marshalling.unmarshal(unmarshaller, projectFileUrl);
            XmemlConverter xmemlConverter = fcpConverter.createXmemlConverter();
            List<Object> result = xmemlConverter.toCanonical(xmeml, mapping);
            return result;
        } catch (FileWorkerException ex) {
            // Reading failures are logged and reported as bad input that names the project URI,
            // whereas JAXB failures are treated as server errors.
            VidiLogger.log(FinalCutFormat.class, ex);
            throw new InvalidInputException("project", "Unable to read from "+projectFileUrl+": "+ex.getMessage());
        } catch (JAXBException ex) {
            throw new InternalServerErrorException(ex);
        }
    }
    
    /**
     * Accepts one folder item on its own, or one folder item paired with one folder in either
     * order. For example, [item, folder] and [folder, item] both give the item, while [item, item]
     * or any three elements give null.
     */
    private static FolderItemElement getSingleAsset(List<Object> elements) {
        FolderItemElement folderItem = null;
        if (elements.size() == 1) {
            Object obj = elements.get(0);
            if (obj instanceof FolderItemElement) {
                folderItem = (FolderItemElement)obj;
            }
        } else if (elements.size() == 2) {
            // Also accept a single asset that comes together with a folder
            Object first = elements.get(0);
            Object second = elements.get(1);
            if (first instanceof FolderItemElement && second instanceof FolderElement) {
                folderItem = (FolderItemElement)first; 
            } else if (first instanceof FolderElement && second instanceof FolderItemElement) {
                folderItem = (FolderItemElement)second; 
            }
        }
        return folderItem;
    }
    
    /**
     * A lone folder is returned as is, a lone project gives its root folder, and a lone clip or
     * sequence is wrapped in a new folder. Otherwise folders become children and items become
     * items of a new folder, and any other element type throws. An empty list yields the new,
     * empty folder.
     */
    private static FolderElement getElementsAsFolder(List<?> elements) {
        ObjectFactory f = new ObjectFactory();
        
        FolderElement folder = f.createFolderElement();
        folder.setChildren(f.createChildrenElement());
        folder.setItems(f.createItemsElement());
        if (elements.size() == 1) {
            Object element = elements.get(0);
            if (element instanceof FolderElement) {
                folder = (FolderElement)element;
            } else if (element instanceof ProjectElement) {
                folder = ((ProjectElement)element).getRoot().getFolder();
            } else { // clip or sequence
                // The cast assumes that any single element which is neither a folder nor a project
                // is a folder item.
                folder.getItems().getFolderItems().add((FolderItemElement)element);
            }
        } else {
            for (Object element : elements) {
                if (element instanceof FolderElement) {
                    folder.getChildren().getFolders().add((FolderElement)element);
                } else if (element instanceof FolderItemElement) {
                    folder.getItems().getFolderItems().add((FolderItemElement)element);
                } else {
                    throw new UnsupportedOperationException("Unknown element " + element);
                }
            }
        }
        return folder;
    } 
}
