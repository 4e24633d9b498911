/*
 * Turns an ItemSearchType request into Solr request parameters. The constructor may default the
 * intervals, then builds a SolrNode tree: fields from referenced metadata entries and explicit
 * fields become children of an AND root, and non-blank free-text entries become "text" children.
 * generateParameters adds facet, highlight, sort and spellcheck parameters, the q string from the
 * tree, and type, intervals, access and target filters. setUsername and setGroupnames must be
 * called before generateParameters for the access filter to appear. The static helpers validate,
 * normalise and backslash-escape single values.
 */
package com.velsanix.tools;

import com.velsanix.beans.MetadataBeanRemote;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.FacetRangeType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemSearchValueType;
import com.velsanix.generated.MetadataEntryType;
import com.velsanix.generated.MetadataFieldValueType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchFieldType;
import com.velsanix.generated.SearchIntervalsType;
import com.velsanix.generated.SearchOperationType;
import com.velsanix.generated.SortingOrderType;
import com.velsanix.metadatatypes.Datatype;
import com.velsanix.metadatatypes.DatatypeDate;
import com.velsanix.search.SearchEntityType;
import com.velsanix.site.SiteBeanRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.XMLGregorianCalendar;

public class SolrQueryParser {
	/**
	 * A sort entry with this field name is sent to Solr as a sort on "score".
	 */
	public static final String RELEVANCE_ORDER_FIELD="_relevance";

	private ItemSearchType query = null;
	private List<String> target = null;
	private SearchEntityType entityType=null;
	private SolrNode root;
	private String username;
	/**
	 * Starts empty and accumulates across calls to setGroupnames.
	 */
	private Set<String> groupnames = new HashSet<>();

	/**
	 * Caches the string built from root on the first getQueryString call that finds a root.
	 */
	private String queryString;

	/**
	 * The passed query is mutated here (intervals, field list, values), and parsing runs now, so
	 * lookup and validation errors surface from the constructor. A null target becomes an empty
	 * list.
	 */
	public SolrQueryParser(ItemSearchType query, List<String> target, SearchEntityType entityType) throws RequestException {
		this.query = query;
		this.target = target==null ? new ArrayList<String>() : target;
		this.entityType=entityType;
		// The default applies only when no intervals were given and the entity type supports them;
		// generateParameters then adds an "intervals" filter.
		if (!query.isSetIntervals()) {
			if (entityType.isIntervalsSupported()) {
				query.setIntervals(SearchIntervalsType.ALL);
			}
		}
		parse();
	}

	static boolean isMinimumOrMaximum(ItemSearchValueType itemSearchValueType) {
		// Each flag counts only when it is both set and true.
		return (itemSearchValueType.isSetMaximum() && itemSearchValueType.isMaximum()) || 
				(itemSearchValueType.isSetMinimum() && itemSearchValueType.isMinimum());
	}

	/**
	 * Side effect: the first value equal to "" is rewritten to an unescaped "[* TO *]" and the
	 * field name gets a "-" prefix, turning it into a negated any-value query; later empty values
	 * are left alone. Returns true only for a field with no value entries and no range, which
	 * parse then skips.
	 */
	static boolean isWithoutValue(SearchFieldType e) {

		for (com.velsanix.generated.ItemSearchValueType value: e.getValue()) {
			if (!value.getValue().equals("")) {
				continue;
			}
			VidiLogger.log(SolrQueryParser.class, "Overriding solr empty field query");
			value.setValue("[* TO *]");
			value.setNoescape(true);
			if (!e.getName().startsWith("-")) {
				e.setName("-"+e.getName());
			}
			break;
		}


		return e.getValue().isEmpty() && !e.isSetRange();
	}

