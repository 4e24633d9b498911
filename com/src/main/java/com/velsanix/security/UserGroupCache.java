/*
 * Stores one row per user-group membership pair, keyed by a two-string composite id whose first
 * part is the username and second the group name, and answers membership lookups through the named
 * queries declared on the entity. Each static helper takes the caller's EntityManager, builds a
 * named query and binds its parameters. It then either returns the result list or runs a bulk
 * delete. None of the helpers begins or commits a transaction.
 */
package com.velsanix.security;

import com.velsanix.tools.SetMap;
import com.velsanix.types.RoleString;
import com.velsanix.types.StringPairKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Query;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Caches the user-group relationship.
 */
@Entity
@Table(name = "t_usergroupcache")
@org.hibernate.annotations.Table(appliesTo = "t_usergroupcache", indexes = {
    @Index(name = "t_ugc_username_idx", columnNames = "c_username"),
    @Index(name = "t_ugc_groupname_idx", columnNames = "c_groupname")})
@NamedQueries({
    // The queries address the pair key as c.id.a for the username and c.id.b for the group name,
    // matching the column overrides on the id field below.
    @NamedQuery(name = "UserGroupCache.deleteByUsername",
    query = "DELETE FROM UserGroupCache c WHERE c.id.a = :username"),
    @NamedQuery(name = "UserGroupCache.deleteByGroupname",
    query = "DELETE FROM UserGroupCache c WHERE c.id.b = :groupname"),
    @NamedQuery(name = "UserGroupCache.deleteAll",
    query = "DELETE FROM UserGroupCache c"),
    @NamedQuery(name = "UserGroupCache.findGroupsByUsername",
    query = "SELECT c.id.b FROM UserGroupCache c WHERE c.id.a = :username"),
    @NamedQuery(name = "UserGroupCache.findUsersByGroupname",
    query = "SELECT c.id.a FROM UserGroupCache c WHERE c.id.b = :groupname"),
    @NamedQuery(name = "UserGroupCache.findUsersInGroups",
    query = "SELECT c.id.a FROM UserGroupCache c WHERE c.id.b IN (:groupnames)"),
    @NamedQuery(name = "UserGroupCache.findUsersAndGroupsByGroup",
    query = "SELECT c.id.a, c.id.b FROM UserGroupCache c WHERE c.id.b IN (:groupnames)"),
    @NamedQuery(name = "UserGroupCache.findUserInGroup",
    query = "SELECT c.id.a FROM UserGroupCache c WHERE c.id.a = :username AND c.id.b = :groupname")
})
public class UserGroupCache implements Serializable {
    // Both columns are non-null and non-updatable, so a membership row is changed only by deleting
    // it and inserting a new pair.
    @EmbeddedId
    @AttributeOverrides({
        @AttributeOverride(name = "a", 
            column = @Column(name = "c_username", 
                length = 100, 
                nullable = false, 
                updatable = false)),
        @AttributeOverride(name = "b", 
            column = @Column(name = "c_groupname", 
                length = 100, 
                nullable = false, 
                updatable = false))
    })
    private StringPairKey id;
    
    // Super users are the users whose cached group equals the string form of
    // RoleString.SUPER_ACCESS_USER.
    public static List<String> findSuperUsers(EntityManager em) {
        return findUsersByGroup(em, RoleString.SUPER_ACCESS_USER.toString());
    }

    public static List<String> findUsersByGroup(EntityManager em, String groupname) {
        Query query = em.createNamedQuery("UserGroupCache.findUsersByGroupname");
        query.setParameter("groupname", groupname);
        return query.getResultList();
    }

    // Runs the exact username-and-group query and treats any returned row as membership; an empty
    // list means the user is not in the super-access group.
    public static boolean isUserSuperUser(EntityManager em, String username) {
        Query query = em.createNamedQuery("UserGroupCache.findUserInGroup");
        query.setParameter("groupname", RoleString.SUPER_ACCESS_USER.toString());
        query.setParameter("username", username);
        return !query.getResultList().isEmpty();
    }

    // Returns one username per matching row, so a user cached in two of the given groups appears
    // twice.
    public static List<String> findUsersInGroups(EntityManager em, Collection<String> groupnames) {
        Query query = em.createNamedQuery("UserGroupCache.findUsersInGroups");
        query.setParameter("groupnames", groupnames);
        return query.getResultList();
    }

    // Builds a map keyed by group name, with each cached member username put under its group; for
    // example, rows (alice, admins) and (bob, admins) put alice and bob under admins.
    public static SetMap<String, String> findUsersByGroup(EntityManager em, Collection<String> groupnames) {
        SetMap<String, String> users = new SetMap<String, String>();
        // Returns the empty map before any query runs, so an empty IN list is never bound.
        if (groupnames.isEmpty()) {
            return users;
        }
        Query query = em.createNamedQuery("UserGroupCache.findUsersAndGroupsByGroup");
        query.setParameter("groupnames", groupnames);
        // Each row is a two-element array in SELECT order: index 0 is the username and index 1 is
        // the group name.
        List<Object[]> result = query.getResultList();
        for (Object[] entry : result) {
            String username = (String) entry[0];
            String groupname = (String) entry[1];
            users.put(groupname, username);
        }
        return users;
    }

    public static List<String> findGroupsByUser(EntityManager em, String username) {
        Query query = em.createNamedQuery("UserGroupCache.findGroupsByUsername");
        query.setParameter("username", username);
        return query.getResultList();
    }

    // Bulk-deletes every cached membership of the user; the row count returned by executeUpdate is
    // discarded.
    public static void deleteUserFromCache(EntityManager em, String username) {
        Query query = em.createNamedQuery("UserGroupCache.deleteByUsername");
        query.setParameter("username", username);
        query.executeUpdate();
    }

    public static void deleteGroupFromCache(EntityManager em, String groupname) {
        Query query = em.createNamedQuery("UserGroupCache.deleteByGroupname");
        query.setParameter("groupname", groupname);
        query.executeUpdate();
    }

    // Removes every row, clearing the whole cache in one statement.
    public static void deleteAllFromCache(EntityManager em) {
        Query query = em.createNamedQuery("UserGroupCache.deleteAll");
        query.executeUpdate();
    }
    
    // No-argument constructor that JPA needs to instantiate loaded rows.
    protected UserGroupCache() {
    }

    protected UserGroupCache(String username, String groupname) {
        this.id = new StringPairKey(username, groupname);
    }

    protected String getUsername() {
        return this.id.getA();
    }

    protected String getGroupname() {
        return this.id.getB();
    }

    // Two cache rows are equal when their composite keys are equal; the comparison is delegated to
    // the key's own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserGroupCache) {
            UserGroupCache other = (UserGroupCache) obj;
            return this.id.equals(other.getId());
        } else {
            return false;
        }
    }

    // The hash derives only from the key, which keeps it consistent with equals; a null key gives
    // 31 * 7 + 0 = 217.
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    protected StringPairKey getId() {
        return this.id;
    }
}
