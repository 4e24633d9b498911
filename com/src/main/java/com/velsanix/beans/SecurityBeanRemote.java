package com.velsanix.beans;

import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.LicenseException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.GroupListType;
import com.velsanix.generated.GroupType;
import com.velsanix.generated.SimpleSearchType;
import com.velsanix.generated.UserListType;
import com.velsanix.generated.UserType;

import java.util.Date;
import java.util.List;

import javax.ejb.Remote;

/**
 * Remote interface for SecurityBean
 *
 * @see SecurityBean
 */
@Remote
public interface SecurityBeanRemote {

    /** @see SecurityBean#addGroup */
    public void addGroup(String groupName, String parentGroup) throws RequestException, ConflictException;

    /** @see SecurityBean#addUser */
    public void addUser(String userName) throws RequestException, ConflictException, LicenseException;

    /** @see SecurityBean#addUser */
    public void addUser(String userName, boolean enabled) throws RequestException, ConflictException, LicenseException;

    /** @see SecurityBean#addUserToGroup */
    public void addUserToGroup(String userName, String groupName, String domain) throws RequestException;

    /** @see SecurityBean#addUserToGroupNoUpdate */
    public boolean addUserToGroupNoUpdate(String userName, String groupName, String domain) throws RequestException;

    /** @see SecurityBean#deleteUser */
    public void deleteUser(String userId) throws RequestException;

    /** @see SecurityBean#removeUserFromGroup */
    public void removeUserFromGroup(String user, String group, String domain) throws RequestException;

    /** @see SecurityBean#removeUserFromGroupNoUpdate */
    public void removeUserFromGroupNoUpdate(String user, String group, String domain) throws RequestException;

    /** @see SecurityBean#addGroupToGroup */
    public void addGroupToGroup(String childGroup, String parentGroup, String domain) throws RequestException;

    /** @see SecurityBean#addGroupToGroupNoUpdate */
    public void addGroupToGroupNoUpdate(String childGroup, String parentGroup, String domain) throws RequestException;

    /** @see SecurityBean#deleteGroup */
    public void deleteGroup(String groupName, String domain) throws RequestException;

    /** @see SecurityBean#removeGroupFromGroup */
    public void removeGroupFromGroup(String childId, String parentId, String domain) throws RequestException;

    /** @see SecurityBean#removeGroupFromGroupNoUpdate */
    public void removeGroupFromGroupNoUpdate(String childId, String parentId, String domain) throws RequestException;

    /** @see SecurityBean#getUsersDocument(Integer,Integer) */
    public UserListType getUsersDocument(Integer first, Integer maxResults);

    /** @see SecurityBean#getUsersDocument(List,Integer,Integer) */
    public UserListType getUsersDocument(List<String> usernames, Integer first, Integer maxResults);

    /** @see SecurityBean#getGroupsDocument */
    public GroupListType getGroupsDocument(Integer first, Integer maxResults);

    /** @see SecurityBean#getUser */
    public UserType getUser(String name) throws RequestException;

    /** @see SecurityBean#getGroup */
    public GroupType getGroup(String name, String domain) throws RequestException;

    /** @see SecurityBean#getUserGroupList */
    public GroupListType getUserGroupList(String name) throws RequestException;

    /** @see SecurityBean#getGroupUserList */
    public UserListType getGroupUserList(String groupId, boolean recursive) throws RequestException;

    /** @see SecurityBean#getChildGroupList */
    public GroupListType getChildGroupList(String group, boolean recursive, String filter) throws RequestException;

    /** @see SecurityBean#getParentGroupList */
    public GroupListType getParentGroupList(String groupName, boolean recursive, String filter) throws RequestException;

    /**
     * Get whether a user has a given roles.
     * Validates group membership for the user.
     */
    public boolean isUserInRole(String userName, String roleName);

    /** @see SecurityBean#setPassword */
    public void setPassword(String userName, String oldPassword, String newPassword) throws RequestException;

    /** @see SecurityBean#setPasswordExpiryDate */
    public void setPasswordExpiryDate(String userName, Date date) throws RequestException;

    /** @see SecurityBean#setRealName */
    public void setRealName(String userName, String realName) throws RequestException;

    /** @see SecurityBean#validate */
    public void validate(String userName, String password, String domain) throws RequestException;

    /**
     * Sets the free-text description stored on the named group.
     */
    public void setGroupDescription(String name, String description) throws RequestException;
    /** @see SecurityBean#addUserToGroup */
    public void addUserToGroup(String user, String domain, GroupListType groupList, boolean restricted) throws RequestException;

    /** @see SecurityBean#enableUser */
    public void enableUser(String userName) throws RequestException;
    /** @see SecurityBean#updateUserToRoleBindings */
    public void updateUserToRoleBindings();
    /**
     * @see SecurityBean#addGroup(String, String, com.velsanix.generated.GroupType, boolean) 
     */
    public void addGroup(String name, String domain, GroupType group, boolean restricted) throws RequestException;
    /**
     * Returns the groups visible to the given user, arranged by their parent and child relations
     * rather than as a flat list.
     */
    public GroupListType getHierarchicalGroupsDocument(String user) throws RequestException;
    /**
     * Counts every user account, for example when checking how many users the licence allows.
     */
    public int getNumberOfUsers();
    /**
     * checks if the role belongs to a group or just a user
     * @param roleName
     * @return true if it is a group
     */
    public boolean isGroupRole(String roleName);

    /**
     * Returns the salt already stored for this user, to be combined with a password before
     * hashing.
     */
    public byte[] getSalt(String username) throws RequestException;

    /**
     * Creates a new salt for the user. Any hash computed with the previous salt will no longer
     * match.
     */
    public byte[] generateSalt(String userName) throws RequestException;

    /** @see SecurityBean#searchGroups */
    public GroupListType searchGroups(SimpleSearchType search, int maxResults);

    /** @see SecurityBean#searchUsers */
    public UserListType searchUsers(SimpleSearchType search, int maxResults);

}
