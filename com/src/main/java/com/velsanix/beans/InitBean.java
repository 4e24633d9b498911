/*
 * Seeds and maintains the server's baseline data: setup() checks the license, then runs datatype,
 * metadata-field, user/role, task-definition and property setup in that order. Each of those five
 * stages sits in its own try block, so a failing stage only adds a stack trace to the returned
 * text and the later stages still run. Most stages look rows up by key through the injected
 * EntityManager, update the ones they find and persist only the missing ones, so setup can be run
 * again over existing data. addInitialAccessControl and repairMetadata are separate maintenance
 * passes over stored items and metadata entries, and getSolrPath asks the search index's admin
 * endpoint for its instance directory.
 */
package com.velsanix.beans;

import com.velsanix.configuration.ConfigurationBeanLocal;
import com.velsanix.db.Item;
import com.velsanix.db.Metadata;
import com.velsanix.db.MetadataEntry;
import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.SiteId;
import com.velsanix.db.StepDependency;
import com.velsanix.db.TaskDefinition;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.metadatatypes.Datatype;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.Group;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.UUIDHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.JobType;
import com.velsanix.types.RoleString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.URL;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;

/**
 * Stateless EJB. Every field is filled by the container except objectFactory, which the bean
 * builds itself.
 */
@Stateless
public class InitBean implements InitBeanRemote {

    @PersistenceContext
    private EntityManager em;

    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private ConfigurationBeanLocal configBean;
    @EJB
    private LicenseBeanRemote licenseBean;
    
    @EJB
    private MetadataFieldBeanRemote metadataFieldBean;

    /**
     * Builds the generated MetadataFieldType, schema group and schema element objects that
     * setupMetadataFields passes to setMetadataField and updateSchema.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    
    @EJB
    SecurityBeanRemote securityBean;
    
    /**
     * Looks the remote interface up through ClassToXML.getBean, so code that does not get
     * container injection can still reach this bean.
     */
    public static InitBeanRemote getBean() {
        return (InitBeanRemote) ClassToXML.getBean(InitBeanRemote.class);
    }

    /**
     * Gives every item whose access control list is empty an OWNER entry for the _special_all
     * group, and returns a status string instead of throwing. With 10 items of which 3 have empty
     * lists, the result is "changed 3 items". Items that already have any entry are skipped, so a
     * second run reports "changed 0 items".
     */
    public String addInitialAccessControl() {
        Query query = em.createNamedQuery("Item.getItems");
        Collection<Item> items = query.getResultList();
        // _special_all is created in setupUsers. If that has not run yet, this returns early and
        // no item is changed.
        Group group = em.find(Group.class, "_special_all");
        if (group == null) {
            return "couldn't find the group";
        }

        int changed = 0;
        for (Item item : items) {
            // only items without any access control get the owner entry
            if (item.getAccessControlList().isEmpty()) {
                accessControlBean.addGenericAccessControl(null, null, item, group, AccessControl.Permission.OWNER, null);
                changed++;
            }
        }

        return "changed " + changed + " items";
    }

    /**
     * Output goes to a PrintStream over an in-memory buffer, and the buffer's text is the return
     * value. Progress lines and stack traces therefore reach the caller instead of the server log.
     */
    public String setup() throws LicenseException {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bos);
        
