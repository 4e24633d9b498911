/*
 * Gives remote tests the steps of user creation, item creation and the user and group import that
 * run after a licence check, plus placeholder shapes on items. Writes go through the container's
 * EntityManager or the injected beans. For the import, the importer is built by hand and its bean
 * fields are filled by reflection. Its SecurityBeanRemote is a dynamic proxy that sends
 * two-argument addUser calls to addUserBehindLicence and passes every other call to the real bean.
 */
package com.velsanix.server.security;

import com.velsanix.beans.ItemBeanLocal;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.beans.SecurityBeanLocal;
import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataType;
import com.velsanix.security.User;
import com.velsanix.security.ldap.UserImportBean;
import com.velsanix.server.ItemFixtureBean;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. SecurityBean.addUser and ItemBean.createItem check the licence first, and no
 * licence exists here, so the tests of users, access and notifications begin behind those checks:
 * each method here does what the gated method does after its check, in the same order.
 */
@Stateless
public class SecurityFixtureBean implements SecurityFixtureBeanRemote {

    @PersistenceContext
    private EntityManager em;
    @EJB
    private SecurityBeanLocal securityBean;
    @EJB
    private SecurityBeanRemote securityBeanRemote;
    @EJB
    private ConfigurationBeanRemote configBean;
    @EJB
    private ResourceBeanRemote resourceBean;
    @EJB
    private ItemBeanLocal itemBean;
    @EJB
    private ItemFixtureBean itemFixture;

    @Override
    public void addUserBehindLicence(String username, boolean external) throws RequestException {
        // The username is the key of User, so an existing row means a duplicate and the method
        // throws ConflictException instead of writing.
        User user = em.find(User.class, username);
        if (user == null) {
            user = new User(username);
            user.setExternal(external);
            em.persist(user);
            // The flush sends the insert to the database inside this call, so a database error
            // appears here and not at commit after the method returns.
            em.flush();
        } else {
            throw new ConflictException("User", (String) null, "user already exists", username);
        }
    }

    @Override
    public String createItemBehindLicence(MetadataType metadata, String username) throws RequestException {
        // ItemFixtureBean does the work; only the item's id crosses back to the remote caller, as
        // a string.
        return itemFixture.createItemBehindLicence(metadata, username).getId().toString();
    }

    @Override
    public void importUsersAndGroupsBehindLicence() throws RequestException {
        // The import's calls go to SecurityBean, but for addUser(username, true), which runs here
        // behind the licence check.
        final SecurityBeanRemote real = securityBeanRemote;
        // The handler matches addUser by name and by a parameter count of two. An addUser with any
        // other count goes to the real bean like every other method.
        SecurityBeanRemote behindLicence = (SecurityBeanRemote) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SecurityBeanRemote.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addUser") && method.getParameterCount() == 2) {
                        addUserBehindLicence((String) args[0], (Boolean) args[1]);
                        return null;
                    }
                    try {
                        // Method.invoke wraps whatever the bean throws. Rethrowing the cause lets
                        // the importer see the bean's own exception instead of the proxy's
                        // UndeclaredThrowableException.
                        return method.invoke(real, args);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                });
        // The importer is made with new, so the container injects nothing into it. All four fields
        // must be set before importUsersAndGroups runs, or they stay null.
        UserImportBean importer = new UserImportBean();
        try {
            set(UserImportBean.class, importer, "securityBean", behindLicence);
            set(UserImportBean.class, importer, "securityBeanLocal", securityBean);
            set(UserImportBean.class, importer, "configBean", configBean);
            set(UserImportBean.class, importer, "resourceBean", resourceBean);
        } catch (ReflectiveOperationException ex) {
            // A renamed or missing field in UserImportBean becomes an unchecked error, so the test
            // fails at once.
            throw new IllegalStateException(ex);
        }
        importer.importUsersAndGroups();
    }

    @Override
    public String addShape(SiteId itemId) throws RequestException {
        // The shape gets the item loaded through ItemBeanLocal and this bean's EntityManager. The
        // flush writes it before its id is returned to the remote caller.
        MediaShape shape = new MediaShape(em, itemBean.getItem(itemId), null, 0, 0, 1);
        em.flush();
        return shape.getId().toString();
    }

    /**
     * getDeclaredField finds only fields declared on the given type itself, which is why the type
     * is passed in. setAccessible lets private fields be written.
     */
    private static void set(Class<?> type, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
