package com.velsanix.search;

import com.velsanix.generated.SearchResultEntryType;

/**
 * Identifies the entity a search result entry is about: its type (Item, Collection) and id. The
 * Solr documents of one entity (one per interval) give entries with equal keys, which are merged
 * into one entry.
 */
public class SearchEntryKey {

    private final String type;
    private final String id;

    public SearchEntryKey(SearchResultEntryType entry) {
        this.type = entry.getType();
        this.id = entry.getId();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchEntryKey)) {
            return false;
        }
        SearchEntryKey other = (SearchEntryKey) obj;
        // A null type or id is equal only to another null, so keys missing the same field still
        // compare equal and still merge.
        return (type == null ? other.type == null : type.equals(other.type))
                && (id == null ? other.id == null : id.equals(other.id));
    }

    @Override
    public int hashCode() {
        // The hash uses the same two fields that equals compares, so equal keys always get equal
        // hashes and work as HashMap keys.
        int hash = 7;
        hash = 31 * hash + (type != null ? type.hashCode() : 0);
        hash = 31 * hash + (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return type + "-" + id;
    }
}
