/*
 * Turns a Solr XML response string into a DOM tree and hands its pieces to a caller-supplied
 * ResultBuilder. parse wraps parseSolrDocument, which picks the grouped, facet_counts,
 * highlighting and spellcheck lists from the root's direct children and passes each to its own
 * parser. parseResult fills an ordered id-to-entry map from the grouped documents. Lookups go
 * through getElementsByName, which reads direct children only, and
 * getSingleElementByNameAttribute, which demands exactly one match and throws otherwise.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.CollectionType;
import com.velsanix.generated.FacetCountType;
import com.velsanix.generated.FacetRangeType;
import com.velsanix.generated.FacetType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchResultEntryType;
import com.velsanix.generated.SuggestionResultType;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Generic parser, not specifc to SearchResultType
 * 
 */
public class SolrResponseParser {
  
  /**
   * Returns whatever the builder makes. XML configuration, SAX and IO failures are logged and fall
   * through to the single InternalServerErrorException at the end. A RequestException is logged
   * and rethrown unchanged, so its own message reaches the caller.
   */
  public static <T> T parse(final ResultBuilder<T> builder,
          final String response) throws RequestException {
    try {
      return parseSolrDocument(builder, response);
    } catch (ParserConfigurationException ex) {
      VidiLogger.log(SolrResponseParser.class, ex);
    }  catch (SAXException ex) {
      VidiLogger.log(SolrResponseParser.class, ex);
    } catch (IOException ex) {
      VidiLogger.log(SolrResponseParser.class, ex);
    } catch (RequestException ex) {
      // Just make sure that we don't swallow the exception
      VidiLogger.log(SolrResponseParser.class.getName(), ex);
      throw ex;
    }
    throw new InternalServerErrorException("Failed to parse the search response");
  }

  private static <T> T parseSolrDocument(final ResultBuilder<T> resultBuilder,
          final String response)
          throws ParserConfigurationException, SAXException, IOException, RequestException {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Solr responses carry no DOCTYPE; refuse one so no external entities get resolved
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    DocumentBuilder builder = factory.newDocumentBuilder();
    InputSource source = new InputSource(new StringReader(response));

    Document document = builder.parse(source);
    Element responseElement = document.getDocumentElement();
    // Keyed by the Solr id field, with LinkedHashMap keeping documents in response order. A
    // repeated id keeps its first position while its entry is replaced.
    Map<String, SearchResultEntryType> items = new LinkedHashMap<String, SearchResultEntryType>();
    List<Element> lists = getElementsByName(responseElement, "lst");
    Element groupedElement = null;
    Element facetElement = null;
    Element highlightElement = null;
    Element spellcheckElement = null;
    
    // Only direct children of the root count. When a name appears twice the last list wins, and
    // lists with other names, such as responseHeader, are ignored.
    for(Element list : lists) {
      String name = list.getAttribute("name");
      if(name.equals("grouped")) {
        groupedElement = list;
      } else if(name.equals("facet_counts")) {
        facetElement = list;
      } else if(name.equals("highlighting")) {
        highlightElement = list;
      } else if(name.equals("spellcheck")) {
        spellcheckElement = list;
      }
    }

    // Called even without a grouped list; in that case it returns zero hits and items stays empty.
    SearchHits hits = parseGroups(groupedElement, items);
    
    // Each optional section stays null rather than empty when it is absent, so the builder can
    // tell a missing section from an empty one.
    List<FacetType> facets = null;
    if(facetElement != null) {
      facets = parseFacets(facetElement);
    }
    
    Map<String, SetMap<String, String>> highlight = null;
    if(highlightElement != null) {
      highlight = parseHighlight(highlightElement);
    }

    List<SuggestionResultType> suggestions = null;
    if(spellcheckElement != null) {
      suggestions = parseSuggestions(spellcheckElement);
    }
    
    return resultBuilder.createResult(items, hits, facets, highlight, suggestions);

  }
  
