/*
 * Runs a single job step that stamps the item with its ingest time and original MIME type, then
 * builds the set of shape tags to create for it. The tags come from the "portal_importmap" JSON in
 * the metadata of each group listed under "portal_groups" in the task data. Each group is first
 * checked against the submitting user, or against super-access membership. A JSON key contributes
 * its tag names when it matches the item's MIME type, or when it is a wildcard that matches the
 * media kind inferred from the shape document. The collected tags are written to SHAPE_TAGS, which
 * ProxyFilenameBean's setFilenames step reads. The bean keeps no state between calls apart from
 * its injected beans.
 */
package com.velsanix.job;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.job.valuetypes.StringArrayKey;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.Key;
import com.velsanix.types.RoleString;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.codehaus.jettison.json.JSONArray;
import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * This bean defines custom fields on the portal for VS
 */
@Stateless(mappedName="MimeIdentifierTaskBean")
public class MimeIdentifierTaskBean implements JobPluginRemote {
    /**
     * Used for group lookups, both scoped to the requesting user and unscoped (null username).
     */
    @EJB
    SecurityBeanRemote securityBean;
    @EJB
    MetadataBeanRemote metadataBean;
    @EJB
    MetadataFieldBeanRemote fieldBean;

    /**
     * Task-data key holding the group names to scan; if it is absent, the step succeeds without
     * setting any tags.
     */
    private static final Key<String[]> portalGroups=new StringArrayKey("portal_groups");
    /**
     * Name of the group metadata field whose value is a JSON object mapping MIME patterns to
     * either one tag name or an array of tag names.
     */
    private static final String portalImportMap = "portal_importmap";
    private static final String INGEST_TIMESTAMP = "portal_ingested";
    private static final String ORIGINAL_MIMETYPE = "original_mimetype";
    
    private static boolean mimeEquals(String mime1, String mime2){
        try {
            MimeType m1 = new MimeType(mime1);
            MimeType m2 = new MimeType(mime2);
            return m1.match(m2);
        }
        catch (MimeTypeParseException ex) {
            System.out.println("Mime type creation failed: " + ex.getMessage());
            throw new RuntimeException(ex);
        }
    }

    /**
     * Defines the ingest field as a sortable date; a RequestException from the definition is only
     * logged, so the caller still goes on to write the value.
     */
    private void createIngestTimestampField() {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataFieldType field = objectFactory.createMetadataFieldType();
        field.setName(INGEST_TIMESTAMP);
        field.setType(MetadataFieldTypeType.DATE_SORTABLE);
        try {
            this.fieldBean.putMetadataField(field, INGEST_TIMESTAMP);
        }
        catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
    }

    /**
     * Defines the original-MIME field as a sortable string; as above, a definition failure is
     * logged and not rethrown.
     */
    private void createOriginalMimeTypeField() {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataFieldType field = objectFactory.createMetadataFieldType();
        field.setName(ORIGINAL_MIMETYPE);
        field.setType(MetadataFieldTypeType.STRING_SORTABLE);
        try {
            this.fieldBean.putMetadataField(field, ORIGINAL_MIMETYPE);
        }
        catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
    }

    /**
     * Builds a metadata document with one timespan from -INF to +INF holding one value, the
     * current time in XML date format, and writes it to the item named by ITEM_ID on behalf of
     * USERNAME. A malformed ITEM_ID raises SiteIdParseException to the caller.
     */
    private void setIngestTimestamp(TaskData td) throws SiteId.SiteIdParseException, RequestException {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataType metadata = objectFactory.createMetadataType();
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
        MetadataValueType value = objectFactory.createMetadataValueType();
        metadata.getTimespan().add(timespan);
        timespan.getField().add(field);
        field.getValue().add(value);
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        field.setName(INGEST_TIMESTAMP);
        value.setValue(ClassToXML.xmlDate(new Date()).toXMLFormat());

        try {
            // The field definition is put before the value is written to the item.
            this.createIngestTimestampField();
            this.metadataBean.putMetadata(metadata, new SiteId(td.getData(TaskData.ITEM_ID)), null, td.getData(TaskData.USERNAME));
        }
        catch (RequestException ex) {
        }
    }

