/*
 * Abstract JPA entity for the media components of a shape, kept in one table with subclasses told
 * apart by a discriminator column. Each component carries a site-scoped id, a format string, an
 * optional index, a lazily loaded text attribute holding the subclass's XML document, and a
 * many-to-many link to files whose join is owned by File. It converts to and from synchronization
 * documents exchanged between sites. Its update hook logs item changes unless the change came from
 * another site, and equality and hashing depend only on the id.
 */
package com.velsanix.datamodel;

import com.velsanix.db.BigText;
import com.velsanix.db.File;
import com.velsanix.db.Item;
import com.velsanix.db.Library;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.BinaryComponentType;
import com.velsanix.generated.ComponentSynchronizeType;
import com.velsanix.generated.ComponentType;
import com.velsanix.generated.ComponentTypeType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.hibernate.annotations.IdentifiedBy;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.site.SiteBeanRemote;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.CallbackCollection;
import com.velsanix.tools.Callbackable;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.PreUpdate;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.Index;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_component_type")
@Table(name = "t_component")
@IdentifiedBy(names = {"COMPONENT"}
)
@org.hibernate.annotations.Table(
        appliesTo = "t_component",
        indexes = @Index(
                name = "job_shapeid_shapesite_idx",
                columnNames = {"shape_c_id", "shape_c_site"}
        )
)
@NamedQueries({
// getComponentAndFilesForShape fetch-joins files, so DISTINCT collapses the repeated component
// rows; results are ordered by index, then id.
@NamedQuery(name = "Component.getComponents",
        query = "SELECT c FROM Component c WHERE c.shape = :shape"),
@NamedQuery(name = "Component.findByIds",
        query = "SELECT c FROM Component c WHERE c.id IN (:ids)"),
@NamedQuery(name = "Component.getComponentFiles",
        query = "SELECT c.files FROM Component c WHERE c.id = :id"),
@NamedQuery(name = "Component.getComponentAndFilesForShape",
        query = "SELECT DISTINCT c FROM Component c LEFT JOIN FETCH c.files WHERE c.shape = :shape AND c.type = :type ORDER BY c.index, c.id ASC")
})
public abstract class Component extends ChangeLoggable implements Serializable {

    // Constant names are mapped onto ComponentTypeType by name in generateSynchronizationDocument,
    // so valueOf fails with IllegalArgumentException for any name that enum lacks.
    public enum Type {

        AUDIO_COMPONENT,
        VIDEO_COMPONENT,
        CONTAINER_COMPONENT,
        THUMBNAIL_COMPONENT,
        SCENE_COMPONENT,
        BINARY_COMPONENT
    }
    @EmbeddedId
    protected SiteId id;
    @ManyToOne(cascade = CascadeType.PERSIST)
    private Shape shape;
    @Column(name = "c_type")
    @Enumerated(EnumType.STRING)
    protected Type type;
    // mappedBy makes File the owner of the join, which is why addFile and removeFile also update
    // the file's own component collection.
    @ManyToMany(cascade = CascadeType.PERSIST, mappedBy = "components")
    private Set<File> files = new HashSet<File>();
    @Column(name = "c_format")
    private String format;
    // Stored as a separate BigText row, loaded lazily and persisted by cascade; preRemove marks it
    // for deletion.
    @JoinColumn(name = "c_attribute")
    @OneToOne(fetch = FetchType.LAZY, cascade = CascadeType.PERSIST)
    private BigText attribute;
    @Column(name = "c_index")
    private Integer index;
    // Optimistic-locking counter maintained by JPA and exposed through getVersion.
    @Version
    private int version;

    // An empty id collection returns a new empty list without running the IN query.
    public static List<Component> getComponentsByIds(EntityManager em, Collection<SiteId> ids) {
        if(ids.size() < 1)
            return new ArrayList<Component>();

        Query query = em.createNamedQuery("Component.findByIds");
        query.setParameter("ids", ids);
        return query.getResultList();
    }