  /**
   * Reads a single grouping: both counts and every group's doclist. Example: a grouped list with
   * ngroups 3, matches 17 and three groups returns SearchHits(17, 3) and adds each group's
   * documents to items.
   */
  private static SearchHits parseGroups(final Element groupedElement, final Map<String, SearchResultEntryType> items) 
          throws RequestException {
    if(groupedElement == null) { 
      return new SearchHits(0, 0);
    }
    // getElementsByTagName counts lst elements at any depth, but getSingleElement below needs
    // exactly one direct lst child and throws otherwise.
    if(groupedElement.getElementsByTagName("lst").getLength() < 1) {
      return new SearchHits(0, 0);
    }
    
    Element resultElement = getSingleElement(groupedElement, "lst");
    
    final Element ngroupsElement 
      = getSingleElementByNameAttribute(resultElement, "int", "ngroups");
    
    int groupHits = 0;
    // An ngroups value that is not an int is logged and counted as 0. A missing or repeated
    // ngroups element throws in the lookup above instead.
    try {
      groupHits = Integer.parseInt(ngroupsElement.getTextContent());
    } catch(NumberFormatException ex) {
      VidiLogger.log(SolrResponseParser.class.getName(), ex);
    }
    
    final Element matchesElement 
      = getSingleElementByNameAttribute(resultElement, "int", "matches");

    int totalHits = 0;
    try {
      totalHits = Integer.parseInt(matchesElement.getTextContent());
    } catch(NumberFormatException ex) {
      VidiLogger.log(SolrResponseParser.class.getName(), ex);
    }
    final Element groupsElement 
      = getSingleElementByNameAttribute(resultElement, "arr", "groups");
    List<Element> listElements = getElementsByName(groupsElement, "lst");
    
    // Documents from all groups land in the one items map, so an id shared by several groups keeps
    // only its last entry.
    for(Element listElement: listElements) {
      Element doclistElement 
          = getSingleElementByNameAttribute(listElement, "result", "doclist");
      parseResult(doclistElement, items);
    }
    
    return new SearchHits(totalHits, groupHits);
  }
  
  /**
   * Builds a map of document id to field name to highlighted snippets, reading one nested lst per
   * document and one arr per field.
   */
  private static Map<String, SetMap<String, String>> parseHighlight(final Element highlightElement) throws InternalServerErrorException {
    if(!highlightElement.getAttribute("name").equals("highlighting")) {
      throw new InternalServerErrorException("Result does not contain highlighting");
    }
    
    Map<String, SetMap<String, String>> result = new HashMap<String, SetMap<String, String>>();
    List<Element> documents = getElementsByName(highlightElement, "lst");
    for(Element document: documents) {
      String id = document.getAttribute("name");
      List<Element> fields = getElementsByName(document, "arr");
      for(Element field: fields) {
        String fieldName = field.getAttribute("name");
        List<Element> values = getElementsByName(field, "str");
        // The per-document map is created on the first snippet, so a document whose fields carry
        // no str values gets no entry.
        for(Element value: values) {
          SetMap<String, String> fieldValues = null;
          if(result.containsKey(id)) {
            fieldValues = result.get(id);
          } else {
            fieldValues = new SetMap<String, String>();
            result.put(id, fieldValues);
          }
          fieldValues.put(fieldName, value.getTextContent());
        }
      }
    }
    
    return result;
  }
  
