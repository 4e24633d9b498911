/*
 * Audio component entity whose descriptive XML lives in the inherited attribute text and is parsed
 * on demand into a transient AudioComponentType. getComponentDocument parses and caches that
 * document, refills its file entries from the component's current files and stamps the component
 * id on it. setComponentDocument stores a copy without files as new XML and drops the cache, so
 * the next read parses the stored text again.
 */
package com.velsanix.datamodel;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Transient;

@Entity
@DiscriminatorValue("AudioComponent")
public class AudioComponent extends Component {
    // JPA only
    protected AudioComponent() {

    }

    public AudioComponent(EntityManager em, String site) {
        super(em, site);
    }
    
    @Transient
    private AudioComponentType componentDocument;

    /**
     * Reads the essence stream id from the document that getComponentDocument returns, with -1
     * standing for a null document.
     */
    public int getEssenceChannelId() {
        AudioComponentType component = getComponentDocument(false, null, null);
        if(component == null)
            return -1;
        else
            return component.getEssenceStreamId();
    }

    @Override
    public AudioComponentType getComponentDocument(boolean includeStorageDefinition, String methodType, String filename) {
        // The attribute is parsed only while the cache is empty, so repeated calls reuse and
        // return the same object.
        if(getAttribute() != null) {
            if(componentDocument == null)
                componentDocument = (AudioComponentType) ClassToXML.xmlToClass(AudioComponentType.class, getAttribute());
        }
        // Reached when there is no attribute or parsing yielded null; a blank document is cached,
        // so later calls neither log nor parse again.
        if(componentDocument == null) {
            // xml was incorrect or empty
            VidiLogger.log(this, "Component with id : " + id + " has no document");
            componentDocument = new ObjectFactory().createAudioComponentType();
        }
        
        // The file list of the cached document is rebuilt on every call.
        componentDocument.getFile().clear();
        for(File f : getFiles())
            componentDocument.getFile().add(f.generateDocument(false, includeStorageDefinition, methodType, filename));
        componentDocument.setId(getId().toString());
        return componentDocument;
    }

    /**
     * The argument is cloned first, so clearing its file list leaves the caller's object
     * untouched; the codec becomes the component's format.
     */
    public void setComponentDocument(AudioComponentType component) {
        AudioComponentType temp = (AudioComponentType) ClassToXML.clone(AudioComponentType.class, component);
        // dont save files in attributes
        temp.getFile().clear();

        setFormat(temp.getCodec());
        setAttribute(ClassToXML.classToXml(new ObjectFactory().createAudioComponentDocument(temp)));
        // Dropping the cache makes the next getComponentDocument parse the XML just stored instead
        // of returning a stale object.
        componentDocument = null;
    }

    @Override
    public Type getType() {
        return Type.AUDIO_COMPONENT;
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
