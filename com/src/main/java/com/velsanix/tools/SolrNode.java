/*
 * Builds a tree from a search request and renders it as a Solr query string. Operator nodes hold
 * an operation type and child nodes. Field nodes hold a suffixed Solr field name and a
 * preprocessed value or range. The constructors validate the request objects, resolve field
 * datatypes through MetadataFieldLookup, and recurse through nested operators and multi-valued
 * fields; generateQueryString then walks the tree depth first. The constructors change the request
 * objects they receive, adding references and trimming or lowercasing values.
 */
package com.velsanix.tools;

import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemSearchValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SearchFieldType;
import com.velsanix.generated.SearchOperationType;
import com.velsanix.generated.SearchOperatorType;
import com.velsanix.metadatatypes.Datatype;

import java.util.ArrayList;
import java.util.List;

class SolrNode {
    private List<SolrNode> children;
    private SearchOperationType type;
    private String fieldName;
    private String fieldValue;
    
    public SolrNode(SearchOperationType type, String fieldName, String fieldValue) throws RequestException {
        this.children = new ArrayList<SolrNode>();
        // A node is either an operator, with only type set, or a field, with only name and value
        // set; mixing the two is an internal error.
        if (type != null && (fieldName!= null || fieldValue != null)) {
            throw new InternalServerErrorException("A search node can't both be an operation and a field.");
        }
        this.type = type;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public SolrNode(SearchOperatorType operator) throws RequestException {
        this.children = new ArrayList<SolrNode>();
        if (operator.isSetOperation() == false) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "The operation must be defined for an operator", 
                    null);
        }
        this.type = operator.getOperation();
        // Parsed references are appended to the operator's own field list, so they count toward
        // the NOT limit and become children like any other field.
        operator.getField().addAll(SolrQueryParser.parseReferences(operator.getReference()));
        // NOT may wrap one element in total, counting nested operators and fields together.
        if (this.type.equals(SearchOperationType.NOT) && 
                operator.getOperator().size() + operator.getField().size() > 1) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "The NOT operator can only be applied to a single element.", 
                    null);
        }
        for (SearchOperatorType child : operator.getOperator()) {
            SolrNode node = new SolrNode(child);
            addChild(node);
        }
        for (SearchFieldType child : operator.getField()) {
            // Fields without a value, or with a non-indexable datatype, add no child, so an
            // operator can end up empty and render as an empty string.
            if (SolrQueryParser.isWithoutValue(child)) {
                continue;
            }
            try {
                SolrNode node = new SolrNode(child);
                addChild(node);
            } catch (IndexableFieldException ex) {
                // Non-indexable fields are ignored
            }
        }
    }
    
    /**
     * Requires exactly two entries. Each entry must be exactly one of a plain value, a maximum
     * marker or a minimum marker, and each marker may appear at most once.
     */
    void validateRange(SearchFieldType.Range range) throws InvalidInputException {
        if (range.getValue().size() != 2) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "A range must have exactly two values.", 
                    null);
        }
        boolean hasMax = false;
        boolean hasMin = false;
        for (ItemSearchValueType value : range.getValue()) {
            boolean isSet = value.isSetValue() && value.getValue().trim().length() != 0;
            boolean isMax = value.isSetMaximum() && value.isMaximum();
            boolean isMin = value.isSetMinimum() && value.isMinimum();
            // A value counts as plain when it is non-blank and either has no marker or is not "*".
            // So "*" flagged as maximum scores 0+1+0 = 1 and passes, "5" flagged as maximum scores
            // 1+1+0 = 2 and fails, and a blank unflagged value scores 0 and fails.
            if ((isSet && (!isMax && !isMin || !"*".equals(value.getValue())) ? 1 : 0) + (isMax ? 1 : 0) + (isMin ? 1 : 0) != 1) {
                throw new com.velsanix.exceptions.InvalidInputException("search", 
                    "A range must contain two valid values/minimum/maximum");
            }
            if (isMax) {
                if (hasMax) {
                    throw new com.velsanix.exceptions.InvalidInputException("search", 
                            "A range must have at most one maximum");
                }
                hasMax = true;
            }
            if (isMin) {
                if (hasMin) {
                    throw new com.velsanix.exceptions.InvalidInputException("search", 
                            "A range must have at most one minimum");
                }
                hasMin = true;
            }
        }
    }
    
    /**
     * After validation, several values make this an OR node; one value, or ranges, make it a field
     * node. Throws IndexableFieldException for a non-indexable datatype, which callers catch to
     * drop the field.
     */
    public SolrNode(SearchFieldType field) throws RequestException, IndexableFieldException {
        children = new ArrayList<SolrNode>();
        if (field.isSetName() == false) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "A field must have a name set", 
                    null);
        }
        if (field.getValue().isEmpty() && field.getRange().isEmpty()) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "A field must have either values or a range", 
                    null);
        }
        if (field.getValue().isEmpty() == false && field.getRange().isEmpty() == false) {
            throw new com.velsanix.exceptions.InvalidInputException("search", 
                    (String) null,
                    "A field cannot have both values and a range", 
                    null);
        }
        // Each value is trimmed in place and wrapped in a new single-valued field of the same
        // name, which is built recursively. For example, values a and b under suffixed name x
        // render as (x:a OR x:b).
        if (field.getValue().size() > 1) {
            type = SearchOperationType.OR;
            ObjectFactory objectFactory = new ObjectFactory();
            for (ItemSearchValueType value : field.getValue()) {
                if (value.isSetValue()) {
                    String trimmedValue = value.getValue().trim();
                    value.setValue(trimmedValue);
                }
                SearchFieldType subField = objectFactory.createSearchFieldType();
                subField.setName(field.getName());
                subField.getValue().add(value);
                try {
                    SolrNode node = new SolrNode(subField);
                    addChild(node);
                } catch (IndexableFieldException ex) {
                    // Non-indexable fields are ignored
                }
            }
            for (SearchFieldType.Range range : field.getRange()) {
                validateRange(range);
                SearchFieldType subField = objectFactory.createSearchFieldType();
                subField.setName(field.getName());
                subField.getRange().add(range);
                try {
                    SolrNode node = new SolrNode(subField);
                    addChild(node);
                } catch (IndexableFieldException ex) {
                    // Non-indexable fields are ignored
                }
            }
            return;
        }
        Datatype datatype = null;
        String suffix = null;
        // Names starting with two underscores, optionally after a minus, use string-exact; for
        // other names a leading minus is removed only for the lookup.
        if ((field.getName().startsWith("__") || field.getName().startsWith("-__"))) {
            datatype = MetadataFieldLookup.getDatatype("string-exact");
            suffix = datatype.getSolrSuffix();
        } else {
            MetadataFieldLookup.FieldEntry metadataField = null;
            if (field.getName().startsWith("-")) {
                metadataField = MetadataFieldLookup.getFieldEntry(field.getName().substring(1));
            } else {
                metadataField = MetadataFieldLookup.getFieldEntry(field.getName());
            }
            datatype = metadataField.getDatatype();
            suffix = datatype.getSolrSuffix();
        }
        if (datatype.isIndexable() == false) {
            throw new IndexableFieldException();
        }
        // The stored name keeps any leading minus and adds the datatype's suffix.
        this.fieldName = field.getName() + suffix;
        // Each range is validated, lowercased when the datatype requires it, and rendered as [min
        // TO max] from its first and second entries; with several ranges the last one is kept.
        for (SearchFieldType.Range range : field.getRange()) {
            this.validateRange(range);
            ItemSearchValueType minValue = range.getValue().get(0);
            ItemSearchValueType maxValue = range.getValue().get(1);
            if (datatype.isLowerCase()) {
                if (minValue.isSetValue()) {
                    minValue.setValue(minValue.getValue().toLowerCase());
                }
                if (maxValue.isSetValue()) {
                    maxValue.setValue(maxValue.getValue().toLowerCase());
                }
            }
            this.fieldValue = "[" + SolrQueryParser.preProcessValue(datatype, field.getName(),  minValue, true)
                    + " TO " 
                    + SolrQueryParser.preProcessValue(datatype, field.getName(), maxValue, true) + "]";
        }
        // At most one value reaches this loop, since several values are handled above. Lowercasing
        // is skipped only when noescape is set and true.
        for (ItemSearchValueType value : field.getValue()) {
            if (datatype.isLowerCase() && (value.isSetNoescape() == false || value.isNoescape() == false)) {
                value.setValue(value.getValue().toLowerCase());
            }
            this.fieldValue = SolrQueryParser.preProcessValue(datatype, field.getName(), value, false);
        }
    }

    public boolean isOperator() {
        return type != null;
    }

    public boolean isField() {
        return !isOperator();
    }

    public SearchOperationType getType() {
        return type;
    }
    
    public final void addChild(SolrNode child) {
        if (child == null) {
            return;
        }
        children.add(child);
    }
    
    /**
     * Operators join the non-empty strings of their children with the operation name, so a:1 and
     * b:2 under AND give (a:1 AND b:2). NOT instead puts its name in front of the parentheses,
     * giving NOT(a:1). An operator whose children all render empty returns an empty string, so its
     * parent skips it too. A field renders as name:value, with the value in parentheses when it
     * contains a space.
     */
    public String generateQueryString() throws RequestException {
        StringBuilder builder = new StringBuilder();
        boolean hasSubQuery = false;
        String operatorString = "";
        if (isOperator()) {
            operatorString = type.name();
            if (type.equals(SearchOperationType.NOT)) {
                builder.append(type.name());
                operatorString = "";
            }
            builder.append("(");
            for (SolrNode child : children) {
                String childQuery = child.generateQueryString();
                if (childQuery.isEmpty()) {
                    continue;
                }
                if (hasSubQuery) {
                    builder.append(" ").append(operatorString).append(" ");
                } 
                builder.append(childQuery);
                hasSubQuery = true;
            }
            if (!hasSubQuery) {
                return "";
            }
            builder.append(")");
        } else {
            builder.append(this.fieldName).append(":");
            if (this.fieldValue.contains(" ")) {
                builder.append("(").append(this.fieldValue).append(")");
            } else {
                builder.append(this.fieldValue);
            }
        }
        return builder.toString();
    }
}