  /**
   * Only facet_queries and facet_fields are read; any other list under facet_counts is skipped.
   * Facets follow the order in which the lists and their entries appear in the response.
   */
  private static List<FacetType> parseFacets(final Element facetElement) 
          throws InternalServerErrorException {
    if(!facetElement.getAttribute("name").equals("facet_counts")) {
      throw new InternalServerErrorException("Result does not contain facets");
    }
    
    List<Element> lists = getElementsByName(facetElement, "lst");
    ObjectFactory objectFactory = new ObjectFactory();

    List<FacetType> facets = new ArrayList<FacetType>();
    
    for(Element list : lists) {
      final String name = list.getAttribute("name");
      // Each query becomes its own FacetType whose field is the query text and whose single range
      // holds the count. For example, <int name="price:[0 TO 10]">4</int> gives field price:[0 TO
      // 10] with range value 4.
      if(name.equals("facet_queries")) {
        List<Element> ints = getElementsByName(list, "int");
        for(Element integer : ints) {
          final FacetType facet = objectFactory.createFacetType();
          facet.setField(integer.getAttribute("name"));
          
          final FacetRangeType range = objectFactory.createFacetRangeType();
          range.setValue(Integer.parseInt(integer.getTextContent()));
          facet.getRange().add(range);
          facets.add(facet);
        }
      } else if(name.equals("facet_fields")) {
        // One FacetType per field, with one count per value. For example, <lst name="genre"><int
        // name="news">12</int></lst> gives field genre with the count news=12.
        List<Element> subLists = getElementsByName(list, "lst");
        for(Element subList: subLists) {
          final FacetType facet = objectFactory.createFacetType();
          facet.setField(subList.getAttribute("name"));
          List<Element> ints = getElementsByName(subList, "int");
          for(Element integer : ints) {
            final FacetCountType count = objectFactory.createFacetCountType();
            count.setFieldValue(integer.getAttribute("name"));
            count.setValue(Integer.parseInt(integer.getTextContent()));
            facet.getCount().add(count);
          }
          facets.add(facet);
        }
      }
    } 
    return facets;
  }
  
  /**
   * Returns one SuggestionResultType per term, in response order. The spellcheck list must hold
   * exactly one lst named suggestions, and each term lst inside it must hold exactly one arr named
   * suggestion; otherwise InternalServerErrorException is thrown.
   */
  private static List<SuggestionResultType> parseSuggestions(final Element spellCheckElement) 
          throws RequestException {
    final List<SuggestionResultType> result = new ArrayList<SuggestionResultType>();
    
    final Element suggestionsElement = getSingleElementByNameAttribute(spellCheckElement, "lst", "suggestions");

    // Only lst children count as terms; children of other element types under suggestions are
    // ignored.
    final List<Element> suggestionsElements = getElementsByName(suggestionsElement, "lst");
    for(Element termElement: suggestionsElements) {
      final String term = termElement.getAttribute("name");
      final SuggestionResultType s = new SuggestionResultType();
      s.setTerm(term);
      result.add(s);
      
      final Element termSuggestionElement 
              = getSingleElementByNameAttribute(termElement, "arr", "suggestion");

      final List<Element> termSuggestions = getElementsByName(termSuggestionElement, "str");
      for(Element termSuggestion : termSuggestions) {
        final String suggestion = termSuggestion.getTextContent();
        s.getSuggestion().add(suggestion);
      }

    }

    return result;
  }
  
  /**
   * Attaches the typed reference that matches the type string, using the entity id. Any type other
   * than Item or Collection leaves both unset; type is non-null here because parseResult checks it
   * first.
   */
  private static void createType(final SearchResultEntryType entry) {
    if(entry.getType().equals("Item")) {
      ItemType item = new ItemType();
      item.setId(entry.getId());
      entry.setItem(item);
    }
    else if(entry.getType().equals("Collection")) {
      CollectionType collection = new CollectionType();
      collection.setId(entry.getId());
      entry.setCollection(collection);
    }
  }
  
