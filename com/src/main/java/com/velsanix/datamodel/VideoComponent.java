/*
 * Persists a video component by storing its VideoComponentType as XML in the inherited attribute
 * and caching the parsed form in a transient field. setComponentDocument saves a copy with its
 * files removed and clears the cache. getComponentDocument reparses on demand, then fills in the
 * current files and the id.
 */
package com.velsanix.datamodel;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Transient;

@Entity
@DiscriminatorValue("VideoComponent")
public class VideoComponent extends Component {

    /**
     * A null value means the next read parses the attribute again.
     */
    @Transient
    private VideoComponentType componentDocument;

    protected VideoComponent() {
    }

    public VideoComponent(EntityManager em, String site) {
        super(em,site);
    }

    public int getEssenceStreamId() {
        // This goes through getComponentDocument, which also rebuilds the cached file list as a
        // side effect.
        VideoComponentType document = this.getComponentDocument(false,null,null);
        return (document != null ? document.getEssenceStreamId() : -1);
    }


    /**
     * Every call replaces the files in the cached document with the current files, so repeated
     * calls on the same instance list each file once.
     */
    @Override
    public VideoComponentType getComponentDocument(boolean includeStorageDefinition, String methodType, String filename ) {
        if (this.getAttribute() != null) {
            if (this.componentDocument == null) {
                this.componentDocument = (VideoComponentType) ClassToXML.xmlToClass(VideoComponentType.class,this.getAttribute());
            }
        }
        // Reached when the attribute is null. The empty document is cached, so the log line
        // appears once per instance until setComponentDocument clears the cache.
        if (this.componentDocument == null) {
            VidiLogger.log(this,"Component with id : " + this.id + " has no document");
            this.componentDocument = new ObjectFactory().createVideoComponentType();
        }
        this.componentDocument.getFile().clear();
        for (File file : this.getFiles()) {
            this.componentDocument.getFile().add(file.generateDocument(false,includeStorageDefinition, methodType, filename));
        }
        this.componentDocument.setId(this.getId().toString());
        return this.componentDocument;
    }

    public void setComponentDocument(VideoComponentType video) {
        // Works on a clone, so clearing the files does not touch the caller's object; files are
        // rebuilt from getFiles on each read rather than stored.
        VideoComponentType componentType = (VideoComponentType) ClassToXML.clone(VideoComponentType.class,video);
        componentType.getFile().clear();
        // The codec is also stored as the component's format.
        setFormat(componentType.getCodec());
        setAttribute(ClassToXML.classToXml(new ObjectFactory().createVideoComponentDocument(componentType)));
        this.componentDocument = null;
    }

    @Override
    public Type getType() {
        return Type.VIDEO_COMPONENT;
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