	private void parse() throws RequestException {
		// An explicit operator becomes the first root; the AND wrapping below nests it when it is
		// not AND.
		if (query.isSetOperator()) {
			root = new SolrNode(query.getOperator());
		}

		// Referenced entries are appended to the field list so the loop treats them like explicit
		// fields.
		query.getField().addAll(parseReferences(query.getReference()));


		for (SearchFieldType e: query.getField()) {
			
			if (isWithoutValue(e)) {
				continue;
			}
			// Ensures the root is an AND node. For example, with operator OR the tree becomes
			// AND(OR-node, field1, field2, ...).
			if (root == null || !root.getType().equals(SearchOperationType.AND)) {
				SolrNode temp = new SolrNode(SearchOperationType.AND, null, null);
				temp.addChild(root);
				root = temp;
			}
			// Fields that raise IndexableFieldException are dropped, but an AND root created for
			// them stays in place.
			try {
				SolrNode node = new SolrNode(e);
				root.addChild(node);
			} catch (IndexableFieldException ex) {
				//Ignore these fields.
			}
		}
		if (!query.isSetText()) {
			return;
		}
		
		// The first pass checks for any non-blank text, so a request with only blank text leaves
		// the root unchanged.
		boolean hasTextContent = false;
		for (String text: query.getText()) {
			if (text.trim().length() == 0) {
				continue;
			}
			hasTextContent = true;
			break;
		}
		
		if (!hasTextContent) {
			return;
		}
		
		
		if (root == null || !root.getType().equals(SearchOperationType.AND)) {
			SolrNode temp = new SolrNode(SearchOperationType.AND, null, null);
			temp.addChild(root);
			root = temp;
		}

		for (String text: query.getText()) {
			VidiLogger.log(this, "Found text: " + text + ", Length: " + text.length());
			
			if (text.trim().length() == 0) {
				VidiLogger.log(this, "Text element had no content. Skipping.");
				continue;
			}
			
			// quote leaves * and double quotes unescaped, so wildcards and phrases in free text
			// reach Solr intact.
			SolrNode node = new SolrNode(null, "text", quote(text));
			root.addChild(node);
		}
	
		
		
	}

	private RequestParameterMap parseSuggestions(ItemSearchType query) throws RequestException {
		RequestParameterMap res = new RequestParameterMap();
		if (!query.isSetSuggestion()) {
			return res;
		}
		res.add("spellcheck", "true");
		// Defaults of 5 suggestions and 0.6 accuracy apply when the request does not set these
		// values.
		int count = 5;
		if (query.getSuggestion().isSetMaximumSuggestions()) {
			count = query.getSuggestion().getMaximumSuggestions().intValue();
		}
		double accuracy = 0.6;
		if (query.getSuggestion().isSetAccuracy()) {
			accuracy = query.getSuggestion().getAccuracy().doubleValue();
		}

		res.add("spellcheck.count", ""+count);
		res.add("spellcheck.accuracy", ""+accuracy);
		return res;
	}


	private RequestParameterMap parseSearchOrder(ItemSearchType query) throws RequestException {
		StringBuilder sort = new StringBuilder(); 
		
		// With no sort entries the default "created desc" is used and the loop below adds nothing.
		if (query.getSort().size()<1) {
			sort.append("created desc");
		}

		for (ItemSearchType.Sort sortType: query.getSort()) {
			if (sort.length() > 0) {
				sort.append(", ");
			}
			// Each entry needs both a field and an order; a missing one fails the whole request.
			if (!sortType.isSetField() || !sortType.isSetOrder()) {
				throw new InvalidInputException("search", (String) null, 
						"Both the field and the sorting order must be set.",
						null);
			}
			boolean asc = sortType.getOrder().equals(SortingOrderType.ASCENDING);
			String order = asc ? "asc" : "desc";
			// Names starting with "__" bypass the metadata lookup. For example, "__name" ascending
			// gives "__name_s_min asc".
			if (sortType.getField().startsWith("__")) {
				sort.append(sortType.getField()).append(asc ? "_s_min" : "_s_max").append(" ").append(order);
				continue;				
			}

			if (sortType.getField().equals(RELEVANCE_ORDER_FIELD)) {
				sort.append("score").append(" ").append(order);
				continue;
			}
			// Metadata fields sort on name + Solr suffix + "_min" for ascending or "_max" for
			// descending, and must be indexable.
			MetadataFieldLookup.FieldEntry field = 
					MetadataFieldLookup.getFieldEntry(sortType.getField());
			Datatype dt = field.getDatatype();
			if (!dt.isIndexable()) {
				throw new InvalidInputException("search", "Can not sort on a field that is not indexed: " + field.getName());
			}
			sort.append(field.getName());
			sort.append(dt.getSolrSuffix());
			sort.append(asc?"_min":"_max");
			sort.append(" ").append(order);
		}
		RequestParameterMap p = new RequestParameterMap();
		p.add("sort", sort.toString());
		return p;
	}

