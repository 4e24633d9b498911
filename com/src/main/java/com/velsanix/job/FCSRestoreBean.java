/*
 * Restores a task's comma-separated items to a remote server. It first finds the "finalcutserver"
 * resource whose tag matches the task's tag. For each item, it asks that server to create a
 * production for every collection the item belongs to, and caches the returned path in projectMap.
 * It then sends the file of the item's "original" shape to the server's transfer endpoint,
 * together with metadata taken from the item. restore sets baseURL, which createFCSProject and
 * makeAssetFromShape read, so those helpers only work after it inside the same call. transferFile
 * either passes a remote ftp/http URI as a query parameter or uploads a local file's bytes as the
 * POST body.
 */
package com.velsanix.job;

import com.velsanix.beans.CollectionBeanLocal;
import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.JobBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.StorageBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Metadata;
import com.velsanix.db.Resource;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.FileAvailabilityException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class FCSRestoreBean implements FCSRestoreBeanRemote {
    @PersistenceContext
    EntityManager em;
    @EJB
    CollectionBeanLocal collectionBean;
    @EJB
    ItemBeanLocal itemBean;
    @EJB
    JobBeanRemote jobBean;
    @EJB
    JobTaskBeanLocal jobTaskBean;
    @EJB
    ResourceBeanRemote resourceBean;
    @EJB
    StorageBeanLocal storageBean;
    
    /**
     * Set by restore from the matched resource and read by the helpers; "execute/create" and
     * "transfer" are appended to it directly, with no separator added.
     */
    String baseURL;
    
    /**
     * Maps each collection to the production path returned by the create request. It is filled the
     * first time a collection is seen and read by makeAssetFromShape as projectPath. It lives on
     * the bean instance, so a collection already mapped is not created again by later calls on the
     * same instance.
     */
    public Map<Collection, String> projectMap = new HashMap<Collection, String>();
    
    /**
     * Needs the task data keys "items" (comma-separated site ids) and "tag"; every item's work
     * runs against the single baseURL chosen here.
     */
    public TaskReturnValue restore( TaskData td ) throws RequestException {
        String items=td.getData("items");
        String tag=td.getData("tag");
        
        // The first resource whose tag matches sets baseURL; with no match the restore fails.
        baseURL=null;
        for( Resource r : resourceBean.getResources("finalcutserver") ) {
            if( tag.equals(r.getDefinitionDoc().getFinalcutserver().getTag()) ) {
                baseURL=r.getDefinitionDoc().getFinalcutserver().getUrl();
                System.out.println("######### baseURL = " + baseURL);
                break;
            }
        }
        if( baseURL == null )
            throw new NotFoundException("finalcutserver", tag);

        Item item;
        // No trimming is done, so "A-1, A-2" passes " A-2", with its leading space, to SiteId.
        List<String> itemIds= Arrays.asList(items.split(","));
        for( String itemId : itemIds ) {
            try {
                item = itemBean.getItem(new SiteId(itemId));
                Set<Collection> collections = collectionBean.getAssociatedCollections(item);

                Metadata md = item.getMetadata();
                MetadataType mdt = md.getDocument(em, null, null, true);

                Map<String,String> metadata = new HashMap<String,String>();
                List<MetadataType.Timespan> timespans = mdt.getTimespan();
                // Only leading timespans that cover -INF to +INF are read; the first timespan that
                // does not ends the scan, so later whole-range timespans are skipped as well.
                for( MetadataType.Timespan timespan : timespans ) {
                    if( !timespan.getStart().equals("-INF") ||
                        !timespan.getEnd().equals("+INF") )
                        break;

                     List<MetadataFieldValueType> fields = timespan.getField();
                     for( MetadataFieldValueType field : fields ) {
                        // "fcsvs_title" is stored as key "TITLE" with the field's first value; a
                        // later field with the same stripped name overwrites the earlier one.
                        if( field.getName().startsWith("fcsvs_") ) {
                            String name = field.getName().substring(6).toUpperCase();
                            metadata.put(name,((MetadataValueType) field.getValue().get(0)).getValue());
                        }
                    }
                }

                // An item in two collections is transferred twice, once with each collection's
                // project path; an item in no collection is transferred once with no project.
                if( collections != null && collections.size() > 0 ) {
                    for( Collection collection : collections ) {
                        // The production is created only once per collection; a null path stops
                        // the restore instead of transferring assets with no project.
                        if( !projectMap.containsKey(collection) ) {
                            String projectPath=createFCSProject(collection.getId());
                            if( projectPath == null )
                                throw new InternalServerErrorException("Error creating production");
                            projectMap.put(collection,projectPath);
                        }
                        
                        // The asset result is only printed; a null here, meaning no shape, no file
                        // or a failed transfer, does not fail the task.
                        String originalAsset=makeAssetFromShape("original",item,collection,null,metadata);
                        System.out.println("############# originalAsset: " + originalAsset);
                    }
                }
                else {
                    String originalAsset=makeAssetFromShape("original",item,null,null,metadata);
                    System.out.println("############# originalAsset: " + originalAsset);
                }
            } catch (SiteId.SiteIdParseException ex) {
                Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
            } catch( NotFoundException ex ) {
                VidiLogger.log(this,"Item " + itemId + " not found. Continuing...");                
            }
        }
        
        // Reports OK even when items were skipped or their transfers returned null.
        return TaskReturnValue.OK(td);
    }
    
    /**
     * Sends a POST to baseURL + "execute/create" plus the encoded "fcs_" fields and the fixed
     * query below, and returns the first line of the response as the production path.
     */
    private String createFCSProject( com.velsanix.db.SiteId collectionId ) throws RequestException {
        String u=baseURL + "execute/create";

        Collection collection=collectionBean.getCollection(collectionId);
        Metadata md = collection.getMetadata();
        MetadataType mdt = md.getDocument(em, null, null, true);

        String projectName=null;
        String args="";
        // Each "fcs_" metadata field becomes ";name%3D%22value%22", i.e. name="value" URL-encoded,
        // so "fcs_Title" with "X Y" adds ;Title%3D%22X%20Y%22.
        for( MetadataType.Timespan timespan : mdt.getTimespan() ) {
            // Unlike restore, every timespan is scanned here, and only the first value of each
            // field is used.
            for( MetadataFieldValueType field : timespan.getField() ) {
                if( field.getName().startsWith("fcs_") ) {
                    args+=";" + field.getName().substring(4) + "%3D%22" + URLEncoder.encode(field.getValue().get(0).getValue(), StandardCharsets.UTF_8).replace("+", "%20") + "%22";
                }
            }
        }
        if( projectName == null )
            projectName=collectionId.toString();

        VidiLogger.log(this,"Creating FCS Production from collection " + collectionId);

        u+=args;
        // The fixed query is added after the path arguments, so the path segments from the
        // metadata come before the "?".
        u+="?--type=pa_production_package&%2fproject";
                
        try {
            URL url=new URL(u);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);

            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            return br.readLine();
        } catch (MalformedURLException ex) {
        } catch (IOException ex) {
            Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return null;
    }
    
    /**
     * Returns the first response line on success, or null on an I/O failure. A URI scheme other
     * than ftp, http or file throws NotFoundException with empty arguments.
     */
    private String transferFile( URI sourceURI, String destBaseURL, String projectPath, String devRootPath, String devicePath, Map<String,String> metadata, boolean createAsset, String filename ) 
            throws RequestException {
        if( sourceURI.getScheme().equals("ftp") ||
            sourceURI.getScheme().equals("http") ) {
            // Parameters other than the metadata values are appended without URL encoding, so the
            // receiving server fetches the source itself from this raw URI.
            destBaseURL+="?uri=" + sourceURI;
            if( projectPath != null ) {
                System.err.println("######## projectPath=" + projectPath);
                destBaseURL+="&projectPath=" + projectPath;
            }
            if( devRootPath != null ) {
                System.err.println("######## devRootPath=" + devRootPath);
                destBaseURL+="&devRootPath=" + devRootPath;
            }
            if( devicePath != null ) {
                System.err.println("######## devPath=" + devicePath);
                destBaseURL+="&devPath=" + devicePath;
            }
            if( filename != null ) {
                destBaseURL+="&file=" + filename;
            }
            // In this mode metadata goes in as "&TITLE=A%20B", while the file mode below sends
            // "&TITLE%3D%22A%20B%22".
            destBaseURL+="&createAsset=" + createAsset;
            if( createAsset ) {
                for( Map.Entry<String,String> entry : metadata.entrySet() ) {
                    destBaseURL+="&" + entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8).replace("+", "%20");
                }
            }
            
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(destBaseURL).openConnection();
                connection.setDoInput(true);
                connection.setRequestMethod("POST");
                BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                // HttpURLConnection.getInputStream throws IOException for status codes of 400 and
                // above, so those end in the catch; this check only sees other non-2xx codes.
                if( connection.getResponseCode()/100 != 2 ) {
                    System.out.println("######### Making a connection to " + destBaseURL); 
                    return null;
                }
                else
                    return br.readLine();
            } catch ( IOException ex) {
                Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
        }
        else if( !sourceURI.getScheme().equals("file") ) {
            throw new NotFoundException("","");
        }
        
        InputStream is = null;
        try {
            File file=new File(sourceURI);
            
            // The local file's name is always sent as "file"; a non-null filename adds a second
            // "file" parameter after it.
            destBaseURL+="?file=" + file.getName();
            if( projectPath != null ) {
                System.err.println("######## projectPath=" + projectPath);
                destBaseURL+="&projectPath=" + projectPath;
            }
            if( devRootPath != null ) {
                System.err.println("######## devRootPath=" + devRootPath);
                destBaseURL+="&devRootPath=" + devRootPath;
            }
            if( devicePath != null ) {
                System.err.println("######## devPath=" + devicePath);
                destBaseURL+="&devPath=" + devicePath;
            }
            if( filename != null ) {
                destBaseURL+="&file=" + filename;
            }
            destBaseURL+="&createAsset=" + createAsset;
            if( createAsset ) {
                for( Map.Entry<String,String> entry : metadata.entrySet() ) {
                    destBaseURL+="&" + entry.getKey() + "%3D%22" + URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8).replace("+", "%20") + "%22";
                }
            }
            
            is = new FileInputStream( file );
            HttpURLConnection connection = (HttpURLConnection) new URL(destBaseURL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            int read;
            // The file is streamed in 64 KiB chunks rather than being read whole into memory.
            final byte[] bytes = new byte[65536];

            while( ( read = is.read( bytes ) ) > 0 ) {
                dos.write( bytes, 0, read );
            }
            // The request, with the file as its body, goes out when the response is asked for.
            BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            
            // As above, error statuses throw from getInputStream before reaching this test.
            if( connection.getResponseCode()/100 == 2 )
                return br.readLine();
                
            // For a non-2xx status that does not throw, the result is built locally; devicePath
            // "/dev/3" and file "/mnt/a.mov" give "/dev/3//mnt/a.mov".
            return devicePath + "/" + file;
        } catch ( IOException ex ) {
            Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        } finally {
            try {
                if( is != null )
                    is.close();
            } catch (IOException ex) {
                Logger.getLogger(FCSRestoreBean.class.getName()).log( Level.SEVERE, null, ex );
            }
        }
    }
    
    /**
     * Returns the transfer result for the first file that yields a valid URI, or null;
     * RequestExceptions are logged, not thrown.
     */
    private String makeAssetFromShape( String shapeTag, Item item, Collection collection, String originalAsset, Map<String,String> metadata ) {
        try {
            MediaShape shape=findShape(item,shapeTag);
            
            com.velsanix.db.SiteId fileId=null;
            if( shape != null && shape.getContainerComponent() != null )
                fileId=shape.getContainerComponent().getSingleFile().getId();
            if( fileId == null )
                return null;
            
            // If a file's URI or transfer step throws one of the caught exceptions, the loop tries
            // the next file.
            List<com.velsanix.db.File> files=jobTaskBean.parseFileIds(fileId.toString());
            String sourceURIString=null;
            for( com.velsanix.db.File file : files ) {
                try {
                    sourceURIString=file.getAbsolutePath(Storage.ALL_STORAGE_METHODS,true,false,com.velsanix.db.File.Operation.NONE);
                    URI sourceURI = new URI(sourceURIString);

                    // The device number is the last dash-separated part of the id of the storage that has a device root path
                    Map<Storage,Set<com.velsanix.db.File>> st = shape.getFilesByStorages();
                    String devRootPath=null;
                    String deviceNum=null;
                    for( Map.Entry<Storage,Set<com.velsanix.db.File>> e : st.entrySet() ) {
                        Storage s=e.getKey();
                        devRootPath = (String) s.getMetadata().get("DEV_ROOT_PATH");
                        if( devRootPath != null ) {
                            String id=s.getId().toString();
                            // A storage id "VX-3" gives device number "3", which becomes
                            // devicePath "/dev/3".
                            String[] ids=id.split("-");
                            deviceNum=ids[ids.length-1];
                            break;
                        }
                    }

                    String projectPath=null;
                    if( collection != null ) {
                        projectPath=projectMap.get(collection);
                    }

                    String path=null;
                    // Only the "original" tag triggers a transfer, with createAsset true and no
                    // filename; any other tag returns null.
                    if( shapeTag.equals("original") )
                        path=transferFile(sourceURI,baseURL + "transfer",projectPath,devRootPath,"/dev/"+deviceNum,metadata,true,null);
                    return path;
                } catch (URISyntaxException ex) {
                    Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
                } catch (FileAvailabilityException ex) {
                    Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
                } catch (RequestException ex) {
                    Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        } catch (RequestException ex) {
            Logger.getLogger(FCSRestoreBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * The inner break only leaves the tag loop, so when several shapes carry the tag, the last one
     * scanned is returned.
     */
    private MediaShape findShape( Item item, String shapeTag ) throws RequestException {
        MediaShape shape=null;

        java.util.Collection<MediaShape> shapes=Shape.findMediaShapes(em, item);
        for( MediaShape s : shapes ) {
            for( ShapeTag tag : s.getTags() ) {
                if( tag.getTag().equals(shapeTag) ) {
                    shape=s;
                    break;
                }
            }
        }
        
        if( shape == null )
            throw new InvalidInputException("item",item.getId(),"The item contains no suitable shapes",null);
        return shape;
    }
}
