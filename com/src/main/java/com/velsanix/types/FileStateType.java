/*
 * Models a file state as a short code embedded in an entity and stored in column c_filestate, with
 * named constants from NONE at 0 up to AWAITING_SYNC at 30000, so lessThan orders states by code.
 * Each named constant's constructor records its code and name in the shared stMap, which
 * getFileStateType searches by name and toString uses to print names. Equality and hashing compare
 * only the code, so an instance rebuilt from a name equals the matching constant.
 */
package com.velsanix.types;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import org.hibernate.annotations.Index;

@Embeddable
public class FileStateType implements Serializable {
    public static final FileStateType NONE = new FileStateType((short)   0,"NONE");
    public static final FileStateType OPEN = new FileStateType((short) 10000,"OPEN");
    public static final FileStateType CLOSED = new FileStateType((short) 15000,"CLOSED");
    public static final FileStateType UNKNOWN = new FileStateType((short) 18000,"UNKNOWN");
    public static final FileStateType MISSING = new FileStateType((short) 20000,"MISSING");
    public static final FileStateType LOST = new FileStateType((short) 20100,"LOST");
    public static final FileStateType TO_APPEAR = new FileStateType((short) 22000,"TO_APPEAR");
    public static final FileStateType TO_BE_DELETED = new FileStateType((short) 24000,"TO_BE_DELETED");
    public static final FileStateType BEING_READ = new FileStateType((short) 26000,"BEING_READ");
    public static final FileStateType ARCHIVED = new FileStateType((short) 28000,"ARCHIVED");
    public static final FileStateType AWAITING_SYNC = new FileStateType((short) 30000, "AWAITING_SYNC");

    /**
     * The only persisted field, indexed in the database as t_file_c_fs_idx; the static fields are
     * not stored.
     */
    @Column(name = "c_filestate")
    @Index(name = "t_file_c_fs_idx")
    short val;
    
    /**
     * Must stay without an initializer: the constants above run first and fill it, and an
     * initializer here would run afterwards and replace the filled map.
     */
    static Map<Short, String> stMap;
    
    /**
     * No-argument constructor, as JPA requires for embeddables; starts at NONE's code 0.
     */
    protected FileStateType() {
        val = NONE.val;
    }
    protected FileStateType(short val, String humanName) {
        this.val = val;
        if (stMap==null) {
            stMap = new HashMap<Short, String>();
        }
        stMap.put(val, humanName);
    }
    /**
     * Registers no name, so toString of a code that is not one of the constants prints, for
     * example, "UNKNOWN123".
     */
    protected FileStateType(short v) {
        val = v;
    }
    
    public boolean lessThan(FileStateType rhs) {
        return val < rhs.val;
    }
    
    /**
     * Both MISSING (20000) and LOST (20100) count, the same pair held in missingStates.
     */
    public boolean isMissing(){
        return equals(MISSING) || equals(LOST);
    }
    
    /**
     * Builds a new instance equal by code to the constant, re-putting the same code and name into
     * stMap and so leaving it unchanged; unknown names, including null, throw
     * InvalidInputException.
     */
    public static FileStateType getFileStateType(String humanName) throws RequestException{
        for(Map.Entry<Short,String> e : stMap.entrySet()) {
            if (e.getValue().equals(humanName)){
                return new FileStateType(e.getKey(), e.getValue());
            }
        }
        throw new InvalidInputException("file state",(String)null,"invalid state",humanName);
    }
    
    final static Set<FileStateType> missingStates;
    
    static {
        missingStates = new HashSet<FileStateType>();
        missingStates.add(MISSING);
        missingStates.add(LOST);
    }
    
    /**
     * Returns the shared set itself, so any change through it is seen by every caller.
     */
    public static Set<FileStateType> getMissingStates(){
        return missingStates;
    }

    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FileStateType other = (FileStateType) obj;
        if (this.val != other.getVal()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // For example, MISSING gives 79 * 5 + 20000 = 20395.
        hash = 79 * hash + this.val;
        return hash;
    }

    @Override
    public String toString() {
        // Unnamed codes print as "UNKNOWN" followed by the code, while the UNKNOWN constant
        // (18000) prints just "UNKNOWN".
        String humanName = stMap==null ? null : stMap.get(val);
        if (humanName==null) {
            return "UNKNOWN"+val;
        } else {
            return humanName;
        }
    }
    protected short getVal() {
        return val;
    }
    
}
