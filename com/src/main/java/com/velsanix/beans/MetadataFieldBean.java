/*
 * Manages metadata field definitions, field groups, their access controls and their schema
 * entries, persisting all of them through the injected EntityManager. Name lookups first try the
 * primary key with em.find and fall back to EntityFinder with an ExternalIdentifier built from the
 * same string. Create and update paths validate input, change the managed entities, flush, and
 * then refresh the static MetadataFieldLookup or MetadataFieldGroupLookup entry, so the caches
 * follow the database. Read permission comes from hasFieldAccess and matchesUser, where an empty
 * control list allows access. The code also builds an XML Schema string with one element for each
 * defined field.
 */
package com.velsanix.beans;

import com.velsanix.db.Collection;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.MetadataField;
import com.velsanix.db.MetadataFieldData;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.db.MetadataSchemaEntry;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.ExternalIdentifier;
import com.velsanix.externalid.ExternalIdentifierBeanRemote;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AccessControlMergedType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.MetadataFieldAccessControlListType;
import com.velsanix.generated.MetadataFieldAccessControlType;
import com.velsanix.generated.MetadataFieldGroupListType;
import com.velsanix.generated.MetadataFieldGroupType;
import com.velsanix.generated.MetadataFieldListType;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataSchemaElementType;
import com.velsanix.generated.MetadataSchemaGroupType;
import com.velsanix.generated.MetadataSchemaType;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.generated.URIListType;
import com.velsanix.org.w3.Attribute;
import com.velsanix.org.w3.ComplexType;
import com.velsanix.org.w3.Element;
import com.velsanix.org.w3.ObjectFactory;
import com.velsanix.org.w3.Schema;
import com.velsanix.org.w3.SimpleContent;
import com.velsanix.org.w3.SimpleExplicitGroup;
import com.velsanix.org.w3.SimpleExtensionType;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanRemote;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.security.Group;
import com.velsanix.security.MetadataAccessControllable;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataFieldGroupLookup;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.VidiLogger;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

/**
 * Stateless session bean, so instances keep no caller state beyond injected resources. The
 * createFieldGroup overload that takes a document relies on the container transaction, which it
 * marks for rollback through sessionContext when it fails.
 */
@Stateless
public class MetadataFieldBean implements MetadataFieldBeanRemote, MetadataFieldBeanLocal
{

    /**
     * All entity changes in this bean go through this context. Changes to managed entities are
     * written at flush or at commit, which is why several methods flush before they touch the
     * caches.
     */
    @PersistenceContext private EntityManager em;
    @EJB private ItemBeanLocal itemBean;
    @EJB private CollectionBeanLocal collectionBean;
    @EJB private LibraryBeanLocal libraryBean;
    @EJB private SecurityBeanLocal securityBean;
    /**
     * Used only in the library branch of addItemFieldGroup, to check write permission on each item
     * for users other than "system".
     */
    @EJB AccessControlBeanRemote accessControlBean;
    @EJB private ExternalIdentifierBeanRemote idBean;
    /**
     * Used only to call setRollbackOnly when the recursive createFieldGroup fails, so none of its
     * partial work commits.
     */
    @Resource private SessionContext sessionContext;
    
    public static MetadataFieldBeanRemote getBean()
    {
        return ClassToXML.getBean(MetadataFieldBeanRemote.class);
    }

