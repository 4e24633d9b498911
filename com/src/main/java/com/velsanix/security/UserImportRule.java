/*
 * Persists one rule that ties an owning user to a group with an access permission, stored as a row
 * with a generated numeric id. The permission is the only field with a setter, while the owner and
 * group are set by the constructor. Equality and hashing use only the generated id.
 */
package com.velsanix.security;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "t_userimportrule")
public class UserImportRule implements Serializable {
    @Id
    @Column(name = "c_id")
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @ManyToOne
    private User owner;
    @ManyToOne
    private Group group;
    /**
     * Stored as the enum constant's name, so existing rows hold that text rather than an ordinal.
     */
    @Column(name = "c_permission")
    @Enumerated(EnumType.STRING)
    private AccessControl.Permission permission;

    /**
     * Required by JPA for loading rows.
     */
    protected UserImportRule() {
    }

    protected UserImportRule(User owner, Group group, AccessControl.Permission permission) {
        this.owner = owner;
        this.group = group;
        this.permission = permission;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UserImportRule) {
            UserImportRule other = (UserImportRule)obj;
            return this.id == other.getId();
        } else {
            return false;
        }
    }
    
    public User getOwner() {
        return this.owner;
    }
    
    public Group getGroup() {
        return this.group;
    }

    public AccessControl.Permission getPermission() {
        return this.permission;
    }

    public void setPermission(AccessControl.Permission permission) {
        this.permission = permission;
    }

    /**
     * Folds the 64-bit id into an int by XOR-ing its high and low halves; for example, id 5 gives
     * 89 * 7 + 5 = 628.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 89 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    protected long getId() {
        return this.id;
    }
}
