/*
 * Container component entity that keeps its ContainerComponentType document as XML in the
 * inherited attribute and caches the parsed copy in a transient field. Reads parse once, replace
 * the cached file entries with freshly generated file documents and set the id. Writes store a
 * clone stripped of files and reset the cache so the next read parses the new XML.
 */
package com.velsanix.datamodel;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Transient;

@Entity
@DiscriminatorValue("ContainerComponent")
public class ContainerComponent extends Component {

    protected ContainerComponent() {
    }

    public ContainerComponent(EntityManager em, String site) {
        super(em, site);
    }

    @Transient
    private ContainerComponentType componentDocument;

    @Override
    public ContainerComponentType getComponentDocument(boolean includeStorageDefinition, String methodType, String filename) {
        // Parsing happens only while the cache is empty, so later calls return the same instance
        // with refreshed file entries.
        if(getAttribute() != null) {
            if(componentDocument == null) {
                componentDocument = (ContainerComponentType) ClassToXML.xmlToClass(ContainerComponentType.class, getAttribute());
            }
        }
        // Reached for a missing attribute or XML that parsed to null; the blank document is
        // cached, so the message is logged once per loaded instance.
        if(componentDocument == null) {
            VidiLogger.log(this, "Component with id : " + id + " has no document");
            componentDocument = new ObjectFactory().createContainerComponentType();
        }

        // Each call rebuilds the file entries of the cached document from the current files.
        componentDocument.getFile().clear();
        for(File f : getFiles()) {
            componentDocument.getFile().add(f.generateDocument(false, includeStorageDefinition, methodType, filename));
        }
        componentDocument.setId(getId().toString());
        return componentDocument;
    }

    /**
     * A NullPointerException raised in any of these steps is caught and not rethrown, so callers
     * see no error.
     */
    public void setComponentDocument(ContainerComponentType component) {
        try {
            ContainerComponentType temp = (ContainerComponentType) ClassToXML.clone(ContainerComponentType.class, component);
            // dont save files in attributes
            temp.getFile().clear();

            // Cloning first keeps the caller's file list intact when the copy's list is cleared;
            // the document's format becomes the component format.
            setFormat(temp.getFormat());
            setAttribute(ClassToXML.classToXml(new ObjectFactory().createContainerComponentDocument(temp)));
            // Resetting the cache makes the next getComponentDocument parse the XML just stored.
            componentDocument = null;
        } catch(NullPointerException ex) {
        }
    }

    @Override
    public Type getType() {
        return Type.CONTAINER_COMPONENT;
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
