/*
 * Binary component entity that keeps its BinaryComponentType document as XML in the inherited
 * attribute and caches the parsed form in a transient field. Reads parse once, rebuild the file
 * entries from the linked files and set the id; writes store a file-less copy and clear the cache.
 */
package com.velsanix.datamodel;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.generated.BinaryComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Transient;

@Entity
@DiscriminatorValue("BinaryComponent")
public class BinaryComponent extends Component {

    protected BinaryComponent() {
    }

    public BinaryComponent(EntityManager em, String site) {
        super(em, site);
    }

    @Transient
    private BinaryComponentType componentDocument;
    
    @Override
    public BinaryComponentType getComponentDocument(boolean includeStorageDefinition, String methodType, String filename) {
        // Parsing happens only when the cache is empty, so every caller after the first gets the
        // same cached instance.
        if(getAttribute() != null) {
            if(componentDocument == null)
                componentDocument = (BinaryComponentType) ClassToXML.xmlToClass(BinaryComponentType.class, getAttribute());
        }
        // Covers a missing attribute or XML that parsed to null; the empty document is cached, so
        // the log line appears once per loaded instance.
        if(componentDocument == null) {
            // xml was incorrect or empty
            VidiLogger.log(this, "Component with id : " + id + " has no document");
            componentDocument = new ObjectFactory().createBinaryComponentType();
        }
        
        // Rebuilds the file entries of the cached document on each call.
        componentDocument.getFile().clear();
        for(File f : getFiles())
            componentDocument.getFile().add(f.generateDocument(false, includeStorageDefinition, methodType, filename));
        componentDocument.setId(getId().toString());
        return componentDocument;
    }

    /**
     * Works on a clone so the caller's file list survives the clearing below; the stored format is
     * taken from the document's format field.
     */
    public void setComponentDocument(BinaryComponentType component) {
        BinaryComponentType temp = (BinaryComponentType) ClassToXML.clone(BinaryComponentType.class, component);
        // dont save files in attributes
        temp.getFile().clear();

        setFormat(temp.getFormat());
        setAttribute(ClassToXML.classToXml(new ObjectFactory().createBinaryComponentDocument(temp)));
        // Clearing the cache forces the next read to parse the XML just stored.
        componentDocument = null;
    }

    @Override
    public Type getType() {
        return Type.BINARY_COMPONENT;
    }

    @Override
    public SiteId getParentId() {
        return null;
    }

    @Override
    public SiteId getChildId() {
        return null;
    }

}
