/*
 * Records one export problem as a type string, a message and string parameters, and optionally
 * keeps the RequestException it came from. Static factories build problems for common cases, and
 * each fills the parameter map under fixed keys. toRequestException hands back the kept exception
 * when there is one. Otherwise it builds an InvalidInputException whose message lists the
 * parameters. generateDocument turns the same fields into a generated ExportProblemType with one
 * key-value pair per parameter.
 */
package com.velsanix.project.format;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExportProblemType;
import com.velsanix.generated.KeyValuePairType;
import com.velsanix.generated.ObjectFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExportProblem {
    private String type;
    private String message;
    private Map<String, String> data;

    /**
     * Set only by the three-argument constructor, so toRequestException can return the original
     * exception unchanged.
     */
    private RequestException ex;

    public ExportProblem(String type, String message) {
        this(type, message, null);
    }

    public ExportProblem(String type, String message, RequestException ex) {
        this.type = type;
        this.message = message;
        this.ex = ex;
        // Parameters arrive later through addParameter, and since this is a HashMap their order in
        // messages and documents is not fixed.
        data = new HashMap<>();
    }

    public static ExportProblem forException(RequestException ex) {
        // The type starts null and the message is the exception's formatted text, and both stay
        // that way unless the exception is a NotFoundException.
        ExportProblem problem = new ExportProblem(null, ex.getFormattedMessage(false), ex);

        for (Map.Entry<String, Object> entry : ex.getMetadata().entrySet()) {
            // String concatenation turns a null metadata value into the text "null", so such
            // entries are kept, not dropped by addParameter.
            problem.addParameter(entry.getKey(), "" + entry.getValue());
        }

        if (ex instanceof NotFoundException) {
            NotFoundException e = (NotFoundException)ex;
            // For a not-found exception the type and message are replaced, and the id is stored
            // under the exception's own type as key, overwriting a metadata entry with that key;
            // if that type is null, addParameter skips it.
            problem.type = "not-found";
            problem.message = "Could not find " + e.getType() + " with id " + e.getId();

            problem.addParameter(e.getType(), e.getId());
        }

        return problem;
    }

    public static ExportProblem incompatibleAsset(String assetId, String feature, String message) {
        ExportProblem problem = new ExportProblem("incompatible-asset", message);

        problem.addParameter("asset", assetId);
        problem.addParameter("feature", feature);

        return problem;
    }

    public static ExportProblem invalidShape(Item item, MediaShape shape, String message) {
        ExportProblem problem = new ExportProblem("invalid-shape", message);

        problem.addParameter("item", item.getId().toString());
        problem.addParameter("shape", shape.getId().toString());

        return problem;
    }

    public static ExportProblem noShapeFound(Item item, String formatString, String tagString) {
        ExportProblem problem = new ExportProblem("missing-shape", "Found no shape matching the given format");

        problem.addParameter("item", item.getId().toString());
        problem.addParameter("format", formatString);
        problem.addParameter("tag", tagString);

        return problem;
    }

    public static ExportProblem noFileAvailable(Item item, SiteId shapeId, SiteId componentId) {
        ExportProblem problem = new ExportProblem("missing-file", "No file available for item");

        problem.addParameter("item", item.getId().toString());
        problem.addParameter("shape", shapeId.toString());
        // The component is optional, so a null component id leaves the parameter out, while the
        // item and shape ids are always required here.
        if (componentId != null) {
            problem.addParameter("component", componentId.toString());
        }

        return problem;
    }

    public void addParameter(String key, String value) {
        // Null keys or values are ignored silently, and a repeated key replaces the earlier value.
        if (key != null && value != null) {
            data.put(key, value);
        }
    }

    public RequestException toRequestException() {
        // A kept exception takes priority, so a problem made by forException comes back as exactly
        // the exception it was reported with.
        if (ex != null) {
            return ex;
        }

        StringBuilder msg = new StringBuilder(message);

        // With parameters item=1 and shape=2 this yields "No file available for item (item=1,
        // shape=2)", with the pairs in map iteration order; with no parameters the message stays
        // bare.
        if (!data.isEmpty()) {
            msg.append(" (");

            Iterator<Map.Entry<String, String>> iterator = data.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                msg.append(entry.getKey());
                msg.append("=");
                msg.append(entry.getValue());

                // The separator is added only when another entry follows, so the list never ends
                // with a trailing comma.
                if (iterator.hasNext()) {
                    msg.append(", ");
                }
            }

            msg.append(")");
        }

        // A problem built without an exception always comes back as an InvalidInputException
        // carrying "export" and the assembled message.
        return new InvalidInputException("export", msg.toString());
    }

    public ExportProblemType generateDocument() {
        // A fresh factory is made on each call, and type and message are copied as they stand, so
        // a null type from forException stays null in the document.
        ObjectFactory objectFactory = new ObjectFactory();

        ExportProblemType document = objectFactory.createExportProblemType();

        document.setType(type);
        document.setMessage(message);

        for (Map.Entry<String, String> entry : data.entrySet()) {
            KeyValuePairType param = objectFactory.createKeyValuePairType();
            document.getParameter().add(param);

            param.setKey(entry.getKey());
            param.setValue(entry.getValue());
        }

        return document;
    }
}
