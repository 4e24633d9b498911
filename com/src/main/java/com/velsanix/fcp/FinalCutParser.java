/*
 * Parses an xmeml string once, in the constructor, into the SequenceNode list that getNodes
 * returns. It first indexes the file elements by id. It then walks the video tracks of the first
 * sequence and turns each usable clip item into a node. A node takes its file from that index when
 * the id is there, and its rate from the clip item, else the sequence, else 1/25. A clip item with
 * a missing or unparsable start, end, in or out is skipped rather than failing the parse.
 */
package com.velsanix.fcp;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the picture edit of a Final Cut Pro 7 xmeml sequence: the clip items on the video tracks
 * of the first sequence, in track order. Clip items whose start or end lies in a transition (-1)
 * and clip items without a file are left out.
 */
public class FinalCutParser {

    /**
     * Filled only by the constructor; getNodes hands out this list itself.
     */
    private final List<SequenceNode> nodes = new ArrayList<SequenceNode>();

    public FinalCutParser(String input) throws ParserConfigurationException, SAXException, IOException {
        // External DTDs and entities are off and secure processing on, so parsing reads only the
        // given string.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setXIncludeAware(false);
        Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(input)));

        Map<String, Element> files = new HashMap<String, Element>();
        NodeList fileElements = document.getElementsByTagName("file");
        for (int i = 0; i < fileElements.getLength(); i++) {
            Element file = (Element) fileElements.item(i);
            String id = file.getAttribute("id");
            // Elements without an id are ignored; for a repeated id a later element replaces the
            // stored one until one with a pathurl is stored, which then stays.
            if (!id.isEmpty() && (!files.containsKey(id) || child(files.get(id), "pathurl") == null)) {
                files.put(id, file);
            }
        }

        NodeList sequences = document.getElementsByTagName("sequence");
        if (sequences.getLength() == 0) {
            return;
        }
        // getElementsByTagName searches the whole tree, so this is the first sequence element in
        // document order.
        Element sequence = (Element) sequences.item(0);
        int[] sequenceRate = rate(child(sequence, "rate"));
        Element media = child(sequence, "media");
        Element video = media != null ? child(media, "video") : null;
        if (video == null) {
            return;
        }
        // child and children see only direct children, so the tracks of nested sequences are not
        // read.
        for (Element track : children(video, "track")) {
            for (Element clipitem : children(track, "clipitem")) {
                Long start = number(child(clipitem, "start"));
                Long end = number(child(clipitem, "end"));
                Long in = number(child(clipitem, "in"));
                Long out = number(child(clipitem, "out"));
                Element file = child(clipitem, "file");
                if (start == null || end == null || in == null || out == null || start < 0 || end < 0 || file == null) {
                    continue;
                }
                // A clip item's file may be a bare reference by id; the indexed element supplies
                // its pathurl and name.
                if (files.containsKey(file.getAttribute("id"))) {
                    file = files.get(file.getAttribute("id"));
                }
                SequenceNode node = new SequenceNode();
                Element pathurl = child(file, "pathurl");
                Element name = child(file, "name");
                // Path first, then name, then the id itself.
                node.file = pathurl != null ? pathurl.getTextContent().trim() : (name != null ? name.getTextContent().trim() : file.getAttribute("id"));
                node.in = start;
                node.out = end;
                node.sourceIn = in;
                node.sourceOut = out;
                int[] rate = rate(child(clipitem, "rate"));
                if (rate == null) {
                    rate = sequenceRate != null ? sequenceRate : new int[] { 1, 25 };
                }
                node.numerator = rate[0];
                node.denominator = rate[1];
                nodes.add(node);
            }
        }
    }

    public Collection<SequenceNode> getNodes() {
        return nodes;
    }

    /**
     * The time base of a rate element as {numerator, denominator}; NTSC rates are 1001/1000
     * slower. Null without a time base.
     */
    private static int[] rate(Element rate) {
        if (rate == null) {
            return null;
        }
        Long timebase = number(child(rate, "timebase"));
        if (timebase == null || timebase <= 0) {
            return null;
        }
        Element ntsc = child(rate, "ntsc");
        // Example: timebase 30 with ntsc TRUE gives {1001, 30000}, about 29.97 samples per second;
        // without ntsc it gives {1, 30}.
        if (ntsc != null && "TRUE".equalsIgnoreCase(ntsc.getTextContent().trim())) {
            return new int[] { 1001, (int) (timebase * 1000) };
        }
        return new int[] { 1, timebase.intValue() };
    }

    private static Long number(Element element) {
        if (element == null) {
            return null;
        }
        try {
            // Only whole numbers parse; text such as 12.5, or empty text, gives null.
            return Long.parseLong(element.getTextContent().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Element child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // The first direct child element with exactly this name; deeper elements are not
            // searched.
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return (Element) node;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getNodeName())) {
                result.add((Element) node);
            }
        }
        return result;
    }
}
