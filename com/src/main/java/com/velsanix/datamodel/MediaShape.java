/*
 * Models a persisted media shape that groups audio, video, container and binary components and
 * tracks whether it is still a placeholder waiting for an expected set of components. The counting
 * constructor marks the shape as a placeholder. addComponent clears that mark once the expected
 * container, audio and video counts are met, and the two moreNeeded methods tell callers whether
 * further components would still fit. getShapeDocument builds the exported shape document from the
 * same component lookups. The static query pages through ids of non-placeholder shapes, and
 * persist and update callbacks buffer create and modify notifications.
 */
package com.velsanix.datamodel;

import com.velsanix.db.Item;
import com.velsanix.db.SiteId;
import com.velsanix.generated.AudioComponentType;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.notifications.NotificationBeanRemote;
import com.velsanix.notifications.ShapeNotification;
import com.velsanix.simplemetadata.SimpleMetadataTool;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VideoStandardDetector;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Transient;

@Entity
@DiscriminatorValue("MediaShape")
@NamedQueries({
	// Both queries sort by id, so a caller can page through shapes by passing the last id it
	// received as shapeOffset; the offset query then returns only strictly larger ids.
	@NamedQuery(
			name=MediaShape.NONPLACEHOLDERSHAPEIDS,
			query="SELECT s.id FROM MediaShape s WHERE s.placeholder = FALSE ORDER BY s.id"),
	@NamedQuery(
			name=MediaShape.NONPLACEHOLDERSHAPEIDS_OFFSET,
			query="SELECT s.id FROM MediaShape s WHERE s.placeholder = FALSE AND s.id > :shapeOffset ORDER BY s.id")
})
public class MediaShape extends Shape {
	public enum SubType {
		MULTIPART_VIDEO, 
		
	}
	// These query names are shared by the annotations above and by getNonPlaceholderShapeIds, so
	// they must stay in step with each other.
	static final String NONPLACEHOLDERSHAPEIDS = "MediaShape.findNonPlaceholderShapeIds";
	static final String NONPLACEHOLDERSHAPEIDS_OFFSET = "MediaShape.findNonPlaceholderShapeIdsWithOffset";
	
	// This field is not persisted; getContainerComponent fills it on first lookup and keeps
	// returning it afterwards.
	@Transient
	private ContainerComponent containerComponent;
	
	// The default of -1 means no expectation. addComponent and moreNeeded(Component.Type) only
	// compare counts that are above zero.
	@Column(name="c_expectedAudioCount")
	private int expectedAudioComponents = -1;
	
	@Column(name="c_expectedVideoCount")
	private int expectedVideoComponents = -1;
	
	@Column(name="c_expectedContainerCount")
	private int expectedContainerComponents = -1;
	
	// This is false by default; in this class only the counting constructor and setPlaceholder set
	// it to true.
	@Column(name="c_placeholder")
	private boolean placeholder = false;
	
	@Column(name="c_subtype")
	private SubType subtype;

	@Transient
	private final Component.Type[] supportedTypes = new Component.Type[]
	{Component.Type.AUDIO_COMPONENT, Component.Type.VIDEO_COMPONENT, Component.Type.CONTAINER_COMPONENT, Component.Type.BINARY_COMPONENT};
	protected MediaShape(){}

	public MediaShape(EntityManager em, Item item, MediaShape shape) {
		super(em, item, shape);
	}

	// Chains to the copying constructor with no source shape, then records the expected counts and
	// starts the shape as a placeholder.
	public MediaShape(EntityManager em, Item item, SubType subtype, int expectedAudioCount, int expectedVideoCount, int expectedContainerCount) {
		this(em, item, null);
		this.subtype = subtype;
		this.expectedAudioComponents = expectedAudioCount;
		this.expectedVideoComponents = expectedVideoCount;
		this.expectedContainerComponents = expectedContainerCount;
		this.placeholder = true;
	}
	
	
	public boolean hasMultiPartVideo(){
		return this.subtype != null && this.subtype.equals(SubType.MULTIPART_VIDEO);
	}
	