        // The license check comes before any stage and throws, so nothing is set up without a
        // validated license.
        if (!licenseBean.validate(null)) throw new LicenseException("Your license did not validate. Please check if your license file License.lic is present");
        // Each stage has its own catch. For example, an exception in setupMetadataFields prints
        // its trace into the output and setup then goes on to the users.
        try {
            out.println("Setting up datatypes.");
            setupDatatypes();
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        try {
            out.println("Setting up metadata fields.");
            setupMetadataFields();
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        try {
            out.println("Setting up users.");
            // setupUsers and setupTaskDefinition receive the same stream, so their messages appear
            // in order with the stage headers.
            setupUsers(out);
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        try {
            out.println("Setting up the task definitions.");
            setupTaskDefinition(out);
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        
        // setProperties prints no header line of its own, so its failure shows only as a bare
        // stack trace at the end.
        try {
            setProperties();
        } catch (Exception e) {
            e.printStackTrace(out);
        }
        // Flushing first ensures everything printed has reached bos before it is turned into a
        // String.
        out.flush();
        return bos.toString();
    }

    /**
     * Creates the "original" shape tag through ShapeTagBean. A RequestException is logged here and
     * not rethrown, so setup's catch and its output never see it.
     */
    public void setupDatatypes() {
        try {
            ShapeTagBean.getBean().createTag("original", null);
        } catch (RequestException ex) {
            Logger.getLogger(InitBean.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Upserts a datatype keyed on name, using the runtime class of the passed instance for the
     * lookup. The argument itself is persisted only when no row exists; otherwise the stored row
     * gets the name and suffix and the argument is left unused.
     */
    private void setDataType(Datatype datatype, String name, String suffix) {
        Datatype oldDatatype = (Datatype) em.find(datatype.getClass(), name);
        if (oldDatatype == null) {
            oldDatatype = datatype;
            oldDatatype.setName(name);
            oldDatatype.setSolrSuffix(suffix);
            em.persist(oldDatatype);
        } else {
            oldDatatype.setName(name);
            oldDatatype.setSolrSuffix(suffix);
        }
    }

    /**
     * Upserts a metadata field by name: a new one comes from MetadataField.generate and is
     * persisted, and an existing one only has its field document replaced. If generate throws, the
     * exception is logged, field is still null and null is returned.
     */
    private MetadataField setMetadataField(String fieldName, MetadataFieldType document) {
        MetadataField field = em.find(MetadataField.class, fieldName);
        try {
            if (field == null) {
                field = MetadataField.generate(em, fieldName);
                field.setMetadataFieldDocument(document);
                em.persist(field);
            } else {
                field.setMetadataFieldDocument(document);
            }
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
        return field;
    }

    /**
     * Finds or creates the named group, then adds each given field to it. Both sides of the link
     * are updated, the group's field collection and the field's group collection, so the in-memory
     * objects agree with each other. Existing members that are not in newFields are kept, since
     * this only adds.
     */
    private void setMetadataGroup(String name, Collection<MetadataField> newFields) {
        MetadataFieldGroup group = (MetadataFieldGroup) em.find(MetadataFieldGroup.class, name);
        if (group == null) {
            try {
                group = new MetadataFieldGroup(em, name);
                em.persist(group);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }
        for (MetadataField fld : newFields) {
            VidiLogger.log(this, "inserting MetadaField " + fld.getName() + " : " + fld.getAttribute() + " into MetadataFieldGroup " + group.getName());
            group.getFields().add(fld);
            fld.getGroups().add(group);
        }

    }

    /**
     * Builds twelve field-type templates, each a MetadataFieldTypeType plus a system value of
     * "true", null or left unset. It then upserts the fields by name with those templates, links
     * some fields into groups, and sends a schema containing one group to updateSchema. One
     * template object is passed to many fields, for example stringExactSortableSystem to user,
     * itemId, collectionId, mediaType and originalFormat.
     */
    public void setupMetadataFields() {
        MetadataFieldType stringSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType stringExact = objectFactory.createMetadataFieldType();
        MetadataFieldType stringExactSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType stringExactSortableSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType stringNoIndexNoSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType stringNoIndexSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType floatNoSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType floatSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType integerSystem = objectFactory.createMetadataFieldType();
        MetadataFieldType integerNoSort = objectFactory.createMetadataFieldType();
        MetadataFieldType string = objectFactory.createMetadataFieldType();
        MetadataFieldType dateSystem = objectFactory.createMetadataFieldType();
        stringSystem.setSystem("true");
        stringSystem.setType(MetadataFieldTypeType.STRING);
        stringExactSystem.setSystem("true");
        stringExactSystem.setType(MetadataFieldTypeType.STRING_EXACT);
        stringExact.setType(MetadataFieldTypeType.STRING_EXACT);

        stringExactSortableSystem.setSystem("true");
        stringExactSortableSystem.setType(MetadataFieldTypeType.STRING_EXACT);
        stringNoIndexNoSystem.setSystem(null);
        stringNoIndexNoSystem.setType(MetadataFieldTypeType.STRING_NOINDEX);

        stringNoIndexSystem.setSystem("true");
        stringNoIndexSystem.setType(MetadataFieldTypeType.STRING_NOINDEX);

        floatNoSystem.setSystem(null);
        floatNoSystem.setType(MetadataFieldTypeType.FLOAT);

        floatSystem.setSystem("true");
        floatSystem.setType(MetadataFieldTypeType.FLOAT);
        integerSystem.setSystem("true");
        integerSystem.setType(MetadataFieldTypeType.INTEGER);
        integerNoSort.setType(MetadataFieldTypeType.INTEGER);
        string.setSystem(null);
        string.setType(MetadataFieldTypeType.STRING);
        

        dateSystem.setSystem("true");
        dateSystem.setType(MetadataFieldTypeType.DATE);
        
        
        // From here on every field name is looked up or created in turn, so running this again
        // only refreshes each field's document.
        setMetadataField("durationSeconds", floatSystem);
        setMetadataField("durationTimeCode", stringNoIndexSystem);
        
        setMetadataField("title", string);
        setMetadataField("user", stringExactSortableSystem);
        setMetadataField("shapeTag", stringExactSystem);
        setMetadataField("created", dateSystem);
        setMetadataField("itemId", stringExactSortableSystem);
        setMetadataField("collectionId", stringExactSortableSystem);

        setMetadataField("startTimeCode", stringNoIndexNoSystem);
        setMetadataField("startSeconds", floatNoSystem);
        
        setMetadataField("solr-index", string);
        
        setMetadataField("mediaType", stringExactSortableSystem);
        setMetadataField("originalWidth", integerSystem);
        setMetadataField("originalHeight", integerSystem);
        setMetadataField("originalVideoCodec", stringExactSystem);
        setMetadataField("originalAudioCodec", stringExactSystem);
        setMetadataField("originalFormat", stringExactSortableSystem);
        setMetadataField("schemaValidationError", stringExact);
        setMetadataField("fieldValidationError", stringExact);
        setMetadataField("representativeThumbnail", string);
        setMetadataField("representativeThumbnailNoAuth", string);
        

        setMetadataField("originalUri", stringExact);
        // The returned entities for originalFilename and trackId are kept because both become
        // members of the originalTrackFilename group below.
        MetadataField originalFilename = setMetadataField("originalFilename", stringExactSystem);

        MetadataField trackid = setMetadataField("trackId", stringExactSystem);

        // The face-detection fields are kept for grouping. The plain facedetect_rect field is not
        // put in any group, even though a group with the same name is created below.
        MetadataField facePid = setMetadataField("facedetect_pid", stringExact);
        MetadataField facePosX = setMetadataField("facedetect_rect_x", integerNoSort);
        MetadataField facePosY = setMetadataField("facedetect_rect_y", integerNoSort);
        MetadataField faceRecWidth = setMetadataField("facedetect_rect_width", integerNoSort);
        MetadataField faceRecHeight = setMetadataField("facedetect_rect_height", integerNoSort);
        setMetadataField("facedetect_rect", stringExact);

        // Each group gets a fresh HashSet. The set only carries the members into setMetadataGroup.
        Set<MetadataField> faces = new HashSet<MetadataField>();
        faces.add(facePid);

        setMetadataGroup("facedetect_face", faces);

        faces = new HashSet<MetadataField>();
        faces.add(facePosX);
        faces.add(facePosY);
        faces.add(faceRecWidth);
        faces.add(faceRecHeight);
        // The facedetect_rect group holds the four rectangle coordinate fields, while
        // facedetect_face holds only the pid.
        setMetadataGroup("facedetect_rect", faces);

        faces = new HashSet<MetadataField>();
        faces.add(trackid);
        faces.add(originalFilename);
        setMetadataGroup("originalTrackFilename", faces);

        // Although the variable is named facedetect_rect, it describes the originalTrackFilename
        // schema group, with min 0 and max -1 as set here.
        MetadataSchemaGroupType facedetect_rect = objectFactory.createMetadataSchemaGroupType();
        facedetect_rect.setName("originalTrackFilename");
        facedetect_rect.setMax(-1);
        facedetect_rect.setMin(0);

        // trackId is required exactly once in the group (min and max both 1) and is not a
        // reference.
        MetadataSchemaElementType trackId = objectFactory.createMetadataSchemaElementType();
        facedetect_rect.getField().add(trackId);
        trackId.setName("trackId");
        trackId.setMax(1);
        trackId.setMin(1);
        trackId.setReference(Boolean.FALSE);


        // The variable named facedetect_rect_y actually holds the originalFilename element, which
        // has the same once-only, non-reference bounds as trackId.
        MetadataSchemaElementType facedetect_rect_y = objectFactory.createMetadataSchemaElementType();
        facedetect_rect.getField().add(facedetect_rect_y);
        facedetect_rect_y.setName("originalFilename");
        facedetect_rect_y.setMax(1);
        facedetect_rect_y.setMin(1);
        facedetect_rect_y.setReference(Boolean.FALSE);

        // The schema carries only this one group. A RequestException from updateSchema is logged
        // and not rethrown, so setup reports nothing for it.
        MetadataSchemaType schema = objectFactory.createMetadataSchemaType();
        schema.getGroup().add(facedetect_rect);
        try {
            metadataFieldBean.updateSchema(schema);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
        }
    }

    /**
     * Ensures that the _special_all group exists, then a role group for each RoleString, adds
     * every role except RUN_AS to _special_all, creates an admin user if there is none, and
     * finally recomputes the role bindings. Role groups are written straight through em, while
     * _special_all and all memberships go through securityBean.
     */
    private void setupUsers(PrintStream out) throws SecurityException, RequestException {
        
        out.println("Adding group _special_all");
        try {
            // A ConflictException means the group is already there, so a rerun continues.
            securityBean.addGroup(null,"_special_all");
        } catch (ConflictException ex) {
            // group already existing, carry on.
        }
        for (RoleString rs: RoleString.getRoles()) {
            out.println("Adding role " + rs);

            // Find-or-create by the role's string form, which serves as both the group key and its
            // name. persist runs in both branches; for an already managed group JPA ignores it
            // apart from cascading.
            Group g = (Group) em.find(Group.class, rs.toString());
            if (g == null) {
                g = new Group(rs.toString());
            } 
            g.setRole(true);
            em.persist(g);
            // RUN_AS is the one role that is not nested in _special_all.
            if (!rs.equals(RoleString.RUN_AS)) {
                securityBean.addGroupToGroupNoUpdate(null,  "_special_all", rs.toString());
            }
        }

        // userExists treats any RequestException from getUser as "absent". Once admin exists, its
        // name, password and membership are not touched again.
        if (userExists("admin")) {
            out.println("Users already initialized");
        } else {
            out.println("Adding user admin");
            // A ConflictException from addUser is ignored, so the following calls still run
            // against the existing admin user.
            try {
                securityBean.addUser("admin");
            } catch (ConflictException ex) {
                // user already existing, carry on.
            }
            securityBean.setRealName("admin", "Administrator");
            securityBean.setPassword("admin", "admin", "raw");
            securityBean.addUserToGroupNoUpdate(null, "_special_all", "admin");
        }
        // One updateUserToRoleBindings call follows all the NoUpdate membership calls above,
        // covering both the role nesting and the admin membership.
        securityBean.updateUserToRoleBindings();


        // Only here for printing messages
        out.println("For sun-web.xml:");
        // Prints one mapping line per role for each of the two deployment descriptors. The role
        // name is used as the group name too, matching the groups created above.
        for (RoleString rs: RoleString.getRoles()) {
            out.println("<security-role-mapping><role-name>" + rs + "</role-name><group-name>" + rs + "</group-name></security-role-mapping>");
        }
        out.println("For web.xml:");
        for (RoleString rs: RoleString.getRoles()) {
            out.println("<security-role><role-name>" + rs + "</role-name></security-role>");
        }
    }

    /**
     * Upserts one TaskDefinition keyed on job type and step number, then overwrites every setting.
     * step, flags and dependentStep are narrowed to short, and every value used in this class (up
     * to 5000) fits. Both StepDependency objects are rebuilt on each call, replacing the previous
     * ones. For the parallel dependency, null means "not given": a null step becomes 0 and null
     * booleans become false. For example, (false, 200, false) gives step 200 with both flags
     * false. The retry argument is stored as the critical flag, and pluginStep is always false.
     */
    private void setupJobStep(String beanName, String description, String extraData, int flags, String method, int step, int dependentStep, boolean dependsOnAllPrevious, boolean dependsOnPrevious, JobType job, boolean cleanup, boolean retry, Boolean parDependsOnAllPrevious, Integer parDependentStep, Boolean parDependsOnPrevious) {
        TaskDefinition td;
        try {
            // A missing row raises NoResultException and is created below. Two rows with the same
            // type and step would raise NonUniqueResultException, which is not caught here and
            // ends setupTaskDefinition inside setup's catch, so later steps are not written.
            td = (TaskDefinition) em.createQuery("SELECT td FROM TaskDefinition td WHERE td.type=:jobtype AND td.step=:step").setParameter("jobtype", job).setParameter("step", (short) step).getSingleResult();
        } catch (NoResultException ex) {
            // The new definition is persisted while still empty. Because it is then managed, the
            // setters below reach the database at the next flush or commit.
            td = new TaskDefinition();
            em.persist(td);
        }
        td.setBean(beanName);
        td.setDescription(description);
        td.setExtraData(extraData);
        td.setFlags((short) flags);
        td.setMethod(method);
        StepDependency sd = new StepDependency();
        sd.setDependentStep((short) dependentStep);
        sd.setDependsOnAllPrevious(dependsOnAllPrevious);
        sd.setDependsOnPrevious(dependsOnPrevious);
        td.setStepDependency(sd);
        StepDependency parSd = new StepDependency();
        parSd.setDependentStep(parDependentStep != null ? parDependentStep.shortValue() : 0);
        parSd.setDependsOnAllPrevious(parDependsOnAllPrevious != null ? parDependsOnAllPrevious.booleanValue() : false );
        parSd.setDependsOnPrevious(parDependsOnPrevious != null ? parDependsOnPrevious.booleanValue() : false);
        td.setParallelStepDependency(parSd);
        td.setStep((short) step);
        td.setType(job);
        td.setCleanup(cleanup);
        td.setCritical(retry);
        td.setPluginStep(false);
    }

    /**
     * Deletes a definition only when type, step, method and bean all match. A row at that step
     * that now belongs to another bean or method is left alone. flush sends the DELETE right away
     * instead of at commit.
     */
    private void removeObsoleteJobStep(String beanName, String method, int step, JobType job) {
        TaskDefinition td = null;
        try {
            td = (TaskDefinition) em.createQuery("SELECT td FROM TaskDefinition td WHERE td.type=:jobtype AND td.step=:step AND td.method=:method AND td.bean=:bean").setParameter("jobtype", job).setParameter("method", method).setParameter("bean", beanName).setParameter("step", (short) step).getSingleResult();
        } catch (NoResultException ex) {
            // nothing to remove
        }
        if (td != null) {
            em.remove(td);
            em.flush();
        }
    }

    /**
     * Declares the step list of each JobType, one row per (type, step). The same step number in
     * different types, such as 100 for RAW_TRANSCODE and TRANSCODE, gives separate rows. Changing
     * a call here rewrites the stored row on the next setup. Deleting a call leaves its row in
     * place unless a matching removeObsoleteJobStep call is added.
     */
    public void setupTaskDefinition(PrintStream out) {
        // Removes the old extractMetadata row at 550. The method is now registered at 860.
        removeObsoleteJobStep("ContentImportTaskBean", "extractMetadata", 550, JobType.PLACEHOLDER_IMPORT);
        setupJobStep("ContentImportTaskBean", "Creating entities.", "d", 12, "createEntities", 100, 0, true, false, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        setupJobStep("ContentImportTaskBean", "Transferring file to storage.", "//", 12, "transferContent", 200, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        setupJobStep("ContentImportTaskBean", "Finalizing the transfer.", "d", 12, "finalizeTransfer", 300, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        // This is the first import step with parallel values: the parallel dependency names step
        // 200, and the sequential flags are both false with dependentStep 0.
        setupJobStep("ContentImportTaskBean", "Performing media check.", "//,noxmp", 12, "performMediaCheck", 400, 0, false, false, JobType.PLACEHOLDER_IMPORT, false, true, false, 200, false);
        setupJobStep("ContentImportTaskBean", "Analyzing media check.", "//", 12, "finalizeJob", 500, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, false, null, false); 
        setupJobStep("ContentImportTaskBean", "Transcoding.", "//", 12, "transcodeLowres", 600, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, false, false, null, false); 
        setupJobStep("ContentImportTaskBean", "Performing media check.", "//,noxmp", 12, "mediaCheckLowres", 700, 0, false, false, JobType.PLACEHOLDER_IMPORT, false, false, false, 0, true);
        setupJobStep("ContentImportTaskBean", "Finishing the job.", "//", 12, "finalizeTranscode", 800, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, false, null, null);
        setupJobStep("ContentImportTaskBean", "Performing final media check.", "d,ng", 12, "performMediaCheck", 850, 0, true, false, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        setupJobStep("ContentImportTaskBean", "Updating input shape", "d", 12, "finalizeShape", 855, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, false, null, false);
        setupJobStep("ContentImportTaskBean", "Extracting metadata.", "d", 12, "extractMetadata", 860, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, true, false, null, false);
        setupJobStep("ContentImportTaskBean", "Performing final media check.", "d,ng", 12, "mediaCheckLowres", 870, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, false, null, null, null);
        setupJobStep("ContentImportTaskBean", "Updating lowres shape", "d", 12, "finalizeLowresShape", 875, 0, false, true, JobType.PLACEHOLDER_IMPORT, false, false, false, null, false);
        
        // The replace-original steps at 900 and 1000 are registered for PLACEHOLDER_IMPORT as well
        // as RAW_IMPORT. replaceOriginal is one of the few steps passed flags 0 instead of 12.
        setupJobStep("ReplaceOriginalTaskBean", "Checking if the original should be replaced.", "f", 0, "replaceOriginal", 900, 0, true, false, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        setupJobStep("ReplaceOriginalTaskBean", "Removing original.", "f", 12, "removeOriginal", 1000, 0, true, false, JobType.PLACEHOLDER_IMPORT, false, true, null, null, null);
        // Cleanup steps use step 5000 and pass cleanup=true, which puts them after every other
        // step number in their type.
        setupJobStep("ContentImportTaskBean", "Cleaning up.", "d", 12, "cleanup", 5000, 0, false, false, JobType.PLACEHOLDER_IMPORT, true, true, null, null, null);


        setupJobStep("TranscodeTaskBean", "Transcoding.", "e", 12, "transcode", 100, 0, true, false, JobType.RAW_TRANSCODE, false, true, null, null, null);

        setupJobStep("TranscodeTaskBean", "Creating entities.", "e", 12, "createEntities", 100, 0, true, false, JobType.TRANSCODE, false, true, null, null, null);
        setupJobStep("TranscodeTaskBean", "Transcoding.", "//", 12, "transcode", 200, 0, true, false, JobType.TRANSCODE, false, false, null, null, null);
        setupJobStep("TranscodeTaskBean", "Performing media check.", "//", 12, "mediaCheck", 300, 0, true, false, JobType.TRANSCODE, false, false, null, null, null);
        setupJobStep("TranscodeTaskBean", "Cleaning up.", "e", 12, "cleanup", 5000, 0, false, false, JobType.TRANSCODE, true, true, null, null, null);

        setupJobStep("TranscodeTaskBean", "Creating entities.", "e", 12, "createEntities", 100, 0, true, false, JobType.CONFORM, false, true, null, null, null);
        setupJobStep("TranscodeTaskBean", "Transcoding/conforming.", "e", 12, "transcode", 200, 0, true, false, JobType.CONFORM, false, false, null, null, null);
        setupJobStep("TranscodeTaskBean", "Performing media check.", "e", 12, "mediaCheck", 300, 0, true, false, JobType.CONFORM, false, false, null, null, null);
        setupJobStep("TranscodeTaskBean", "Cleaning up.", "e", 12, "cleanup", 5000, 0, false, false, JobType.CONFORM, true, true, null, null, null);

        setupJobStep("RawImportTaskBean", "Performing media check.", "f", 12, "mediaCheck1", 100, 0, true, false, JobType.RAW_IMPORT, false, true, null, null, null);
        setupJobStep("RawImportTaskBean", "Analyzing media check.", "f", 12, "finalizeImport", 200, 0, true, false, JobType.RAW_IMPORT, false, true, null, null, null);
        setupJobStep("RawImportTaskBean", "Preparing transcode.", "f", 12, "createEntities", 300, 0, true, false, JobType.RAW_IMPORT, false, false, null, null, null);
        setupJobStep("RawImportTaskBean", "Extracting metadata.", "f", 12, "extractMetadata", 325, 0, true, false, JobType.RAW_IMPORT, false, true, null, null, null);
        // In RAW_IMPORT, transcode names step 300 as its dependentStep, and the re-check at 700
        // names step 400.
        setupJobStep("RawImportTaskBean", "Transcoding.", "//", 12, "transcode", 400, 300, false, false, JobType.RAW_IMPORT, false, false, null, null, null);
        setupJobStep("RawImportTaskBean", "Performing media check.", "//", 12, "mediaCheck2", 500, 0, false, false, JobType.RAW_IMPORT, false, false, false, 400, false);
        setupJobStep("RawImportTaskBean", "Finalizing transcode.", "f", 12, "finalizeTranscode", 600, 0, false, true, JobType.RAW_IMPORT, false, false, false, null, true);
        setupJobStep("RawImportTaskBean", "Re-checking transcoded media.", "f", 12, "mediaCheck2", 700, 400, false, false, JobType.RAW_IMPORT, false, false, false, null, false);
        setupJobStep("RawImportTaskBean", "Updating transcoded shapes", "f", 12, "updateShapes", 800, 0, false, true, JobType.RAW_IMPORT, false, false, false, null, false);
        // The RAW_IMPORT replace/remove-original rows at 350 and 550 are deleted before the same
        // methods are registered at 900 and 1000.
        removeObsoleteJobStep("ReplaceOriginalTaskBean", "replaceOriginal", 350, JobType.RAW_IMPORT);
        removeObsoleteJobStep("ReplaceOriginalTaskBean", "removeOriginal", 550, JobType.RAW_IMPORT);
        setupJobStep("ReplaceOriginalTaskBean", "Checking if the original should be replaced.", "f", 0, "replaceOriginal", 900, 0, true, false, JobType.RAW_IMPORT, false, true, null, null, null);
        setupJobStep("ReplaceOriginalTaskBean", "Removing original.", "f", 12, "removeOriginal", 1000, 0, true, false, JobType.RAW_IMPORT, false, true, null, null, null);

        setupJobStep("RawImportTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.RAW_IMPORT, true, true, null, null, null);

        setupJobStep("ThumbnailTaskBean", "Creating job.", "g", 12, "createJob", 100, 0, true, false, JobType.THUMBNAIL, false, true, null, null, null);
        setupJobStep("ThumbnailTaskBean", "Running job.", "g", 12, "runJob", 200, 0, true, false, JobType.THUMBNAIL, false, true, null, null, null);
        setupJobStep("ThumbnailTaskBean", "Finalizing job.", "g", 12, "finalizeJob", 300, 0, true, false, JobType.THUMBNAIL, false, true, null, null, null);

        setupJobStep("AutoImportTaskBean", "Performing media check.", "g", 12, "performMediaCheck", 100, 0, true, false, JobType.AUTO_IMPORT, false, true, null, null, null);
        setupJobStep("AutoImportTaskBean", "Finalizing media check.", "g", 12, "finalizeMediaCheck1", 200, 0, true, false, JobType.AUTO_IMPORT, false, true, null, null, null);
        setupJobStep("AutoImportTaskBean", "Preparing transcode.", "g", 12, "createEnities", 300, 0, true, false, JobType.AUTO_IMPORT, false, false, null, null, null);
        setupJobStep("AutoImportTaskBean", "Transcoding.", "//", 12, "transcode", 400, 0, true, false, JobType.AUTO_IMPORT, false, false, null, null, null);
        setupJobStep("AutoImportTaskBean", "Performing media check.", "//", 12, "finalizeMediaCheck2", 500, 0, true, false, JobType.AUTO_IMPORT, false, false, null, null, null);
        setupJobStep("AutoImportTaskBean", "Fixing metadata.", "//", 12, "fixMetadata", 600, 0, true, false, JobType.AUTO_IMPORT, false, true, null, null, null);
        setupJobStep("AutoImportTaskBean", "Cleaning up.", "g", 12, "cleanup", 5000, 0, true, false, JobType.AUTO_IMPORT, true, true, null, null, null);

        // Export steps use numbers from 50 to 200, so restore, XMP and transfer steps can sit
        // before step 100.
        setupJobStep("ExportTaskBean", "Starting transcodes.", "h", 12, "startTranscodes", 50, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Waiting for transcode jobs.", "h", 12, "waitForTranscodes", 75, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Restoring from archive.", "h", 12, "restore", 80, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Creating XMP.", "h", 12, "createXMP", 90, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Rewriting XMP.", "h", 12, "rewriteXMP", 92, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Change XMP file ids", "h", 12, "changeXMPids", 94, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Transferring.", "h", 12, "transfer", 100, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Creating XML.", "h", 12, "createXML", 200, 0, true, false, JobType.EXPORT, false, true, null, null, null);
        setupJobStep("ExportTaskBean", "Cleaning up.", "h", 12, "cleanup", 5000, 0, true, false, JobType.EXPORT, true, true, null, null, null);

        setupJobStep("FCSRestoreBean", "Restoring.", "f", 12, "restore", 100, 0, true, false, JobType.FCS_RESTORE, false, true, null, null, null);
        
        setupJobStep("FileOperationsTaskBean", "Restoring from archive.", "f", 12, "restore", 80, 0, true, false, JobType.COPY_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Copy file.", "f", 12, "copyFile", 100, 0, true, false, JobType.COPY_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Finalizing.", "f", 12, "finalize", 200, 100, false, false, JobType.COPY_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.COPY_FILE, true, true, null, null, null);

        setupJobStep("FileOperationsTaskBean", "Preparing.", "f", 12, "checkPreconditions", 50, 0, true, false, JobType.DELETE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Delete file.", "f", 12, "deleteFile", 100, 0, true, false, JobType.DELETE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Finalizing.", "f", 12, "finalize", 200, 0, true, false, JobType.DELETE_FILE, false, true, null, null, null);

        setupJobStep("FileOperationsTaskBean", "Restoring from archive.", "f", 12, "restore", 80, 0, true, false, JobType.MOVE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Copy file.", "f", 12, "copyFile", 100, 0, true, false, JobType.MOVE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Delete file.", "f", 12, "deleteFile", 200, 0, true, false, JobType.MOVE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Finalizing.", "f", 12, "finalize", 300, 0, true, false, JobType.MOVE_FILE, false, true, null, null, null);
        setupJobStep("FileOperationsTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.MOVE_FILE, true, true, null, null, null);

        setupJobStep("EssenceVersionTaskBean", "Setting up.", "f", 12, "setup", 100, 0, true, false, JobType.ESSENCE_VERSION, false, true, null, null, null);
        // ESSENCE_VERSION transfer and first media check name steps 100 and 200 as their parallel
        // dependencies.
        setupJobStep("EssenceVersionTaskBean", "Transferring content.", "//", 12, "transfer", 200, 0, false, false, JobType.ESSENCE_VERSION, false, true, false, 100, false);
        setupJobStep("EssenceVersionTaskBean", "Performing media check.", "//", 12, "mediaCheck1", 300, 0, false, false, JobType.ESSENCE_VERSION, false, true, false, 200, false);
        setupJobStep("EssenceVersionTaskBean", "Analyzing media check.", "//", 12, "finalizeImport", 400, 0, false, true, JobType.ESSENCE_VERSION, false, true, false, null, false);
        setupJobStep("EssenceVersionTaskBean", "Preparing transcode.", "f", 12, "createEntities", 500, 0, false, true, JobType.ESSENCE_VERSION, false, false, null, null, null);
        setupJobStep("EssenceVersionTaskBean", "Transcoding.", "//", 12, "transcode", 600, 500, false, true, JobType.ESSENCE_VERSION, false, false, false, null, false);
        setupJobStep("EssenceVersionTaskBean", "Performing media check.", "//", 12, "mediaCheck2", 700, 0, false, true, JobType.ESSENCE_VERSION, false, false, false, null, false);
        setupJobStep("EssenceVersionTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.ESSENCE_VERSION, true, true, null, null, null);

        setupJobStep("TimelineTaskBean", "Creating the job.", "f", 12, "createJob", 100, 0, true, false, JobType.TIMELINE, false, true, null, null, null);
        setupJobStep("TimelineTaskBean", "Running the job.", "f", 12, "runJob", 200, 0, true, false, JobType.TIMELINE, false, true, null, null, null);
        setupJobStep("TimelineTaskBean", "Creating the entities.", "f", 12, "finalizeJob", 300, 0, true, false, JobType.TIMELINE, false, true, null, null, null);
        setupJobStep("TimelineTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.TIMELINE, true, true, null, null, null);

        setupJobStep("ShapeImportTaskBean", "Setting up.", "f", 12, "setup", 100, 0, true, false, JobType.SHAPE_IMPORT, false, true, null, null, null);
        // SHAPE_IMPORT transfer and media check pass a parallel dependency of step 0 with
        // dependsOnPrevious true.
        setupJobStep("ShapeImportTaskBean", "Transferring content.", "//", 12, "transfer", 200, 0, false, false, JobType.SHAPE_IMPORT, false, true, false, 0, true);
        setupJobStep("ShapeImportTaskBean", "Performing media check.", "//", 12, "mediaCheck", 300, 0, false, false, JobType.SHAPE_IMPORT, false, true, false, 0, true);
        setupJobStep("ShapeImportTaskBean", "Analyzing media check.", "//", 12, "finalizeImport", 400, 0, false, true, JobType.SHAPE_IMPORT, false, true, false, 0, false);
        setupJobStep("ShapeImportTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.SHAPE_IMPORT, true, true, null, null, null);

        // SHAPE_UPDATE registers only two steps and no cleanup step.
        setupJobStep("ShapeUpdateTaskBean", "Performing media check.", "f", 12, "mediaCheck", 100, 0, false, false, JobType.SHAPE_UPDATE, false, true, false, 0, false);
        setupJobStep("ShapeUpdateTaskBean", "Analyzing media check.", "f", 12, "updateShape", 200, 0, false, true, JobType.SHAPE_UPDATE, false, true, false, 0, false);

        setupJobStep("ItemListTaskBean", "Creating temporary library.", "f", 12, "setup", 100, 0, true, false, JobType.LIST_ITEMS, false, true, null, null, null);
        setupJobStep("ItemListTaskBean", "Listing items.", "f", 12, "list", 200, 0, true, false, JobType.LIST_ITEMS, false, true, null, null, null);
        setupJobStep("ItemListTaskBean", "Finishing.", "f", 12, "finalize", 300, 0, true, false, JobType.LIST_ITEMS, false, true, null, null, null);
        setupJobStep("ItemListTaskBean", "Cleaning up.", "f", 12, "cleanup", 5000, 0, false, false, JobType.LIST_ITEMS, true, true, null, null, null);
        
        // ANALYZE has a single step and no cleanup.
        setupJobStep("AnalyzeTaskBean", "Analyzing media.", "f", 12, "analyze", 100, 0, true, false, JobType.ANALYZE, false, true, null, null, null);
    }

    /**
     * Fetches <solr URI>/admin/system, parses the response into a DOM, and uses XPath to pick the
     * core's instance directory string. An XPath or I/O failure is logged and null is returned.
     */
    public String getSolrPath() {
        try {
            String solrURI = PortConfigurationHelper.getSolrURI() + "/admin/system";
            XPath xpath = ClassToXML.getXPathFactory().newXPath();
            String expression = "/response/lst[@name='core']/lst[@name='directory']/str[@name='instance']/text()";
            return xpath.evaluate(expression, ClassToXML.getDOMDocument(new URL(solrURI).openStream()));
        } catch (XPathExpressionException ex) {
            VidiLogger.log(this, ex);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
        }
        return null;
    }

    /**
     * Copies the solrPath JVM system property into configuration only when it is set. apiuri is
     * overwritten with the fixed value on every setup run.
     */
    private void setProperties() {
        String solrPath = System.getProperty("solrPath");
        if (solrPath != null) {
            configBean.setProperty("solrPath", solrPath);
        }
        configBean.setProperty("apiuri", "http://localhost:8080/API");
    }

    /**
     * For each metadata entry without a uuid, gives it a uuid, turns it into a FIELD entry, and
     * moves its value into a new value entry under the same Metadata. The new entry keeps the old
     * entry's change set, time span, user and language. Once committed, repaired entries no longer
     * match the IS NULL query, so a rerun skips them.
     */
    public void repairMetadata() {
        String queryString = "SELECT m FROM MetadataEntry m WHERE m.uuid IS NULL";

        Query q = em.createQuery(queryString);
        List<MetadataEntry> metadataEntryList = q.getResultList();
        for (MetadataEntry entry : metadataEntryList) {
            try {
                // The uuid is set first, so entry.getUuid() in the generateValue call passes this
                // newly generated id.
                entry.setUuid(UUIDHelper.generate());
                entry.setType(MetadataEntry.EntryType.FIELD);
                Metadata m = entry.getMetadata();
                // known is rebuilt for each entry from the current leaves of its Metadata, so it
                // includes value entries added earlier in this loop.
                HashSet<SiteId> known = new HashSet<SiteId>();
                for (MetadataEntry e : m.getLeaves(em)) {
                    known.add(e.getId());
                }
                MetadataEntry newEntry = MetadataEntry.generateValue(em, m, entry.getChangeSetId(), entry.getStart().toTimeInstant(), entry.getEnd().toTimeInstant(), entry.getUser(), known, new Date(), UUIDHelper.generate(), entry.getUuid(), entry.getValue(), entry.getLanguage(), false);
                // The value is cleared only after generateValue has copied it. If an earlier call
                // throws, the value stays on the entry.
                entry.setValue(null);
                m.getEntries().add(newEntry);
            } catch (Exception e) {
                VidiLogger.log(this, e);
            }
        }

    }

    /**
     * Returns true if getUser returns without error and false on RequestException. Any other
     * exception propagates to the caller.
     */
    private boolean userExists(String username) {
        try {
            securityBean.getUser(username);
            return true;
        } catch (RequestException ex) {
            return false;
        }
    }
}
