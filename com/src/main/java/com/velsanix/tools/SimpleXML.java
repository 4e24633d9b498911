/*
 * Serializes a tree of plain Java values (strings, numbers, site ids, URIs, lists, maps, map
 * entries and pairs) into tag-named XML elements, and parses such XML back into objects. Both
 * directions go through the converters array: generateHelper picks a converter by the object's
 * runtime class, and produceHelper picks one by the element's tag. The list, map, entry and pair
 * converters call back into these helpers to recurse over their contents. The doc field must hold
 * a document before generateHelper runs, because every element is created from it. The static
 * getXML and getObject make a fresh instance per call, so doc is never shared between calls.
 */
package com.velsanix.tools;

import com.velsanix.db.SiteId;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * This class produces very simple XML which only contains data. It is easily produced and
 * parsed by machines, but it is not user friendly. Useful e.g. for serializing and parsing
 * objects.
 */
public class SimpleXML {
    /**
     * Order matters when writing: generateHelper takes the first converter whose class accepts the
     * object. Tags must stay distinct for reading, since produceHelper matches on tag text. For
     * example, getXML(Arrays.asList(1, "a")) passes over the String, numeric, SiteId and URI
     * entries, reaches the list converter, and yields
     * <list><integer>1</integer><string>a</string></list>.
     */
    final Converter[] converters = {
        new Converter<String>() {
            public Class<String> getClazz() { return String.class; }
            public String getTag() { return "string"; }
            public Element generate(String string, Element base) {
                base.setTextContent(string);
                return base;
            }
            public String produce(Element element, List<Element> children) {
                return element.getTextContent();
            }
        }, new Converter<Short>() {
            public Class<Short> getClazz() { return Short.class; }
            public String getTag() { return "short"; }
            public Element generate(Short value, Element base) {
                base.setTextContent(value + "");
                return base;
            }
            public Short produce(Element element, List<Element> children) {
                // Concatenation writes the decimal form that parseShort reads back; malformed text
                // throws NumberFormatException, which is not caught on the way out.
                return Short.parseShort(element.getTextContent());
            }
        }, new Converter<Long>() {
            public Class<Long> getClazz() { return Long.class; }
            public String getTag() { return "long"; }
            public Element generate(Long value, Element base) {
                base.setTextContent(value + "");
                return base;
            }
            public Long produce(Element element, List<Element> children) {
                return Long.parseLong(element.getTextContent());
            }
        }, new Converter<Integer>() {
            public Class<Integer> getClazz() { return Integer.class; }
            public String getTag() { return "integer"; }
            public Element generate(Integer value, Element base) {
                base.setTextContent(value + "");
                return base;
            }
            public Integer produce(Element element, List<Element> children) {
                return Integer.parseInt(element.getTextContent());
            }
        }, new Converter<SiteId>() {
            public Class<SiteId> getClazz() { return SiteId.class; }
            public String getTag() { return "siteid"; }
            public Element generate(SiteId siteId, Element base) {
                base.setTextContent(siteId.toString());
                return base;
            }
            public SiteId produce(Element element, List<Element> children) {
                // A parse failure is logged and yields null; produceHelper finds no other
                // converter for this tag, so the element becomes null.
                try {
                    return new SiteId(element.getTextContent());
                } catch (SiteId.SiteIdParseException ex) {
                    Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
        }, new Converter<URI>() {
            public Class<URI> getClazz() { return URI.class; }
            public String getTag() { return "uri"; }
            public Element generate(URI uri, Element base) {
                base.setTextContent(uri.toString());
                return base;
            }
            public URI produce(Element element, List<Element> children) {
                try {
                    return new URI(element.getTextContent());
                } catch (URISyntaxException ex) {
                    Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
        }, new Converter<List>() {
            public Class<List> getClazz() { return List.class; }
            public String getTag() { return "list"; }
            // Each element becomes a child element; a null element reaches getClass in
            // generateHelper and throws NullPointerException.
            public Element generate(List list, Element base) {
                for (Object o : list) {
                    base.appendChild(generateHelper(o));
                }
                return base;
            }
            // Only element children arrive here, in document order, and the LinkedList keeps that
            // order.
            public List produce(Element element, List<Element> children) {
                List list = new LinkedList();
                for (Element child : children) {
                    list.add(produceHelper(child));
                }
                return list;
            }
        }, new Converter<Map>() {
            public Class<Map> getClazz() { return Map.class; }
            public String getTag() { return "map"; }
            public Element generate(Map map, Element base) {
                // Each entry becomes an entry element holding the key and then the value, written
                // by the Map.Entry converter below.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    base.appendChild(generateHelper(entry));
                }
                return base;
            }
            public Map produce(Element element, List<Element> children) {
                // A HashMap does not keep the written order; when two entries carry equal keys,
                // the later one overwrites the earlier.
                Map map = new HashMap();
                for (Element child : children) {
                    Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>)produceHelper(child);
                    map.put(entry.getKey(), entry.getValue());
                }
                return map;
            }
        }, new Converter<Map.Entry>() {
            public Class<Map.Entry> getClazz() { return Map.Entry.class; }
            public String getTag() { return "entry"; }
            public Element generate(Map.Entry entry, Element base) {
                base.appendChild(generateHelper(entry.getKey()));
                base.appendChild(generateHelper(entry.getValue()));
                return base;
            }
            public Map.Entry produce(Element element, List<Element> children) {
                // Key and value are read by position from the first two element children. Fewer
                // than two children make get throw IndexOutOfBoundsException, and any extra
                // children are ignored.
                final Object key = produceHelper(children.get(0));
                final Object value = produceHelper(children.get(1));
                // The rebuilt entry is read-only: setValue always throws.
                return new Map.Entry() {
                    @Override
                    public Object getKey() {
                        return key;
                    }

                    @Override
                    public Object getValue() {
                        return value;
                    }

                    @Override
                    public Object setValue(Object v) {
                        throw new UnsupportedOperationException("Not supported yet.");
                    }
                };
            }
        }, new Converter<Pair>() {
            public Class<Pair> getClazz() { return Pair.class; }
            public String getTag() { return "pair"; }
            public Element generate(Pair pair, Element base) {
                base.appendChild(generateHelper(pair.getFirst()));
                base.appendChild(generateHelper(pair.getSecond()));
                return base;
            }
            public Pair produce(Element element, List<Element> children) {
                // As with entries, the first child is read as the first value and the second child
                // as the second.
                return Pair.of(produceHelper(children.get(0)), produceHelper(children.get(1)));
            }
        }
    };
    
    /**
     * Owns the elements created while writing, and holds the parsed tree while reading; each
     * getXMLImpl or getObjectImpl call replaces it.
     */
    Document doc;
    
    /**
     * Returns the first non-null element from a converter whose class is assignable from the
     * object's runtime class, or null when none qualifies. A null object throws
     * NullPointerException at getClass.
     */
    Element generateHelper(Object object) {
        for (Converter converter : converters) {
            if (converter.getClazz().isAssignableFrom(object.getClass())) {
                Element base = doc.createElement(converter.getTag());
                base = converter.generate(object, base);
                if (base != null) {
                    return base;
                }
            }
        }
        return null;
    }

    /**
     * Hands each converter whose tag equals the node name the node itself plus its element
     * children, with text and other node kinds dropped. The first non-null result is returned. An
     * unknown tag gives null, the same value a failed URI or site id parse gives.
     */
    Object produceHelper(Node xml) {
        String name = xml.getNodeName();
        for (Converter converter : converters) {
            if (converter.getTag().equals(name)) {
                List<Element> list = new LinkedList<Element>();
                NodeList nodes = xml.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    if (nodes.item(i) instanceof Element) {
                        list.add((Element)nodes.item(i));
                    }
                }
                Object result = converter.produce((Element)xml, list);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }
    
    String getXMLImpl(Object o) {
        try {
            // createDocument needs a root, so a placeholder root named dummy is created and then
            // swapped for the generated element, making the top-level value's tag the output root.
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().getDOMImplementation().createDocument(null, "dummy", null);
            doc.replaceChild(generateHelper(o), doc.getDocumentElement());
            
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            // With the declaration omitted, the string starts directly with the root element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter sw = new StringWriter();
            transformer.transform(new DOMSource(doc), new StreamResult(sw));
            return sw.toString();
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
        } catch (TransformerException ex) {
            Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
    Object getObjectImpl(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Reject DOCTYPE declarations so no external entities get resolved
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // The text is handed to the parser as UTF-8 bytes; a root tag that matches no
            // converter also yields null.
            doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
            return produceHelper(doc.getDocumentElement());
        } catch (SAXException ex) {
            Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(SimpleXML.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
    public static Object getObject(String xml) {
        SimpleXML simpleXML = new SimpleXML();
        return simpleXML.getObjectImpl(xml);
    }
    
    public static String getXML(Object object) {
        SimpleXML simpleXML = new SimpleXML();
        return simpleXML.getXMLImpl(object);
    }
    
    /**
     * Callers must go through getXML and getObject, so each call gets its own instance and doc.
     */
    private SimpleXML() {
        
    }
    
    /**
     * Per-type strategy: getClazz selects a converter when writing and getTag selects it when
     * reading. generate fills the supplied element, already named by getTag, and returns it, or
     * returns null to let generateHelper try later converters. produce rebuilds the value from the
     * element and its element children.
     */
    interface Converter <A> {
        public Class<A> getClazz();
        public String getTag();
        public Element generate(A value, Element base);
        public A produce(Element element, List<Element> children);
    }
}