	@Override
	public boolean addComponent(Component component) {
		// The parent add runs first, so the counts checked below already include the new
		// component.
		boolean returnValue = super.addComponent(component);
		if(this.isPlaceholder()){
			boolean done = true;
			// Example: with an expected container count of 0, audio 2 and video 1, adding the
			// first audio leaves audio at 1 of 2, so the shape stays a placeholder; the container
			// is never checked because its count is not above zero.
			if(expectedContainerComponents > 0 && getContainerComponent() == null){
				done = false;
			} else if(expectedAudioComponents > 0 && getAudioComponents().size() <expectedAudioComponents){
				done = false;
			} else if(expectedVideoComponents > 0 && getVideoComponents().size() < expectedVideoComponents){
				done = false;
			}
			placeholder = !done;
		}
		return returnValue;
	}
	
	// Returns true only when every type in the list can be added together within the remaining
	// slots. Any type other than container, audio or video, such as binary, makes the result
	// false.
	public boolean moreNeeded(List<Component.Type> types){
		if(!placeholder){
			return false;
		}
		// At most one container is allowed here, whatever expectedContainerComponents says.
		int remainingContainers = 1;
		if(this.getContainerComponent() != null)
			remainingContainers--;
		// With an expected count of -1 this starts at zero, so any audio or video of that kind in
		// types makes the result false. Example: expected 2, one present, types [AUDIO, AUDIO] gives -1
		// and false.
		int remainingAudio = Math.max(0, expectedAudioComponents - getAudioComponents().size());
		int remainingVideo = Math.max(0, expectedVideoComponents - getVideoComponents().size());
		
		// For a placeholder, an empty list leaves every remaining count non-negative, so the
		// result is true.
		for(Component.Type type : types){
			if(type.equals(Component.Type.CONTAINER_COMPONENT)){
				remainingContainers--;
			} else if (type.equals(Component.Type.AUDIO_COMPONENT)){
				remainingAudio--;
			} else if (type.equals(Component.Type.VIDEO_COMPONENT)){
				remainingVideo--;
			} else {
				return false;
			}
		}
		return remainingContainers >= 0 && remainingAudio >= 0 && remainingVideo >= 0;
	}
	
	// This checks a single type. Unlike the list version, a container is wanted whenever none
	// exists, and an audio or video count of 0 or -1 never asks for more.
	public boolean moreNeeded(Component.Type type){
		if(!placeholder){
			return false;
		}
		if(type.equals(Component.Type.AUDIO_COMPONENT) 
				&& expectedAudioComponents > 0 
				&& getAudioComponents().size() < expectedAudioComponents){
			return true;
		} else if(type.equals(Component.Type.VIDEO_COMPONENT) 
				&& expectedVideoComponents > 0 
				&& getVideoComponents().size() < expectedVideoComponents){
			return true;
		} else if(type.equals(Component.Type.CONTAINER_COMPONENT) 
				&& getContainerComponent() == null) {
			return true;
		}
		return false;
	}
	
	public boolean isPlaceholder(){
		return placeholder;
	}
	
	public void setSubType(SubType type){
		this.subtype = type;
	}
	
	public void setPlaceholder(boolean placeholder){
		this.placeholder = placeholder;
	}
	
	// Builds a new filtered list on each call, so callers such as addComponent and moreNeeded
	// recount from getComponents every time.
	public List<AudioComponent> getAudioComponents(){
		List<AudioComponent> list = new ArrayList<AudioComponent>();
		for(Component component : getComponents()){
			if(component instanceof AudioComponent)
				list.add((AudioComponent)component);
		}
		return list;
	}
	
	public List<VideoComponent> getVideoComponents(){
		List<VideoComponent> list = new ArrayList<VideoComponent>();
		for(Component component : getComponents()){
			if(component instanceof VideoComponent)
				list.add((VideoComponent)component);
		}
		return list;
	}
	
	// Matches on getType rather than instanceof and caches the first container found.
	public ContainerComponent getContainerComponent(){
		if(this.containerComponent == null){
			for(Component component : getComponents()){
				if(component.getType().equals(Component.Type.CONTAINER_COMPONENT)){
					containerComponent = (ContainerComponent) component;
					break;
				}
			}
		}
		return this.containerComponent;
	}
	
	public List<BinaryComponent> getBinaryComponents(){
		List<BinaryComponent> binaryComponents = new ArrayList<BinaryComponent>();
		for(Component component : this.getComponents()){
			if(component instanceof BinaryComponent)
				binaryComponents.add((BinaryComponent)component);
		}
		return binaryComponents;
	}
	
	// Uses the default output: no storage definition, and a null method type and filename.
	public ShapeType getShapeDocument(){
		return getShapeDocument(false, null, null);
	}
	