    // Looks up the component by its remote id; if absent, creates the subclass matching the
    // document type, assigns that id and stores the type-specific element as the attribute. An
    // existing component keeps its attribute, and only its format and file links change. Each
    // listed file id is used as a key into files and the component is added to that set, so the
    // caller must have put an entry for every file id beforehand.
    public static Component parseSynchronizationDocument(EntityManager em, ComponentSynchronizeType component, Map<SiteId, Set<Component>> files) throws RequestException {
        SiteId componentId = SiteId.generateId(component.getId());
        Component comp = em.find(Component.class, componentId);
        ComponentType componentDoc;
        if(comp == null) {
            componentDoc = null;
            if(component.getType().equals(ComponentTypeType.AUDIO_COMPONENT)) {
                comp = new AudioComponent();
                componentDoc = component.getAudio();
            } else if(component.getType().equals(ComponentTypeType.CONTAINER_COMPONENT)) {
                comp = new ContainerComponent();
                componentDoc = component.getContainer();
            } else if(component.getType().equals(ComponentTypeType.VIDEO_COMPONENT)) {
                comp = new VideoComponent();
                componentDoc = component.getVideo();
            } else if(component.getType().equals(ComponentTypeType.BINARY_COMPONENT)) {
                comp = new BinaryComponent();
                componentDoc = component.getBinary();
            }
            // Flagging the change as external keeps componentUpdated from logging it back as a
            // local modification.
            comp.setLastChangeExternal(Boolean.TRUE);
            // The no-argument constructors skip the type assignment, so it is set here from the
            // subclass.
            comp.type = comp.getType();
            comp.id = componentId;
            comp.setAttribute(ClassToXML.classToXml(new ObjectFactory().createComponentDocument(componentDoc)));
        }
        // Set for existing components too, so the format update below is not logged as local.
        comp.setLastChangeExternal(Boolean.TRUE);
        comp.setFormat(component.getFormat());
        for(String fileId : component.getFile()) {
            SiteId id = SiteId.generateId(fileId);
            files.get(id).add(comp);
        }
        return comp;
    }

    /**
     * Used by JPA only
     */
    protected Component() {
    }
    // Static counter shared by all dummy ids; it only increases, so dummy ids differ within one
    // running JVM.
    private static int tmpcomponentcount = 0;
    private static String DUMMY_SITE = "__ZZZ";

    // With both an EntityManager and a site, the id comes from SequenceTable for that site;
    // otherwise a dummy-site id is used, which addFile checks for.
    protected Component(EntityManager em, String site) {
        if(em != null && site != null) {
            id = SequenceTable.getValueSiteId(em, this.getClass(), site, "Component");
        } else {
            // If em or site is null then just create an ID that represents a dummy site
            // attributes created from XML are set with site and id, and this dummy value tells us that the id is not valid
            id = new SiteId(DUMMY_SITE, tmpcomponentcount++);
        }

        type = getType();
    }

    /**
     * Returns a file for this component, preferring storages by type. Files that are to be deleted,
     * missing or yet to appear are skipped.
     *
     * @return The file for this component.
     */
    public File getSingleFile() throws InvalidInputException {
        // Copies the files so sorting leaves the set alone; sorting by storage type ascending
        // means the first usable file on the lowest-ordered storage type wins. An empty or wholly
        // unusable file set throws InvalidInputException.
        ArrayList<File> result = new ArrayList<File>();
        result.addAll(files);
        Comparator<File> comparator = new Comparator<File>() {

            @Override
            public int compare(File a, File b) {
                return a.getStorage().getType().compareTo(b.getStorage().getType());
            }
        };

        Collections.sort(result, comparator);

        for(File f : result) {
            if(!f.getState().equals(FileStateType.TO_BE_DELETED) && !f.getState().isMissing() && !f.getState().equals(FileStateType.TO_APPEAR))
                return f;
        }
        throw new InvalidInputException("component", id, "The component has no files", null);
    }

