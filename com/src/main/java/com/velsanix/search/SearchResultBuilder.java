/*
 * Turns entries parsed from a Solr response into one search result document. Each entry gets a
 * timespan holding its start, end and any highlighted fields, and entries whose SearchEntryKey
 * values are equal are folded into one. Hits, facets and suggestions are then copied across.
 * createResult drives the whole pass and changes the entry objects it is given instead of copying
 * them. addFieldToTimespan attaches highlight fields, and fixFieldNames runs last to swap Solr
 * field names for metadata field names.
 */
package com.velsanix.search;

import com.velsanix.generated.FacetType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultEntryTimespanType;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SearchResultType;
import com.velsanix.generated.SuggestionResultType;
import com.velsanix.tools.MetadataFieldLookup;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.SolrResponseParser;
import com.velsanix.tools.VidiLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchResultBuilder implements SolrResponseParser.ResultBuilder<SearchResultType> {

    /**
     * Facets, highlight and suggestions may each be null and are then skipped. Entries and hits
     * are used without a check, so they must not be null.
     */
    @Override
    public SearchResultType createResult(Map<String, SearchResultEntryType> entries,
                                         SolrResponseParser.SearchHits hits,
                                         List<FacetType> facets,
                                         Map<String, SetMap<String, String>> highlight,
                                         List<SuggestionResultType> suggestions) {
        ObjectFactory objectFactory = new ObjectFactory();

        // A LinkedHashMap keeps the order in which each distinct key is first seen, so the output
        // follows the input map's iteration order, minus the entries folded into earlier ones.
        Map<SearchEntryKey, SearchResultEntryType> aligned = new LinkedHashMap<SearchEntryKey, SearchResultEntryType>();
        for(Map.Entry<String,SearchResultEntryType> entry: entries.entrySet()) {
			if(highlight != null && highlight.containsKey(entry.getKey())) {
				SetMap<String,String> highlights = highlight.get(entry.getKey());
				// Each field/value pair from the SetMap is a separate call and so a separate Field
				// holding one value; a field highlighted twice shows up as two Field elements in
				// the same timespan.
				for(Map.Entry<String,String> highlighted: highlights) {
					// Add highlights to the first timespan
					addFieldToTimespan(entry.getValue(), highlighted.getKey(), highlighted.getValue());
				}
			}
			else {
				// Start and end needs to be filled also when there is no highlight
				SearchResultEntryTimespanType timespan = objectFactory.createSearchResultEntryTimespanType();
				timespan.setStart(entry.getValue().getStart());
				timespan.setEnd(entry.getValue().getEnd());
				entry.getValue().getTimespan().add(timespan);
			}
			// When two input entries give equal keys, the later entry's timespans are appended to
			// the entry stored first and the later entry object is dropped; for example, two
			// entries with one timespan each become a single entry with two timespans.
			SearchEntryKey key = new SearchEntryKey(entry.getValue());
			if(aligned.containsKey(key)) {
				// Merge timespans from identical entries
				aligned.get(key).getTimespan().addAll(entry.getValue().getTimespan());
			}
			else {
				aligned.put(key, entry.getValue());
			}
		}

        SearchResultType result = objectFactory.createSearchResultType();
        for(Map.Entry<SearchEntryKey,SearchResultEntryType> entry: aligned.entrySet()) {
            result.getEntry().add(entry.getValue());
        }

        result.setHits(hits.getGroupHits());
        if(facets != null) {
            result.getFacet().addAll(facets);
        }
        // The highlight map is the only thing that decides whether names are translated, so a
        // non-null but empty map still triggers the pass.
        if(highlight != null) {
            // Field name fix is necessary only if we are searching for highlights
            fixFieldNames(result);
        }
        if(suggestions != null) {
            result.getSuggestion().addAll(suggestions);
        }
        return result;
    }

    /**
     * Rewrites each field name in each timespan through MetadataFieldLookup.reversedLookup. A name
     * with no match is logged and keeps its Solr name, so one result can mix both kinds of name.
     */
    private void fixFieldNames(SearchResultType result) {
        for(SearchResultEntryType entry: result.getEntry()) {
            for(SearchResultEntryTimespanType t: entry.getTimespan()) {
                for(SearchResultEntryTimespanType.Field f: t.getField()) {
                    MetadataFieldLookup.FieldEntry entry2 = MetadataFieldLookup.reversedLookup(f.getName());
                    if(entry2 == null) {
                        VidiLogger.log(SolrResponseParser.class, "Could not find field for Solr name: " + f.getName());
                        continue;
                    }
                    f.setName(entry2.getName());
                }
            }
        }
    }

	/**
     * Add a field to the first timespan of a result
     *
     * A new timespan is created if it doesn't exist.
     *
     * @param entry the entry where timespan related data is added
	 * @param fieldName name of the field
	 * @param value value of the field
     */
    private void addFieldToTimespan(SearchResultEntryType entry, String fieldName, String value) {
        ObjectFactory objectFactory = new ObjectFactory();

        SearchResultEntryTimespanType timespan = null;
        if(entry.getTimespan().isEmpty()) {
            timespan = objectFactory.createSearchResultEntryTimespanType();
            entry.getTimespan().add(timespan);
        }
        else {
            timespan = entry.getTimespan().get(0);
        }
        // Start and end are copied from the entry on every call, even when the timespan already
        // existed, so after each call the first timespan carries the entry's own bounds.
        timespan.setStart(entry.getStart());
        timespan.setEnd(entry.getEnd());

        // A new Field is created on each call rather than reusing one with the same name.
        SearchResultEntryTimespanType.Field field = objectFactory.createSearchResultEntryTimespanTypeField();
        field.setName(fieldName);
        field.getValue().add(value);

        timespan.getField().add(field);
    }
}
