package com.velsanix.beans;

import com.velsanix.datamodel.MediaShape;
import com.velsanix.datamodel.Shape;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.datamodel.TranscodePreset;
import com.velsanix.db.Item;
import com.velsanix.db.Job;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.URIListType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.SetMap;

import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * ShapeTagBean Stateless Session Bean.
 *
 * The ShapeTagBean manages ShapeTags.
 * ShapeTags are used to group Shapes that share a functional context.
 * ShapeTags also determines on how the Shapes are made.
 */
@Stateless
public class ShapeTagBean implements ShapeTagBeanRemote,ShapeTagBeanLocal
{
    /**
     * Tag to indicate that a Shape is a low resolution Shape.
     */
    public static final String LOWRES_TAG = "lowres";


    /**
     * Tag to indicate that a Shape is the Original.
     */
    public static final String ORIGINAL_TAG = "original";


    /**
     * EntityManager used to store the new Tag.
     */
    @PersistenceContext
    private EntityManager em;

    /**
     * Used to resolve a shape from its item and shape ids.
     */
    @EJB
    private ShapeBeanLocal shapeBean;

    /**
     * Told when a shape's tags change, so that its storage rules are evaluated again.
     */
    @EJB
    private StorageRuleBeanLocal storageRuleBean;

    /**
     * Used to copy the tag names of current shapes into the item's shapeTag metadata field.
     */
    @EJB
    private MetadataBeanLocal metadataBean;


    /**
     * Document factory used to create documents to marshall.
     */
    private ObjectFactory objectFactory = new ObjectFactory();

    /**
     * Helper function to get a Bean instance.
     *
     * @return ShapeTag Bean
     */
    public static ShapeTagBeanRemote getBean()
    {
        return (ShapeTagBeanRemote) ClassToXML.getBean(ShapeTagBeanRemote.class);
    }


    /**
     * Get all ShapeTags in the system.
     *
     * @return A document listing the tags
     */
    public URIListType getTags()
    {
        // Empty when no tags exist.
        URIListType listType=objectFactory.createURIListType();

        List<ShapeTag> tags=ShapeTag.getShapeTags(em);

        for (ShapeTag tag : tags)
        {
            listType.getUri().add(tag.getTag());
        }

        return listType;
    }

    /**
     * Create a new Tag in the system.
     *
     * The Tag is created with the given parameters if no one exists.
     *
     * If the tag already exists, it will be overwritten.
     *
     * If the preset is null for the tag must be "original" or the operation failed.
     *
     * @param name The tag name
     * @param presetDocument The preset document
     * @throws RequestException Thrown if the parameters are invalid
     */
    public void createTag(String name, TranscodePresetType presetDocument) throws RequestException
    {
        if (name == null)
        {
            throw new InvalidInputException("shape-tag",(String)null,"No tag is given.",null);
        }

        // Only "original" may be created without a preset, and it gets an empty one. Any other
        // name with a null preset reaches the format check and fails.
        if (presetDocument == null && name.equals(ORIGINAL_TAG))
        {
            presetDocument=(new ObjectFactory()).createTranscodePresetType();
        }
        else if (presetDocument.getFormat() == null)
        {
            throw new InvalidInputException("shape-tag",name,"A container format must be specified.",null);
        }

        // The tag name is the primary key, so an existing tag is updated rather than duplicated.
        ShapeTag tag = (ShapeTag)(em.find(ShapeTag.class,name));

        // Built before persisting, so an invalid preset fails before any new tag is stored.
        TranscodePreset preset = new TranscodePreset(presetDocument);

        if (tag == null)
        {
            tag = new ShapeTag(name);
            em.persist(tag);
        }
        // Applies to both new and existing tags. An existing preset is replaced.
        tag.setPreset(preset);
    }


