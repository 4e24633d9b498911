/*
 * Records, for one entity, which permission reached each user and group and who granted it, as a
 * tree rooted at a system user node keyed by null. Grants are added with addAccess or
 * addGroupAccess. The grantor must already be a user node, so grants must be added parent first,
 * and the first grant recorded for a user or group is kept while later ones are ignored. Every
 * access id passed in is appended once to an ordered list, even when its grant is ignored. A group
 * grant links grantor to group node to member node, and the getAccessed queries filter nodes by a
 * minimum permission.
 */
package com.velsanix.security;

import com.velsanix.db.SiteId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccessGraph implements Serializable {

    /**
     * The system user is keyed by null, so it is the root grantor and is skipped when accessed
     * users are listed.
     */
    public static final String SYSTEM_USER = null;
    private Class<?> entityType;
    private SiteId entityId;
    /**
     * Holds the distinct access ids in the order they were first passed to an add method.
     */
    private List<SiteId> evaluationOrder;
    // key "username".
    private Map<String, Node> userNodes;
    // key "group".
    private Map<String, Node> groupNodes;

    public AccessGraph(Class<?> entityType, SiteId entityId) {
        this.entityType = entityType;
        this.entityId = entityId;

        evaluationOrder = new ArrayList<>();
        userNodes = new HashMap<>();
        groupNodes = new HashMap<>();
        userNodes.put(AccessGraph.SYSTEM_USER, new Node(AccessGraph.SYSTEM_USER, null, null, null));
    }

    public void addAccess(String grantor, AccessControl.Permission permission, String username, SiteId accessId) {
        this.addAccess(grantor, permission, username, null, accessId);
    }

    public void addAccess(String grantor, AccessControl.Permission permission, String username, String groupname, SiteId accessId) {
        // The access id is recorded before the duplicate check, so a grant that is ignored still
        // appears in the evaluation order.
        this.evalulated(accessId);
        // First grant wins: a user already in the graph keeps the earlier permission and grantor.
        if (this.userNodes.containsKey(username)) {
            return;
        }

        Node grantorNode = this.userNodes.get(grantor);
        if (grantorNode == null) {
            throw new IllegalStateException("Unknown user " + grantor + " cannot grant access");
        }

        Node node = new Node(username, groupname, permission, accessId);
        this.userNodes.put(username, node);

        // A group node is created on first use with this grant's permission and only then linked
        // to the grantor. Later grants through the same group attach members to the existing node,
        // even when they come from another grantor.
        if (groupname != null) {
            Node groupNode = this.groupNodes.get(groupname);
            if (groupNode == null) {
                groupNode = new Node(null, groupname, permission, accessId);
                this.groupNodes.put(groupname, groupNode);
                // the grantor grants to the group node, which in turn grants to its members.
                grantorNode.grantedTo.add(groupNode);
            }

            groupNode.grantedTo.add(node);
        } else {
            grantorNode.grantedTo.add(node);
        }
    }

    /**
     * Adds a group node with no members. It is ignored if the group is already known, whether it
     * was added here or through addAccess.
     */
    public void addGroupAccess(String grantor, AccessControl.Permission permission, String groupname, SiteId accessId) {
        this.evalulated(accessId);
        if (this.groupNodes.containsKey(groupname)) {
            return;
        }

        Node grantorNode = this.userNodes.get(grantor);
        if (grantorNode == null) {
            throw new IllegalStateException("Unknown user " + grantor + " cannot grant access");
        }

        Node groupNode = new Node(null, groupname, permission, accessId);
        this.groupNodes.put(groupname, groupNode);
        grantorNode.grantedTo.add(groupNode);
    }

    public Class<?> getEntityType() {
        return this.entityType;
    }

    public SiteId getEntityId() {
        return this.entityId;
    }

    public List<SiteId> getAccessEvaluationOrder() {
        return evaluationOrder;
    }

    public Node getAccess(String username) {
        return this.userNodes.get(username);
    }

    public Node getGroupAccess(String groupname) {
        return this.groupNodes.get(groupname);
    }

    public boolean containsGroup(String groupname) {
        return this.groupNodes.containsKey(groupname);
    }

    /**
     * With traverseGroups false, users reached through a group grant are left out.
     */
    public Set<String> getAccessedUsers(AccessControl.Permission permission, boolean traverseGroups) {
        return this.getAccessed(this.userNodes, permission, traverseGroups);
    }

    public Set<String> getAccessedGroups(AccessControl.Permission permission) {
        return this.getAccessed(this.groupNodes, permission, true);
    }

    /**
     * Returns the names whose node permission compares at least as high as the requested one. The
     * root is skipped by its null key, which also keeps its null permission away from compareTo.
     */
    private Set<String> getAccessed(Map<String, Node> nodes, AccessControl.Permission permission, boolean includeGroupGranted) {
        Set<String> result = new HashSet<>();

        for (String name : nodes.keySet()) {
            if (name == AccessGraph.SYSTEM_USER) {
                continue;
            }

            Node node = nodes.get(name);
            if (node.group != null && !includeGroupGranted) {
                // don't traverse the group granted permissions.
                continue;
            }

            if (node.permission.compareTo(permission) < 0) {
                continue;
            }

            result.add(name);
        }

        return result;
    }

    private void evalulated(SiteId accessId) {
        // The linear contains check keeps ids unique while preserving first-seen order.
        if (!this.evaluationOrder.contains(accessId)) {
            this.evaluationOrder.add(accessId);
        }
    }

    /**
     * Non-static inner class, so each Node refers to its enclosing AccessGraph, and that graph is
     * serialized along with it.
     */
    public class Node implements Serializable {

        public String username;
        public String group;
        public AccessControl.Permission permission;
        public SiteId accessId;
        private List<Node> grantedTo;

        public Node(String username, String group, AccessControl.Permission permission, SiteId accessId) {
            this.username = username;
            this.group = group;
            this.permission = permission;
            this.accessId = accessId;
            this.grantedTo = new ArrayList<>();
        }

        /**
         * The root has a null username and so is not a user node. Group nodes have a group and no
         * username, while a user reached through a group has both set.
         */
        public boolean isUserNode() {
            return this.username != null;
        }

        public boolean isGroupNode() {
            return this.group != null && this.username == null;
        }

        public List<Node> getGrantedAccess() {
            return this.grantedTo;
        }

        @Override
        public String toString() {
            return "Node [" + this.username + ", " + this.group + ", " + this.permission + ", " + this.accessId + "]";
        }
    }
}