    // Matches exactly against a comma-separated list without trimming, so "mp3,wav" matches format
    // "wav" but "mp3, wav" does not, because the second entry is " wav".
    public boolean hasFormat(String format) {
        if(format == null || this.format == null)
            return false;
        String[] formats = format.split(",");
        for(String form : formats)
            if(this.format.equals(form))
                return true;
        return false;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    // A component with a dummy id only records the file locally; it is not added to the file's
    // side of the relation.
    public void addFile(File file) {
        if(!DUMMY_SITE.equals(id.getSite()))
            file.addComponent(this);
        files.add(file);
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    // Unlinks both sides, comparing by equals; because Component.equals uses only the id, another
    // instance with the same id is removed too.
    public void removeFile(File file) {
        Iterator<Component> i = file.getComponents().iterator();
        while(i.hasNext()) {
            Component c = i.next();
            if(c.equals(this))
                i.remove();
        }
        // Iterates through getFiles, the wrapped collection, rather than the raw set.
        Iterator<File> i1 = getFiles().iterator();
        while(i1.hasNext()) {
            File f = i1.next();
            if(f.equals(file))
                i1.remove();
        }
    }

    // Wraps the live set in a CallbackCollection whose callback marks the owning item modified;
    // components without a shape or item skip that step.
    public Collection<File> getFiles() {
        Callbackable callback = new Callbackable() {

            @Override
            public void callback() {
                Item item = Component.this.getItem();
                if(item != null)
                    Component.this.getItem().setModified();
            }
        };
        return new CallbackCollection<File>(files, callback);
    }

    public boolean hasFile(File file) {
        return files.contains(file);
    }

    // For each file, checks whether any other component still references it, unlinks this
    // component, and marks the file TO_BE_DELETED only if nothing else uses it. Example: a file
    // shared with component B stays as it is, while a file linked only to this component is
    // marked.
    public void clearFiles() {
        for(File file : files) {
            Collection<Component> c = file.getComponents();
            boolean all = false;
            for(Component co : c) {
                if(!co.equals(this)) {
                    all = true;
                    break;
                }
            }
            c.remove(this);
            if(!all) {
                VidiLogger.log(this, "COMPONENT: DELETE FILE " + file.getId());
                file.setState(FileStateType.TO_BE_DELETED);
            }
        }
        // Clears the raw set directly, so the getFiles callback is not involved.
        files.clear();
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }

    public Shape getShape() {
        return shape;
    }

    public SiteId getId() {
        return id;
    }

    public abstract Type getType();

    protected String getAttribute() {
        if(attribute != null)
            return attribute.getText();
        return null;
    }

    // Reuses an existing BigText by updating its text instead of creating a new row; null drops
    // the reference.
    protected void setAttribute(String attribute) {
        if(attribute != null) {
            if(this.attribute != null)
                this.attribute.setText(attribute);
            else
                this.attribute = new BigText(this, "attribute", attribute);
        } else
            this.attribute = null;
    }

    // Identity is the id alone, consistent with hashCode below.
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Component) {
            Component other = (Component) obj;
            return this.id.equals(other.getId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null id contributes 0, so hashing works before an id is assigned.
        int hash = 7;
        hash = 61 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    // Builds the element that other sites consume. The attribute XML is parsed into the element
    // matching the type, or a blank one is used when there is no attribute. Files in AWAITING_SYNC
    // are left out, and the type is mapped by constant name.
    public ComponentSynchronizeType generateSynchronizationDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        ComponentSynchronizeType ret = objectFactory.createComponentSynchronizeType();

        ret.setId(id.toString());
        if(type.equals(Type.AUDIO_COMPONENT)) {
            if(attribute != null)
                ret.setAudio((AudioComponentType) ClassToXML.xmlToClass(AudioComponentType.class, attribute.getText()));
            else
                ret.setAudio(objectFactory.createAudioComponentType());
        } else if(type.equals(Type.VIDEO_COMPONENT)) {
            if(attribute != null)
                ret.setVideo((VideoComponentType) ClassToXML.xmlToClass(VideoComponentType.class, attribute.getText()));
            else
                ret.setVideo(objectFactory.createVideoComponentType());
        } else if(type.equals(Type.CONTAINER_COMPONENT)) {
            if(attribute != null)
                ret.setContainer((ContainerComponentType) ClassToXML.xmlToClass(ContainerComponentType.class, attribute.getText()));
            else
                ret.setContainer(objectFactory.createContainerComponentType());
        } else if(type.equals(Type.BINARY_COMPONENT)) {
            if(attribute != null)
                ret.setBinary((BinaryComponentType) ClassToXML.xmlToClass(BinaryComponentType.class, attribute.getText()));
            else
                ret.setBinary(objectFactory.createBinaryComponentType());
        }
        for(File f : getFiles()) {
            if(f.getState().equals(FileStateType.AWAITING_SYNC))
                continue;
            ret.getFile().add(f.getId().toString());
        }
        ret.setFormat(format);
        ret.setType(ComponentTypeType.valueOf(type.name()));
        return ret;
    }

    @Override
    public String getEntityId() {
        // The shape's id as a string, or null when no shape is set.
        return shape != null ? shape.getId() + "" : null;
    }

    @Override
    public Item getItem() {
        return shape == null ? null : shape.getItem();
    }

    @Override
    public SiteId getItemId() {
        // Null-safe on both the shape and its item, which componentUpdated relies on to skip
        // logging for detached components.
        return shape == null ? null : shape.getItem() == null ? null : shape.getItem().getId();
    }

    // Component changes are reported as shape changes.
    @Override
    public ChangeLoggable.Type getEntityType() {
        return ChangeLoggable.Type.SHAPE;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public SiteId getCollectionId() {
        return null;
    }

    @Override
    public com.velsanix.db.Collection getCollection() {
        return null;
    }

    @Override
    public SiteId getLibraryId() {
        return null;
    }

    @Override
    public Library getLibrary() {
        return null;
    }

    // The BigText is its own entity and is not removed by this entity's cascade, so it is marked
    // for deletion explicitly.
    @PreRemove
    private void preRemove() {
        if(attribute != null) {
            attribute.markForDeletion();
        }
    }

    // Also requires an item id; the change goes through a proxy to the site bean as a MODIFY on
    // the item, carrying the shape id as entity id.
    @PreUpdate
    protected final void componentUpdated() {
        // only changes that were not received from another site are logged
        if((lastChangeExternal == null || !lastChangeExternal) && getItemId() != null)
            BeanProxy.generateProxy(SiteBeanRemote.class).logChange("item", getItemId(), getEntityId(), ChangeLoggable.Type.SHAPE, ChangeLoggable.Action.MODIFY);
    }

    // Each subclass returns its own parsed document with file entries rebuilt from the current
    // files.
    public abstract ComponentType getComponentDocument(boolean includeStorageDefinition, String methodType, String filename);
}