	private RequestParameterMap parseHighlightParameters(ItemSearchType p) throws RequestException {
		RequestParameterMap parameterMap = new RequestParameterMap();
		if (p.isSetHighlight()) {
			ItemSearchType.Highlight highlight = p.getHighlight();
			parameterMap.add("hl", "true");
			// Asks for up to 1000 snippets across all fields; the optional settings below are sent
			// only when set.
			parameterMap.add("hl.snippets", "1000");
			parameterMap.add("hl.fl", "*");

			if (highlight.isSetMatchingOnly()) {
				parameterMap.add("hl.requireFieldMatch", highlight.isMatchingOnly()+"");
			}

			if (highlight.isSetPrefix()) {
				parameterMap.add("hl.simple.pre", highlight.getPrefix());
			}

			if (highlight.isSetSuffix()) {
				parameterMap.add("hl.simple.post", highlight.getSuffix());
			}
		}
		return parameterMap;
	}

	private RequestParameterMap parseFacetParameters(ItemSearchType query) throws RequestException {
		RequestParameterMap parameterMap = new RequestParameterMap();
		if (query.getFacetFilter().size() > 0) {
			// Each facet filter becomes an fq clause: a range gives path:[start TO end], otherwise
			// the value gives path:value; a filter with neither adds nothing.
			for (ItemSearchType.FacetFilter filter : query.getFacetFilter()) {
				MetadataFieldLookup.FieldEntry field = MetadataFieldLookup.getFieldEntry(filter.getField());
				Datatype dt = field.getDatatype();
				if (dt == null) {
					throw new InternalServerErrorException("Couldn't locate the datatype.");
				}
				String path = field.getName()+dt.getSolrSuffix();
				if (filter.isSetRange()) {
					parameterMap.add("fq", path+":["+filter.getRange().getStart()+" TO "+filter.getRange().getEnd()+"]");
				} else if (filter.isSetValue()) {
					parameterMap.add("fq", path+":"+filter.getValue());
				}
			}
		}

		if (query.getFacet().size() > 0) {

			// Restricts faceting to ids of the sites matching the entity type. Other entity types
			// leave the set empty and fall back to "id:VX*INF-*". Two sites A and B give
			// "id:A*INF-* OR id:B*INF-*", in HashSet iteration order.
			SiteBeanRemote remote = BeanProxy.generateProxy(SiteBeanRemote.class);
			Set<String> sites = new HashSet<>();
			switch(entityType) {
			case ITEM_AND_COLLECTION:
				sites.addAll(remote.getAllItemSites());
				sites.addAll(remote.getAllCollectionSites());
				break;
			case ITEM:
				sites.addAll(remote.getAllItemSites());
				break;
			case COLLECTION: 
				sites.addAll(remote.getAllCollectionSites());
				break;
			default:
				break;
			}
			String sitesQuery = "";
			if (!sites.isEmpty()) {
				int i=0;
				for (String site: sites) {
					if (i!=0) {
						sitesQuery+=" OR ";
					}
					sitesQuery+="id:"+site+"*INF-*";
					i++;
				}
			} else {
				sitesQuery="id:VX*INF-*";
			}
			parameterMap.add("fq", sitesQuery);
			
			parameterMap.add("facet", "true");
			for (ItemSearchType.Facet facet : query.getFacet()) {
				
				MetadataFieldLookup.FieldEntry field = MetadataFieldLookup.getFieldEntry(facet.getField());
				Datatype dt = field.getDatatype();
				if (dt == null) {
					throw new InternalServerErrorException("Couldn't locate the datatype.");
				}
				String path = field.getName()+dt.getSolrSuffix();
				// facet.field is added only when counts are requested; each range adds its own
				// facet.query.
				if (facet.isCount()) {
					parameterMap.add("facet.field", path);
				}
				for (FacetRangeType f : facet.getRange()) {
					parameterMap.add("facet.query", path+":["+f.getStart()+" TO "+f.getEnd()+"]");
				}
			}
		}
		return parameterMap;
	}
	

