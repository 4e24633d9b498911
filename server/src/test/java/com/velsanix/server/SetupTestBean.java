package com.velsanix.server;

import com.velsanix.beans.InitBean;
import com.velsanix.beans.InitBeanRemote;
import com.velsanix.beans.SecurityBeanRemote;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.security.Group;
import com.velsanix.security.User;
import com.velsanix.types.RoleString;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Test fixture. InitBean.setup and SecurityBean's user creation check the licence first, and no
 * licence exists here, so the tests begin behind those checks: this runs the steps of setup that
 * follow its check (datatypes, fields, users with admin/admin, task definitions), creating the
 * admin user as SecurityBean does once its check has passed.
 */
@Stateless
public class SetupTestBean implements SetupTestBeanRemote {

    @PersistenceContext
    private EntityManager em;

    @EJB
    private SecurityBeanRemote security;

    @EJB
    private InitBeanRemote init;

    public String setupBehindLicence() throws RequestException {
        // Collects setupTaskDefinition's printed output, which is returned as the result.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bos);
        init.setupDatatypes();
        init.setupMetadataFields();
        // Rerunning is tolerated: an existing group raises ConflictException and is kept.
        try {
            security.addGroup(null, "_special_all");
        } catch (ConflictException ex) {
            // already set up
        }
        // Every role group is found or made and then flagged as a role. RUN_AS is the one role
        // left out of _special_all, so admin does not get it.
        for (RoleString rs : RoleString.getRoles()) {
            Group g = em.find(Group.class, rs.toString());
            if (g == null) {
                g = new Group(rs.toString());
            }
            g.setRole(true);
            em.persist(g);
            if (!rs.equals(RoleString.RUN_AS)) {
                security.addGroupToGroupNoUpdate(null, "_special_all", rs.toString());
            }
        }
        // The admin user is made only once. It is flushed before the security calls so they can
        // find the user row.
        if (em.find(User.class, "admin") == null) {
            em.persist(new User("admin"));
            em.flush();
            security.setRealName("admin", "Administrator");
            security.setPassword("admin", "admin", "raw");
            security.addUserToGroupNoUpdate(null, "_special_all", "admin");
        }
        // Runs after all the membership changes, which used the NoUpdate variants.
        security.updateUserToRoleBindings();
        // setupTaskDefinition is on no interface; it works through the entity manager alone.
        InitBean taskDefinitions = new InitBean();
        // A plain InitBean gets no injection, so em is set by hand. A rename of that field fails
        // here at run time.
        try {
            Field field = InitBean.class.getDeclaredField("em");
            field.setAccessible(true);
            field.set(taskDefinitions, em);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        taskDefinitions.setupTaskDefinition(out);
        out.flush();
        return bos.toString();
    }
}
