package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MetadataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetadataType", propOrder = {"revision", "template", "group", "timespan"})
public class MetadataType
        implements Serializable {

    // Serialized form id; changing it breaks deserialization of stored instances.
    private final static long serialVersionUID = 10000L;
    protected String revision;
    protected String template;
    // The group and timespan lists stay null until their getters are called.
    protected List<String> group;
    protected List<Timespan> timespan;

    public String getRevision() {
        return revision;
    }

    public void setRevision(String value) {
        this.revision = value;
    }

    public boolean isSetRevision() {
        return (this.revision!= null);
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String value) {
        this.template = value;
    }

    public boolean isSetTemplate() {
        return (this.template!= null);
    }

    public List<String> getGroup() {
        // Lazy creation means the getter never returns null; changes to the returned list change
        // this object.
        if (group == null) {
            group = new ArrayList<String>();
        }
        return this.group;
    }

    public boolean isSetGroup() {
        // True only when the list exists and holds at least one entry.
        return ((this.group!= null)&&(!this.group.isEmpty()));
    }

    public void unsetGroup() {
        // Nulling the list omits the element; the next getGroup call starts a new empty list.
        this.group = null;
    }

    public List<Timespan> getTimespan() {
        // Created on first access so callers can add timespans without a setter.
        if (timespan == null) {
            timespan = new ArrayList<Timespan>();
        }
        return this.timespan;
    }

    public boolean isSetTimespan() {
        // An empty timespan list reports unset, just like a null one.
        return ((this.timespan!= null)&&(!this.timespan.isEmpty()));
    }

    public void unsetTimespan() {
        this.timespan = null;
    }


    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"field", "group"})
    public static class Timespan
            implements Serializable {

        // Serialized form id; must stay stable for stored instances.
        private final static long serialVersionUID = 10000L;
        protected List<MetadataFieldValueType> field;
        protected List<MetadataGroupValueType> group;
        // start and end are kept as raw strings; no parsing or ordering check is done here.
        @XmlAttribute(name = "start")
        protected String start;
        @XmlAttribute(name = "end")
        protected String end;

        /**
         * Gets the value of the field property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getField().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link com.velsanix.generated.MetadataFieldValueType }
         */
        public List<MetadataFieldValueType> getField() {
            // Never returns null; the returned list is the live backing list.
            if (field == null) {
                field = new ArrayList<MetadataFieldValueType>();
            }
            return this.field;
        }

        /**
         * Returns true if field is set.
         */
        public boolean isSetField() {
            // An empty field list counts as unset.
            return ((this.field!= null)&&(!this.field.isEmpty()));
        }

        public void unsetField() {
            this.field = null;
        }

        /**
         * Gets the value of the group property.
         * <p/>
         * <p/>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getGroup().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p/>
         * Objects of the following type(s) are allowed in the list
         * {@link com.velsanix.generated.MetadataGroupValueType }
         */
        public List<MetadataGroupValueType> getGroup() {
            // Same lazy pattern as getField: never null, and edits affect this object.
            if (group == null) {
                group = new ArrayList<MetadataGroupValueType>();
            }
            return this.group;
        }

        /**
         * Returns true if group is set.
         */
        public boolean isSetGroup() {
            // An empty group list counts as unset.
            return ((this.group!= null)&&(!this.group.isEmpty()));
        }

        public void unsetGroup() {
            this.group = null;
        }

        /**
         * Gets the value of the start property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getStart() {
            return start;
        }

        /**
         * Sets the value of the start property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setStart(String value) {
            this.start = value;
        }

        /**
         * Returns true if start is set.
         */
        public boolean isSetStart() {
            return (this.start!= null);
        }

        /**
         * Gets the value of the end property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getEnd() {
            return end;
        }

        /**
         * Sets the value of the end property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setEnd(String value) {
            this.end = value;
        }

        /**
         * Returns true if end is set.
         */
        public boolean isSetEnd() {
            return (this.end!= null);
        }
    }

}
