/*
 * Keeps a Solr index of metadata groups and searches it. indexGroup walks a MetadataType group by
 * group, turns each group into a Solr document of type MetadataFieldGroup, and posts them all in
 * one add request to the update handler. unIndex and unIndexAll post delete queries limited to
 * that type, each followed by a commit. search builds a select URL from an ItemSearchType and maps
 * the Solr response into a MetadataFieldResultType through the inner FieldListBuilder, which loads
 * extra data through the injected EntityManager. Update requests go to the SOLR_PATH property,
 * while search uses the URI from PortConfigurationHelper.
 */
package com.velsanix.beans;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.Metadata;
import com.velsanix.db.MetadataEntry;
import com.velsanix.db.MetadataFieldGroup;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.MetadataFieldResultType;
import com.velsanix.generated.MetadataGroupValueType;
import com.velsanix.generated.MetadataReferencedType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SolrAddType;
import com.velsanix.generated.SolrDocumentType;
import com.velsanix.generated.SuggestionResultType;
import com.velsanix.search.SearchEntityType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.RequestParameterMap;
import com.velsanix.tools.SetMap;
import com.velsanix.tools.SolrDocumentGenerator;
import com.velsanix.tools.SolrQueryParser;
import com.velsanix.tools.SolrResponseParser;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stateless: each call looks up the Solr location again and builds its own request, keeping
 * nothing between calls.
 */
@Stateless
public class MetadataFieldIndexBean implements MetadataFieldIndexBeanRemote, MetadataFieldIndexBeanLocal {
    /**
     * Container-injected; used for leaf uuids when unindexing and, during search, for entry,
     * representation and group lookups.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Returns false when the document yields no groups or the Solr path cannot be read, and true
     * once the add request is sent. A RequestException from converting a group propagates before
     * any request is made.
     */
    @Override
    public boolean indexGroup(Metadata m, MetadataType metadatadoc, boolean commit) throws RequestException {
        VidiLogger.log(MetadataFieldIndexBean.this, "INDEXING GROUP METADATA");
        return index(m, metadatadoc, commit);
    }

    @Override
    public void unIndex(Metadata metadata) {
        // Removes documents whose id is one of the leaf uuids the Metadata reports through the
        // EntityManager; an empty list yields a null query, and nothing is posted.
        String query = createRemoveQuery(metadata.getLeafUUids(em));
        if (query == null) {
            return;
        }
        String solr_uri = null;
        try {
            // A missing property is logged and the method returns without deleting, so callers see
            // no failure.
            solr_uri = PropertyLookup.getValue(PropertyLookup.PropertyKey.SOLR_PATH) + "/update";
        } catch (RequestException ex) {
            VidiLogger.log(MetadataFieldIndexBean.this, ex);
            return;
        }
        URIHelper.doHttpPost(solr_uri, query);
        // The commit follows the delete so the removal becomes visible to searches; unlike
        // indexing, it cannot be deferred.
        URIHelper.doHttpPost(solr_uri, "<commit/>");
    }

