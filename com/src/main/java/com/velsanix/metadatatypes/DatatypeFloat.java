/*
 * Floating-point metadata type on Double. The one-argument validate only checks that the text
 * parses. The overload also applies the inclusive bounds of a MetadataFieldFloatType and reports
 * any failure as InvalidInputException.
 */
package com.velsanix.metadatatypes;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.MetadataFieldFloatType;

public class DatatypeFloat extends Datatype<Double> {

    public DatatypeFloat(String name, String solrSuffix) {
        super(name, solrSuffix);
    }

    @Override
    public boolean validate(String type) {
        if ("".equals(type)) {
            return true;
        }
        boolean isValid = false;
        try {
            // Double.parseDouble also accepts forms such as 1e3 and surrounding whitespace.
            Double.parseDouble(type);
            isValid = true;
        }
        catch(NumberFormatException e) {
            isValid = false;
        }
        return isValid;
    }
    public void validate(String representation, MetadataFieldFloatType restriction) throws InvalidInputException {
        if ("".equals(representation)) {
            return;
        }
        if (restriction == null) {
            if (!validate(representation)) {
                throw new InvalidInputException("metadata-field", (String)null, "Could not parse the number.", representation);
            }
            return;
        }
        try {
            double number = Double.parseDouble(representation);
            // Bounds are inclusive, so with a maximum of 10 the value 10 passes and 10.5 is
            // rejected; an unset bound is not checked.
            if (restriction.isSetMaxInclusive() && number > restriction.getMaxInclusive()) {
                throw new InvalidInputException("metadata-field", (String)null, "The value exceeds the maximum.", number+" > "+restriction.getMaxInclusive());
            }
            if (restriction.isSetMinInclusive() && number < restriction.getMinInclusive()) {
                throw new InvalidInputException("metadata-field", (String)null, "The value is below the minimum.", number+" < "+restriction.getMinInclusive());
            }
        }
        catch(NumberFormatException ex) {
            throw new InvalidInputException("metadata-field", (String)null, "Could not parse the number.", representation);
        }
        
    }

    @Override
    public String getMaximumValue() {
        return String.valueOf(Double.MAX_VALUE);
    }

    @Override
    public String getMinimumValue() {
        // The lower bound is the negated Double.MAX_VALUE, because Double.MIN_VALUE is the
        // smallest positive value, not the most negative.
        return String.valueOf(-Double.MAX_VALUE);
    }

    @Override
    protected Double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    @Override
    protected String toString(Double value) {
        // Formats with Double.toString, so 3 comes back as 3.0.
        return value != null ? value+"" : null;
    }

}
