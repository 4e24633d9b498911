/*
 * Wraps a boolean that can be built from a flag or parsed from text, with equality and hashing
 * based on the value so equal wrappers work as map keys.
 */
package com.velsanix.types;

public class BooleanType {
    
    boolean value;

    public BooleanType(boolean value) {
        this.value = value;
    }

    /**
     * Matching ignores case, so "yes", "Y" and "True" give true and "n" or "0" give false; null, "
     * yes", "2" or any other text throws the checked parse exception.
     */
    public BooleanType(String s) throws BooleanTypeParseException {
        if (   "1".equalsIgnoreCase(s)
            || "T".equalsIgnoreCase(s)
            || "TRUE".equalsIgnoreCase(s)
            || "Y".equalsIgnoreCase(s)
            || "YES".equalsIgnoreCase(s)
            ) {
            value = true;
        } else if (   "0".equalsIgnoreCase(s)
                   || "F".equalsIgnoreCase(s)
                   || "FALSE".equalsIgnoreCase(s)
                   || "N".equalsIgnoreCase(s)
                   || "NO".equalsIgnoreCase(s)
            ) {
            value = false;
        } else {
            throw new BooleanTypeParseException(s);
        }
    }

    public boolean getValue() {
        return value;
    }

    public static class BooleanTypeParseException extends Exception {
        BooleanTypeParseException(String s) {
            super("Could not parse boolean string " + s);
        }
    }

    
    /**
     * Shared instances; because equals compares the value, new BooleanType("yes") equals TRUE.
     */
    public static final BooleanType TRUE = new BooleanType(true);
    public static final BooleanType FALSE = new BooleanType(false);
    
    
    public String toString() {
        return getValue() + "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final BooleanType other = (BooleanType) obj;
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Gives 141 for false and 142 for true (47 * 3 plus 0 or 1).
        hash = 47 * hash + (this.value ? 1 : 0);
        return hash;
    }

 
}