	public ShapeType getShapeDocument(boolean includeStorageDefinition, String methodType, String filename){
		ObjectFactory objectFactory = new ObjectFactory();
		ShapeType shapeDocument = objectFactory.createShapeType();
		// Needs an assigned id, because it is converted with toString.
		shapeDocument.setId(this.getId().toString());
		// Clears the tag list so that only this shape's own tags are copied in.
		shapeDocument.getTag().clear();
		for(ShapeTag tag : getTags()){
			shapeDocument.getTag().add(tag.getTag());
		}
		shapeDocument.setEssenceVersion(getEssenceVersion());
		for(String mimeType : getMimeTypes())
			shapeDocument.getMimeType().add(mimeType);
		
		ContainerComponent container = getContainerComponent();
		if(container != null){
			ContainerComponentType componentDocument = container.getComponentDocument(includeStorageDefinition, methodType, filename);
			// Null documents are skipped for the container, audio and video components; binary
			// documents are added without that check.
			if(componentDocument != null){
				shapeDocument.setContainerComponent(componentDocument);
			}
		}
		for(AudioComponent component : getAudioComponents()){
			AudioComponentType componentDocument = component.getComponentDocument(includeStorageDefinition, methodType, filename);
			if(componentDocument != null){
				shapeDocument.getAudioComponent().add(componentDocument);
			}
		}
		for(VideoComponent component : getVideoComponents()){
			VideoComponentType componentDocument = component.getComponentDocument(includeStorageDefinition, methodType, filename);
			if(componentDocument != null){
				// Sets the video standard on each video document before it is added.
				VideoStandardDetector.setStandard(componentDocument);
				shapeDocument.getVideoComponent().add(componentDocument);
			}
		}
		for(BinaryComponent component : getBinaryComponents()){
			shapeDocument.getBinaryComponent().add(component.getComponentDocument(includeStorageDefinition, methodType, filename));
		}
		// The metadata element is added only when the shape has simple metadata.
		if(!getSimpleMetadataData().isEmpty()){
			shapeDocument.setMetadata(SimpleMetadataTool.generateDocument(this));
		}
		return shapeDocument;
	}
	

	// Returns up to count ids in ascending order. A null offset starts from the lowest id;
	// otherwise only ids greater than the offset are returned. For example, passing the last id of
	// one page yields the next page.
	public static List<SiteId> getNonPlaceholderShapeIds(EntityManager em, SiteId shapeOffset, int count) {
		
		Query query;
		if(shapeOffset == null){
			query = em.createNamedQuery(MediaShape.NONPLACEHOLDERSHAPEIDS);
		} else {
			query = em.createNamedQuery(MediaShape.NONPLACEHOLDERSHAPEIDS_OFFSET);
			query.setParameter("shapeOffset", shapeOffset);
		}
		query.setMaxResults(count);
		return query.getResultList();
	}

	@Override
	public com.velsanix.datamodel.Shape.Type getType() {
		return Type.MEDIA_SHAPE;
	}

	@Override
	protected Component.Type[] getSupportedComponentTypes() {
		return supportedTypes;
	}

	@Override
	protected boolean isSupported(Component interpretedClass) {
		// A second container is refused while one already exists, so getContainerComponent's
		// single cached value stays the only container.
		if(interpretedClass.getType().equals(Component.Type.CONTAINER_COMPONENT) && getContainerComponent() != null){
			return false;
		}
		for(Component.Type type : supportedTypes){
			if(type.equals(interpretedClass.getType()))
				return true;
		}
		return false;
	}

	@Override
	public SiteId getParentId() {
		return null;
	}

	@Override
	public SiteId getChildId() {
		return null;
	}

	// Runs after JPA writes an update to the database and buffers a modify notification.
	@PostUpdate
	private void updated(){
		notify(ShapeNotification.ShapeTrigger.MODIFY);
	}
	
	// Runs after the entity is first persisted and buffers a create notification.
	@PostPersist
	private void created(){
		notify(ShapeNotification.ShapeTrigger.CREATE);
	}
	
	@PreRemove
	public void removed(){
	}

	// Skips the notification when the inherited deleting flag is set. Otherwise it buffers one
	// through a remote notification proxy, keyed by this class, the shape id and the trigger name.
	private void notify(ShapeNotification.ShapeTrigger triggerType) {
		if(deleting){
			return;
		}
		BeanProxy.generateProxy(NotificationBeanRemote.class).addNotificationToBuffer(MediaShape.class, this.id, triggerType.name(), null);	
	}
}