    /**
     * Builds the shared part of the schema: the target namespace, a tns prefix, and the complex
     * type TerseMetadataEntryType. That type is string content extended with the required
     * attributes start, end and uuid and the optional attributes track and lang. generateSchema
     * adds the per-field parts to this template.
     */
    private Schema generateSchemaTemplate()
    {
        ObjectFactory of = new ObjectFactory();
        
        Schema ks = of.createSchema();
        ks.setTargetNamespace("velsanix.com");
        // The prefix is declared as a raw attribute so that the "tns:..." QNames used for element
        // types in generateSchema resolve in the marshalled output.
        ks.getOtherAttributes().put(new QName("xmlns:tns"), "velsanix.com");
        ks.setVersion("1.0");
        // Main type
        ComplexType mt = of.createComplexType();
        ks.getIncludesAndImportsAndRedefines().add(mt);
        mt.setName("TerseMetadataEntryType");
        SimpleContent sc = of.createSimpleContent();
        mt.setSimpleContent(sc);
        
        SimpleExtensionType se = of.createSimpleExtensionType();
        se.setBase(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        sc.setExtension(se);
        
        // Start
        Attribute sattr = of.createAttribute();
        sattr.setName("start");
        sattr.setUse("required");
        sattr.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        se.getAttributesAndAttributeGroups().add(sattr);
        // End
        Attribute eattr = of.createAttribute();
        eattr.setName("end");
        eattr.setUse("required");
        eattr.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        se.getAttributesAndAttributeGroups().add(eattr);
        // UUID
        Attribute uuid = of.createAttribute();
        uuid.setName("uuid");
        uuid.setUse("required");
        uuid.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        se.getAttributesAndAttributeGroups().add(uuid);
        // Track
        Attribute track = of.createAttribute();
        track.setName("track");
        track.setUse("optional");
        track.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        se.getAttributesAndAttributeGroups().add(track);
        // Lang
        Attribute lang = of.createAttribute();
        lang.setName("lang");
        lang.setUse("optional");
        lang.setType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        se.getAttributesAndAttributeGroups().add(lang);
        
        return ks;
    }
    
    /**
     * Extends the template with TerseMetadataType, a sequence holding one element per defined
     * field, each typed as TerseMetadataEntryType. It also adds the root element
     * TerseMetadataDocument of that type, then marshals the Schema object to a string with a JAXB
     * context for the w3 schema package.
     */
    public String generateSchema()
    {
        ObjectFactory of = new ObjectFactory();
        
        Schema ks = generateSchemaTemplate();
        // Full metadata type
        ComplexType ft = of.createComplexType();
        ft.setName("TerseMetadataType");
        ks.getIncludesAndImportsAndRedefines().add(ft);
        
        SimpleExplicitGroup g = of.createSimpleExplicitGroup();
        ft.setSequence(g);

        Element docEl = of.createElement();
        docEl.setName("TerseMetadataDocument");
        docEl.getOtherAttributes().put(new QName("xmlns:tns"), "velsanix.com");
        docEl.setType(new QName("tns:TerseMetadataType"));
        ks.getIncludesAndImportsAndRedefines().add(docEl);
        
        List<MetadataField> fields = getMetadataFields();
        // Sorting the query result uses MetadataField's own ordering, so the element order in the
        // output follows that ordering rather than query order.
        Collections.sort(fields);
        for (MetadataField f : fields)
        {
            Element field = of.createElement();
            field.setType(new QName("tns:TerseMetadataEntryType"));
            field.setName(f.getName());
            // minOccurs 0 with maxOccurs "unbounded" lets each field appear any number of times in
            // a document, including not at all.
            field.setMinOccurs(BigInteger.ZERO);
            field.setMaxOccurs("unbounded");
            g.getElementsAndGroupsAndAlls().add(field);
        }
        
        JAXBContext c = null;
        try
        {
            c = JAXBContext.newInstance("com.velsanix.org.w3");
        } catch (JAXBException ex)
        {
            VidiLogger.log(ClassToXML.class, Level.SEVERE, ex);
        }
        return ClassToXML.classToXml(ks, c);
    }

    /**
     * Finds the field by primary key and then by external id, and refuses core fields. It detaches
     * the field from every group before removing the entity and flushing, and only then drops the
     * cache entry.
     */
    @Override
    public void deleteMetadataField(String name) throws RequestException
    {
        MetadataField f = em.find(MetadataField.class, name);
        if (f == null)
        {
            f = EntityFinder.find(em, MetadataField.class, ExternalIdentifier.valueOf(name));
        }
        if (f.isCoreField())
        {
            throw new InvalidInputException("metadata-field", name, "Removal of core fields is not allowed", null);
        }
        // Remove all connections to field groups
        for (MetadataFieldGroup g : f.getGroups())
        {
            g.getFields().remove(f);
        }
        em.remove(f);
        em.flush();
        // The cache is evicted by the field's own name, after flush, so a failed flush leaves the
        // cache intact.
        MetadataFieldLookup.remove(f.getName());
    }

    /**
     * extraData is either the word "all", which copies every data entry of the field into the
     * document, or a comma-separated list of keys. With "a,b", the entries "a" and "b" are looked
     * up and any missing key is skipped. A null value adds nothing. "all" only works on its own:
     * "all,x" is read as the two keys "all" and "x".
     */
    private void setExtradata(MetadataField f, MetadataFieldType mft, String extraData)
    {
        String[] list = extraData == null ? new String[0] : extraData.split(",");
        boolean wantAllData = extraData != null ? extraData.equals("all") : false;
        if (wantAllData)
        {
            Set<MetadataFieldData> result = f.getData();
            for (MetadataFieldData entry : result)
            {
                mft.getData().add(entry.generateDocument());
            }
        } else
        {
            for (String s : list)
            {
                MetadataFieldData value = f.getData(s);
                if (value != null)
                {
                    mft.getData().add(value.generateDocument());
                }
            }
        }        
    }

    /**
     * Reads the "__values" data entry, which putMetadataField and setValues(String, ...) write as
     * XML, and unmarshals it. When the entry is missing or parses to null, an empty
     * SimpleMetadataType is set instead, so the document's values are never null after this call.
     */
    private void setValues(MetadataField f, MetadataFieldType mft)
    {
        MetadataFieldData valuesData = f.getData("__values");
        String stmp = valuesData == null ? null : valuesData.getValue();
        SimpleMetadataType smt = stmp == null ? null : (SimpleMetadataType) ClassToXML.xmlToClass(SimpleMetadataType.class, stmp);
        if (smt == null)
        {
            smt = new com.velsanix.generated.ObjectFactory().createSimpleMetadataType();
        }
        mft.setValues(smt);
    }
    
    /**
     * Builds one document per field with the same extra-data and values enrichment as
     * getMetadataFieldDocument, in query order.
     */
    @Override
    public MetadataFieldListType getMetadataFieldListDocument(String extraDataTags, boolean includeValues)
    {
        List<MetadataField> result = getMetadataFields();
        MetadataFieldListType l = new com.velsanix.generated.ObjectFactory().createMetadataFieldListType();
        for (MetadataField f : result)
        {
            MetadataFieldType mft = f.getMetadataFieldDocument();
            setExtradata(f, mft, extraDataTags);
            if (includeValues)
            {
                setValues(f, mft);
            }
            l.getField().add(mft);
        }
        return l;
    }
    
    /**
     * A null name is reported as not found. Any other name is tried as the primary key first and
     * then as an external identifier.
     */
    @Override
    public MetadataField getMetadataField(String name) throws RequestException
    {
        if (name == null)
        {
            throw new NotFoundException("metadata-field", name);
        }
        MetadataField result = em.find(MetadataField.class, name);
        if (result == null)
        {
            result = EntityFinder.find(em, MetadataField.class, ExternalIdentifier.valueOf(name));
        }
        return result;
    }
    
    @Override
    public List<MetadataField> getMetadataFields()
    {
        Query query = em.createNamedQuery("MetadataField.getFields");
        List<MetadataField> result = query.getResultList();
        return result;
    }

    /**
     * Creates the field when no entity matches the name, and updates it otherwise. Every check
     * runs before the entity is changed: a valid name, a type that is required for new fields and
     * must map to a known datatype, no system attribute, and a regex restriction that compiles.
     * After the change and flush, the method applies external ids, values, the default value and
     * data pairs, then refreshes the cache entry.
     */
    @Override
    public MetadataFieldType putMetadataField(MetadataFieldType fielddata, String name) throws RequestException
    {
        if (!MetadataField.isValid(name))
        {
            throw new InvalidInputException("metadata-field", name, "The name of the metadata field is invalid", name);
        }
        MetadataField field = null;
        try
        {
            field = EntityFinder.find(em, MetadataField.class, Identifier.getStringIdentifier(name));
        } catch (NotFoundException ex){}
        // Check anomalies
        if (fielddata.getType() == null)
        {
            if (field == null)
            {
                throw new InvalidInputException("metadata-field", name, "Type is missing", null);
            }
            // Else, don't do anything as it is just an update of an old field
        } else if (MetadataFieldLookup.getDatatype(fielddata.getType().value()) == null)
        {
            throw new InvalidInputException("metadata-field", name, "Invalid type", fielddata.getType().value());            
        }
        if (fielddata.isSetSystem())
        {
            throw new InvalidInputException("metadata-field", name, 
                    "The system attribute is reserved for core fields", null);            
        }
        // Rejects a string restriction whose pattern does not compile, before anything is
        // persisted.
        validateRestriction(fielddata);
        
        if (field == null)
        {
            field = MetadataField.generate(em, name);
            field.setMetadataFieldDocument(fielddata);
            // The core check comes after the document is applied, because it asks the entity, but
            // before persist, so a rejected new field is never stored.
            if (field.isCoreField())
            {
                throw new InvalidInputException("metadata-field", name, "It is not allowed to modify/add core fields", null);
            }
            em.persist(field);
            em.flush();
        } else
        {
            // For an existing field the core check comes before the document is applied, so a core
            // field is left unchanged.
            if (field.isCoreField())
            {
                throw new InvalidInputException("metadata-field", name, "It is not allowed to modify/add core fields", null);
            }
            field.setMetadataFieldDocument(fielddata);
            em.flush();
        }
        // Set external ids
        if (fielddata.isSetExternalId())
        {
            for (String externalId : fielddata.getExternalId())
            {
                try
                {
                    idBean.setExternalIdentifier(MetadataField.class, Identifier.getStringIdentifier(name),
                            ExternalIdentifier.valueOf(externalId), Identifier.Type.STRING_IDENTIFIER);
                } catch (InvalidInputException ex){} // Do nothing
            }
            
        }
        // Set values
        if (fielddata.isSetValues())
        {
            // Stores the values as marshalled XML under the "__values" key, the key that
            // setValues(MetadataField, ...) reads back. The value passes through the private
            // setExtradata, which rejects null.
            setExtradata(field, "__values", ClassToXML.classToXml(new com.velsanix.generated.ObjectFactory().createSimpleMetadataDocument(fielddata.getValues())));
        }
        if (fielddata.isSetDefaultValue())
        {
            field.setDefaultValue(fielddata.getDefaultValue());
        }
        // Each key/value pair of the document is written to the field through putData.
        for (KeyValuePairType kv : fielddata.getData())
        {
            field.putData(kv.getKey(), kv.getValue());
        }
        // Update cached values in the lookup
        MetadataFieldLookup.update(makeFieldEntry(field));
        return field.getMetadataFieldDocument();
    }

    @Override
    public boolean isSystemField(String fieldName) throws RequestException
    {
        return getMetadataField(fieldName).isSystemSpecified();
    }

    /**
     * Unlike getMetadataField, a null name fails with InvalidInputException rather than
     * NotFoundException. Otherwise lookup is by primary key first, then by external identifier.
     */
    @Override
    public MetadataFieldGroup getMetadataFieldGroup(String groupName) throws RequestException
    {
        if (groupName == null)
            throw new InvalidInputException("metadata-field-group", "No group name is specified");
        MetadataFieldGroup result = em.find(MetadataFieldGroup.class, groupName);
        if (result == null)
        {
            result = EntityFinder.find(em, MetadataFieldGroup.class, ExternalIdentifier.valueOf(groupName));
        }
        return result;
    }

    /**
     * Answers from the static group cache only, with no database access. An entry whose group is
     * null counts as missing and gives NotFoundException.
     */
    @Override
    public MetadataFieldGroupLookup.FieldEntry getMetadataFieldGroupCached(String name) throws RequestException
    {
        if (name == null)
        {
            throw new NotFoundException("metadata-field-group", name);
        }
        MetadataFieldGroupLookup.FieldEntry e = MetadataFieldGroupLookup.getFieldEntry(name);
        if (e != null && e.getMetadataFieldGroup() != null)
        {
            return e;
        }
        throw new NotFoundException("metadata-field-group", name);
    }
    
    
    /**
     * Recursively creates or updates a group from its document: schema bounds, data, nested groups
     * (each created first and then linked with a cycle check), fields (each created or updated
     * through putMetadataField and then attached), access controls and external ids. It then
     * flushes and refreshes the cache. Any RequestException marks the transaction rollback-only
     * and is rethrown, so partly built nested structures are not committed.
     */
    @Override
    public void createFieldGroup(String groupName, MetadataFieldGroupType groupDocument) throws RequestException
    {
        try
        {
            MetadataFieldGroup group = null;
            try
            {
                group = em.find(MetadataFieldGroup.class, groupName);
                if (group == null)
                    group = EntityFinder.find(em, MetadataFieldGroup.class, ExternalIdentifier.valueOf(groupName));
            } catch (NotFoundException ex)
            {
                // A new group is made only when the external-id lookup throws NotFoundException.
                // It starts with an empty schema entry so that child fields and groups can record
                // their bounds.
                group = new MetadataFieldGroup(em, groupName);
                group.setSchemaEntry(new MetadataSchemaEntry(group, null));
                em.persist(group);
            }
            if (groupDocument.isSetSchema())
            {
                // An existing group may have had its schema entry deleted, so one is created again
                // before the top-level min and max are set.
                if (group.getSchemaEntry() == null)
                    group.setSchemaEntry(new MetadataSchemaEntry(group, null));
                group.getSchemaEntry().setTopLevel(groupDocument.getSchema().getMin(), groupDocument.getSchema().getMax());
            }
            for (KeyValuePairType data : groupDocument.getData())
            {
                setExtradata(group, data.getKey(), data.getValue());
            }
            
            // Add field groups
            for (MetadataFieldGroupType g : groupDocument.getGroup())
            {
                if (g.getName() == null)
                    throw new InvalidInputException("metadata-field-group", "All fields must have a name specified");
                MetadataFieldGroup fg = group;
                // The child is created or updated with its whole document first. It is then
                // fetched by its name as primary key, so the link below uses the managed entity.
                createFieldGroup(g.getName(), g);
                MetadataFieldGroup mfg = (MetadataFieldGroup) em.find(MetadataFieldGroup.class, g.getName());
                // This is where a nested document that would make a group its own ancestor is
                // rejected, which triggers the rollback below.
                addGroupToGroup(fg, mfg, g.getSchema());
                for (KeyValuePairType data : g.getData())
                {
                    VidiLogger.log(this, "Setting extradata: " + data.getKey()+"="+data.getValue()+" for group "+g.getName());
                    setExtradata(mfg, data.getKey(), data.getValue());
                }
            }
            
            VidiLogger.log(this, "Avoud to ADDING "+groupDocument.getField().size());
            for (MetadataFieldType field : groupDocument.getField())
            {
                if (field.getName() == null)
                    throw new InvalidInputException("metadata-field-group", "All fields must have a name specified");
                VidiLogger.log(this, "ADDING "+field.getName());
                // Fields go through putMetadataField, so a nested field gets the same validation
                // and core-field refusal as a direct call. Any rejection aborts the whole group
                // document.
                putMetadataField(field, field.getName());
                addFieldToGroup(group, field.getName(), field.getSchema());
            }
            
            for (MetadataFieldAccessControlType access : groupDocument.getAccess())
            {
                // Access controls are attached by name, so the group must already be persisted or
                // found above, which the earlier steps ensure.
                addFieldAccessControl(FieldGroupAccessControl.class, groupName, access);
            }
            // External ids
            for (String externalId : groupDocument.getExternalId())
            {
                try
                {
                    idBean.setExternalIdentifier(MetadataFieldGroup.class, Identifier.getStringIdentifier(groupName),
                            ExternalIdentifier.valueOf(externalId), Identifier.Type.STRING_IDENTIFIER);
                } catch (InvalidInputException ex){} // Do nothing
            }

            em.flush();
            MetadataFieldGroupLookup.update(makeFieldGroupEntry(group));
        } catch (RequestException ex)
        {
            // Marks the transaction for rollback before rethrowing, so no group, field or link
            // created earlier in this call is committed.
            sessionContext.setRollbackOnly();
            throw ex;
        }
    }

    /**
     * Always constructs a new group with an empty schema entry, without looking for an existing
     * one. An InvalidInputException is swallowed and the call returns normally.
     */
    @Override
    public void createFieldGroup(String groupName) throws RequestException
    {
        try
        {
            MetadataFieldGroup group = new MetadataFieldGroup(em, groupName);
            group.setSchemaEntry(new MetadataSchemaEntry(group, null));
            em.persist(group);
            MetadataFieldGroupLookup.update(makeFieldGroupEntry(group));
        } catch (InvalidInputException ex)
        {
        }
    }

    /**
     * Attaches an existing field to the group. When the group has a schema entry, the field's
     * definition there is added or updated. If the caller sends no bounds, min 0 and max -1 are
     * used. The schema element's name is always overwritten with the field name, so the element is
     * keyed by the field it describes.
     */
    private void addFieldToGroup(MetadataFieldGroup group, String fieldName, MetadataSchemaElementType schema) throws RequestException
    {
        MetadataField entry = getMetadataField(fieldName);
        // Add a schema if needed
        if (group.getSchemaEntry() != null)
        {
            if (schema == null)
            {
                // Set defaults since we dont recive anything. 
                com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
                schema = of.createMetadataSchemaElementType();
                schema.setMax(-1);
                schema.setMin(0);
            }
            schema.setName(fieldName);
            group.getSchemaEntry().updateFieldDefinition(schema);
        }
                    
        group.getFields().add(entry);
    }
    /**
     * Public form that always uses the default bounds, because no schema element is passed.
     */
    @Override
    public void addFieldToGroup(String groupName, String fieldName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        addFieldToGroup(group, fieldName, null);
    }

    /**
     * A field that is not in the group gives NotFoundException for the group. Otherwise the
     * field's schema definition is removed as well when the group has a schema entry.
     */
    @Override
    public void removeFieldFromGroup(String groupName, String fieldName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        MetadataField entry = getMetadataField(fieldName);
        if (!group.removeField(entry))
        {
            throw new NotFoundException("metadata-field-group", groupName);
        }
        if (group.getSchemaEntry() != null)
        {
            group.getSchemaEntry().removeFieldDefinition(entry.getName());
        }
    }

    /**
     * Collects every group reachable downward from the child, the child included. If the parent is
     * among them, linking would close a cycle. Example: B already has child A, so
     * addGroupToGroup(A, B) walks from B, finds {B, A}, sees A and throws. Adding A to A is caught
     * the same way, because the start group is in the set.
     */
    private void addGroupToGroup(MetadataFieldGroup group, MetadataFieldGroup group2, MetadataSchemaElementType schema) throws RequestException
    {
        Set<MetadataFieldGroup> s = new HashSet<>();
        traverseChildren(group2, s);
        if (s.contains(group))
        {
            throw new InvalidInputException("metadata-field-group", "Can't add "+group2.getName()+" to "+
                    group.getName()+" as it would introduce a cycle");
        }
        
        // Both sides of the parent/child link are updated, so navigation works from either end.
        group2.getParentGroups().add(group);
        group.getChildGroups().add(group2);
        // Add a schema if needed
        if (group.getSchemaEntry() != null)
        {
            if (schema == null)
            {
                // Set defaults since we dont recive anything. 
                com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
                schema = of.createMetadataSchemaElementType();
                schema.setMax(-1);
                schema.setMin(0);
            }
            schema.setName(group2.getName());
            // Bounds default to min 0 and max -1 as for fields, and the schema element is keyed by
            // the child group's name.
            group.getSchemaEntry().updateGroupDefinition(schema);
        }
    }
    
    /**
     * Depth-first walk over child groups that adds start and every descendant to result. The
     * visited check stops repeated visits and ends the walk even when a cycle already exists.
     */
    public void traverseChildren(MetadataFieldGroup start, Set<MetadataFieldGroup> result)
    {
        if (result.contains(start))
        {
            return;
        }
        result.add(start);
        for (MetadataFieldGroup group : start.getChildGroups())
        {
            traverseChildren(group, result);
        }
    }
    
    @Override
    public void addGroupToGroup(String groupName, String childGroupName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        MetadataFieldGroup group2 = getMetadataFieldGroup(childGroupName);
        addGroupToGroup(group, group2, null);
    }

    /**
     * Does nothing if the child is not linked to the parent. Otherwise it unlinks both sides and
     * drops the child's definition from the parent's schema.
     */
    @Override
    public void removeGroupFromGroup(String groupName, String childGroupName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        MetadataFieldGroup group2 = getMetadataFieldGroup(childGroupName);
        if (group.getChildGroups().contains(group2))
        {
            group.getChildGroups().remove(group2);
            group2.getParentGroups().remove(group);
            if (group.getSchemaEntry() != null)
            {
                group.getSchemaEntry().removeGroupDefinition(group2.getName());
            }
        }
    }

    /**
     * Loads every group and keeps only those the user may READ, where a super user or a group
     * without controls always passes. The flags and field list are passed unchanged to each
     * group's generateDocument.
     */
    @Override
    public MetadataFieldGroupListType listGroups(String user, boolean populateFields, boolean traverse, String[] fields) throws RequestException
    {
        List<MetadataFieldGroup> result = MetadataFieldGroup.getAllGroups(em);
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        MetadataFieldGroupListType res = of.createMetadataFieldGroupListType();
        
        for (MetadataFieldGroup g : result)
        {
            if (hasFieldAccess(g, user, FieldAccessControl.Permission.READ))
                res.getGroup().add(g.generateDocument(populateFields, traverse, fields));
        }
        return res;
    }

    @Override
    public MetadataFieldGroupType listGroupContents(String groupName, String[] extradata, boolean traverse) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        MetadataFieldGroupType g = group.generateDocument(true, traverse, extradata);
        return g;
    }

