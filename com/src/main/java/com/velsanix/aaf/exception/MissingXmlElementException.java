package com.velsanix.aaf.exception;

/**
 * An AAF-XML document lacks an element the conversion needs.
 */
public class MissingXmlElementException extends AAFException {

    private static final long serialVersionUID = 1L;

    private final String element;

    /**
     * @param element the missing element
     * @param context where it was expected
     */
    public MissingXmlElementException(String element, String context) {
        // The message names the element and the parent it belongs in, e.g. "Missing element
        // Packages in ContentStorage".
        super("Missing element " + element + " in " + context);
        // Kept apart from the message so callers can tell which element was absent without parsing
        // text.
        this.element = element;
    }

    public String getElement() {
        return element;
    }
}
