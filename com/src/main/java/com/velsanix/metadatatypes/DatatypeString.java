/*
 * Free-text metadata type. The one-argument validate accepts every string. The overload applies
 * the length and regular-expression limits of a MetadataFieldStringType and throws
 * InvalidInputException on the first limit broken.
 */
package com.velsanix.metadatatypes;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.MetadataFieldStringType;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class DatatypeString extends Datatype<String> {

    public DatatypeString(String name, String solrSuffix) {
        super(name, solrSuffix);
    }

    @Override
    public boolean validate(String type) {
        return true;
    }
    public void validate(String representation, MetadataFieldStringType restriction) throws InvalidInputException {
        // With no restriction any value passes. Otherwise representation must be non-null because
        // its length is read, and unlike the numeric types the empty string is checked against the
        // minimum length.
        if (restriction == null) {
            return;
        }
        // Lengths count UTF-16 chars, as String.length does.
        if (restriction.isSetMaxLength() && representation.length() > restriction.getMaxLength().intValue()) {
            throw new InvalidInputException("metadata-field", (String)null, "The string exceeds the maximum length.", representation+" > "+restriction.getMaxLength());
        }
        if (restriction.isSetMinLength() && representation.length() < restriction.getMinLength().intValue()) {
            throw new InvalidInputException("metadata-field", (String)null, "The string is below the minimum length.", representation+" < "+restriction.getMinLength());
        }
        // An empty pattern is skipped. matches requires the whole string to match, so [0-9]+
        // rejects a1, and the pattern is compiled on every call.
        if (restriction.isSetPattern() && !restriction.getPattern().isEmpty()) {
            try {
                final Pattern pattern = Pattern.compile(restriction.getPattern());
                if (!pattern.matcher(representation).matches()) {
                    throw new InvalidInputException("metadata-field", (String)null, "The string does not match the pattern.", representation+" != "+restriction.getPattern());
                }
            } catch (PatternSyntaxException ex) {
                throw new InvalidInputException("metadata-field", (String)null, "Malformed pattern.", restriction.getPattern());
            }
        }
    }

    @Override
    public String getMaximumValue() {
        return "z";
    }

    @Override
    public String getMinimumValue() {
        return "a";
    }

    @Override
    protected String parse(String value) {
        // Values are used as given, so the base class's minimum and maximum follow
        // String.compareTo, where 10 sorts before 9 and Z before a.
        return value;
    }

    @Override
    protected String toString(String value) {
        return value;
    }

}
