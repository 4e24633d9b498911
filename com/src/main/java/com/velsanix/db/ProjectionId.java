/*
 * Embeddable identifier that wraps one string shaped like a programming identifier. Instances
 * compare, hash and sort by that string.
 */
package com.velsanix.db;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class ProjectionId implements Serializable, Comparable<ProjectionId> {
    
    public static class ProjectionIdParseException extends Exception {
        ProjectionIdParseException(String string) {
            super("Could not parse ProjectionId string " + string);
        }
    }

    @Transient
    private final Pattern pattern;
    @Column(name="c_id") private String id;
    
    public ProjectionId() {
        // The no-argument form leaves id unset, as JPA requires for embeddables. The pattern is
        // compiled per instance and is transient, so it is never persisted.
        this.pattern = Pattern.compile("[_A-Za-z][_A-Za-z0-9]*");
    }

    public ProjectionId(String id) throws ProjectionIdParseException {
        this.pattern = Pattern.compile("[_A-Za-z][_A-Za-z0-9]*");
        // matches requires the whole string to fit the pattern: _a1 and Ab pass, while 1a, a-b and
        // the empty string throw ProjectionIdParseException.
        Matcher matcher = this.pattern.matcher(id);
        if (matcher.matches()) {
            this.id = id;
        }
        else {
            throw new ProjectionIdParseException(id);
        }
    }
    
    @Override
    public String toString() {
        return id;
    }
    
    @Override 
    public int hashCode() {
        return id.hashCode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares text forms against any object, so an object of another type whose toString
        // equals the id also counts as equal.
        return this.toString().equals(obj.toString());
    }
    
    @Override
    public int compareTo(ProjectionId arg0) {
        // This is plain String ordering, so uppercase sorts before lowercase, for example B before
        // a.
        return this.toString().compareTo(arg0.toString()); 
    }
    
}