    /**
     * Builds one delete-by-query for all uuids. For example, [a, b] gives
     * <delete><query>type:MetadataFieldGroup AND (id:a OR id:b)</query></delete>. The type clause
     * keeps the delete from reaching other document types with those ids. Returns null for an
     * empty list so the caller skips the request.
     */
    private String createRemoveQuery(List<String> toBeRemoved) {
        if (toBeRemoved.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("<delete><query>type:").append(MetadataFieldGroup.class.getSimpleName());
        builder.append(" AND (");
        // first suppresses the OR separator before the first id only.
        boolean first = true;
        for (String leafUuid : toBeRemoved) {
            if (first) {
                first = false;
            } else {
                builder.append(" OR ");
            }
            builder.append("id:").append(leafUuid);
        }
        builder.append(")</query></delete>");
        return builder.toString();
    }

    private boolean index(Metadata m, MetadataType metadatadoc, boolean commit) throws RequestException {
        // Each package from the iterator supplies a group and its timespan; the timespan's start
        // and end are indexed with the group.
        MetadataIterator iterator = new MetadataIterator(metadatadoc, MetadataIterator.Mode.GROUP);
        Map<String, SolrDocumentType> docs = new HashMap<String, SolrDocumentType>();
        while (iterator.hasNext()) {
            MetadataPackage mp = iterator.next();
            SolrDocumentType doc = convert(mp.group, mp.timespan.getStart(), mp.timespan.getEnd());
            // Keyed by group uuid, so a uuid seen twice keeps only the later document and is sent
            // once.
            docs.put(mp.group.getUuid(), doc);
        }
        return index(m, docs, commit);
    }

    private boolean index(Metadata m, Map<String, SolrDocumentType> docs, boolean commit) {
        // Nothing to add: return false without contacting Solr.
        if (docs.isEmpty()) {
            return false;
        }
        String solr_uri = null;
        try {
            solr_uri = PropertyLookup.getValue(PropertyLookup.PropertyKey.SOLR_PATH) + "/update";
        } catch (RequestException ex) {
            VidiLogger.log(MetadataFieldIndexBean.this, ex);
            return false;
        }

        ObjectFactory o = new ObjectFactory();
        SolrAddType solr_doc = o.createSolrAddType();
        // All documents go in one add request rather than one request per group.
        solr_doc.getDoc().addAll(docs.values());
        String query = ClassToXML.classToXml(o.createAdd(solr_doc));
        URIHelper.doHttpPost(solr_uri, query);
        // With commit false the documents are posted but no commit is sent here.
        if (commit) {
            URIHelper.doHttpPost(solr_uri, "<commit/>");
        }
        // true reflects that the add was posted; the result of doHttpPost is not read.
        return true;
    }

    /**
     * Transforms a metadata group to a solr document.
     *
     * @param doc
     * @param start
     * @param end
     * @return
     * @throws RequestException
     */
    private SolrDocumentType convert(MetadataGroupValueType doc, String start, String end) throws RequestException {
        ObjectFactory o = new ObjectFactory();
        SolrDocumentType result = o.createSolrDocumentType();
        // id is the group uuid, the field createRemoveQuery matches on when deleting.
        SolrDocumentGenerator.addField(result, "id", doc.getUuid());
        String type = MetadataFieldGroup.class.getSimpleName();
        SolrDocumentGenerator.addField(result, "type", type);
        String name = doc.getName();
        // entityId holds the group name, and entity joins type and name: a group named descriptive
        // gives MetadataFieldGroup-descriptive.
        SolrDocumentGenerator.addField(result, "entityId", name);
        SolrDocumentGenerator.addField(result, "entity", type + "-" + name);
        SolrDocumentGenerator.addField(result, "start", start);
        SolrDocumentGenerator.addField(result, "end", end);
        XMLGregorianCalendar timestamp = doc.getTimestamp();
        // A missing timestamp is logged and indexed as the Unix epoch, so every document still has
        // a created value.
        if (timestamp == null) {
            VidiLogger.log(MetadataFieldIndexBean.this, "Could not find timestamp for group " + doc.getUuid());
            SolrDocumentGenerator.addField(result, "created", "1970-01-01T00:00:00Z");
        } else {
            // normalize converts the timestamp to UTC before formatting, so created values from
            // different time zones compare consistently.
            timestamp = timestamp.normalize();
            SolrDocumentGenerator.addField(result, "created", timestamp.toXMLFormat());
        }
        // Field values come from the group through SolrDocumentGenerator; findMinMax derives a
        // second set from those fields, and both sets are added after the fixed fields.
        SetMap<SolrDocumentGenerator.Field, String> fields = SolrDocumentGenerator.createSolrFields(doc);
        SetMap<SolrDocumentGenerator.Field, String> dynamicFields = SolrDocumentGenerator.findMinMax(fields);
        SolrDocumentGenerator.addFields(result, fields);
        SolrDocumentGenerator.addFields(result, dynamicFields);

        return result;
    }

    /**
     * Search among metadata fields
     *
     * @param input
     * @param groups
     * @return
     */
    @Override
    public MetadataFieldResultType search(ItemSearchType input,
            List<String> groups,
            String[] fields,
            boolean debug,
            boolean interval,
            boolean groupmember,
            boolean groupdepth,
            boolean source) throws RequestException {
        // Interval queries are rejected with InvalidInputException before any Solr request is
        // made.
        if (input.isSetIntervals()) {
            throw new InvalidInputException("search", "Cannot specific intervals when searching metadata fields");
        }
        // The parser is given the groups and the METADATA_FIELD_GROUP entity type; its parameter
        // map is appended to /select/ through its string form.
        SolrQueryParser parser = new SolrQueryParser(input, groups, SearchEntityType.METADATA_FIELD_GROUP);
        RequestParameterMap parameters = parser.generateParameters();

        StringBuilder resultUrl = new StringBuilder();
        resultUrl.append(PortConfigurationHelper.getSolrURI());
        resultUrl.append("/select/");
        resultUrl.append(parameters);
        VidiLogger.log(MetadataFieldIndexBean.this, "Performing Solr request: " + resultUrl);

        String solr_result = URIHelper.doHttpGet(resultUrl.toString());
        // A null body from the GET is reported as InternalServerErrorException rather than as an
        // empty result.
        if (solr_result == null) {
            throw new InternalServerErrorException("Search failed.");
        }
        // The flags pass on to FieldListBuilder, which decides per hit what extra data to load.
        MetadataFieldResultType result = SolrResponseParser.parse(new FieldListBuilder(em, debug, interval, fields, groupmember, groupdepth, source), solr_result);
        return result;
    }

    /**
     * Non-static inner result builder holding the per-search flags and EntityManager; search
     * creates a new one for each request.
     */
    class FieldListBuilder implements SolrResponseParser.ResultBuilder<MetadataFieldResultType> {

        private boolean debug;
        private boolean interval;
        private boolean groupmember;
        private boolean groupdepth;
        private boolean source;
        private EntityManager em;
        private String[] fields;

        FieldListBuilder(EntityManager em, boolean debug, boolean interval, String[] fields, boolean groupmember, boolean groupdepth, boolean source) {
            this.debug = debug;
            this.interval = interval;
            this.em = em;
            this.fields = fields;
            this.groupmember = groupmember;
            this.groupdepth = groupdepth;
            this.source = source;
        }

        /**
         * Only the hits and the items map are used; facets, highlights and suggestions are
         * ignored. Each item's key serves as the group uuid and its entry's id as the group name.
         */
        @Override
        public MetadataFieldResultType createResult(Map<String, SearchResultEntryType> items,
                SolrResponseParser.SearchHits hits,
                List<FacetType> facetlist,
                Map<String, SetMap<String, String>> highlight,
                List<SuggestionResultType> suggestions) {
            ObjectFactory o = new ObjectFactory();
            MetadataFieldResultType result = o.createMetadataFieldResultType();
            result.setHits(hits.getTotalHits());
            for (Map.Entry<String, SearchResultEntryType> entry : items.entrySet()) {
                // The group is added to the result before it is filled, so every item appears even
                // when no optional part is requested.
                MetadataFieldResultType.Group group = o.createMetadataFieldResultTypeGroup();
                result.getGroup().add(group);
                // With source set, an empty Source is still attached when no MetadataEntry matches
                // the uuid, and a null owner id becomes an empty string.
                if (source) {
                    MetadataEntry me = MetadataEntry.findByUuid(em, entry.getKey());
                    MetadataFieldResultType.Group.Source s = o.createMetadataFieldResultTypeGroupSource();
                    if (me != null) {
                        s.setId(me.getMetadata().getOwnerId() != null ? me.getMetadata().getOwnerId().toString() : "");
                        s.setType(me.getMetadata().getOwnerType());
                    }
                    group.setSource(s);
                }

                // debug attaches the stored group value, resolved from a reference that carries
                // only the uuid.
                if (debug) {
                    MetadataReferencedType r = o.createMetadataReferencedType();
                    r.setUuid(entry.getKey());
                    MetadataGroupValueType rep = Metadata.getRepresentation(em, MetadataGroupValueType.class, new HashMap<>(), entry.getKey(), r);
                    group.setValue(rep);
                }
                // interval attaches the group definition, found by the hit's id and generated with
                // the groupmember, groupdepth and fields options.
                if (interval) {
                    MetadataFieldGroup mfg = em.find(MetadataFieldGroup.class, entry.getValue().getId());
                    group.setDefinition(mfg.generateDocument(groupmember, groupdepth, fields));
                }
                group.setStart(entry.getValue().getStart());
                group.setEnd(entry.getValue().getEnd());
                group.setName(entry.getValue().getId());
                group.setUuid(entry.getKey());
            }
            return result;
        }
        
    }

    /**
     * A null limit removes every MetadataFieldGroup document; otherwise the limit is ANDed in, so
     * entityId:x gives <delete><query>type:MetadataFieldGroup AND entityId:x</query></delete>. The
     * string is inserted as given, so it must be valid Solr query syntax.
     */
    @Override
    public void unIndexAll(String limit_query_string) {
        String solr_uri = null;
        try {
            solr_uri = PropertyLookup.getValue(PropertyLookup.PropertyKey.SOLR_PATH) + "/update";
        } catch (RequestException ex) {
            VidiLogger.log(MetadataFieldIndexBean.this, ex);
            return;
        }
        
        // remove all group documents, optionally limited by the given query
        String query = "<delete><query>type:"+MetadataFieldGroup.class.getSimpleName();
        if (limit_query_string != null) {
            query += " AND "+limit_query_string;
        }
        query += "</query></delete>";
        
        URIHelper.doHttpPost(solr_uri, query);
        // The commit makes the deletion visible; as in unIndex, a missing Solr path is only
        // logged.
        URIHelper.doHttpPost(solr_uri, "<commit/>");
    }
    
}
