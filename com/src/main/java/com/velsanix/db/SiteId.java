package com.velsanix.db;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.types.Identifiable;

import java.io.Serializable;
import java.util.regex.Matcher;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Native id of an entity: the site that created it and a serial number from that site's sequence,
 * printed as "VX-123". A library id has a "*" after its site or in place of it, as in "VX*5" or
 * "*5". With full identifiers, a native id also carries the entity name, as in "item-VX-123".
 */
@Embeddable
public class SiteId extends Identifier<SiteId> implements Serializable, Comparable<SiteId>, Identifiable {

    /**
     * Placeholder that identifies nothing, for IN lists that must not be empty.
     */
    public static final SiteId NO_ID = new SiteId("NO_ID", 0L);

    /**
     * The site part is stored in at most 10 characters, including any "*".
     */
    @Column(name = "c_site", length = 10)
    private String site;

    @Column(name = "c_id")
    private long id;

    /**
     * Not stored; IdentifierAwareEventListener sets it by reflection when an entity is loaded.
     */
    @Transient
    private String entityName;

    /**
     * For JPA, which fills the fields when loading.
     */
    protected SiteId() {
    }

    public SiteId(String site, long id) {
        this(site, id, null);
    }

    public SiteId(String site, long id, String entityName) {
        this.site = site;
        this.id = id;
        this.entityName = entityName;
    }

    /**
     * Parses the native or library form; anything else is refused.
     */
    public SiteId(String string) throws SiteIdParseException {
        // Null is refused with the same exception as a malformed string.
        if (string == null) {
            throw new SiteIdParseException(string);
        }
        // The native form is tried first, then the library form; both patterns must put the entity
        // name, site and serial in groups 1, 2 and 3.
        Matcher matcher = NATIVE_ID.matcher(string);
        if (!matcher.matches()) {
            matcher = LIBRARY_ID.matcher(string);
            if (!matcher.matches()) {
                throw new SiteIdParseException(string);
            }
        }
        try {
            // The serial is parsed before any field is set.
            this.id = Long.parseLong(matcher.group(3));
        } catch (NumberFormatException ex) {
            // The pattern allows more digits than a long holds.
            throw new SiteIdParseException(string);
        }
        // Group 1 is null when the string has no entity name, so such a parsed id may identify any
        // entity.
        this.entityName = matcher.group(1);
        this.site = matcher.group(2);
    }

    /**
     * Parses an id given by a client, refusing a malformed one with a 400.
     */
    public static SiteId generateId(String string) throws RequestException {
        try {
            return new SiteId(string);
        } catch (SiteIdParseException ex) {
            // The caller gets an InvalidInputException that carries the rejected string.
            throw ex.toRequestException();
        }
    }

    public String getSite() {
        return site;
    }

    public long getId() {
        return id;
    }

    /**
     * A library id needs a "*" in its site and either no entity name or "Library".
     */
    public boolean identifiesLibrary() {
        return site != null && site.indexOf('*') >= 0 && identifies("Library");
    }

    public boolean identifiesItem() {
        // An item id is any non-library id whose entity name is absent or "Item" in any case.
        return !identifiesLibrary() && identifies("Item");
    }

    /**
     * An id without an entity name may identify any entity; entity names match regardless of
     * case, so "item-VX-1" identifies an Item.
     */
    @Override
    public boolean identifies(String... entityNames) {
        if (entityName == null) {
            return true;
        }
        for (String name : entityNames) {
            if (entityName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public SiteId getValue() {
        return this;
    }

    /**
     * Orders by site, then by serial number.
     */
    public int compareTo(SiteId other) {
        // Sites compare as strings first, so "VX" sorts before "VY"; with equal sites 9 sorts
        // before 10. Both ids need a site.
        int result = site.compareTo(other.site);
        if (result != 0) {
            return result;
        }
        return Long.compare(id, other.id);
    }

    /**
     * Site and serial only: the entity name does not take part, so a loaded id equals a parsed one.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SiteId) {
            SiteId other = (SiteId) o;
            return id == other.id && (site == null ? other.site == null : site.equals(other.site));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so ids that differ only in entity name share a hash. The
        // long is folded into an int by mixing its high and low 32 bits.
        int hash = 5;
        hash = 29 * hash + (this.site != null ? this.site.hashCode() : 0);
        hash = 29 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    /**
     * The form that the constructor parses back. A library id is printed without an entity name,
     * which the library form does not need.
     */
    @Override
    public String toString() {
        // Site "VX*" with serial 5 prints "VX*5"; site "*" prints "*5".
        if (site.endsWith("*")) {
            return site + id;
        }
        // For example "item-VX-123", or "VX-123" with no entity name.
        return (entityName != null ? entityName + "-" : "") + site + "-" + id;
    }

    /**
     * Thrown when a string is not in the native or library id form.
     */
    public static class SiteIdParseException extends Exception {

        private final String value;

        public SiteIdParseException(String value) {
            super("Not a valid id: " + value);
            this.value = value;
        }

        public RequestException toRequestException() {
            return new InvalidInputException("id", (String) null, "The id is not valid", value);
        }
    }
}
