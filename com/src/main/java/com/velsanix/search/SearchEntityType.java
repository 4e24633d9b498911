/*
 * Lists the kinds of entity a search can target, with the Solr type names each covers and whether
 * intervals apply; only METADATA_FIELD_GROUP has no interval support.
 */
package com.velsanix.search;

public enum SearchEntityType {
    
    ITEM(true, "Item"),
    COLLECTION(true, "Collection"),
    METADATA_FIELD_GROUP(false, "MetadataFieldGroup"),
    ITEM_AND_COLLECTION(true, "Item", "Collection");

    private String[] solrNames;
    private boolean intervalsSupported;

    /**
     * The varargs let ITEM_AND_COLLECTION list both names.
     */
    SearchEntityType(boolean intervalsSupported, String... solrNames) {
        this.intervalsSupported = intervalsSupported;
        this.solrNames = solrNames;
    }

    public String[] getSolrNames() {
        return solrNames;
    }

    public boolean isIntervalsSupported() {
        return intervalsSupported;
    }
}