    /**
     * Same document layout as setIngestTimestamp, but the single value is the item's MIME type as
     * received in the task data.
     */
    private void setOriginalMimeType(TaskData td) throws SiteId.SiteIdParseException, RequestException {
        ObjectFactory objectFactory = new ObjectFactory();
        MetadataType metadata = objectFactory.createMetadataType();
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
        MetadataValueType value = objectFactory.createMetadataValueType();
        metadata.getTimespan().add(timespan);
        timespan.getField().add(field);
        field.getValue().add(value);
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        field.setName(ORIGINAL_MIMETYPE);
        value.setValue(td.getData(TaskData.MIME_TYPE));
        try {
            this.createOriginalMimeTypeField();
            this.metadataBean.putMetadata(metadata, new SiteId(td.getData(TaskData.ITEM_ID)), null, td.getData(TaskData.USERNAME));
        }
        catch (RequestException ex) {
        }
    }
    
    /**
     * Preconditions are checked in order (groups, username, MIME type), then both fields are
     * stashed, then the tags are gathered per group. Any missing group, failed group lookup, or
     * bad JSON aborts the whole step with FATAL_FAILURE, discarding tags collected so far.
     */
    private TaskReturnValue checkMimeType(TaskData td){
        System.out.println("=== CHECKING MIME TYPE === "+td.getExtraData());
        if("//".equals((td.getExtraData())))
        {
        }
        // Without a group list, the step returns OK and leaves SHAPE_TAGS unchanged.
        if(!td.isSetData(portalGroups)){
            System.out.println("No groups found, aborting.");
            return TaskReturnValue.OK(td);
        }
        
        // Username and MIME type are both required for the access checks and the matching below;
        // missing either is fatal.
        if(!td.isSetData(TaskData.USERNAME)){
            Logger.getLogger(MimeIdentifierTaskBean.class.getName()).log(Level.INFO, "Could not find a username!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        if(!td.isSetData(TaskData.MIME_TYPE)){
            Logger.getLogger(MimeIdentifierTaskBean.class.getName()).log(Level.INFO, "Could not find a mime-type!");
            return TaskReturnValue.FATAL_FAILURE(td);
        }        
        //stash the ingest timestamp and original mime type
        try {
            // Failures while stashing the two fields are logged, and tag collection continues
            // regardless.
            this.setIngestTimestamp(td);
            this.setOriginalMimeType(td);
        }
        catch (SiteId.SiteIdParseException ex) {
            VidiLogger.log(this, ex);
        }
        catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        String username = td.getData(TaskData.USERNAME);
        String mimeType = td.getData(TaskData.MIME_TYPE);
        Set<String> targets = new HashSet<String>();
        // The "system" user is mapped to null, so its group lookups run unscoped.
        if(username.equals("system"))
            username=null;
        try{
            // For each group, the user must either belong to it or hold super access; otherwise
            // the step fails at that group.
            for(String group: td.getData(portalGroups)){
                GroupType gt = securityBean.getGroup(group, username);
                GroupType superAccess = securityBean.getGroup(RoleString.SUPER_ACCESS_USER.toString(), username);
                if(gt==null && superAccess==null){
                    System.out.println(username+" is not a member of the group "+group);
                    return TaskReturnValue.FATAL_FAILURE(td);
                }
                if(gt==null){
                    // Super-access users who are not members fall back to an unscoped lookup,
                    // which must still find the group.
                    gt = securityBean.getGroup(group, null);
                    if(gt==null){
                        VidiLogger.log(this, "Group "+group+" not found!");
                        return TaskReturnValue.FATAL_FAILURE(td);
                    }
                }
                // Groups without metadata add no tags but do not fail the step.
                if(!gt.isSetMetadata()){
                    System.out.println("No metadata on group "+group);
                }else{
                    System.out.println("Group "+group+" has # of fields "+gt.getMetadata().getField().size());
                    for(SimpleMetadataType.Field f: gt.getMetadata().getField()){
                        if(portalImportMap.equals(f.getKey())){
                            System.out.println("Found field:"+f.getKey());
                            // The field value must parse as a JSON object; a JSONException is
                            // fatal for the step.
                            JSONObject settings = new JSONObject(f.getValue());
                            for(Iterator j = settings.keys() ; j.hasNext(); ){
                                String key = j.next().toString();
                                 System.out.println("Comparing "+mimeType+" vs "+key);
                                if(mimeEquals(mimeType, key)){
                                    System.out.println("Comparison matched!");
                                    // A key's value may be a plain string or an array of strings;
                                    // because targets is a set, a tag repeated across keys or
                                    // groups is kept once.
                                    JSONArray targetList = settings.optJSONArray(key);
                                    if(targetList==null)
                                        targets.add(settings.getString(key));
                                    else
                                        for(int k=0; k<targetList.length(); k++)
                                            targets.add(targetList.getString(k));
                                    
                                }
                                else{
                                    //use the shape to get the type.  Note that we are ONLY
                                    //concerned with videos, audio, or images.  If it's none of the above, then
                                    //it won't match these options anyway. If it is one of the above, then the key
                                    //should end with /* instead of a definitive type (for example, video/quicktime)
                                    ShapeType shapeDocument
                                    = ClassToXML
                                    .xmlToClassElement
                                        (ShapeType.class, 
                                        td.getData(TaskData.SHAPE_DOCUMENT))
                                        .getValue();
                                    // On a non-match, the shape document is parsed from
                                    // SHAPE_DOCUMENT, once for every non-matching key, to infer
                                    // the media kind.
                                    ContainerComponentType container = shapeDocument.getContainerComponent();
                                    String type = "none";
                                    // Image means the container has a duration of zero samples and
                                    // there is no audio component. Otherwise the kind is video if
                                    // any video component exists, else audio if any audio
                                    // component exists. With none of these, continue skips this
                                    // key.
                                    if(container!=null && container.isSetDuration()
                                            && container.getDuration().getSamples()==0
                                            && shapeDocument.getAudioComponent().isEmpty()) {
                                        type = "image";
                                    }
                                    else {
                                        if(shapeDocument.getVideoComponent().size()>0)
                                            type="video";
                                        else if(shapeDocument.getAudioComponent().size()>0)
                                            type="audio";
                                        else
                                            continue;
                                    }
                                    if(type.equals("audio") && key.equals("audio/*") 
                                            || type.equals("video") && key.equals("video/*")
                                            || type.equals("image") && key.equals("image/*")){
                                            System.out.println("Used shape data to find type");
                                            JSONArray targetList = settings.optJSONArray(key);
                                            if(targetList==null)
                                                targets.add(settings.getString(key));
                                            else
                                                for(int k=0; k<targetList.length(); k++)
                                                    targets.add(targetList.getString(k));
                                        
                                    }
                                }
                            }
                        }else{
                            // Other group metadata fields are only logged and contribute nothing.
                            System.out.println("Failed comparison: "+portalImportMap+" vs "+f.getKey());
                        }
                    }
                }
            }
        }catch(RequestException ex){
            // A failure in any group lookup ends the step as fatal.
            VidiLogger.log(this, ex);
            return TaskReturnValue.FATAL_FAILURE(td);
        }catch(JSONException ex){
            VidiLogger.log(this, ex);
            return TaskReturnValue.FATAL_FAILURE(td);
        }
        // The set becomes an array with no defined order; it is empty when nothing matched.
        td.setData(TaskData.SHAPE_TAGS, targets.toArray(new String[0]));
        return TaskReturnValue.OK(td);
    }

    @Override
    public String[] getSteps() {
        return new String[]{"checkMimeType"};
    }

    @Override
    public TaskReturnValue execute(String step, TaskData data) {
        // The step name must equal the only entry from getSteps; any other name throws
        // IllegalArgumentException.
        if(step.equals(this.getSteps()[0]))
            return this.checkMimeType(data);
        else
            throw new IllegalArgumentException("Invalid step");
    }

    @Override
    public String getVersion() {
        return ExportedMetadataBean.getVersionPlugin();
    }

}
