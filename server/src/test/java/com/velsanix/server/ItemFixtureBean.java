package com.velsanix.server;

import com.velsanix.beans.ItemBean;
import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanLocal;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ForbiddenException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.ExternalIdentifierBeanLocal;
import com.velsanix.generated.MetadataType;
import com.velsanix.notifications.ItemNotification;
import com.velsanix.notifications.NotificationBeanLocal;
import com.velsanix.notifications.NotificationException;
import com.velsanix.security.AccessControl;
import com.velsanix.security.AccessControlBeanLocal;
import com.velsanix.security.FieldAccessControl;
import com.velsanix.security.FieldGroupAccessControl;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.security.UserImportRule;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataHelper;
import com.velsanix.tools.SetMap;
import com.velsanix.types.RoleString;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Test fixture shared by the areas' fixture beans. ItemBean.createItem checks the licence first,
 * and no licence exists here, so the tests make their items behind that check: this does what
 * createItem does after it, in the same order, in the caller's transaction.
 */
@Stateless
@LocalBean
public class ItemFixtureBean {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private NotificationBeanLocal notificationBean;
    @EJB
    private MetadataBeanLocal metadataBean;
    @EJB
    private MetadataFieldBeanLocal fieldBean;
    @EJB
    private SecurityBeanLocal securityBean;
    @EJB
    private AccessControlBeanLocal accessControlBean;
    @EJB
    private ExternalIdentifierBeanLocal idBean;

    /** ItemBean.createItem after its licence check. */
    public Item createItemBehindLicence(MetadataType metadata, String username) throws RequestException {
        // A null metadata counts as empty, so an item is still made, with only the generated field
        // values.
        if (metadata == null) {
            metadata = new MetadataType();
        }
        // Persisted first, because the later steps take the item's id and link rows to it.
        Item item = Item.generate(em, null);
        em.persist(item);
        parseSpecialMetadata(item, metadata);
        try {
            notificationBean.notifyItem(item, ItemNotification.ItemTrigger.CREATE);
        } catch (NotificationException ex) {
            ex.toRequestException("item");
        }
        item.getMetadata().parseMetadata(em, metadata, new HashSet<SiteId>(), username);
        // Each named field group needs WRITE access for this user. The first refused group throws
        // ForbiddenException and stops the creation.
        for (String string : metadata.getGroup()) {
            if (fieldBean.hasFieldAccess(FieldGroupAccessControl.class, username, string, FieldAccessControl.Permission.WRITE)) {
                fieldBean.addItemFieldGroup(item, string);
            } else {
                throw new ForbiddenException("field-group", string);
            }
        }
        // With no username the item gets no owner, no import-rule grants and no "user" value.
        if (username != null) {
            User owner = securityBean.findUser(username);
            accessControlBean.setOwner(null, item, owner);
            // Each of the owner's import rules grants its group its permission on the new item.
            for (UserImportRule rule : owner.getUserImportRules()) {
                accessControlBean.addGenericAccessControl(null, owner, item, rule.getGroup(), rule.getPermission(), null);
            }
        }
        // A missing transcoder group is not an error; the item is simply made without that grant.
        try {
            Group group = securityBean.findGroup(RoleString.TRANSCODER.toString());
            accessControlBean.addGenericAccessControl(null, null, item, group, AccessControl.Permission.WRITE, null);
        } catch (NotFoundException ex) {
            // as createItem: logged there, and creation goes on
        }
        SetMap<String, String> values = new SetMap<String, String>();
        // A "created" value given in the metadata wins. Otherwise the creation time is written,
        // normalized to UTC, so 10:00+02:00 becomes 08:00Z.
        if (!MetadataHelper.hasFieldWithValue(metadata, "created")) {
            XMLGregorianCalendar date = ClassToXML.xmlDate(item.getCreated());
            date = date.normalize();
            values.put("created", date.toXMLFormat());
        }
        values.put("mediaType", "none");
        values.put("itemId", item.getId().toString());
        // Read back through accessControlBean, so the value is whatever setOwner stored.
        User owner = accessControlBean.getOwner(item);
        if (owner != null) {
            values.put("user", owner.getUsername());
        }
        metadataBean.setFieldValue(item.getId(), values);
        em.persist(item);
        return item;
    }

    /** ItemBean's own (private) step, run on an ItemBean given this bean's entity manager and beans. */
    private void parseSpecialMetadata(Item item, MetadataType metadata) throws RequestException {
        // This ItemBean is not container-managed, so its injected fields are set by hand. Only em,
        // fieldBean and idBean are given, so the step must use no other field.
        ItemBean itemBean = new ItemBean();
        try {
            set(ItemBean.class, itemBean, "em", em);
            set(ItemBean.class, itemBean, "fieldBean", fieldBean);
            set(ItemBean.class, itemBean, "idBean", idBean);
            Method step = ItemBean.class.getDeclaredMethod("parseSpecialMetadata", Item.class, MetadataType.class);
            step.setAccessible(true);
            step.invoke(itemBean, item, metadata);
        } catch (InvocationTargetException ex) {
            // The step's own RequestException passes through unchanged, as createItem would raise
            // it. Any other cause becomes IllegalStateException.
            if (ex.getCause() instanceof RequestException) {
                throw (RequestException) ex.getCause();
            }
            throw new IllegalStateException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            // A renamed field or a changed step signature in ItemBean shows up here at run time,
            // not at compile time.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Only fields declared on type itself are found; getDeclaredField does not look in
     * superclasses.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
