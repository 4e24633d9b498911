package com.velsanix.tools;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class RequestParameterMap {
    /**
     * One key can hold several values, kept in insertion order with duplicates of the same value
     * dropped.
     */
    private SetMap<String, String> parameters = new SetMap<String, String>();

    /**
     * Check if a given parameter was set in the map.
     *
     * @param parameterName parameter name to check for
     * @return true if parameter was set
     */
    public boolean containsParameter(String parameterName) {
        return parameters.containsKey(parameterName);
    }

    /**
     * Add a parameter to the request parameters with automatic encoding of the parameter value.
     *
     * @param parameterName  the parameter name
     * @param parameterValue the parameter value
     */
    public void add(String parameterName, String parameterValue) {
        add(parameterName, parameterValue, true);
    }

    /**
     * Add a parameter to the request parameters. Depending on parameter value needs to encode or not.
     *
     * @param parameterName  the parameter name
     * @param parameterValue the parameter value
     * @param encode         (optional) do encoding of parameter value or not - see {@link #add(String, String)}
     */
    public void add(String parameterName, String parameterValue, boolean encode) {
        // Null and empty values are skipped, so the parameter is never added.
        if (parameterValue == null || parameterValue.isEmpty())
            return;
        try {
            if (encode) {
                // The value is form-encoded as UTF-8, for example a space becomes "+"; the name is
                // never encoded.
                String encodedValue = URLEncoder.encode(parameterValue, "UTF-8");
                parameters.put(parameterName, encodedValue);
            } else {
                parameters.put(parameterName, parameterValue);
            }
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is always supported, so this is not expected to happen.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Add the parameters from a different parameter map to this parameter list.
     *
     * @param parameters the parameters to add
     */
    public void addAll(RequestParameterMap parameters) {
        for (Map.Entry<String, String> entry : parameters.parameters)
            this.parameters.put(entry.getKey(), entry.getValue());
    }

    /**
     * Return the parameters as a string - should be directly appendable
     *
     * @return the parameters as a string
     */
    @Override
    public String toString() {
        // Produces "?a=1&b=2", or an empty string when there are no parameters.
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        // A key with several values is written once for each value, as in "?a=1&a=2".
        for(Map.Entry<String, String> entry : parameters) {
            if (!first) {
                builder.append("&");
            } else {
                builder.append("?");
                first = false;
            }
            builder.append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
        }
        return builder.toString();
    }
}