	/**
	 * ORs one escaped entityId clause per target. For example, ["a b", "c"] gives "entityId:a\ b
	 * OR entityId:c".
	 */
	private String parseTarget() {
		StringBuilder q = new StringBuilder();
		for (Iterator<String> it = target.iterator(); it.hasNext(); ) {
			q.append("entityId:").append(quoteParameter(it.next()));
			if (it.hasNext()) {
				q.append(" OR ");
			}
		}
		return q.toString();
	}

	/**
	 * ORs one escaped type clause per Solr name of the entity type; nothing is added when the type
	 * has no names.
	 */
	private void addTypeParameter(RequestParameterMap p, String parameterName) {
		StringBuilder typeQuery = new StringBuilder();
		String o = "";
		for (String type: entityType.getSolrNames()) {
			typeQuery.append(o).append("type:"+quoteParameter(type));
			o = " OR ";
		}
		if (typeQuery.length() > 0) {
			p.add(parameterName, typeQuery.toString());
		}
	}

	public RequestParameterMap generateParameters() throws RequestException {
		RequestParameterMap p = new RequestParameterMap();
		
		p.addAll(parseFacetParameters(query));
		p.addAll(parseHighlightParameters(query));
		p.addAll(parseSearchOrder(query));
		p.addAll(parseSuggestions(query));

		// When the tree gives a non-empty query, the type restriction becomes a filter; otherwise
		// it serves as the main q.
		if (getQueryString().length()>0) {
			p.add("q", getQueryString());
			addTypeParameter(p, "fq");
		} else {
			addTypeParameter(p, "q");
		}
		
		if (query.isSetIntervals()) {
			p.add("fq", "intervals:"+quoteParameter(query.getIntervals().value()));
		}

		// The access filter is added only after setUsername has given a non-null name.
		if (username != null) {
			p.add("fq", getAccessQueryString());
		}

		if (target != null && !target.isEmpty()) {
			p.add("fq", parseTarget());
		}


		return p;
	}

	/**
	 * Names are placed inside double quotes without escaping. For example, user u with group g1
	 * gives accessedUser:"u" OR (accessedGroup:"g1").
	 */
	private String getAccessQueryString() {
		StringBuilder s = new StringBuilder();
		s.append("accessedUser:\"").append(username).append("\"");
		if (groupnames != null && groupnames.size() > 0) {
			s.append(" OR (");
			boolean first = true; 
			for (String groupname: groupnames) {
				if (first) {
					first = false;
				} else {
					s.append(" OR ");
				}
				s.append("accessedGroup:\"").append(groupname).append("\"");
			}

			s.append(")");
		}
		return s.toString();
	}

	public String getQueryString() throws RequestException {
		if (queryString != null) {
			return queryString;
		}
		// An empty result is not cached, so each call re-checks the root.
		if (root != null) {
			queryString = root.generateQueryString();
			return queryString;
		}
		return "";
	}

	public void setUsername(String name) {
		this.username = name;
	}

	public void setGroupnames(Collection<String> groupnames) {
		this.groupnames.addAll(groupnames);
	}

	//TODO: All invocations to this function should quote their values right
	//hand after invoking this since the return value could be unescaped.
	public static String preProcessValue(Datatype type, String fieldName, ItemSearchValueType isvt, boolean range) throws RequestException {
		// A flag counts only when set and true; both flags together are rejected.
		boolean max =  isvt.isSetMaximum() && isvt.isMaximum(),
				min = isvt.isSetMinimum() && isvt.isMinimum();

		if (max && min) {
			throw new InvalidInputException("metadata-field", fieldName,
					"Can't set both minimum and maximum for a value.", null);
		}

		// The value in isvt is overwritten: in range mode with "*" as an open bound, otherwise
		// with the datatype's extreme value.
		if (max) {
			isvt.setValue(range ? "*" : type.getMaximumValue());
		} else if (min) {
			isvt.setValue(range ? "*" : type.getMinimumValue());
		} 

		// In range mode, a value with either flag set, even to false, is returned trimmed, with no
		// validation and no escaping.
		if (range && (isvt.isSetMaximum() || isvt.isSetMinimum())) {
			return isvt.getValue().trim();
		}
		
		// Escapes unless noescape is set and true.
		String value = preProcessValue(type, fieldName, isvt.getValue(), 
				!isvt.isSetNoescape() || !isvt.isNoescape());
		
		// Non-range date values are wrapped in double quotes; range bounds are returned bare.
		if (!range && type instanceof DatatypeDate) {
			value = "\""+value+"\"";
		}

		return value;
	}
	