    /**
     * Create a new Tag in the system and return it.
     *
     * The Tag is created with the given parameters if no one exists.
     *
     * If the tag already exists, it will be overwritten.
     *
     * @param name The tag name
     * @param presetDocument The preset document
     * @return The created or updated tag
     * @throws RequestException Thrown if the parameters are invalid
     */
    public ShapeTag createTagAndReturn(String name, TranscodePresetType presetDocument) throws RequestException
    {
        if (name == null)
        {
            throw new InvalidInputException("shape-tag",(String)null,"No tag is given.",null);
        }


        // Unlike createTag, a null preset is not allowed here, not even for "original".
        if (presetDocument.getFormat() == null)
        {
            throw new InvalidInputException("shape-tag",name,"A container format must be specified.",null);
        }

        ShapeTag tag = (ShapeTag)(em.find(ShapeTag.class,name));

        TranscodePreset preset = new TranscodePreset(presetDocument);

        if (tag == null)
        {
            tag = new ShapeTag(name);
            em.persist(tag);
        }
        tag.setPreset(preset);
        return tag;
    }


    /**
     * Delete a tag from the system.
     *
     * @param tag The tag name
     * @throws RequestException Thrown if the parameters are invalid
     */
    public void deleteTag(String tag) throws RequestException
    {
        ShapeTag shapeTag=getTag(tag);
        // Detaches the tag from whatever refers to it before removal, so em.remove does not leave
        // dangling references.
        shapeTag.prepareForRemoval(em);

        em.remove(shapeTag);
    }


    /**
     * Get all tags of a shape.
     *
     * @param itemId The item id
     * @param shapeId The shape id
     * @return A document with URIs to the shape tag
     * @throws RequestException Thrown if the parameters are invalid
     */
    public URIListType getTags(Identifier itemId,SiteId shapeId) throws RequestException
    {
        Shape shape=shapeBean.getShape(itemId, shapeId);

        Set<ShapeTag> tags=shape.getTags();

        URIListType listType=objectFactory.createURIListType();

        for (ShapeTag tag : tags)
        {
            listType.getUri().add(tag.getTag());
        }

        return listType;
    }


    /**
     * Add a tag to a Shape.
     *
     * @param itemId The item id
     * @param shapeId The shape id
     * @param tag The tag name
     * @throws RequestException Thrown if the parameters are invalid
     */
    public void addTagToShape(Identifier itemId,SiteId shapeId,String tag) throws RequestException
    {
        Shape shape=shapeBean.getShape(itemId, shapeId);
        ShapeTag shapeTag=getTag(tag);
        addTagToShape(shape, shapeTag);
    }


    /**
     * Adds a tag to a shape
     * @param shape shape to add a tag to
     * @param shapeTag tag to add
     * @throws RequestException 
     */
    public void addTagToShape(Shape shape,ShapeTag shapeTag) throws RequestException
    {
        // Marks storage rules dirty only when the tag was newly added. Metadata is refreshed in
        // every case.
        boolean added = shape.addTag(shapeTag);

        if (added)
        {
            storageRuleBean.markAsDirty(shape);
        }

        updateMetadata(shape.getItem());
    }


    /**
     * Remove a tag from a Shape.
     *
     * @param itemId The item id
     * @param shapeId The shape id
     * @param tag The tag name
     * @throws RequestException Thrown if the parameters are invalid
     */
    public void removeTagFromShape(Identifier itemId,SiteId shapeId,String tag) throws RequestException
    {
        Shape shape=shapeBean.getShape(itemId, shapeId);
        ShapeTag shapeTag=getTag(tag);
        // Removing a tag that the shape does not have is reported as not found.
        if(!shape.removeTag(shapeTag))
        {
            throw new NotFoundException("shape-tag",tag);
        }

        storageRuleBean.markAsDirty(shape);

        updateMetadata(shape.getItem());
    }


    /**
     * Get a tag.
     *
     * @param tag The tag name
     * @return The tag
     * @throws RequestException Thrown if the parameters are invalid
     */
    public ShapeTag getTag(String tag) throws RequestException
    {
        // A null name is an invalid input and is kept apart from an unknown name, which gives not
        // found.
        if(tag==null)
        {
            throw new InvalidInputException("shape-tag",(String)null,"No tag is specified",null);
        }

        ShapeTag shapeTag = (ShapeTag) em.find(ShapeTag.class,tag);

        if (shapeTag == null)
        {
            throw new NotFoundException("shape-tag",tag);
        }

        return shapeTag;
    }


