/*
 * Reads, writes, validates and indexes metadata documents for items, collections, libraries and
 * the global store, as a stateless session bean. putMetadata sends library ids to a per-item loop;
 * for a single item it moves face rectangles into bulky metadata, drops empty groups, notifies,
 * checks group access, parses into the Metadata entity, schema-validates and reindexes. Reads go
 * through getMetadataDocument, which loads, filters, tags inheritable fields, attaches field and
 * group data and resolves conflicts. Item and collection reads then merge inherited fields from
 * parent collections and may add default values. Other methods build Solr add messages, run
 * searches and edit change sets and entries.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.Metadata;
import com.velsanix.db.MetadataEntry;
import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldData;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.BulkyMetadataPairType;
import com.velsanix.generated.BulkyMetadataType;
import com.velsanix.generated.CollectionListType;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataChangeSetType;
import com.velsanix.generated.MetadataEntryType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataModeType;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultType;
import com.velsanix.generated.SolrAddType;
import com.velsanix.generated.SolrDocumentType;
import com.velsanix.job.JobTaskBeanLocal;
import com.velsanix.metadatatypes.Datatype;
import com.velsanix.metadatatypes.DatatypeFloat;
import com.velsanix.metadatatypes.DatatypeInteger;
import com.velsanix.metadatatypes.DatatypeString;
import com.velsanix.notifications.MetadataNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.search.SearchBeanLocal;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.search.SearchEntityType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.security.AccessGraph;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.IndexHelper;
import com.velsanix.tools.MetadataFieldGroupLookup;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.MetadataSchemaError;
import com.velsanix.tools.MetadataSchemaValidationException;
import com.velsanix.tools.MetadataSchemaValidator;
import com.velsanix.tools.Pair;
import com.velsanix.tools.RequestParameterMap;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.SolrDocumentGenerator;
import com.velsanix.tools.SolrQueryParser;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.XMLGregorianCalendar;

@Stateless
public class MetadataBean implements MetadataBeanRemote, MetadataBeanLocal {
    
    @EJB
    private BulkyMetadataBeanRemote bulkyMetadataBean;
    
    @EJB
    private NotificationBeanLocal notificationBean;
    /**
     * metadataFieldBean and fieldBean are both injected as MetadataFieldBeanLocal. Validation and
     * default-value code uses metadataFieldBean, while putMetadataToItem uses fieldBean for group
     * access checks and for attaching groups to an item.
     */
    @EJB
    MetadataFieldBeanLocal metadataFieldBean;
    
    @EJB
    private MetadataFieldBeanLocal fieldBean;
    @EJB
    private MetadataFieldIndexBeanLocal fieldIndexBean;
    @EJB
    private MetadataFieldBeanRemote metadataFieldBeanRemote;
    @EJB
    ItemBeanLocal itemBean;
    @EJB
    private AccessControlBeanLocal accessControlBeanLocal;
    @EJB
    private AccessControlBeanRemote accessControlBean;
    @EJB
    private IndexBeanLocal indexBean;
    @EJB 
    private CollectionBeanLocal collectionBean;
    @EJB
    private LibraryBeanLocal libraryBean;
    @EJB
    JobTaskBeanLocal jobTaskBean;
    @EJB
    private SearchBeanLocal searchBeanLocal;
    @EJB
    private SearchBeanRemote searchBean;
    @PersistenceContext
    private EntityManager em;
    @Resource
    private SessionContext sessionContext;

    /**
     * JAXB factory for the generated document classes, shared by this instance's methods. A few
     * methods create their own ObjectFactory locally instead.
     */
    private ObjectFactory objectFactory = new ObjectFactory();
    

    /**
     * Looks up the remote interface through ClassToXML.getBean, for static callers that have no
     * injected reference to this bean.
     */
    public static MetadataBeanRemote getBean() {
        return (MetadataBeanRemote) ClassToXML.getBean(MetadataBeanRemote.class);
    }

    /**
     * Resolves the item through itemBean, so an unknown identifier surfaces as that bean's
     * RequestException, and then returns the graph text that the item's Metadata produces.
     */
    public String debugDot(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        return item.getMetadata().dotGraph();
    }

    /**
     * Checks one field package from a MetadataIterator before it is stored. The name comes from
     * the field's name, or else from the entity found by its first id. The checks run in this
     * order: system-specified fields, weak references that carry content, access rights, datatype
     * restrictions on each value, and finally the track. The first failure throws, so later checks
     * do not run.
     */
    private void validateField(MetadataPackage mp, String username) throws RequestException {
        if(mp.field == null) {
            throw new InvalidInputException("metadata-field", (String) null, "Field is missing", (String) null);
        }
        
        String name;
        name = mp.field.getName();
        if(name == null) {
            if(mp.field.getId() == null || mp.field.getId().isEmpty()) {
                throw new InvalidInputException("metadata-field", name, "Name or id is missing", null);
            } else {
                name = EntityFinder.find(em, MetadataField.class, ExternalIdentifier.valueOf(mp.field.getId().get(0))).getName();
            }
        }
        
        // A double-underscore prefix returns before every later check, so a field such as "__x"
        // passes with any values, any track and no access check.
        if(name.startsWith("__")) {
            return;
        }
        
        MetadataFieldGroup group = null;
        if(mp.group != null) {
            String groupName;
            groupName = mp.group.getName();
            if(groupName == null) {
                if(!mp.group.isSetId()) {
                    throw new InvalidInputException("metadata-field", (String) null, "No name is specified for the group", (String) null);
                } else {
                    group = EntityFinder.find(em, MetadataFieldGroup.class, ExternalIdentifier.valueOf(mp.group.getId().get(0)));
                }
            } else {
                group = metadataFieldBean.getMetadataFieldGroup(groupName);                
            }
        }
        
        MetadataFieldLookup.FieldEntry f = MetadataFieldLookup.getFieldEntry(name);
        
        if(f.isSystemSpecified()) {
            throw new InvalidInputException("metadata-field", name, "Cannot alter system specified field", name);
        }
        // A field that sets a reference must have zero values. One reference plus one value is
        // rejected.
        if(mp.field.isSetReference() && mp.field.getValue().size() > 0) {
            throw new InvalidInputException("metadata-field", name, "A field with a weak reference cannot contain values", name);
        }
        // The same rule for groups: a group with a reference may have neither fields nor child
        // groups. The error names the field being checked, with the group's name as the offending
        // value.
        if(mp.group != null && mp.group.isSetReference() && 
                (mp.group.getField().size() > 0 || mp.group.getGroup().size() > 0)) {
            throw new InvalidInputException("metadata-field", name, "A group with a weak reference cannot contain fields or groups", mp.group.getName());
        }
        
        
        // Only access-controlled fields are checked. Writing needs WRITE permission, and a field
        // sent with mode REMOVE needs DELETE permission instead.
        if(f.isAccessControlled()) {
            FieldAccessControl.Permission permission = FieldAccessControl.Permission.WRITE;
            if(mp.field.isSetMode() && mp.field.getMode().equals(MetadataModeType.REMOVE)) {
                permission = FieldAccessControl.Permission.DELETE;
            }
            
            // A null username skips the permission call, so internal callers that pass no user are
            // never refused here.
            if(username != null && !metadataFieldBean.hasFieldAccess(FieldAccessControl.class, username, f.getName(), permission)) {
                throw new ForbiddenException("field", f.getName());
            }
        }
        
        // A field entry without a datatype is logged at SEVERE and rejected as invalid input, not
        // treated as a server error.
        Datatype datatype = f.getDatatype();
        if(datatype == null) {
            VidiLogger.log(this, Level.SEVERE, "Could not find datatype, this should not happen");
            throw new InvalidInputException("metadata-field", name, "The datatype is invalid", (String) null);
        }
        
        // Empty strings skip datatype validation, so a field can be sent with an empty value even
        // when its datatype or restriction would reject that string.
        for(MetadataValueType value : mp.field.getValue()) {
            String val = value.getValue();
            if(!val.isEmpty()) {
                validateRestriction(val, datatype, f);
            }
        }        
        
        // The track is checked once per field, after all of its values have passed.
        if(!MetadataHelper.isValidTrack(mp.field.getTrack())) {
            throw new InvalidInputException("metadata-field", name, "The track is invalid", mp.field.getTrack());
        }
        
    }

    /**
     * Checks write or delete rights on the group a package belongs to. A package without a group,
     * or a group with no access controls, passes without any lookup of the user's rights. The
     * group is looked up by name, or by its first id when the name is missing.
     */
    private void checkFieldGroupAccess(MetadataPackage mp, String username) throws RequestException {
        if(mp.group == null) {
            return;
        }
        
        String groupIdentifier = mp.group.getName();
        if(groupIdentifier == null) {
            groupIdentifier = mp.group.getId().get(0);
        }
        
        MetadataFieldGroup group = metadataFieldBean.getMetadataFieldGroup(groupIdentifier);
        if(group.getAccessControls().size() > 0) {
            FieldAccessControl.Permission permission = FieldAccessControl.Permission.WRITE;
            if(mp.group.isSetMode() && mp.group.getMode().equals(MetadataModeType.REMOVE)) {
                permission = FieldAccessControl.Permission.DELETE;
            }

            // As in validateField, a null username bypasses the check, and mode REMOVE on the
            // group asks for DELETE instead of WRITE.
            if(username != null && !metadataFieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, group.getName(), permission)) {
                throw new ForbiddenException("field-group", group.getName());
            }
        }
    }
    
    /**
     * For string, float and integer datatypes, the check goes to their two-argument validate with
     * the field's own restriction. Any other datatype uses the one-argument validate, and a false
     * result becomes an InvalidInputException that carries the rejected value.
     */
    private void validateRestriction(String val, Datatype datatype, MetadataFieldLookup.FieldEntry f) throws InvalidInputException {
        if(datatype instanceof DatatypeString) {
            ((DatatypeString) datatype).validate(val, f.getStringRestriction());        
        } else if(datatype instanceof DatatypeFloat) {
            ((DatatypeFloat) datatype).validate(val, f.getFloatRestriction());
        } else if(datatype instanceof DatatypeInteger) {
            ((DatatypeInteger) datatype).validate(val, f.getIntegerRestriction());
        } else if(!datatype.validate(val)) {
            throw new InvalidInputException("metadata-field", f.getName(), "The value is invalid", val);
        }
        

    }

    /**
     * Validates a whole document before storage. Timespans are checked first, then every group's
     * access, then every field. With skipForbidden set, a ForbiddenException removes that group or
     * field through the iterator and validation carries on. Without it, the first refusal is
     * rethrown. Invalid input always propagates, whatever the flag.
     */
    public MetadataType validateFields(MetadataType document, String username, boolean skipForbidden) throws RequestException {
        boolean isValid = true;
        
        validateTimespans(document);
        
        MetadataIterator groupIterator = new MetadataIterator(document, MetadataIterator.Mode.GROUP);
        while(groupIterator.hasNext()) {
            try {
                checkFieldGroupAccess(groupIterator.next(), username);
            } catch (ForbiddenException ex) {
                if(skipForbidden) {
                    groupIterator.remove();
                } else {
                    throw ex;
                }
                
            }
        }
        
        // This iterator is built only after the group pass has finished, so it walks the document
        // as the group pass left it.
        MetadataIterator iterator = new MetadataIterator(document, MetadataIterator.Mode.FIELD);
        
        while(iterator.hasNext()) {
            try {
                validateField(iterator.next(), username);
            } catch (ForbiddenException ex) {
                if(skipForbidden) {
                    iterator.remove();
                } else {
                    throw ex;
                }
                
            }
        }
        
        // The caller gets whatever stripUuids returns for the validated document, not necessarily
        // the same instance that was passed in.
        return jobTaskBean.stripUuids(document);
    }

    /**
     * Each timespan's start and end must parse as TimeCode values, and TimeCode.generate returning
     * null marks a value that does not parse. The start must also come strictly before the end.
     */
    private void validateTimespans(MetadataType document) throws InvalidInputException {
        for(MetadataType.Timespan timespan : document.getTimespan()) {
            TimeCode a = TimeCode.generate(timespan.getStart());
            TimeCode b = TimeCode.generate(timespan.getEnd());
            
            if(a == null) {
                throw new InvalidInputException("metadata-field", (String) null, "The timecode is invalid", timespan.getStart());
            }
            if(b == null) {
                throw new InvalidInputException("metadata-field", (String) null, "The timecode is invalid", timespan.getEnd());
            }
            
            // The check uses compareTo >= 0, so a span whose start and end parse to the same
            // instant is rejected as well as one that runs backwards.
            if(a.compareTo(b) >= 0) {
                throw new InvalidInputException("metadata-field", (String) null, "A timespan cannot have a start time that occurs after the end time", a.toString() + " " + b.toString());
            }
        }
    }

    /**
     * A lenient variant used when storing must not fail on bad values. Timespan errors and access
     * refusals still throw. An InvalidInputException on a field is instead recorded and the
     * field's values are cleared, so that field is stored without values.
     */
    public void validateFieldsNoFail(Item item, MetadataType document, String username) throws RequestException {
        List<String> errors = new ArrayList<String>();
        
        validateTimespans(document);
        
        MetadataIterator iterator = new MetadataIterator(document, MetadataIterator.Mode.FIELD);
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            try {
                validateField(mp, username);
            } catch (InvalidInputException ex) {
                // Each message names the field by its name only. A field that was identified by id
                // alone therefore appears with a null name.
                errors.add("Field '" + mp.field.getName() + "' failed to validate: " + ex.getMessage());
                mp.field.getValue().clear();
            }
        }
        
        if(errors.isEmpty()) {
            return;
        }
        
        // All messages go under the single key fieldValidationError and are written to the item's
        // own metadata as the system user. For example, two failing fields give two values on that
        // key, and identical messages collapse into one because the values form a set.
        SetMap<String, String> validationErrors = new SetMap<String, String>();
        for(String error : errors) {
            validationErrors.put("fieldValidationError", error);
        }
        setFieldValue(item.getMetadata(), validationErrors);
    }

    /**
     * Resolves the collection id through collectionBean and delegates to the Collection overload
     * without a visited set.
     */
    public MetadataType getCollectionMetadata(SiteId collectionId, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) throws RequestException {
        return getCollectionMetadata(collectionBean.getCollection(collectionId), username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, revision, includeTransientMetadata);
    }
    
    /**
     * Builds a collection's document and then merges inheritable fields from its parents,
     * recursing upwards. previous holds the ids of parents already visited. A collection without a
     * Metadata row gets one created and persisted before it is read.
     */
    public MetadataType getCollectionMetadata(Collection collection, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, Set<SiteId> previous, SiteId revision, boolean includeTransientMetadata) throws RequestException {
        if(previous == null) {
            previous = new HashSet<SiteId>();
        }
        
        Metadata m = collection.getMetadata();
        if(m == null) {
            m = Metadata.generate(em, collection);
            em.persist(m);
        }
        MetadataType metadata = getMetadataDocument(m, username, interval, field, group, language, sampleRate, track, includeString, conflict, collection.getFieldGroups(), useDefaultValues, revision, includeTransientMetadata);
        
        // When no field anywhere is marked inheritable, parents are not read at all and the
        // collection's own document is returned.
        if(!MetadataFieldLookup.inheritedFieldsExists()) {
            return metadata;
        }
        
            
        // The same visited set is passed down every branch. A collection reachable through two
        // parents is therefore read only on the first route, and the second route is logged as a
        // loop and skipped.
        for(Collection parentCollection : collection.getParentCollections()) {
            if(previous.contains(parentCollection.getId())) {
                VidiLogger.log(this, Level.WARNING, "Loop: Collections " + collection.getId() + " and " + parentCollection.getId());
                continue;
            }
            
            previous.add(parentCollection.getId());
            MetadataType parentMetadata = getCollectionMetadata(parentCollection, username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, previous, revision, includeTransientMetadata);
            
            // Relabelling happens after the recursive call returns. A parent's own inherited
            // fields still carry "true" and become "Collection/<parent id>". Fields the parent
            // took from its own parent were already relabelled one level down and keep that
            // origin. For example, a grandparent G's field arrives as "Collection/G", not
            // relabelled as the parent's.
            for(MetadataType.Timespan t : parentMetadata.getTimespan()) {
                for(MetadataFieldValueType mfvt : t.getField()) {
                    if("true".equals(mfvt.getInheritance())) {
                        mfvt.setInheritance("Collection/" + parentCollection.getId());
                    }
                }
            }
            MetadataHelper.mergeInheritedMetadata(metadata, parentMetadata);
        }
        return metadata;
    }

    /**
     * Entry point without a visited set; the recursive overload creates an empty one.
     */
    public MetadataType getCollectionMetadata(Collection collection, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) throws RequestException {
        return getCollectionMetadata(collection, username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, null, revision, includeTransientMetadata);
    }

    public MetadataType insertCollectionMetadata(MetadataType document, SiteId id, String knownString, String username) throws RequestException {
        Collection collection = collectionBean.getCollection(id);
        return insertCollectionMetadata(document, collection, knownString, username);
    }

    /**
     * Makes sure the collection has a Metadata row, parses the document into it with the given
     * known change sets, and indexes the collection with the document read back afterwards.
     */
    public MetadataType insertCollectionMetadata(MetadataType document, Collection collection, String knownString, String username) throws RequestException {
        Metadata metadata = collection.getMetadata();
        if(metadata == null) {
            metadata = Metadata.generate(em, collection);
            em.persist(metadata);
        }
        MetadataType result = insertMetadata(document, collection.getMetadata(), knownString, username);
        indexBean.index(collection, result);
        return result;
    }
    
    // Moves face detection rectangles from the document into bulky metadata
    private void moveFaceMetadata(MetadataType document, SiteId itemId) throws RequestException {
        // Every rectangle found in any timespan goes into this single bulky document, which is
        // stored once after the whole walk.
        BulkyMetadataType bulkyMetadata = objectFactory.createBulkyMetadataType();
        
        for(MetadataType.Timespan timespan : document.getTimespan()) {
            // Breadth-first walk over the timespan's groups. Each queue entry pairs a group with
            // its parent, and a null parent means the group sits directly under the timespan,
            // which decides which list it is removed from.
            LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>> queue = new LinkedList<Pair<MetadataGroupValueType, MetadataGroupValueType>>();
            for(MetadataGroupValueType child : timespan.getGroup()) {
                queue.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(null, child));
            }
            
            while(!queue.isEmpty()) {
                Pair<MetadataGroupValueType, MetadataGroupValueType> groupPair = queue.poll();
                MetadataGroupValueType parent = groupPair.getFirst();
                MetadataGroupValueType group = groupPair.getSecond();
                // Children are queued before the name check, so groups nested under a rectangle
                // group, or under any other group, are still visited.
                for(MetadataGroupValueType child : group.getGroup()) {
                    queue.offer(new Pair<MetadataGroupValueType, MetadataGroupValueType>(group, child));
                }
                
                if(!"facedetect_rect".equals(group.getName())) {
                    continue;
                }
                
                // A rectangle group that only carries a reference has its reference cleared and is
                // detached. It produces no bulky entry.
                if(group.isSetReference()) {
                    group.setReference(null);
                    if(parent != null) {
                        parent.getGroup().remove(group);
                    } else {
                        timespan.getGroup().remove(group);
                    }
                    continue;
                }

                BulkyMetadataPairType pair = objectFactory.createBulkyMetadataPairType();

                String x = null, y = null, w = null, h = null;

                // If a coordinate field holds several values, the last one wins. A missing
                // coordinate stays null and is written as the text "null", so a missing width
                // gives "10,20,null,40".
                for(MetadataFieldValueType field : group.getField()) {
                    for(MetadataValueType value : field.getValue()) {
                        if("facedetect_rect_x".equals(field.getName())) {
                            x = value.getValue();
                        } else if("facedetect_rect_y".equals(field.getName())) {
                            y = value.getValue();
                        } else if("facedetect_rect_width".equals(field.getName())) {
                            w = value.getValue();
                        } else if("facedetect_rect_height".equals(field.getName())) {
                            h = value.getValue();
                        }
                    }
                }

                // The bulky entry takes the enclosing timespan's start and end, so each rectangle
                // keeps the interval it was sent in.
                pair.setEnd(timespan.getEnd());
                pair.setStart(timespan.getStart());
                pair.setKey("facedetect_rect");
                pair.setValue(x + "," + y + "," + w + "," + h);
                bulkyMetadata.getField().add(pair);
            }
        }
        
        // Once anything has moved, the four coordinate fields are removed wherever they occur in
        // the document. The rectangle groups themselves stay behind, now empty, for
        // removeEmptyGroups to drop.
        if(bulkyMetadata.getField().size() > 0) {
            bulkyMetadataBean.putMetadata(itemId, null, bulkyMetadata);
            MetadataIterator iterator = new MetadataIterator(document, MetadataIterator.Mode.FIELD);
            while(iterator.hasNext()) {
                MetadataPackage mp = iterator.next();
                if(mp.field.getName().equals("facedetect_rect_x")) {
                    iterator.remove();
                } else if(mp.field.getName().equals("facedetect_rect_y")) {
                    iterator.remove();
                } else if(mp.field.getName().equals("facedetect_rect_width")) {
                    iterator.remove();
                } else if(mp.field.getName().equals("facedetect_rect_height")) {
                    iterator.remove();
                }
            }
        }
        
        VidiLogger.log(this, Level.FINE, "Post modify: " + ClassToXML.classToXml(objectFactory.createMetadataDocument(document)));
    }

    /**
     * Drops groups that carry nothing: no fields, no reference, no child groups and no mode. A
     * group sent only with a mode such as REMOVE is kept and passed on to parsing.
     */
    private void removeEmptyGroups(MetadataType document) {
        MetadataIterator iterator = new MetadataIterator(document, MetadataIterator.Mode.GROUP);
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            if(mp.group.getField().size() < 1 && mp.group.getReference() == null && mp.group.getGroup().size() < 1 && !mp.group.isSetMode()) {
                iterator.remove();
            }
        }
    }


    /**
     * Entry point for writing a document to an item or a library. A library id sends the document
     * to every item of the library, without the face and empty-group steps. For an item, face
     * rectangles are moved before empty groups are removed, so the groups emptied by the move are
     * dropped in the same call.
     */
    public MetadataListType putMetadata(MetadataType document, Identifier id, String knownString, String username) throws RequestException {
        if(document == null) {
            throw new InvalidInputException("metadata", id, "No metadata specified", (String) null);
        }
        if(id instanceof SiteId && ((SiteId) id).identifiesLibrary()) {
            return putMetadataToLibrary(document, (SiteId) id, username);
        }

        Item item = itemBean.getItem(id);
        moveFaceMetadata(document, item.getId());
        removeEmptyGroups(document);
        MetadataListType result = putMetadataToItem(document, item, knownString, username);
        return result;
        
    }
    
    /**
     * Validates the item's full stored document against the current schema and records the outcome
     * on the item. On failure, each schema error becomes a value of schemaValidationError, the
     * write is flushed, and the exception is rethrown. On success, the same key is written with a
     * single null value.
     */
    public void schemaValidate(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        SetMap<String, String> errors = new SetMap<String, String>();
        
        try {
            MetadataSchemaType schema = metadataFieldBeanRemote.getSchema();
            MetadataSchemaValidator validator = new MetadataSchemaValidator(schema);
            validator.validate(item.getMetadata().getDocument(em, (String) null, (SiteId) null, true));
        } catch(MetadataSchemaValidationException ex) {
            for(MetadataSchemaError error : ex.getErrors()) {
                errors.put("schemaValidationError", error.toString());
            }
            setFieldValue(item.getMetadata(), errors);
            // Flushing sends the error values to the database before the exception leaves this
            // method.
            em.flush();
            throw ex;
        }
         
        errors.put("schemaValidationError", (String) null);
        setFieldValue(item.getMetadata(), errors);
    }
    
    /**
     * Validates a document just produced by parsing. On failure the transaction is marked for
     * rollback, so the parse that produced the document does not commit.
     */
    private void schemaValidate(MetadataType metadata) throws RequestException {
        MetadataSchemaType schema = metadataFieldBeanRemote.getSchema();
        MetadataSchemaValidator validator = new MetadataSchemaValidator(schema);
        
        try {
            validator.validate(metadata);
        } catch (RequestException ex) {
            sessionContext.setRollbackOnly();
            throw ex;
        }
    }

    public void checkLibraryMatch(Identifier itemId) throws RequestException {
        Item item = itemBean.getItem(itemId);
        checkLibraryMatch(item.getMetadata());
    }

    /**
     * Re-evaluates the item against every auto-refresh library's saved search and updates
     * membership. Metadata owned by something other than an item returns at once. Libraries
     * without a search document, with auto-refresh off, or in TRANSIENT mode are skipped.
     */
    private void checkLibraryMatch(Metadata metadata) throws RequestException {
        Item item = metadata.getItem();
        if(item == null) {
            return;
        }
        // Up to 1000 libraries are read. Receiving all 1000 gives a size above 999 and throws, so
        // at most 999 such libraries are supported.
        List<Library> libraries = Library.getAutoRefreshLibraries(em, 0, 1000);
        
        if(libraries.size() > 999) {
            throw new InternalServerErrorException("Maximum number of auto-refresh libraries reached.");
        }
        
        SetMap<Library, Item> remove = new SetMap<Library, Item>();
        SetMap<Library, Item> add = new SetMap<Library, Item>();
        
        for(Library library : libraries) {
            ItemSearchType query = library.getSearchDocument();
            if(query == null || !library.isAutoRefresh() || library.getUpdateMode().equals(Library.UpdateMode.TRANSIENT)) {
                continue;
            }

            List<String> target = new ArrayList<String>();
            target.add(item.getId() + "");

            // The saved query is run with the target limited to this item's id and one row, so any
            // hit means the item matches the library.
            SolrQueryParser parser = new SolrQueryParser(query, target, SearchEntityType.ITEM);
            RequestParameterMap parameters = parser.generateParameters();
            Pair<SearchResultType, Integer> pair = searchBeanLocal.search(parameters, null, null, 0, 1);
            // A match adds the item. No match removes it only in REPLACE mode, and any other mode
            // leaves existing membership as it is.
            if(pair.getFirst() != null && !pair.getFirst().getEntry().isEmpty()) {
                add.put(library, item);
            } else if(library.getUpdateMode().equals(Library.UpdateMode.REPLACE)) {
                remove.put(library, item);
            }
        }
        
        // Changes are applied per library after all searches have run, passing each library's
        // affectsItemIndex flag to the add or remove.
        for(Library libary : add.keySet()) {
            libraryBean.addItems(libary, add.get(libary), libary.affectsItemIndex());
        }
        for(Library libary : remove.keySet()) {
            libraryBean.removeItems(libary, remove.get(libary), libary.affectsItemIndex());
        }
    }
    /**
     * Applies one change document to every item of a library and returns the resulting document
     * for each item, tagged with its id. An unknown library returns null.
     */
    private MetadataListType putMetadataToLibrary(MetadataType changes, SiteId id, String username) throws RequestException {
        Library library = em.find(Library.class, id);
        if(library == null) {
            return null;
        }
        Set<Item> items = library.getItems(true);
        MetadataListType changedList = objectFactory.createMetadataListType();
        
        for(Item item : items) {
            // A fresh copy is made per item by writing the document to XML and reading it back,
            // because parsing and notification may change the document they are given, and the
            // next item must start from the original changes.
            MetadataType md = (MetadataType) ClassToXML.xmlToClass(MetadataType.class, ClassToXML.classToXml(new ObjectFactory().createMetadataDocument(changes)));
            Metadata metadata = item.getMetadata();
            if(metadata == null) {
                return null;
            }
            
            try {
                notificationBean.notifyMetadata(item, MetadataNotification.MetadataTrigger.MODIFY, md);
            } catch (NotificationException ex) {
                ex.toRequestException("metadata");
            }
            // The returned document is the item's full stored metadata after the change, taken
            // from the single entry putMetadataToItem returns.
            MetadataType current = putMetadataToItem(md, item, null, username).getItem().get(0).getMetadata();
            this.schemaValidate(current);
            
            MetadataListType.Item listItem = objectFactory.createMetadataListTypeItem();
            listItem.setId(item.getId().toString());
            listItem.setMetadata(current);
            
            changedList.getItem().add(listItem);
        }
        return changedList;
    }

    /**
     * Turns a comma-separated list of change set ids into a set. Null gives an empty set. A
     * repeated id gives one entry. The first piece that does not parse as a SiteId aborts with
     * that piece as the offending value.
     */
    private Set<SiteId> parseChangeSetString(String changeSetString) throws RequestException {
        Set<SiteId> ids = new HashSet<SiteId>();
        
        if(changeSetString == null) {
            return ids;
        }
        
        String[] changeSetStrings = changeSetString.split(",");
        
        for(String idString : changeSetStrings) {
            try {
                SiteId id = new SiteId(idString);
                ids.add(id);
            } catch (SiteId.SiteIdParseException ex) {
                throw new InvalidInputException("metadata-change-set", (String) null, "Malformed id.", idString);
            }
        }
        return ids;
    }

    /**
     * Parses the document into the Metadata entity using the caller's known change sets. It
     * returns the full stored document as the user now sees it, transient data included, not the
     * input document.
     */
    private MetadataType insertMetadata(MetadataType document, Metadata metadata, String knownString, String username) throws RequestException {
        Set<SiteId> known = parseChangeSetString(knownString);
        
        metadata.parseMetadata(em, document, known, username);
        MetadataType metadataType = metadata.getDocument(em, username, (SiteId) null, true);
        
        return metadataType;
    }

    /**
     * Stores a document on one item. The item's listeners are notified with the incoming document
     * before anything is parsed. Each group name listed at the document's top level needs WRITE
     * permission and is then attached to the item. The parsed result is schema-validated before
     * indexing, so a rejected document is rolled back and never reaches the index. The single list
     * entry carries the metadata but no id.
     */
    public MetadataListType putMetadataToItem(MetadataType document, Item item, String knownString, String username) throws RequestException {
        try {
            notificationBean.notifyMetadata(item, MetadataNotification.MetadataTrigger.MODIFY, document);
        } catch (NotificationException ex) {
            ex.toRequestException("metadata");
        }
        
        for(String groupName : document.getGroup()) {
            if(!fieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, groupName, FieldAccessControl.Permission.WRITE)) {
                throw new ForbiddenException("field-group", groupName);
            }
            fieldBean.addItemFieldGroup(item, groupName);
        }
        
        MetadataType metadataType = insertMetadata(document, item.getMetadata(), knownString, username);
        schemaValidate(metadataType);
        MetadataListType mlt = new MetadataListType();
        MetadataListType.Item mlti = new MetadataListType.Item();
        mlti.setMetadata(metadataType);
        mlt.getItem().add(mlti);
        indexBean.index(item, metadataType);
        return mlt;
    }

    /**
     * Writes to the global metadata, creating it on first use. The field index for that metadata
     * is cleared and then rebuilt from the returned document, so entries for removed values do not
     * remain.
     */
    public MetadataType putGlobalMetadata(MetadataType document, String knownString, String username) throws RequestException {
        Metadata metadata = getGlobalMetadata();
        MetadataType metadataType = insertMetadata(document, metadata, knownString, username);
        fieldIndexBean.unIndex(metadata);
        fieldIndexBean.indexGroup(metadata, metadataType, true);
        return metadataType;
    }
    
    /**
     * Returns the item's change sets as seen by the user; a null changeSetId is passed through as
     * is.
     */
    public MetadataChangeSetType getMetadataChangeSets(Identifier id, String changeSetId, String username) throws RequestException {
        Item item = itemBean.getItem(id);
        
        return item.getMetadata().getChangeSets(em, username, changeSetId);
    }

    /**
     * Builds the collection's Solr message, granting search access to the users and groups that
     * hold READ in the access graph.
     */
    public String metadataToSolr(Collection collection, MetadataType original, AccessGraph graph) {
        return metadataToSolr(collection.getId(), false, original, collection.getCreated(), 
                graph.getAccessedUsers(AccessControl.Permission.READ, false), graph.getAccessedGroups(AccessControl.Permission.READ));
    }
    
    /**
     * Turns a document into one Solr add message. Note that modified is the caller's document
     * itself, so the value preprocessing below changes the caller's copy. Values of unknown
     * fields, or of fields whose datatype is missing, are left as they are. A value that fails
     * preprocessing is logged and also left unchanged.
     */
    private String metadataToSolr(SiteId entityId, boolean isItem, MetadataType original, Date created, Set<String> usernames, Set<String> groupnames) {
        MetadataType modified = original;        
        MetadataIterator iterator = new MetadataIterator(modified, MetadataIterator.Mode.VALUE);
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            MetadataFieldLookup.FieldEntry fieldType = MetadataFieldLookup.getFieldEntryOrNull(mp.field.getName());
            if(fieldType == null) {
                continue;
            }
            Datatype datatype = fieldType.getDatatype();
            if(datatype == null) {
                VidiLogger.log(this, "Found a datatype that no longer exists: " + mp.field.getName());
                continue;
            }
            
            try {
                mp.value.setValue(SolrQueryParser.preProcessValue(datatype, mp.field.getName(), mp.value.getValue(), false));
            } catch(RequestException ex) {
                VidiLogger.log(this, "Couldn't validate type: " + mp.value.getValue());
            }
        }
        // generic holds only the untimed -INF to +INF span, and timed holds every other span. With
        // one untimed and two timed spans, "all" sees three spans, "generic" one and "timed" two.
        // Each interval set yields as many Solr documents as splitMetadata returns pieces.
        MetadataType.Timespan timespan = MetadataHelper.getTimespan(modified, "-INF", "+INF");
        MetadataType generic = objectFactory.createMetadataType();
        if(timespan != null) {
            generic.getTimespan().add(timespan);
        }
     
        MetadataType timed = objectFactory.createMetadataType();
        timed.getTimespan().addAll(modified.getTimespan());
        if(timespan != null) {
            timed.getTimespan().remove(timespan);
        }

        SolrAddType addDocument = objectFactory.createSolrAddType();
        buildSolrDocuments(entityId, "all", isItem, modified, created, usernames, groupnames, addDocument.getDoc());
        buildSolrDocuments(entityId, "generic", isItem, generic, created, usernames, groupnames, addDocument.getDoc());
        buildSolrDocuments(entityId, "timed", isItem, timed, created, usernames, groupnames, addDocument.getDoc());

        String result = ClassToXML.classToXml(objectFactory.createAdd(addDocument));
        return result;
    }
    
    /**
     * Writes one Solr document per piece from IndexHelper.splitMetadata. A first pass gathers the
     * fields of every piece so findMinMax can compute values over the whole entity. Each document
     * then gets its own fields plus that shared set, followed by identity, time and access fields.
     */
    private void buildSolrDocuments(SiteId entityId, String intervals, boolean isItem, MetadataType modified, Date created, Set<String> usernames, Set<String> groupnames, List<SolrDocumentType> documents) {
        java.util.Collection<Pair<MetadataType, Pair<TimeCode, TimeCode>>> metadata = IndexHelper.splitMetadata(modified);
        SetMap<SolrDocumentGenerator.Field, String> solrFields = new SetMap<SolrDocumentGenerator.Field, String>();
        for(Pair<MetadataType, Pair<TimeCode, TimeCode>> pair : metadata) {
            solrFields.putAll(SolrDocumentGenerator.createSolrFields(pair.getFirst()));
        }

        solrFields = SolrDocumentGenerator.findMinMax(solrFields);
        
        for(Pair<MetadataType, Pair<TimeCode, TimeCode>> pair : metadata) {
            SolrDocumentType document = objectFactory.createSolrDocumentType();
            documents.add(document);
            SetMap<SolrDocumentGenerator.Field, String> addedFields = SolrDocumentGenerator.createSolrFields(pair.getFirst());
            
            SolrDocumentGenerator.addFields(document, addedFields);
            SolrDocumentGenerator.addFields(document, solrFields);
            
            // The id joins entity id, start instant, end instant, entity kind and interval set.
            // For entity E, start S and end T in the "all" set it reads "E-S-Titem-all", so the
            // three interval sets never share an id.
            String id = entityId.toString() + "-" + 
                    pair.getSecond().getFirst().toTimeInstant() + "-" + 
                    pair.getSecond().getSecond().toTimeInstant() + 
                    (isItem ? "item" : "collection") + "-" + 
                    intervals;
            
            SolrDocumentGenerator.addField(document, "id", id);
            // normalize converts the creation time to UTC, so every document states the same
            // instant in one zone whatever the server's default.
            XMLGregorianCalendar createdXml = ClassToXML.xmlDate(created);
            createdXml = createdXml.normalize();
            SolrDocumentGenerator.addField(document, "created", createdXml.toXMLFormat());
            String type  = isItem ? Item.class.getSimpleName(): Collection.class.getSimpleName();
            SolrDocumentGenerator.addField(document, "type", type);
            SolrDocumentGenerator.addField(document, "intervals", intervals);
            SolrDocumentGenerator.addField(document, "entityId", entityId.toString());
            SolrDocumentGenerator.addField(document, "entity", type + "-" + entityId);
            SolrDocumentGenerator.addField(document, "start", pair.getSecond().getFirst().toTimeInstant());
            SolrDocumentGenerator.addField(document, "end", pair.getSecond().getSecond().toTimeInstant());
            
            // One accessedUser value per user and one accessedGroup value per group, repeated on
            // every document of the entity.
            for(String username : usernames) {
                SolrDocumentGenerator.addField(document, "accessedUser", username);
            }
            for(String groupname : groupnames) {
                SolrDocumentGenerator.addField(document, "accessedGroup", groupname);
            }
        }
    }
        
    /**
     * Item counterpart of the collection overload; it marks the documents as items and uses the
     * item's creation time.
     */
    public String metadataToSolr(Item item, MetadataType original, AccessGraph graph) {
        return metadataToSolr(item.getId(), true, original, item.getCreated(), 
                graph.getAccessedUsers(AccessControl.Permission.READ, false), graph.getAccessedGroups(AccessControl.Permission.READ));
    }
    
    /**
     * Runs an item search and returns bare strings. result must be "library" or "list": "library"
     * returns one element holding the library id the search produced, and "list" returns the ids
     * of the found items in result order. Any other value is rejected before searching.
     */
    public List<String> searchPlain(ItemSearchType document, int start, int rows, String target, String result, String username, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency) throws RequestException {
        List<String> rc = new LinkedList<String>();
        
        boolean returnLibrary = false;
        if(result.equals("library")) {
            returnLibrary = true;
        } else if(result.equals("list")) {
            returnLibrary = false;
        } else {
            throw new InvalidInputException("metadata-search", (String) null, "The result argument has an invalid value", (String) result);
        }
        
        ItemListType listDocument = searchXml(document, start, rows, target, returnLibrary, username, libraryId, updateMode, autoRefresh, updateFrequency);
        if(listDocument == null) {
            throw new InvalidInputException("metadata", (String) null, "Search failed", (String) null);
        } else if(returnLibrary) {
            rc.add(listDocument.getLibrary());
            return rc;
        } else {
            for (ItemType item : listDocument.getItem()) {
                rc.add(item.getId());
            }
        }
        
        return rc;
    }
    
    /**
     * User-scoped search; the group name is passed as null.
     */
    public ItemListType searchXml(ItemSearchType document, int start, int rows, String target, boolean returnLibrary, String username, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency) throws RequestException {
        return searchXml(document, start, rows, target, returnLibrary, username, null, libraryId, updateMode, autoRefresh, updateFrequency);
    }
    
    /**
     * Group-scoped search; the username is passed as null.
     */
    public ItemListType searchXmlByGroup(ItemSearchType document, int start, int rows, String target, boolean returnLibrary, String groupname, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency) throws RequestException {
        return searchXml(document, start, rows, target, returnLibrary, null, groupname, libraryId, updateMode, autoRefresh, updateFrequency);
    }

    private ItemListType searchXml(ItemSearchType document, int start, int rows, String target, boolean returnLibrary, String username, String groupname, SiteId libraryId, Library.UpdateMode updateMode, Boolean autoRefresh, Integer updateFrequency) throws RequestException {
        return searchBean.searchItems(document, username, groupname, start, rows, null, returnLibrary, libraryId, updateMode, autoRefresh, updateFrequency, target);
    }

    public CollectionListType searchCollection(ItemSearchType document, String username, int nativeStart, int nativeRows) throws RequestException {
        return searchBean.searchCollections(document, username, nativeStart, nativeRows, null);
    }
    
    private void fixCollectionTimespans(ItemListType items) {
        HashMap<String, ItemType> map = new HashMap<String, ItemType>();
        
        for(ItemType item : items.getItem()) {
            
            ItemType i = null;
            if(map.containsKey(item.getId())) {
                i = map.get(item.getId());
            } else {
                i = item;
            }
            
            ItemType.Timespan timespan = objectFactory.createItemTypeTimespan();
            timespan.setStart(i.getStart());
            timespan.setEnd(i.getEnd());
            item.getTimespan().add(timespan);
        }
    }

    /**
     * Applies each non-null selector to the document in a fixed order: interval, field, group,
     * language, sample rate, track. A null selector leaves that aspect of the document unfiltered.
     */
    private void filterMetadata(MetadataType document, String interval, String field, String group, String language, String sampleRate, String track, boolean useDefaultValues) {
        if(interval != null) {
            MetadataHelper.selectInterval(document, interval);
        }
        if(field != null) {
            MetadataHelper.selectField(document, field);
        }
        if(group != null) {
            MetadataHelper.selectGroup(document, group);
        }
        if(language != null) {
            MetadataHelper.selectLanguage(document, language);
        }
        if(sampleRate != null) {
            MetadataHelper.selectSampleRate(document, sampleRate);
        }
        if(track != null) {
            MetadataHelper.selectTrack(document, track);
        }
    }

    /**
     * Reads one value by entity type: "collection" or "item". Any other type returns null. Both
     * reads use no username, keep conflicts, add no default values and include transient data.
     */
    public String getMetadataFieldValue(String type, SiteId id, String fieldName) throws RequestException {
        MetadataType md = (MetadataType) null;
        
        if(type.equals("collection")) {
            md = getCollectionMetadata(id, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, true, false, (SiteId) null, true);
        } else if(type.equals("item")) {
            md = getMetadata(id, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, true, false, (SiteId) null, true).getItem().get(0).getMetadata();
        }
        
        if(md != null) {
            return getFieldValue(md, fieldName);
        } else {
            return null;
        }
    }
    
    /**
     * Searches only fields placed directly in a timespan, in timespan order, and returns the first
     * value of the first match that has one. Fields inside groups are never found. A same-named
     * field without values is passed over, and the search continues in later spans.
     */
    private String getFieldValue(MetadataType md, String fieldname) {
        for(MetadataType.Timespan timespan : md.getTimespan()) {
            for(MetadataFieldValueType field : timespan.getField()) {
                if(field.getName().equals(fieldname)) {
                    if(field.getValue().size() > 0) {
                        return field.getValue().get(0).getValue();
                    }
                }
            }
        }
        
        
        return null;
    }

    /**
     * Builds one list entry per library item from the item's stored document. Conflicts are
     * resolved unless requested, then the same filters and include data as the item path are
     * applied. Unlike the item path, no inherited fields or default values are added. Only the
     * timespans are copied into each entry.
     */
    private MetadataListType getMetadataFromLibrary(SiteId id, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, boolean includeTransientMetadata) {
        Library l = em.find(Library.class, id);
        if(l == null) {
            return null;
        }
        
        MetadataListType metadataList = objectFactory.createMetadataListType();
        
        Set<Item> items = l.getItems(true);
        for(Item item : items) {
            Metadata metadata = item.getMetadata();
            if(metadata == null) {
                return null;
            }
            
            MetadataType document = metadata.getDocument(em, username, (SiteId)null, true);
            if(!conflict) {
                MetadataHelper.resolveConflicts(document);
            }
            
            filterMetadata(document, interval, field, group, language, sampleRate, track, useDefaultValues);
            includeFieldData(document, includeString);
            includeGroupData(document, includeString);

            MetadataListType.Item listItem = objectFactory.createMetadataListTypeItem();
            MetadataType itemMetadata = objectFactory.createMetadataType();
            listItem.setMetadata(itemMetadata);
            
            listItem.setId(item.getId().toString());
            listItem.getMetadata().getTimespan().addAll(document.getTimespan());
            
            metadataList.getItem().add(listItem);
        }
        return metadataList;
    }

    /**
     * Builds the item's full document and wraps it in a one-entry list that carries the id.
     */
    private MetadataListType getMetadataFromItem(SiteId id, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) throws RequestException {
        Item item = itemBean.getItem(id);
        MetadataType metadata = getMetadataDocumentFromItem(item, username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, revision, includeTransientMetadata);
        
        MetadataListType result = objectFactory.createMetadataListType();
        MetadataListType.Item itemType = objectFactory.createMetadataListTypeItem();
        result.getItem().add(itemType);
        
        itemType.setId(id.toString()); 
        itemType.setMetadata(metadata);
        
        return result;        
    }
    
    /**
     * Attaches definition data to every field when an include list is given. "type" in the
     * comma-separated list adds the field's definition document, and the whole list is passed on
     * for key-value data. Fields no longer defined are logged and left bare.
     */
    private void includeFieldData(MetadataType type, String includeString) {
        if(includeString == null) {
            return;
        }
        
        String[] includes = includeString.split(",");
        MetadataIterator fieldIterator = new MetadataIterator(type, MetadataIterator.Mode.FIELD);
        while(fieldIterator.hasNext()) {
            MetadataFieldValueType fieldType = fieldIterator.next().field;
            MetadataFieldLookup.FieldEntry fieldEntry = MetadataFieldLookup.getFieldEntryOrNull(fieldType.getName());
           
            if(fieldEntry == null) {
                VidiLogger.log(this, Level.FINE, "Metadata had field that no longer exists: " + fieldType.getName());
                continue;
            }
            
            if(Arrays.asList(includes).contains("type")) {
                fieldType.setType(fieldEntry.getMetadataFieldDocument(includes));
            }
            fieldType.getData().addAll(fieldEntry.getKeyValuePairs(includes));
        }
    }
    
    
    /**
     * Does the same for groups using the cached group lookup. A group that cannot be found is
     * logged and skipped.
     */
    private void includeGroupData(MetadataType type, String includeString) {
        if(includeString == null) {
            return;
        }
        
        String[] includes = includeString.split(",");
        MetadataIterator fieldIterator = new MetadataIterator(type, MetadataIterator.Mode.GROUP);
        while(fieldIterator.hasNext()) {
            MetadataGroupValueType groupType = fieldIterator.next().group;
            MetadataFieldGroupLookup.FieldEntry fieldEntry = null;
            try {
                fieldEntry = metadataFieldBean.getMetadataFieldGroupCached(groupType.getName());
            } catch (RequestException ex) {
                VidiLogger.log(this, Level.FINE, "Metadata had group that no longer exists: " + groupType.getName());
                continue;
            }
            groupType.getData().addAll(fieldEntry.getKeyValuePairs(includes));
        }
    }

    /**
     * Library ids read every item of the library. Any other identifier is first resolved through
     * itemBean, so the item path always receives the item's own SiteId.
     */
    public MetadataListType getMetadata(Identifier id, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) throws RequestException {
        if(id instanceof SiteId && ((SiteId) id).identifiesLibrary()) {
            return getMetadataFromLibrary((SiteId) id, username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, includeTransientMetadata);
        }
        Item item = itemBean.getItem(id);
        return getMetadataFromItem(item.getId(), username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, revision, includeTransientMetadata);

    }
    
    /**
     * Default filling used when an item has no field group. A field name seen anywhere in the
     * document, at any depth, counts as present. Each defaulted field not present is added, with
     * its default, to the untimed span, and that span is created the first time it is missing. For
     * example, an unused field "a" with default "x" becomes a="x" under -INF to +INF.
     */
    private void addDefaultValues(MetadataType metadata) {
        List<MetadataFieldLookup.FieldEntry> fields = MetadataFieldLookup.getFieldsWithDefaultValues();
        
        Set<String> usedFields = new HashSet<String>();
        
        MetadataIterator iterator = new MetadataIterator(metadata, MetadataIterator.Mode.FIELD);
        while(iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            usedFields.add(mp.field.getName());
        }
        
        for(MetadataFieldLookup.FieldEntry entry : fields) {
            if(!usedFields.contains(entry.getName())) {
                MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
                field.setName(entry.getName());
                
                MetadataValueType value = objectFactory.createMetadataValueType();
                value.setValue(entry.getDefaultValue());
                field.getValue().add(value);


                MetadataType.Timespan timespan = null;
                
                for(MetadataType.Timespan t : metadata.getTimespan()) {
                    if(t.getStart().equals("-INF") && t.getEnd().equals("+INF")) {
                        timespan = t;
                        break;
                    }
                }
                
                if(timespan == null) {
                    timespan = new ObjectFactory().createMetadataTypeTimespan();
                    metadata.getTimespan().add(timespan);
                    timespan.setStart("-INF");
                    timespan.setEnd("+INF");
                }
                timespan.getField().add(field);

            }
        }
    }
        
    /**
     * Appends the field to the -INF to +INF span, creating that span when absent. The field is
     * appended even if one of the same name is already there.
     */
    public static void addToNonTimedTimespan(MetadataType metadata, MetadataFieldValueType field) {
        MetadataType.Timespan timespan = null;
                
        for(MetadataType.Timespan t : metadata.getTimespan()) {
            if(t.getStart().equals("-INF") && t.getEnd().equals("+INF")) {
                timespan = t;
                break;
            }
        }
        
        if(timespan == null) {
            timespan = new ObjectFactory().createMetadataTypeTimespan();
            metadata.getTimespan().add(timespan);
            timespan.setStart("-INF");
            timespan.setEnd("+INF");
        }
        timespan.getField().add(field);
    }

    public void setFieldValue(SiteId itemId, SetMap<String, String> values) throws RequestException {
        Item item = itemBean.getItem(itemId);
        setFieldValue(item.getMetadata(), values);
    }
    
    /**
     * Replaces top-level fields of the untimed span with the given values, as the system user.
     * Keys that already exist in that span get a replacement field carrying the existing field's
     * uuid, and are removed through the key-set iterator. The second loop therefore creates new,
     * uuid-less fields only for the keys left over.
     */
    public void updateFieldValue(SiteId itemId, SetMap<String, String> values) throws RequestException {
        Item item = itemBean.getItem(itemId);        
        MetadataType metadata = item.getMetadata().getDocument(em, "system", (SiteId) null, true);
        MetadataType newValues = objectFactory.createMetadataType();
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        newValues.getTimespan().add(timespan); 
        
        // Work happens only inside the stored document's untimed span. If the stored document has
        // none, newValues is parsed with an empty span and no field changes.
        for(MetadataType.Timespan ts : metadata.getTimespan()) {
            if(ts.getStart().equals("-INF") && ts.getEnd().equals("+INF")) {
                Iterator<String> fieldNames = values.keySet().iterator();
                while(fieldNames.hasNext()) {
                    String fieldName = fieldNames.next();
                    for(MetadataFieldValueType field : ts.getField()) {
                        if(field.getName().equals(fieldName)) {
                            MetadataFieldValueType newField = objectFactory.createMetadataFieldValueType();
                            newField.setName(field.getName());
                            // values.get returns the set for the key, so each distinct string
                            // becomes one value, in the set's iteration order.
                            for(String value : values.get(fieldName)) {
                                MetadataValueType mv = objectFactory.createMetadataValueType();
                                mv.setValue(value);
                                newField.getValue().add(mv);
                            }
                            
                            if(field.isSetUuid()) {
                                newField.setUuid(field.getUuid());
                            }
            
                            timespan.getField().add(newField);
                            fieldNames.remove();
                            break;
                        }
                    }
                }
                for(String fieldName : values.keySet()) {
                    MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
                    field.setName(fieldName);
                    for(String value : values.get(fieldName)) {
                        MetadataValueType mv = objectFactory.createMetadataValueType();
                        mv.setValue(value);
                        field.getValue().add(mv);
                    }                    
                    timespan.getField().add(field);
                }
            }
        }
        
        VidiLogger.log(this, ClassToXML.classToXml(objectFactory.createMetadataDocument(newValues)));
        // Parsed as the system user with no known change sets.
        item.getMetadata().parseMetadata(em, newValues, new HashSet<SiteId>(), "system");        
    }

    public void setCollectionFieldValue(SiteId collectionId, SetMap<String, String> values) throws RequestException {
        Collection collection = collectionBean.getCollection(collectionId);
        setFieldValue(collection, values);
    }
    
    /**
     * Makes sure the collection has a Metadata row before writing, creating and persisting one if
     * needed.
     */
    public void setFieldValue(Collection collection, SetMap<String, String> values) throws RequestException {
        Metadata metadata = collection.getMetadata();
        if(metadata == null) {
            metadata = Metadata.generate(em, collection);
            em.persist(metadata);
        }
        
        setFieldValue(collection.getMetadata(), values);
    }

    /**
     * Writes key-value sets as fields of one untimed span, as the system user with no known change
     * sets. A key with an empty set produces a field with no values, and a null value, as
     * schemaValidate sends, produces a value element without content.
     */
    private void setFieldValue(Metadata m, SetMap<String, String> values) throws RequestException {
        MetadataType metadata = objectFactory.createMetadataType();
        MetadataType.Timespan timespan = objectFactory.createMetadataTypeTimespan();
        
        metadata.getTimespan().add(timespan);
        timespan.setStart("-INF");
        timespan.setEnd("+INF");
        
        
        for(String key : values.keySet()) {
            Set<String> valueSet = values.get(key);
            MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
            timespan.getField().add(field);
            field.setName(key);
            
            for(String value : valueSet) {
                MetadataValueType v = objectFactory.createMetadataValueType();
                field.getValue().add(v);
                v.setValue(value);
            }
        }
        
        // Only item-owned metadata notifies listeners. A notification failure is logged and does
        // not stop the write.
        if(m.getItem() != null) {
            try {
                notificationBean.notifyMetadata(m.getItem(), MetadataNotification.MetadataTrigger.MODIFY, metadata);
            } catch (NotificationException ex) {
                VidiLogger.log(this, ex);
            }
        }
        m.parseMetadata(em, metadata, new HashSet<SiteId>(), "system");
    }

    
    /**
     * Builds an item's document with its own field groups. When any field is inheritable, it then
     * merges inherited fields from each collection the item belongs to. A collection that fails to
     * load is logged and skipped. Parents are always read at their current state, with a null
     * revision, whatever revision the item was read at. Default values come last, so they apply to
     * the merged document.
     */
    public MetadataType getMetadataDocumentFromItem(Item item, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) {
        MetadataType metadataDocument = getMetadataDocument(item.getMetadata(), username, interval, field, group, language, sampleRate, track, includeString, conflict, item.getMetadataFieldGroups(), useDefaultValues, revision, includeTransientMetadata);
        if(MetadataFieldLookup.inheritedFieldsExists()) {
            for(Collection parentCollection : item.getCollections()) {
                MetadataType parentMetadata;
                try {
                    parentMetadata = getCollectionMetadata(parentCollection, username, interval, field, group, language, sampleRate, track, includeString, conflict, useDefaultValues, (SiteId) null, includeTransientMetadata);
                } catch (RequestException ex) {
                    VidiLogger.log(this, ex);
                    continue;
                }
                for(MetadataType.Timespan t : parentMetadata.getTimespan()) {
                    for(MetadataFieldValueType mfvt : t.getField()) {
                        if("true".equals(mfvt.getInheritance())) {
                            mfvt.setInheritance("Collection/" + parentCollection.getId());
                        }
                    }
                }
                MetadataHelper.mergeInheritedMetadata(metadataDocument, parentMetadata);
            }
        }
        
        // Only the first group in the item's group set iteration is used for defaults. An item
        // without groups falls back to the generic filler.
        boolean hasGroup = item.getMetadataFieldGroups().iterator().hasNext();
        if(useDefaultValues) {
            addDefaultValues(metadataDocument, (hasGroup ? item.getMetadataFieldGroups().iterator().next(): null));    
        }
        return metadataDocument;
    }
    
    
    /**
     * Fills default values guided by one group definition. The defaults of every defaulted field
     * are first collected by name. Each of the group's direct fields with a default is then
     * checked in every timespan, timed ones included. A field with values is left alone, a
     * same-named empty field receives the default, and a missing field is appended. For example, a
     * document with an untimed and a timed span and no field "a" with default "x" gets a="x" in
     * both spans.
     */
    private void addDefaultValues(MetadataType document, MetadataFieldGroup group) {
        if(group == null) {
            VidiLogger.log(this, Level.FINE, "No group assigned");
            addDefaultValues(document);
            return;
        }
        ObjectFactory of = new ObjectFactory();
        List<MetadataFieldLookup.FieldEntry> defaultValueFields = MetadataFieldLookup.getFieldsWithDefaultValues();
        Map<String, String> defaultValues = new HashMap<String, String>();
        for(MetadataFieldLookup.FieldEntry defField : defaultValueFields) {
            VidiLogger.log(this, Level.FINE, "Found default value: " + defField.getName() + ":" + defField.getDefaultValue());
            defaultValues.put(defField.getName(), defField.getDefaultValue());
        }

        Set<MetadataFieldGroup> childGroups = group.getChildGroups();
        Set<MetadataField> childFields = group.getFields();

            for(MetadataField field : childFields) {
                VidiLogger.log(this, Level.FINE, "Checking field " + field.getName());


                boolean hasDefaultValue = false;
                String defaultValue = null;
                String name = field.getName();
                if(defaultValues.containsKey(name)) {
                    VidiLogger.log(this, Level.FINE, "Field has default value");
                    hasDefaultValue = true;
                    defaultValue = defaultValues.get(name);
                }
                if(!hasDefaultValue) {
                    continue;
                }
                for(MetadataType.Timespan timespan : document.getTimespan()) {
                    boolean found = false;
                    for(MetadataFieldValueType mfield : timespan.getField()) {

                        VidiLogger.log(this, Level.FINE, "Found field " + mfield.getName());

                        // Only the first same-named field in a span is examined. Empty
                        // placeholders added by includeFieldGroups for the item's groups are
                        // filled here through the empty-field branch.
                        if(name.equals(mfield.getName()) && !mfield.getValue().isEmpty()) {
                            VidiLogger.log(this, Level.FINE, "Match! No more work needed.");
                            found = true;
                            break;
                        } else if(name.equals(mfield.getName()) && mfield.getValue().isEmpty()) {
                            found = true;
                            VidiLogger.log(this, Level.FINE, "Empty element found, adding value");
                            MetadataValueType value = of.createMetadataValueType();
                            value.setValue(defaultValue);
                            mfield.getValue().add(value);
                            break;
                        }
                    }
                    if(!found) {
                        VidiLogger.log(this, Level.FINE, "Field not found, adding default value " + defaultValue);
                        MetadataFieldValueType newfield = of.createMetadataFieldValueType();
                        newfield.setName(name);
                        MetadataValueType value = of.createMetadataValueType();
                        value.setValue(defaultValue);
                        newfield.getValue().add(value);
                        timespan.getField().add(newfield);

                    }
                    
                }

            }

            // Every matching group instance in a span is filled recursively. When none matches, a
            // new group is built from the definition and appended, but only when something below
            // it has a default.
            for(MetadataFieldGroup gr : childGroups) {
                VidiLogger.log(this, Level.FINE, "Checking group " + gr.getName());

                for(MetadataType.Timespan timespan : document.getTimespan()) {
                    boolean found = false;
                    for(MetadataGroupValueType childGroup : timespan.getGroup()) {
                        if(childGroup.getName().equals(gr.getName())) {
                            VidiLogger.log(this, Level.FINE, "Found group " + childGroup.getName());
                            addDefaultValuesToGroup(childGroup, defaultValues);
                            found = true;
                        }
                    }
                    if(!found) {
                        MetadataGroupValueType cgr = getGroupWithDefaultValues(gr.getName(), defaultValues);
                        if(cgr != null) {
                            timespan.getGroup().add(cgr);
                        }
                    }
                }

            }
    }

    /**
     * Builds a group value containing only default values, following the definition downwards.
     * numadded counts defaulted fields plus non-null child groups, and zero returns null, so
     * branches without any default are not added. For example, g with field f (no default) and
     * child h whose field k defaults to "1" gives g containing h containing k=1. A failed lookup
     * is logged and returns null.
     */
    private MetadataGroupValueType getGroupWithDefaultValues(String groupName, Map<String, String> defaultValues) {
        try {
            VidiLogger.log(this, Level.FINE, "Checking if group " + groupName + " has fields with default values.");

            ObjectFactory of = new ObjectFactory();
            
            MetadataFieldGroup groupDef = metadataFieldBean.getMetadataFieldGroup(groupName);
            MetadataGroupValueType newGroup = of.createMetadataGroupValueType();
            newGroup.setName(groupName);
            int numadded = 0;
            
            for(MetadataField field : groupDef.getFields()) {
                if(defaultValues.containsKey(field.getName())) {
                    VidiLogger.log(this, Level.FINE, "Group " + groupName + " has field with default value: " + field.getName());
                    numadded++;
                    MetadataFieldValueType newField = of.createMetadataFieldValueType();
                    newField.setName(field.getName());
                    MetadataValueType value = of.createMetadataValueType();
                    value.setValue(defaultValues.get(field.getName()));
                    newField.getValue().add(value);
                    newGroup.getField().add(newField);
                }
            }
            
            for(MetadataFieldGroup group : groupDef.getChildGroups()) {
                MetadataGroupValueType childGroup = getGroupWithDefaultValues(group.getName(), defaultValues);
                if(childGroup != null) {
                    numadded++;
                    newGroup.getGroup().add(childGroup);
                }
            }
            
            if(numadded != 0) {
                return newGroup;
            } else {
                return null;
            }
        } catch (RequestException ex) {
            Logger.getLogger(MetadataBean.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }

    /**
     * Fills defaults into an existing group value using the same rules as the timespan level:
     * filled fields stay, empty ones get the default, missing ones are appended, and child groups
     * recurse or are built new. A lookup failure is logged and leaves the group as far as it got.
     */
    private void addDefaultValuesToGroup(MetadataGroupValueType group, Map<String, String> defaultValues) {
        try {
            MetadataFieldGroup groupDef = metadataFieldBean.getMetadataFieldGroup(group.getName());
            ObjectFactory of = new ObjectFactory();
            

            Set<MetadataFieldGroup> childGroups = groupDef.getChildGroups();
            Set<MetadataField> childFields = groupDef.getFields();
            
            for(MetadataField field : childFields) {

                boolean hasDefaultValue = false;
                String defaultValue = null;
                String name = field.getName();
                if(defaultValues.containsKey(name)) {
                    hasDefaultValue = true;
                    defaultValue = defaultValues.get(name);
                }
                if(!hasDefaultValue) {
                    continue;
                }
                boolean found = false;
                for(MetadataFieldValueType mfield : group.getField()) {
                    if(name.equals(mfield.getName()) && !mfield.getValue().isEmpty()) {
                        found = true;
                        break;
                    } else if(name.equals(mfield.getName()) && mfield.getValue().isEmpty()) {
                        found = true;
                        MetadataValueType value = of.createMetadataValueType();
                        value.setValue(defaultValue);
                        mfield.getValue().add(value);
                        break;
                    }
                }
                if(!found) {
                    MetadataFieldValueType newfield = of.createMetadataFieldValueType();
                    newfield.setName(name);
                    MetadataValueType value = of.createMetadataValueType();
                    value.setValue(defaultValue);
                    newfield.getValue().add(value);
                    group.getField().add(newfield);
                }
            }

            for(MetadataFieldGroup gr : childGroups) {
                boolean found = false;
                for(MetadataGroupValueType childGroup : group.getGroup()) {
                    if(childGroup.getName().equals(gr.getName())) {
                        addDefaultValuesToGroup(childGroup, defaultValues);
                        found = true;
                    }
                }
                if(!found) {
                    MetadataGroupValueType cgr = getGroupWithDefaultValues(gr.getName(), defaultValues);
                    if(cgr != null) {
                        group.getGroup().add(cgr);
                    }
                }
            }
        } catch (RequestException ex) {
            Logger.getLogger(MetadataBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }


    /**
     * Returns the stored document for a null username, with transient data included and conflicts
     * resolved.
     */
    public MetadataType getNonConflictMetadata(Metadata metadata) {
        MetadataType document = metadata.getDocument(em, (String) null, (SiteId) null, true);
        MetadataHelper.resolveConflicts(document);
        
        return document;
    }

    /**
     * Reads the global metadata through the common document builder, always including transient
     * data.
     */
    public MetadataType getGlobalMetadata(String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, Set<MetadataFieldGroup> fieldGroups, boolean useDefaultValues, SiteId revision) throws RequestException {
        return getMetadataDocument(getGlobalMetadata(), username, interval, field, group, language, sampleRate, track, includeString, conflict, fieldGroups, useDefaultValues, revision, true);
    }

    /**
     * Common read path. The document is loaded at the revision, then filtered, and then every
     * top-level field whose definition is inheritable gets inheritance "true". The collection and
     * item readers later rewrite that tag to name the source collection. Field and group data,
     * empty placeholders for group fields and the group names are added next. Conflicts are
     * resolved last, unless the caller asks to keep them.
     */
    private MetadataType getMetadataDocument(Metadata metadata, String username, String interval, String field, String group, String language, String sampleRate, String track, String includeString, boolean conflict, Set<MetadataFieldGroup> fieldGroups, boolean useDefaultValues, SiteId revision, boolean includeTransientMetadata) {
        MetadataType document = metadata.getDocument(em, username, revision, includeTransientMetadata);
        filterMetadata(document, interval, field, group, language, sampleRate, track, useDefaultValues);
        
        if(MetadataFieldLookup.inheritedFieldsExists()) {
            for(MetadataType.Timespan t : document.getTimespan()) {
                for(MetadataFieldValueType mfvt : t.getField()) {
                    MetadataFieldLookup.FieldEntry fieldEntry = MetadataFieldLookup.getFieldEntryOrNull(mfvt.getName());
                    if(fieldEntry != null && fieldEntry.isInherited()) {
                        mfvt.setInheritance("true");
                    }
                }
            }
        }
        
        includeFieldData(document, includeString);
        includeGroupData(document, includeString);
        includeFieldGroups(document, fieldGroups, includeString);

        if(fieldGroups != null) {
            for(MetadataFieldGroup mfg : fieldGroups) {
                document.getGroup().add(mfg.getName());
            }
        }
        
        if(!conflict) {
            MetadataHelper.resolveConflicts(document);
        }

        return document;
    }

    /**
     * Adds an empty field for each field of the given groups that is missing from a timespan's top
     * level, repeated in every timespan. For example, groups defining a and b with a span holding
     * only a gives that span an empty b. Without an include list the placeholder is bare;
     * otherwise "type" and each include's data are attached.
     */
    private void includeFieldGroups(MetadataType document, Set<MetadataFieldGroup> fieldGroups, String includeString) {
        if(fieldGroups == null || fieldGroups.size() < 1) {
            return;
        }
        
        List<MetadataField> fields = new ArrayList<MetadataField>();
        for(MetadataFieldGroup group : fieldGroups) {
            fields.addAll(group.getFields());
        }
        
        String[] includes = null;
        if(includeString != null) {
            includes = includeString.split(",");
        } else {
            includes = new String[0];
        }
        
        for(MetadataType.Timespan timespan : document.getTimespan()) {
            for(MetadataField f : fields) {
                boolean found = false;
                for(MetadataFieldValueType field : timespan.getField()) {
                    if(field.getName().equals(f.getName())) {
                        found = true;
                        break;
                    }
                }
                
                if(!found) {
                    MetadataFieldValueType field = objectFactory.createMetadataFieldValueType();
                    field.setName(f.getName());
                    timespan.getField().add(field);
                    for(String include : includes) {
                        if(include.equals("type")) {
                            field.setType(f.getMetadataFieldDocument());
                        }
                        MetadataFieldData data = f.getData(include);
                        if(data != null) {
                            KeyValuePairType pair = objectFactory.createKeyValuePairType();
                            pair.setKey(data.getKey());
                            pair.setValue(data.getValue());
                            field.getData().add(pair);
                        }
                    }
                }
            }            
        }
    }

    /**
     * Applies each change set in input order. An unparsable id is converted to a RequestException,
     * and the first failure ends the loop with earlier change sets already modified. The item's
     * full change set list is returned afterwards.
     */
    public MetadataChangeSetType modifyChangeSets(Identifier itemId,  MetadataChangeSetType input, String username) throws RequestException {
        for(MetadataChangeSetType.ChangeSet changeSet : input.getChangeSet()) {
            try {
                SiteId changeSetId = new SiteId(changeSet.getId());
                modifyChangeSet(itemId, changeSetId, changeSet.getMetadata(), username);
            } catch (SiteId.SiteIdParseException ex) {
                throw ex.toRequestException();
            }

        }
        return getMetadataChangeSets(itemId, (String) null, username);
    }

    public MetadataType modifyChangeSet(Identifier itemId, SiteId changeSetId, MetadataType document, String username) throws RequestException {
        Item item = itemBean.getItem(itemId);
        try {
            item.getMetadata().modifyChangeSet(em, changeSetId, document, username);
        } catch (RequestException ex) {
            // The document is read once the old change set is taken out, so a refused one must
            // not leave it out.
            sessionContext.setRollbackOnly();
            throw ex;
        }
        // The returned document keeps conflicts, applies no filters or defaults and includes
        // transient data.
        return getMetadataDocument(item.getMetadata(), username, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, true, (Set<MetadataFieldGroup>) null, false, (SiteId) null, true);
    }

    /**
     * Removes the change set and returns the document read the same way as after a modification.
     */
    public MetadataType deleteChangeSet(Identifier itemId, SiteId changeSetId, String username) throws RequestException {
        Item item = itemBean.getItem(itemId);
        item.getMetadata().deleteChangeSet(em, changeSetId);
        return getMetadataDocument(item.getMetadata(), username, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, true, (Set<MetadataFieldGroup>) null, false, (SiteId) null, true);
    }

    /**
     * Moves the entry with the given uuid to the new interval and returns the owner's full
     * document for the user.
     */
    private MetadataType moveMetadata(Metadata metadata, String username, String uuid, TimeCode start, TimeCode end) throws RequestException {
        metadata.moveMetadata(em, uuid, start, end);
        return metadata.getDocument(em, username, (SiteId) null, true);        
    }

    /**
     * Moves metadata on an item or a collection; a collection's identifier is cast to SiteId. The
     * interval strings are parsed into a start and end pair first, and the owner is reindexed with
     * the resulting document.
     */
    public MetadataType moveMetadata(Identifier entityId, boolean isItem, String username, String uuid, String startString, String endString) throws RequestException {
        Metadata metadata = null;
        Item item = null;
        Collection collection = null;
        if(isItem) {
            item = itemBean.getItem(entityId);
            metadata = item.getMetadata();
        } else { 
            collection = collectionBean.getCollection((SiteId) entityId);
            metadata = collection.getMetadata();
        }
        Pair<TimeCode, TimeCode> timePair = TimeCode.parseInterval(startString, endString);
        
        MetadataType result = moveMetadata(metadata, username, uuid, timePair.getFirst(), timePair.getSecond());
        if(isItem) {
            indexBean.index(item, result);
        } else {
            indexBean.index(collection, result);
        }
        return result;
    }
    
    /**
     * Returns the single global Metadata, creating and persisting it the first time it is needed.
     */
    private Metadata getGlobalMetadata() throws RequestException {
        Metadata metadata = Metadata.getGlobalMetadata(em);
        if(metadata == null) {
            metadata = Metadata.generateGlobal(em);
            em.persist(metadata);
        }
        
        return metadata;
    }
    
    /**
     * Looks up a metadata entry by uuid and returns its document; an unknown uuid gives
     * NotFoundException.
     */
    public MetadataEntryType getMetadataEntry(String uuid) throws RequestException {
        MetadataEntry entry = MetadataEntry.findByUuid(em, uuid);
        if(entry == null) {
            throw new NotFoundException("metadata-entry", uuid);
        }
        
        return entry.toDocument(em);
    }
    
    /**
     * Marks the entry removed instead of deleting its row. The owning Metadata's cache is then
     * refreshed, after the flag is set, so the rebuilt cache sees the entry as removed.
     */
    public void deleteMetadataEntry(String uuid) throws RequestException {
        MetadataEntry entry = MetadataEntry.findByUuid(em, uuid);
        if(entry == null) {
            throw new NotFoundException("metadata-entry", uuid);
        }
        
        entry.setRemoved(true);
        entry.getMetadata().updateCache(em);
    }
}
