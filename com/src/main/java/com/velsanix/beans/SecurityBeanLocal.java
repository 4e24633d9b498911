/*
 * Declares the local view for security lookups, for callers in the same container. It covers
 * superuser checks, finding users and groups by name, listing users, user names and groups,
 * testing group membership, and updating a user's password, email and expiry date.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.security.Group;
import com.velsanix.security.User;

import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.ejb.Local;

@Local
public interface SecurityBeanLocal {

    Set<String> getSuperUsers();
    
    boolean isSuperUser(String userName) throws NotFoundException;
    
    User findUser(String userName) throws NotFoundException;

    Group findGroup(String groupName) throws NotFoundException;

    Set<String> getUserGroups(String userName);

    /**
     * includeHidden selects whether hidden groups are part of the returned list.
     */
    List<Group> getAllGroups(boolean includeHidden);

    List<User> getAllUsers();
    
    List<String> getAllUserNames();

    boolean groupHasUser(String groupName, String userName);

    void updateUser(String userName, String password, String email, Date expiryDate)throws RequestException;
}
