package com.velsanix.types;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Storage State Type descriptor. To be used to represent the state of Storages.
 *
 * A Storage can be in the following states: {@link #NONE} if it hasn't been set
 * up/configured yet, {@link #READY} if it is ready for operation, {@link #FAILED}
 * if it has failed, {@link #DISABLED} if it has been disabled,
 * {@link #EVACUATING} if it is in the process of being
 * evacuated, {@link #EVACUATING_WAITING} if evacuation is waiting, or
 * {@link #EVACUATED} if it has been evacuated.
 *
 *
 * Column name is c_storagestate.
 */
@Embeddable
public class StorageStateType implements Serializable {

    /**
     * The order of codes follows the lessThan ordering. All codes must fit in a short (max 32767).
     */
    public static final StorageStateType NONE = new StorageStateType((short) 0,"NONE");
    public static final StorageStateType READY = new StorageStateType((short) 100,"READY");
    public static final StorageStateType FAILED = new StorageStateType((short) 10000,"FAILED");
    public static final StorageStateType DISABLED = new StorageStateType((short) 12000,"DISABLED");
    public static final StorageStateType EVACUATING = new StorageStateType((short) 13000,"EVACUATING");
    public static final StorageStateType EVACUATING_WAITING = new StorageStateType((short) 13100,"EVACUATING_WAITING");
    public static final StorageStateType EVACUATED = new StorageStateType((short) 14000,"EVACUATED");

    @Column(name="c_storagestate")
    short val;

    /**
     * No-arg constructor for JPA; the default state is NONE (0).
     */
    protected StorageStateType() {
        this.val = StorageStateType.NONE.val;
    }

    /**
     * stMap is declared further down. The lazy creation here keeps the constants' entries, because
     * that static field has no initialiser that runs after the constants.
     */
    protected StorageStateType(final short val, final String humanName) {
        this.val = val;
        if (stMap == null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }

    /**
     * Does not register a name. toString resolves the name from the constant with the same code.
     */
    protected StorageStateType(final short v) {
        this.val = v;
    }

    /**
     * Comparison is by numeric code, for example READY (100) < FAILED (10000).
     */
    public boolean lessThan(final StorageStateType rhs) {
        return val < rhs.val;
    }

    static Map<Short,String> stMap;

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        final StorageStateType other = (StorageStateType) obj;
        if (this.val != other.getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Example: READY gives 79 * 5 + 100 = 495.
        hash = 79 * hash + this.val;
        return hash;
    }

    /**
     * @return the string representation for the storage state type.
     */
    @Override
    public String toString() {
        final String humanName = stMap == null? null: stMap.get(val);
        if (humanName == null) {
            // An unregistered code prints as "UNKNOWN" followed by the code.
            return "UNKNOWN" + val;
        } else {
            return humanName;
        }
    }

        /**
     * Converts a string to a storage state type.
     *
     * @param s The string to convert.
     * @return The storage state type which can be translated to th given string. 
     * Returns null if not found.
     */
    public static StorageStateType getStorageStateType(final String s) {
    	// Case-sensitive match on the registered name. Returns a new instance, or null when no
    	// name matches.
    	for (Map.Entry<Short, String> e : stMap.entrySet()) {
    		if (e.getValue().equals(s))
    			return new StorageStateType(e.getKey());
    	}
    	return null;
    }

    protected short getVal() {
        return val;
    }
}
