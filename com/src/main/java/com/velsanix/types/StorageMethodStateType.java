package com.velsanix.types;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Storage Method State Type descriptor. To be used to represent the state of Storage Methods.
 *
 *
 * Column name is c_storagemethodstate.
 */
@Embeddable
public class StorageMethodStateType implements Serializable {

    /**
     * Each constant registers its name under its code in stMap.
     */
    public static final StorageMethodStateType NONE = new StorageMethodStateType((short) 0,"NONE");
    public static final StorageMethodStateType READY = new StorageMethodStateType((short) 100,"READY");

    @Column(name="c_storagemethodstate")
    short val;

    /**
     * No-arg constructor for JPA; the default state is NONE (0).
     */
    protected StorageMethodStateType() {
        this.val = StorageMethodStateType.NONE.val;
    }

    /**
     * stMap is declared below, so at this point it still holds its default null. The constructor
     * creates the map lazily, and the later "= null" initialiser never runs over it.
     */
    protected StorageMethodStateType(final short val, final String humanName) {
        this.val = val;
        if (stMap == null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }

    /**
     * Does not register a name. toString relies on a constant with the same code.
     */
    protected StorageMethodStateType(final short v) {
        this.val = v;
    }

    public boolean lessThan(final StorageMethodStateType rhs) {
        return val < rhs.val;
    }

    static Map<Short,String> stMap;

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class is required, so subclass instances are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final StorageMethodStateType other = (StorageMethodStateType) obj;
        if (this.val != other.getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 79 * hash + this.val;
        return hash;
    }

    /**
     * @return the string representation for the storage method state type.
     */
    @Override
    public String toString() {
        final String humanName = stMap == null? null: stMap.get(val);
        if (humanName == null) {
            return "UNKNOWN" + val;
        } else {
            return humanName;
        }
    }

        /**
     * Converts a string to a storage method state type.
     *
     * @param s The string to convert.
     * @return The storage method state type which can be translated to th given string. 
     * Returns null if not found.
     */
    public static StorageMethodStateType getStorageStateType(final String s) {
    	// Case-sensitive match. Returns a new instance, so compare with equals rather than ==.
    	for (Map.Entry<Short, String> e : stMap.entrySet()) {
    		if (e.getValue().equals(s))
    			return new StorageMethodStateType(e.getKey());
    	}
    	return null;
    }

    protected short getVal() {
        return val;
    }
}
