/*
 * Converts between URI values and their text for JAXB; null passes through either way, and
 * unmarshal rejects text that is not a valid URI.
 */
package uk.co.quarator.fabric.mi.protocol.adapter;

import java.net.URI;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class UriAdapter extends XmlAdapter<String, URI> {

	@Override
	public String marshal(final URI value) throws Exception {
		return (value == null) ? null : value.toString();
	}

	@Override
	public URI unmarshal(final String value) throws Exception {
		return (value == null) ? null : new URI(value);
	}

}
