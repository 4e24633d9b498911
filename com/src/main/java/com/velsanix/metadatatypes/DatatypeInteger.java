/*
 * Integer metadata type on int. The one-argument validate only checks that the text parses as a
 * 32-bit int. The overload also enforces the inclusive bounds of a MetadataFieldIntegerType and
 * throws InvalidInputException on failure.
 */
package com.velsanix.metadatatypes;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.MetadataFieldIntegerType;

public class DatatypeInteger extends Datatype<Integer> {

    public DatatypeInteger(String name, String solrSuffix) {
        super(name, solrSuffix);
    }

    @Override
    public boolean validate(String type) {
        if ("".equals(type)) {
            return true;
        }
        boolean isValid = false;
        try {
            // Integer.parseInt rejects decimals such as 1.0, surrounding whitespace, and values
            // outside the int range such as 2147483648.
            Integer.parseInt(type);
            isValid = true;
        } catch (NumberFormatException e) {
            isValid = false;
        }
        return isValid;
    }

    public void validate(String representation, MetadataFieldIntegerType restriction) throws InvalidInputException {
        if ("".equals(representation)) {
            return;
        }
        // Empty input was already accepted above; without a restriction, only parseability is
        // checked.
        if (restriction == null) {
            if (!validate(representation)) {
                throw new InvalidInputException("metadata-field", (String)null, "Could not parse the number.", representation);
            }
            return;
        }
        try {
            int number = Integer.parseInt(representation);
            // The restriction's bounds are compared as int values and are inclusive, so with a
            // minimum of 1 the value 1 passes and 0 is rejected.
            if (restriction.isSetMaxInclusive() && number > restriction.getMaxInclusive().intValue()) {
                throw new InvalidInputException("metadata-field", (String)null, "The value exceeds the maximum.", number+" > "+restriction.getMaxInclusive());
            }
            if (restriction.isSetMinInclusive() && number < restriction.getMinInclusive().intValue()) {
                throw new InvalidInputException("metadata-field", (String)null, "The value is below the minimum.", number+" < "+restriction.getMinInclusive());
            }
        } catch (NumberFormatException ex) {
            // A value outside the int range fails here as unparseable rather than as exceeding the
            // maximum.
            throw new InvalidInputException("metadata-field", (String)null, "Could not parse the number.", representation);
        }
        
    }

    @Override
    public String getMaximumValue() {
        return String.valueOf(Integer.MAX_VALUE);
    }

    @Override
    public String getMinimumValue() {
        return String.valueOf(Integer.MIN_VALUE);
    }

    @Override
    protected Integer parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override
    protected String toString(Integer value) {
        // Null maps to null; otherwise the decimal form comes from string concatenation.
        return value != null ? value+"" : null;
    }

}