    /**
     * Get the preset for a tag.
     *
     * @param name The tag name
     * @return The preset document
     * @throws RequestException Thrown if the parameters are invalid
     */
    public TranscodePresetType getTagPreset(String name) throws RequestException
    {
        ShapeTag tag = getTag(name);
        // A tag without a preset, such as one created with no preset, gives back an empty preset
        // document.
        if (tag.getPreset() != null)
            return tag.getPreset().getInstance(null,null,null).generateDocument();
        else
            return objectFactory.createTranscodePresetType();
    }


    /**
     * Test a preset and get the result.
     *
     * @param name The tag name
     * @param itemId The item id
     * @param shapeId The shape id
     * @param jobId The job id
     * @return A transcode preset
     * @throws RequestException Thrown if the parameters are invalid
     */
    public TranscodePresetType testPreset(String name,Identifier itemId,SiteId shapeId,SiteId jobId) throws RequestException
    {
        ShapeTag tag=getTag(name);
        Shape shape=shapeBean.getShape(itemId, shapeId);
        Job job=null;

        if (jobId != null)
        {
            job=(Job)em.find(Job.class,jobId);

            if (job == null)
            {
                throw new NotFoundException("job",jobId);
            }
        }

        if (shape instanceof MediaShape)
        {
            // Builds the preset from the job (which may be null), the shape document and the
            // item's metadata. This is why only media shapes are accepted.
            return tag.getPreset().getInstance(job,
                    ((MediaShape)shape).getShapeDocument(),
                    shape.getItem().getMetadata().getDocument(em, null, null, true)).generateDocument();
        }
        else
        {
            throw new InvalidInputException("shape", "The given shape is not a media shape");
        }
    }


    /**
     * Test whether a Shape has any of the given tags
     *
     * @param shape The shape
     * @param tagString A comma separated list of tag names.
     * @return True if the shape has any of the tags.
     * @throws RequestException Thrown if the parameters are invalid
     */
    public boolean hasTag(Shape shape,String tagString) throws RequestException
    {
        if (tagString == null)
        {
            throw new InvalidInputException("shape-tag",(String)null,"No tags has been specified",null);
        }

        // Empty entries are not removed, so "a,,b" also tests "". Whitespace around names is kept.
        String[] tags=tagString.split(",");

        for (String tag : tags)
        {
            if (shape.hasTag(tag))
            {
                return true;
            }
        }

        return false;
    }


    /**
     * Add a tag to a shape.
     *
     * If the tag does not exist, it will be created.
     *
     * @param shape The shape
     * @param name The tag name
     * @throws RequestException Thrown if the parameters are invalid
     */
    public void addTagToShape(Shape shape, String name) throws RequestException
    {
        ShapeTag shapeTag = null;

        // Any RequestException, including a null name, leads here to a new tag with an empty
        // preset.
        try
        {
            shapeTag = getTag(name);
        }
        catch (RequestException ex)
        {
            shapeTag = new ShapeTag(name);
            shapeTag.setPreset(new TranscodePreset(objectFactory.createTranscodePresetType()));
            em.persist(shapeTag);
        }

        addTagToShape(shape,shapeTag);
    }

    /**
     * Sets shapeTag to the tags of shapes whose essence version matches the item's. Tags on older
     * versions are left out, and a null item is ignored.
     */
    public void updateMetadata(Item item) throws RequestException
    {
        if (item == null)
            return;

        SetMap<String,String> values = new SetMap<String,String>();

        for (Shape shape : item.getShapes())
        {
            if (item.getEssenceVersion() == shape.getEssenceVersion())
            {
                for (ShapeTag tag : shape.getTags())
                {
                    values.put("shapeTag",tag.getTag());
                }
            }
        }

        // If no current shape has tags, an empty set is written, which clears the field.
        metadataBean.setFieldValue(item.getId(), values);
    }

    public void setScript(String tagName, String script)
            throws RequestException
    {
        // These script methods assume the tag has a preset. Tags made through addTagToShape or as
        // "original" always have one.
        ShapeTag tag = getTag(tagName);
        tag.getPreset().setScript(script);
    }

    public String getScript(String tagName)
            throws RequestException
    {
        ShapeTag tag = getTag(tagName);
        return tag.getPreset().getScript();
    }

    public void unsetScript(String tagName)
            throws RequestException
    {
        ShapeTag tag = getTag(tagName);
        tag.getPreset().setScript(null);
    }
}
