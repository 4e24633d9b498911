/*
 * Describes an indexing job as a target URI and one or more sources, each with a uri and an alias.
 * The source list is created on first access and filled through the returned list. isSetSource
 * treats an empty list as unset even though the element is required.
 */
package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MOVIndexJobType", propOrder = {
    "targetUri",
    "source"
})
public class MOVIndexJobType
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    // Kept as a plain string; the anyURI schema type is not checked by the setter.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String targetUri;
    @XmlElement(required = true)
    protected List<Source> source;

    public String getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(String value) {
        this.targetUri = value;
    }

    public boolean isSetTargetUri() {
        return (this.targetUri!= null);
    }

    public List<Source> getSource() {
        if (source == null) {
            source = new ArrayList<Source>();
        }
        return this.source;
    }

    public boolean isSetSource() {
        return ((this.source!= null)&&(!this.source.isEmpty()));
    }

    public void unsetSource() {
        this.source = null;
    }


    // Anonymous schema type, given by the empty name, so it exists only inside this job's source
    // element and has no global type of its own.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "uri",
        "alias"
    })
    public static class Source
        implements Serializable
    {

        private final static long serialVersionUID = 10000L;
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String uri;
        // Marked required like uri; both are plain strings, and nothing here checks that aliases
        // are distinct across sources.
        @XmlElement(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String alias;

        public String getUri() {
            return uri;
        }

        public void setUri(String value) {
            this.uri = value;
        }

        public boolean isSetUri() {
            return (this.uri!= null);
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String value) {
            this.alias = value;
        }

        public boolean isSetAlias() {
            return (this.alias!= null);
        }

    }

}