	public static String preProcessValue(Datatype type, String fieldName, String value, boolean quote) throws RequestException {
		// Validation runs before the "*" check. Only the exact string "*" is rejected; values
		// merely containing * pass.
		if (!type.validate(value)) {
			throw new InvalidInputException("metadata", fieldName,
					"The value is not valid for the type "+type.getName(), value);
		}

		if (value.equals("*")) {
			throw new InvalidInputException("metadata", fieldName, "Searching for \"*\" is not allowed", value);
		}

		// Dates are normalised to their XML form; values that cannot be read
		// as a date are passed on like plain strings.
		if (type instanceof com.velsanix.metadatatypes.DatatypeDate &&
				!value.isEmpty()) {
			// Only the first result of parseDate is used. A null calendar means the value could
			// not be read as a date.
			XMLGregorianCalendar d = ClassToXML.xmlDate((String) DatatypeDate.parseDate(value).getFirst());
			if (d==null) {
				return quote?quote(value):value;
			}
			// A date without hour becomes midnight in UTC, a time without timezone is taken as
			// UTC, and a time with a timezone is normalised to UTC. The XML form is returned
			// unescaped whatever quote is.
			if (d.getHour()==DatatypeConstants.FIELD_UNDEFINED) {
				d.setHour(0);
				d.setMinute(0);
				d.setSecond(0);
				d.setTimezone(0);
			} else if (d.getTimezone()==DatatypeConstants.FIELD_UNDEFINED) {
				d.setTimezone(0);
			} else { 
				d=d.normalize();
			}
			return d.toXMLFormat();
		} else if (type.getName().equals("string-exact")) {
			// "string-exact" uses quoteParameter, which also escapes spaces and double quotes, so
			// the whole value matches as one term.
			return quote?quoteParameter(value):value;
		}

		return quote?quote(value):value;

	}


	public static String preProcessValue(Datatype type, String fieldName, String value) throws RequestException {
		// Always escapes.
		return preProcessValue(type, fieldName, value, true);
	}


	public static String quote(String v) {
		// Backslash-escapes Lucene special characters except *, double quote and space. For
		// example, "a:b(c)" becomes "a\:b\(c\)".
		Pattern p = Pattern.compile("[+\\-&|!(){}\\[\\]\\^~?:\\\\]");//Dont quote * and "
		return p.matcher(v).replaceAll("\\\\$0");
	}

	static String quoteParameter(String v) {
		// Like quote but also escapes spaces and double quotes. For example, "x y" becomes "x\ y".
		Pattern p = Pattern.compile("[ +\\-&|!(){}\\[\\]\\^\"~?:\\\\]");//Quote everything, but *
		return p.matcher(v).replaceAll("\\\\$0");
	}

	/**
	 * Fetches each referenced entry: a field is used directly, a group is flattened into its
	 * fields, a value reference is rejected, and any other entry is ignored. Each field becomes a
	 * search field with the same name and one plain value per metadata value; a field without
	 * values is later skipped by isWithoutValue.
	 */
	static List<SearchFieldType> parseReferences(List<String> references) throws RequestException {
		List<MetadataFieldValueType> fields = new ArrayList<>();
		for (String uuid: references) {
			MetadataEntryType e = BeanProxy.generateProxy(MetadataBeanRemote.class).getMetadataEntry(uuid);
			if (e.isSetField()) {
				fields.add(e.getField());
			} else if (e.isSetGroup()) {
				fields.addAll(MetadataHelper.flattenGroup(e.getGroup()));
			} else if (e.isSetValue()) {
				throw new InvalidInputException("search", "References to values are not valid for searching");
			}
		}

		List<SearchFieldType> list = new ArrayList<>();
		ObjectFactory f = new ObjectFactory();

		for ( MetadataFieldValueType field : fields) {
			SearchFieldType searchElement = f.createSearchFieldType();
			list.add(searchElement);
			searchElement.setName(field.getName());
			for (MetadataValueType value : field.getValue()) {
				ItemSearchValueType searchValue = f.createItemSearchValueType();
				searchElement.getValue().add(searchValue);
				searchValue.setValue(value.getValue());
			}
		}

		return list;
	}
}