    /**
     * Detaches the group from its fields, items, collections, parents (including their schema
     * definitions) and children before removing it. The flush comes before the cache removal, so
     * the cache entry goes only once the delete has been written.
     */
    @Override
    public void deleteFieldGroup(String name) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(name);
        // Remove the field group from all entries
        group.getFields().clear();
        for (Item item : group.getItems(em))
        {
            item.getMetadataFieldGroups().remove(group);
        }
        for (Collection col : group.getCollections())
        {
            col.getFieldGroups().remove(group);
        }
        for (MetadataFieldGroup g : group.getParentGroups())
        {
            g.getChildGroups().remove(group);
            if (g.getSchemaEntry() != null)
            {
                g.getSchemaEntry().removeGroupDefinition(group.getName());
            }
        }
        for (MetadataFieldGroup g : group.getChildGroups())
        {
            g.getParentGroups().remove(group);          
        }
        group.getCollections().clear();
        em.remove(group);
        em.flush();
        MetadataFieldGroupLookup.remove(group.getName());
    }

    /**
     * Loads the field through the primary-key and external-id lookup and enriches its document
     * exactly like the list variant.
     */
    @Override
    public MetadataFieldType getMetadataFieldDocument(String name, String extraDataTags, boolean includeValues) throws RequestException
    {
        MetadataField f = getMetadataField(name);
        MetadataFieldType mft = f.getMetadataFieldDocument();
        setExtradata(f, mft, extraDataTags);
        if (includeValues)
        {
            setValues(f, mft);
        }
        return mft;
    }

    /**
     * Writes one data entry on any holder of field data, whether a field or a group. A null value
     * is rejected with the error keyed as "name/key", before anything is written.
     */
    private void setExtradata(MetadataFieldData.FieldData f, String key, String value) throws InvalidInputException
    {
        if (value == null)
            throw new InvalidInputException("metadata-field-data", f.getName()+"/"+key, "No value has been set.", null);
        f.putData(key, value);
    }
    
    @Override
    public void setExtradata(String name, String key, String value) throws RequestException
    {
        MetadataField f = getMetadataField(name);
        setExtradata(f, key, value);
    }

    @Override
    public String getExtradata(String name, String key) throws RequestException
    {
        MetadataField f = getMetadataField(name);
        MetadataFieldData data = f.getData(key);
        if (data == null)
            throw new NotFoundException("metadata-field-data", key);
        return data.getValue();
    }

    /**
     * Removes the entry from the field's own data set and then deletes the entity, so the field no
     * longer refers to a removed row. A missing key gives NotFoundException.
     */
    @Override
    public void deleteExtradata(String name, String key) throws RequestException
    {
        MetadataField f = getMetadataField(name);
        MetadataFieldData data = f.getData(key);
        if (data == null)
            throw new NotFoundException("metadata-field-data", key);
        f.deleteData(data);
        em.remove(data);
    }

    /**
     * Only the regex of a string restriction is checked, by compiling it. A null document, no
     * string restriction or a null pattern passes without checks.
     */
    private void validateRestriction(MetadataFieldType mft) throws InvalidInputException
    {
        if (mft == null)
        {
            return;
        }
        if (mft.isSetStringRestriction())
        {
            try
            {
                if (mft.getStringRestriction().getPattern() != null)
                    Pattern.compile(mft.getStringRestriction().getPattern());
            } catch (PatternSyntaxException ex)
            {
                throw new InvalidInputException("metadata-field", (String)null, "Invalid syntax for the pattern.", mft.getStringRestriction().getPattern());
            }
        }
    }
    
    /**
     * isItem picks whether entityId names an item or a collection. Only the names of groups the
     * user may READ are returned.
     */
    @Override
    public URIListType getItemFieldGroups(String user, SiteId entityId, boolean isItem) throws RequestException
    {
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        Set<MetadataFieldGroup> s = new HashSet<>();
        if (isItem)
        {
            Item item = itemBean.getItem(entityId);
            s = item.getMetadataFieldGroups();
        } else
        {
            Collection entity = collectionBean.getCollection(entityId);
            s = entity.getFieldGroups();            
        }
        
        URIListType l = of.createURIListType();
        for (MetadataFieldGroup entry : s)
        {
            if (hasFieldAccess(entry, user, FieldAccessControl.Permission.READ))
                l.getUri().add(entry.getName());
        }
        
        return l;
    }

    @Override
    public void addItemFieldGroup(SiteId item, String groupName) throws RequestException
    {
        addItemFieldGroup(itemBean.getItem(item), groupName);
    }

    /**
     * For an item, the group is added to that item. For a library id, it is added to every item
     * the library returns. For any other id, it is linked to the collection on both sides. In the
     * library branch, users other than "system" have WRITE permission on each item checked before
     * that item is changed.
     */
    @Override
    public void addItemFieldGroup(SiteId entityId, String groupName, boolean isItem, String user) throws RequestException
    {
        MetadataFieldGroup g = getMetadataFieldGroup(groupName);

        if (isItem)
        {
            Item item = itemBean.getItem(entityId);
            item.getMetadataFieldGroups().add(g);
        } else
        {
            if (entityId.identifiesLibrary())
            {
                Library l = libraryBean.getLibrary(entityId);
                Iterator<Item> iter = l.getItems(false).iterator();
                while (iter.hasNext())
                {
                    Item entry = iter.next();

                    if (!user.equals("system"))
                        accessControlBean.checkItemPermission(user, entry.getId(), AccessControl.Permission.WRITE, AccessControl.Type.GENERIC, null);
                    entry.getMetadataFieldGroups().add(g);
                }

            } else
            {
                Collection col = collectionBean.getCollection(entityId);
                col.getFieldGroups().add(g);
                g.getCollections().add(col);
            }
        }
    }

    /**
     * Only looks the group up, so an unknown group name gives its lookup error.
     */
    @Override
    public void addLibraryFieldGroup(SiteId library, String groupName, String user) throws RequestException
    {
        getMetadataFieldGroup(groupName);
    }

    @Override
    public void addItemFieldGroup(Item item, String groupName) throws RequestException
    {
        MetadataFieldGroup g = getMetadataFieldGroup(groupName);
        item.getMetadataFieldGroups().add(g);
    }

    /**
     * Reverses the item or collection branch of addItemFieldGroup. The collection link is removed
     * on both sides.
     */
    @Override
    public void removeItemFieldGroup(SiteId entityId, String groupName, boolean isItem) throws RequestException
    {
        MetadataFieldGroup g = getMetadataFieldGroup(groupName);
        if (isItem)
        {
            Item item = itemBean.getItem(entityId);
            item.getMetadataFieldGroups().remove(g);
        } else
        {
            Collection col = collectionBean.getCollection(entityId);
            col.getFieldGroups().remove(g);
            g.getCollections().remove(col);
        }
    }

    /**
     * Builds the cache entry for a field from its name, document, core and system flags, and
     * whether it has any access controls. On a NullPointerException, the field, its name and its
     * marshalled document are logged, and the exception is rethrown.
     */
    private MetadataFieldLookup.FieldEntry makeFieldEntry(MetadataField field) throws RequestException
    {
        try
        {
            MetadataFieldLookup.FieldEntry e = new MetadataFieldLookup.FieldEntry(
                    field.getName(),
                    field.getMetadataFieldDocument(), 
                    field.isCoreField(),
                    field.isSystemSpecified(),
                    !field.getFieldAccessControls().isEmpty(),
                    field);
            return e;
        } catch (NullPointerException ex)
        {
            VidiLogger.log(this, "field="+field);
            VidiLogger.log(this, "field.name="+field.getName());
            VidiLogger.log(this, "field.document="+ClassToXML.classToXml(new com.velsanix.generated.ObjectFactory().createMetadataFieldDocument(field.getMetadataFieldDocument())));
            throw ex;
        }
    }

    /**
     * The cache entry's third value is true when the group has at least one access control.
     */
    private MetadataFieldGroupLookup.FieldEntry makeFieldGroupEntry(MetadataFieldGroup group) throws RequestException
    {
        MetadataFieldGroupLookup.FieldEntry e = new MetadataFieldGroupLookup.FieldEntry(
                group.getName(),
                group, !group.getAccessControls().isEmpty());
        return e;
    }
    
    /**
     * Builds cache entries for every field. A field whose entry throws RequestException is logged
     * and left out, so one bad field does not stop the rest.
     */
    @Override
    public List<MetadataFieldLookup.FieldEntry> getFieldEntries()
    {
        List<MetadataField> fieldNames = getMetadataFields();
        List<MetadataFieldLookup.FieldEntry> result = new ArrayList<MetadataFieldLookup.FieldEntry>();
        for (MetadataField field : fieldNames)
        {
            try
            {
                MetadataFieldLookup.FieldEntry e = makeFieldEntry(field);
                result.add(e);
            } catch (RequestException ex)
            {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return result;
    }

    /**
     * Same as getFieldEntries, but for every group from MetadataFieldGroup.getAllGroups.
     */
    @Override
    public List<MetadataFieldGroupLookup.FieldEntry> getFieldGroupEntries()
    {
        List<MetadataFieldGroup> fieldNames = MetadataFieldGroup.getAllGroups(em);
        List<MetadataFieldGroupLookup.FieldEntry> result = new ArrayList<MetadataFieldGroupLookup.FieldEntry>();
        for (MetadataFieldGroup field : fieldNames)
        {
            try
            {
                MetadataFieldGroupLookup.FieldEntry e = makeFieldGroupEntry(field);
                result.add(e);
            } catch (RequestException ex)
            {
                VidiLogger.log(this, Level.SEVERE, ex);
            }
        }
        return result;
    }

    public static final String lengthFieldName = "durationSeconds";
    public static final String startSecondsFieldName = "startSeconds";
    public static final String startTimeCodeFieldName = "startTimeCode";
    public static final String userFieldName = "user";
    public static final String lengthTimeCodeFieldName = "durationTimeCode";
    public static final String shapeTagName = "shapeTag";
    public static final String createdName = "created";
    public static final String itemId = "itemId";
    public static final String collectionId = "collectionId";
    public static final String originalFilename = "originalFilename";
    public static final String trackId = "trackId";
    public static final String title = "title";
    public static final String fieldValidationError = "fieldValidationError";
    public static final String schemaValidationError = "schemaValidationError";
    public static final String originalUri = "originalUri";
    public static final String mediaType = "mediaType";
    public static final String originalWidth = "originalWidth";
    public static final String originalHeight = "originalHeight";
    public static final String originalVideoCodec = "originalVideoCodec";
    public static final String originalAudioCodec = "originalAudioCodec";
    public static final String originalFormat = "originalFormat";
    public static final String representativeThumbnail = "representativeThumbnail";
    public static final String representativeThumbnailNoAuth = "representativeThumbnailNoAuth";
    public static final String originalTrackFilename = "originalTrackFilename";
    public static final String faceDetectFace = "facedetect_face";
    public static final String faceDetectRect = "facedetect_rect";
    public static final String faceDetectPid = "facedetect_pid";
    public static final String faceDetectRectX = "facedetect_rect_x";
    public static final String faceDetectRectY = "facedetect_rect_y";
    public static final String faceDetectRectWidth = "facedetect_rect_width";
    public static final String faceDetectRectHeight = "facedetect_rect_height";

    /**
     * Returns the controls on the named field or group, chosen by type, as a list document.
     */
    @Override
    public <T extends MetadataAccessControllable> MetadataFieldAccessControlListType getFieldAccessControlList(Class<T> type, String containerName) throws RequestException
    {
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        MetadataFieldAccessControlListType l = of.createMetadataFieldAccessControlListType();
        
        List<MetadataAccessControllable> result = getAccessControls(type, containerName);
        for (MetadataAccessControllable access : result)
        {
            l.getAccess().add(access.generateDocument());
        }
        return l;
    }

    /**
     * The user and the group are resolved only when the document names them. Any failure to parse
     * the permission as an enum constant, including a null permission, becomes
     * InvalidInputException. The control is persisted for the field or group that type selects,
     * and the cache entry is refreshed because its access-control flag may have changed.
     */
    private <T extends MetadataAccessControllable> MetadataAccessControllable createAccessControl(Class<T> type, String containerName, MetadataFieldAccessControlType document) throws RequestException
    {
        User u = document.getUser() != null ? securityBean.findUser(document.getUser()) : null;
        Group g = document.getGroup() != null ? securityBean.findGroup(document.getGroup()) : null;
        FieldAccessControl.Permission p = null;
        try
        {
            p = FieldAccessControl.Permission.valueOf(document.getPermission());
        } catch (Exception ex)
        {
            throw new InvalidInputException("field-access", containerName, "Invalid permission specified", document.getPermission());
        }
        MetadataAccessControllable mac = null;
        if (type.equals(FieldAccessControl.class))
        {
            MetadataField entry = getMetadataField(containerName);
            FieldAccessControl fac = new FieldAccessControl(em, entry, u, g, p);
            mac = fac;
            em.persist(fac);
        } else if (type.equals(FieldGroupAccessControl.class))
        {
            MetadataFieldGroup fieldGroup = getMetadataFieldGroup(containerName);
            FieldGroupAccessControl fac = new FieldGroupAccessControl(em, fieldGroup, u, g, p);
            em.persist(fac);
            mac = fac;
        } else
        {
            throw new InternalServerErrorException("Invalid access control type");
        }
        updateCache(type, containerName);
        return mac;
    }
    
    @Override
    public <T extends MetadataAccessControllable> MetadataFieldAccessControlType addFieldAccessControl(Class<T> type, String name, MetadataFieldAccessControlType document) throws RequestException
    {
        MetadataAccessControllable mc = createAccessControl(type, name, document);
        return mc.generateDocument();
    }

    /**
     * Searches the named container's controls for the id one by one. It calls prepareForRemoval
     * before removing the entity, and flushes before refreshing the cache so the cached flag
     * reflects the deletion.
     */
    @Override
    public <T extends MetadataAccessControllable> void removeFieldAccessControl(Class<T> type, String name, SiteId id) throws RequestException
    {
        List<MetadataAccessControllable> entries = getAccessControls(type, name);
        MetadataAccessControllable entry = null;
        for (MetadataAccessControllable c : entries)
        {
            if (c.getId().equals(id))
            {
                entry = c;
                break;
            }
        }
        if (entry == null)
        {
            throw new NotFoundException("field-access", id);
        }
        entry.prepareForRemoval();
        em.remove(entry);
        em.flush();
        updateCache(type, name);
    }

    /**
     * Super users always pass. Everyone else is checked against the container's controls, where an
     * empty list allows access.
     */
    @Override
    public <T extends MetadataAccessControllable> boolean hasFieldAccess(Class<T> type, String user, String name, FieldAccessControl.Permission permission) throws RequestException
    {
        if (securityBean.isSuperUser(user))
            return true;
        List<MetadataAccessControllable> controls = getAccessControls(type, name);
        return hasFieldAccess(controls, user, permission);
    }

    /**
     * Rebuilds the cache entry of the field or group that the access-control type selects. Any
     * other type leaves the caches untouched.
     */
    private void updateCache(Class<?> type, String name) throws RequestException
    {
        if (type.equals(FieldAccessControl.class))
        {
            MetadataField field = getMetadataField(name);
            MetadataFieldLookup.update(makeFieldEntry(field));
        } else if (type.equals(FieldGroupAccessControl.class))
        {
            MetadataFieldGroup group= getMetadataFieldGroup(name);
            MetadataFieldGroupLookup.update(makeFieldGroupEntry(group));                
        }
    }

    /**
     * A control that names a user matches only that user. Otherwise every member of its group
     * matches. Usernames are compared exactly, with case.
     */
    private boolean matchesUser(MetadataAccessControllable control, String username)
    {
        Set<User> users = new HashSet<>();
        if (control.getUser() != null)
        {
            User u = control.getUser();
            users.add(u);
        } else
        {
            Group g = control.getGroup();
            users.addAll(g.getUsers());
        }
        for (User u : users)
        {
            if (u.getUsername().equals(username))
                return true;
        }
        return false;        
    }
    /**
     * An empty list means unrestricted, so access is granted. Otherwise a control must match the
     * user and hold a permission at or above the requested one in enum order. Example: with only a
     * control for alice at READ, alice asking for READ passes, while bob is denied because the
     * list is not empty and nothing matches him.
     */
    private boolean hasFieldAccess(List<MetadataAccessControllable> access, String user, FieldAccessControl.Permission permission)
    {
        if (access.isEmpty())
        {
            return true;
        }
        for (MetadataAccessControllable control : access)
        {
            if (!matchesUser(control, user))
            {
                continue;
            }
            if (control.getPermission().compareTo(permission) >= 0)
            {
                return true;                
            }
        }
        return false;        
    }
    
    /**
     * Copies the group's controls into a list so that the list-based check can be reused, after
     * the super-user short cut.
     */
    private boolean hasFieldAccess(MetadataFieldGroup fieldGroup, String user, FieldAccessControl.Permission permission) throws RequestException
    {
        if (securityBean.isSuperUser(user))
            return true;
        List<MetadataAccessControllable> controls = new ArrayList<>();
        controls.addAll(fieldGroup.getAccessControls());
        return hasFieldAccess(controls, user, permission);
    }

    /**
     * Returns a new list, so callers can iterate or filter it without touching the entity's own
     * collection. An unknown type gives InternalServerErrorException.
     */
    private <T extends MetadataAccessControllable> List<MetadataAccessControllable> getAccessControls(Class<T> type, String containerName) throws RequestException
    {
        List<MetadataAccessControllable> result = new ArrayList<>();
        if (type.equals(FieldAccessControl.class))
        {
            MetadataField field= getMetadataField(containerName);
            result.addAll(field.getFieldAccessControls());
        } else if (type.equals(FieldGroupAccessControl.class))
        {
            MetadataFieldGroup field= getMetadataFieldGroup(containerName);
            result.addAll(field.getAccessControls());
        } else
        {
            throw new InternalServerErrorException("Invalid access control type");
        }
        return result;
    }
    
    @Override
    public void addGroupAccess(AccessControlMergedType document, Item item, String user) throws RequestException
    {
        Set<MetadataFieldGroup> groups = item.getMetadataFieldGroups();
        addGroupAccess(document, groups, user);
    }

    @Override
    public void addGroupAccess(AccessControlMergedType document, Collection collection, String user) throws RequestException
    {
        Set<MetadataFieldGroup> groups = collection.getFieldGroups();
        addGroupAccess(document, groups, user);
    }

    /**
     * For each group, and then for each of its fields, records the user's effective permission.
     * That is the highest permission among the controls matching the user, after sorting in enum
     * order. If controls exist but none match, it is NONE. With no controls at all, it is DELETE.
     * Example: matching READ and WRITE controls give WRITE.
     */
    private void addGroupAccess(AccessControlMergedType document, Set<MetadataFieldGroup> groups, String user) throws RequestException
    {
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        
        for (MetadataFieldGroup group : groups)
        {
            // Get the highest permission
            LinkedList<FieldAccessControl.Permission> l = new LinkedList<>();
            for (MetadataAccessControllable acl : group.getAccessControls())
            {
                if (matchesUser(acl, user))
                {
                    l.add(acl.getPermission());
                }
            }
            FieldAccessControl.Permission p = null;
            if (!l.isEmpty())
            {
                Collections.sort(l);
                p = l.getLast();
            } else if (!group.getAccessControls().isEmpty())
            {
                p = FieldAccessControl.Permission.NONE;
            } else
            {
                p = FieldAccessControl.Permission.DELETE;
            }

            AccessControlMergedType.FieldGroup xml = of.createAccessControlMergedTypeFieldGroup();
            xml.setName(group.getName());
            xml.setPermission(p.name());
            xml.setUsername(user);
            document.getFieldGroup().add(xml);
            
            for (MetadataField field : group.getFields())
            {
                xml.getField().add(generateFieldType(field, user));
            }
        }
    }

    /**
     * Same rule for a single field: the highest matching permission, NONE when controls exist but
     * none match, and DELETE when there are none.
     */
    private AccessControlMergedType.FieldGroup.Field generateFieldType(MetadataField field, String user)
    {
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        AccessControlMergedType.FieldGroup.Field xml = of.createAccessControlMergedTypeFieldGroupField();

        LinkedList<FieldAccessControl.Permission> l = new LinkedList<>();
        for (MetadataAccessControllable acl : field.getFieldAccessControls())
        {
            if (matchesUser(acl, user))
            {
                l.add(acl.getPermission());
            }
        }
        FieldAccessControl.Permission p = null;
        if (!l.isEmpty())
        {
            Collections.sort(l);
            p = l.getLast();
        } else if (!field.getFieldAccessControls().isEmpty())
        {
            p = FieldAccessControl.Permission.NONE;
        } else
        {
            p = FieldAccessControl.Permission.DELETE;
        }
        xml.setName(field.getName());
        xml.setPermission(p.name());
        xml.setUsername(user);
        return xml;
    }
    

    // ---- Schema handling ----

    @Override
    public MetadataSchemaType getSchema() throws RequestException
    {
        // Collects the schema of every stored schema entry, whether or not the entry is reached
        // through a group lookup.
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        List<MetadataSchemaEntry> schemas = MetadataSchemaEntry.findAll(em);
        MetadataSchemaType result = of.createMetadataSchemaType();
        for (MetadataSchemaEntry e : schemas)
        {
            result.getGroup().add(e.getSchema());
        }
        return result;
    }

    @Override
    public void deleteSchema() throws RequestException
    {
        // Calls prepareForRemoval on each entry before removing it. Nothing is flushed here.
        List<MetadataSchemaEntry> schemas = MetadataSchemaEntry.findAll(em);
        for (MetadataSchemaEntry e : schemas)
        {
            e.prepareForRemoval();
            em.remove(e);
        }       
    }

    @Override
    public void updateSchema(MetadataSchemaType document) throws RequestException
    {
        // Applies each group's schema by its name. Each group is validated and stored on its own,
        // so an error stops at that group after the earlier ones are applied.
        for (MetadataSchemaGroupType entry : document.getGroup())
        {
            updateSchema(entry.getName(), entry);
        }
    }

    @Override
    public MetadataSchemaGroupType getSchema(String groupName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(groupName);
        // Groups without a schema entry, for example after deleteSchema, are reported as not
        // found.
        if (group.getSchemaEntry() == null)
        {
            throw new NotFoundException("metadata-schema-group", groupName);
        }
        return group.getSchemaEntry().getSchema();
    }

    @Override
    public void deleteSchema(String fieldGroupName) throws RequestException
    {
        MetadataFieldGroup group = getMetadataFieldGroup(fieldGroupName);
        MetadataSchemaEntry schema = group.getSchemaEntry();
        if (schema == null)
        {
            throw new NotFoundException("metadata-schema-group", fieldGroupName);
        }
        schema.prepareForRemoval();
        em.remove(schema);
    }

    @Override
    public void updateSchema(String name, MetadataSchemaGroupType document) throws RequestException
    {
        // Every field and subgroup that the schema refers to is looked up first, so an unknown
        // name throws before the stored schema changes. The entry is then created, or its schema
        // replaced.
        MetadataFieldGroup group = getMetadataFieldGroup(name);
        // Check that the referenced fields exist
        for (MetadataSchemaElementType entry : document.getField())
        {
            getMetadataField(entry.getName()); // Throws exception if the field does not exist
        }
        // Also check this for the subgroups
        for (MetadataSchemaElementType entry : document.getGroup())
        {
            getMetadataFieldGroup(entry.getName());
        }
        if (group.getSchemaEntry() == null)
        {
            MetadataSchemaEntry e = new MetadataSchemaEntry(group, document);
            em.persist(e);
        } else
        {
            group.getSchemaEntry().setSchema(document);
        }
    }

    /**
     * Returns at most maxHits value entries of the field, and an empty result when maxHits is zero
     * or less. The key and value filters are case-insensitive regexes that must match the whole
     * string, and both must pass. Example: filterValues "a.*" with maxHits 2 keeps the first two
     * values starting with a or A.
     */
    @Override
    public SimpleMetadataType getValues(String field, String filterKey, String filterValues, int maxHits) throws RequestException
    {
        com.velsanix.generated.ObjectFactory of = new com.velsanix.generated.ObjectFactory();
        SimpleMetadataType rc = of.createSimpleMetadataType();

        if (maxHits <= 0)
        {
            return rc;
        }

        MetadataFieldType mf = getMetadataFieldDocument(field, null, true);

        Pattern pv = filterValues == null ? null : Pattern.compile(filterValues, Pattern.CASE_INSENSITIVE);
        Pattern pk = filterKey == null ? null : Pattern.compile(filterKey, Pattern.CASE_INSENSITIVE);

        // The values list is never null here, because getMetadataFieldDocument with includeValues
        // true substitutes an empty one.
        for (SimpleMetadataType.Field f : mf.getValues().getField())
        {
            if ((pv != null) && !pv.matcher(f.getValue()).matches()) continue;
            if ((pk != null) && !pk.matcher(f.getKey()).matches()) continue;
            rc.getField().add(f);

            if (--maxHits <= 0) break;
        }


        return rc;

    }

    /**
     * Overwrites the "__values" data entry with the marshalled document, the same entry that
     * getValues and getMetadataFieldDocument read back.
     */
    @Override
    public void setValues(String field, JAXBElement<SimpleMetadataType> newValues) throws RequestException
    {
        MetadataField m = getMetadataField(field);
        m.putData("__values", ClassToXML.classToXml(newValues));
    }

}
