/*
 * Lets a JAXBContext built from this package name discover the element classes: JAXB finds this
 * registry and learns each class from the return type of a create method. Each method returns a
 * new, empty instance whose fields stay null until set.
 */
package com.velsanix.file.fcpx.generated;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Creates the FCPXML elements; the registry JAXB reads the package through.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * A new element class reached only through a wildcard list needs a method like these;
     * otherwise a package-based context will not know it and such elements stay DOM nodes.
     */
    public FcpxmlElement createFcpxmlElement() {
        return new FcpxmlElement();
    }

    public ProjectElement createProjectElement() {
        return new ProjectElement();
    }

    public ResourcesElement createResourcesElement() {
        return new ResourcesElement();
    }

    public AssetElement createAssetElement() {
        return new AssetElement();
    }

    public FormatElement createFormatElement() {
        return new FormatElement();
    }

    public ProjectRefElement createProjectRefElement() {
        return new ProjectRefElement();
    }

    public SequenceElement createSequenceElement() {
        return new SequenceElement();
    }

    public SpineElement createSpineElement() {
        return new SpineElement();
    }

    public ClipElement createClipElement() {
        return new ClipElement();
    }

    public VideoElement createVideoElement() {
        return new VideoElement();
    }

    public AudioElement createAudioElement() {
        return new AudioElement();
    }

    public GapElement createGapElement() {
        return new GapElement();
    }

    public TransitionElement createTransitionElement() {
        return new TransitionElement();
    }
}
