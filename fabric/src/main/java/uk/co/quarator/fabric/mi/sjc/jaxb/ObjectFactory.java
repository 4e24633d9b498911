/*
 * A JAXB registry for the systemJobControl binding, with no state beyond its static QName
 * constants. Its no-argument creators return new, empty instances of the bound classes. Its
 * createXxx(value) methods wrap a ResourceReferenceType, JobDependsType, ListenersType or URI in a
 * JAXBElement. That element carries a fixed QName, because these types have no root element of
 * their own. JAXB reads the @XmlElementDecl on each wrapper method to resolve the
 * JAXBElement-typed @XmlElementRef fields, such as JobElement.preDepends, HeartbeatElement.jobRef
 * and the jobReves lists in JobsElement and JobDependsType.
 */
package uk.co.quarator.fabric.mi.sjc.jaxb;

import java.net.URI;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import uk.co.quarator.fabric.mi.common.jaxb.ListenersType;
import uk.co.quarator.fabric.mi.protocol.adapter.UriAdapter;

@XmlRegistry
public class ObjectFactory {

    /**
     * The QName held by a JAXBElement is the element name the marshaller writes, so changing one
     * of these constants renames the element in the output even when the wrapped value is
     * unchanged.
     */
    private static final QName _AdaptorRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", "adaptorRef");
    private static final QName _JobRef_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", "jobRef");
    private static final QName _Listeners_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", "listeners");
    private static final QName _PostDepends_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", "postDepends");
    private static final QName _HealthcheckFailoverId_QNAME = new QName("http://schema.fabric.bbc" +
            ".co" +
            ".uk/mediaInfrastructure/systemJobControlImpl/2010-10", "healthcheckFailoverId");
    private static final QName _PreDepends_QNAME = new QName("http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", "preDepends");

    /**
     * Each call builds a fresh object with nothing shared between calls, so the caller owns what
     * it gets back.
     */
    public HealthcheckManifestElement createHealthcheckManifestElement() {
        return new HealthcheckManifestElement();
    }

    public HealthcheckManifestAttributeElement createHealthcheckManifestAttributeElement() {
        return new HealthcheckManifestAttributeElement();
    }

    public HealthcheckDatabaseElement createHealthcheckDatabaseElement() {
        return new HealthcheckDatabaseElement();
    }

    public HealthcheckFailoverElement createHealthcheckFailoverElement() {
        return new HealthcheckFailoverElement();
    }

    public HealthcheckResponseElement createHealthcheckResponseElement() {
        return new HealthcheckResponseElement();
    }

    public FinalElement createFinalElement() {
        return new FinalElement();
    }

    /**
     * Create a new JobsElement that is an instance of {@link JobsElement }
     */
    public JobsElement createJobsElement() {
        return new JobsElement();
    }

    /**
     * Create a new ResourceReferenceType that is an instance of {@link ResourceReferenceType }
     */
    public ResourceReferenceType createResourceReferenceType() {
        return new ResourceReferenceType();
    }

    public JobElement createJobElement() {
        return new JobElement();
    }

    public InstructionElement createInstructionElement() {
        return new InstructionElement();
    }

    /**
     * Create a new JobDependsType that is an instance of {@link JobDependsType }
     */
    public JobDependsType createJobDependsType() {
        return new JobDependsType();
    }

    public AdaptorsElement createAdaptorsElement() {
        return new AdaptorsElement();
    }

    public AdaptorElement createAdaptorElement() {
        return new AdaptorElement();
    }

    public HandlesElement createHandlesElement() {
        return new HandlesElement();
    }

    public AssignmentElement createAssignmentElement() {
        return new AssignmentElement();
    }

    public HeartbeatElement createHeartbeatElement() {
        return new HeartbeatElement();
    }

    public JobBatchElement createJobBatchElement() {
        return new JobBatchElement();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", name = "adaptorRef")
    public JAXBElement<ResourceReferenceType> createAdaptorRef(ResourceReferenceType value) {
        // The third constructor argument is the scope, and null makes the JAXBElement record the
        // global scope. adaptorRef and jobRef both wrap ResourceReferenceType, so the factory
        // chosen decides only which element name appears.
        return new JAXBElement<ResourceReferenceType>(_AdaptorRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceReferenceType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", name = "jobRef")
    public JAXBElement<ResourceReferenceType> createJobRef(ResourceReferenceType value) {
        // Use this to build what HeartbeatElement.setJobRef expects and what is added to the live
        // lists from getJobReves() in JobsElement and JobDependsType.
        return new JAXBElement<ResourceReferenceType>(_JobRef_QNAME, ResourceReferenceType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ListenersType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", name = "listeners")
    public JAXBElement<ListenersType> createListeners(ListenersType value) {
        // The result is what JobElement.setListeners stores; the ListenersType value is marshalled
        // under the listeners element name.
        return new JAXBElement<ListenersType>(_Listeners_QNAME, ListenersType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", name = "postDepends")
    public JAXBElement<JobDependsType> createPostDepends(JobDependsType value) {
        // preDepends and postDepends wrap the same JobDependsType, so only the QName tells them
        // apart. For example, a JobDependsType passed through this method and then to
        // setPreDepends would still be written as postDepends.
        return new JAXBElement<JobDependsType>(_PostDepends_QNAME, JobDependsType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link URI }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControlImpl/2010-10", name = "healthcheckFailoverId")
    @XmlJavaTypeAdapter(UriAdapter.class)
    public JAXBElement<URI> createHealthcheckFailoverId(URI value) {
        // The @XmlJavaTypeAdapter annotation makes JAXB convert the URI through UriAdapter when
        // this element is marshalled or unmarshalled.
        return new JAXBElement<URI>(_HealthcheckFailoverId_QNAME, URI.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobDependsType }{@code >}
     */
    @XmlElementDecl(namespace = "http://schema.fabric.quarator.co.uk/mediaInfrastructure/systemJobControl/2010-10", name = "preDepends")
    public JAXBElement<JobDependsType> createPreDepends(JobDependsType value) {
        // Pass the result to JobElement.setPreDepends; wrapping the same value with
        // createPostDepends instead changes only the element name written.
        return new JAXBElement<JobDependsType>(_PreDepends_QNAME, JobDependsType.class, null, value);
    }

}
