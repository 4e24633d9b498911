package uk.co.quarator.fabric.protocol.adapter;

import java.net.URI;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import uk.co.quarator.fabric.protocol.types.URIIdentifier;

/**
 * An adapter to marshall java.net.URI (within URIIdentifier objects) to a simple String value in the XML, and
 * unmarshall it back again.
 */
public class URIIdentifierAdapter extends XmlAdapter<String, URIIdentifier> {

	/**
	 * Convert a URIIdentifier to a String.
	 *
	 * @param v the URIIdentifier
	 * @return the string representation.
	 */
	@Override
	public String marshal(URIIdentifier v) throws Exception {
		// A null identifier throws NullPointerException here rather than emitting an empty
		// attribute; the text is whatever URIIdentifier.toString yields.
		return v.toString();
	}

	/**
	 * Convert a String to a URIIdentifier.
	 *
	 * @param v String representation of the URI
	 * @return a new URIIdentifier.
	 */
	@Override
	public URIIdentifier unmarshal(String v) throws Exception {
		// A string that is not a valid URI makes the URI constructor throw URISyntaxException,
		// which fails unmarshalling of the enclosing element.
		return new URIIdentifier(new URI(v));
	}

}