  /**
   * Turns each doc in a doclist into a SearchResultEntryType keyed in items by its Solr id, while
   * the entry itself carries entityId as its id.
   */
  private static void parseResult(final Element result, Map<String, SearchResultEntryType> items) 
          throws InternalServerErrorException {
    ObjectFactory objectFactory = new ObjectFactory();
    List<Element> documents = getElementsByName(result, "doc");
    for(Element document: documents) {
      List<Element> strings = getElementsByName(document, "str");
      String entityId = null;
      String id = null;
      String start = null;
      String end = null;
      String type = null;
      
      // Only str children are read, and a field name that appears twice keeps its last value.
      for(Element string : strings) {
        String name = string.getAttribute("name");
        if(name.equals("entityId")) {
          entityId = string.getTextContent();
        }
        else if(name.equals("start")) {
          start = string.getTextContent();
        }
        else if(name.equals("end")) {
          end = string.getTextContent();
        }
        else if(name.equals("id")) {
          id = string.getTextContent();
        }
        else if(name.equals("type")) {
          type = string.getTextContent();
        } 
      }
      // All five fields are required. The logged line shows which ones were null, e.g. "E1 42 null
      // 00:10 Item" when start is missing.
      if(entityId == null || id == null || start == null || end == null || type == null) {
        VidiLogger.log(SolrResponseParser.class, entityId + " " + id + " " + start + " " + end + " " +type);
        throw new InternalServerErrorException("Not all elements were set for the document");
      }
      final SearchResultEntryType entry = objectFactory.createSearchResultEntryType();
      entry.setStart(start);
      entry.setEnd(end);
      entry.setType(type);
      entry.setId(entityId);
      createType(entry);
      items.put(id, entry);
    }
  }

  /**
   * Returns direct children only, compared by node name and kept in document order. When nothing
   * matches it returns an empty list, never null.
   */
  private static List<Element> getElementsByName(final Element element, final String name) {
    final List<Element> result = new ArrayList<Element>();
    NodeList nodes = element.getChildNodes();
    for(int i=0;i<nodes.getLength();i++) {
      Node node = nodes.item(i);
      if(node instanceof Element) {
        final Element e = (Element)node;
        if(e.getNodeName().equals(name)) {
          result.add(e);
        }
      }
    }
    return result;
  }
  
  private static Element getSingleElement(final Element element, final String elementName) throws RequestException {
    // A null attribute name skips filtering, so the element must be the only child with that tag.
    return getSingleElementByNameAttribute(element, elementName, null);
  }

  /**
   * With a name given, keeps only candidates whose name attribute equals it; DOM returns an empty
   * string for a missing attribute, so unnamed elements are dropped too. Zero or several survivors
   * throw: for example, two <int name="matches"/> elements give "found: 2".
   */
  private static Element getSingleElementByNameAttribute(
          final Element element, 
          final String elementName, 
          final String name) throws RequestException {
    final List<Element> elements = getElementsByName(element, elementName);
    for(Iterator<Element> iterator=elements.iterator();iterator.hasNext();) {
      Element e = iterator.next();
      if(name != null) {
        String nameAttribute = e.getAttribute("name");
        if(nameAttribute != null && !name.equals(nameAttribute)) {
          iterator.remove();
        }
      }
    }
    if(elements.size() != 1) {
      String str = null;
      if(name != null) {
        str = "<"+elementName+" name=\""+name+"\"/>";
      } else {
        str = "<"+elementName+"/>";
      }
      throw new InternalServerErrorException("Expected only one result element of: "+str+", found: " + elements.size());
    }

    return elements.get(0);
  }
  
  /**
   * Counts from the grouping: totalHits comes from matches and groupHits from ngroups. Only the
   * parser can construct it.
   */
  public static class SearchHits {
    private int totalHits;
    private int groupHits;

    private SearchHits(int totalHits, int groupHits) {
      this.totalHits = totalHits;
      this.groupHits = groupHits;
    }

    public int getTotalHits() {
      return totalHits;
    }

    public int getGroupHits() {
      return groupHits;
    }
  }
  
  /**
   * Implemented by callers to build their own result type from the parsed parts. facets, highlight
   * and suggestions arrive null when the response lacks that section, while items is never null.
   */
  public interface ResultBuilder<T> {

    public T createResult(
            Map<String, SearchResultEntryType> items, 
            SearchHits hits, 
            List<FacetType> facets, 
            Map<String, SetMap<String, String>> highlight, 
            List<SuggestionResultType> suggestions);
  }
}
