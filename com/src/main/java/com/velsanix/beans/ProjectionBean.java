/*
 * Stores named projections, each a pair of XSLT stylesheets, and applies them to metadata XML. The
 * outgoing path marshals a MetadataListType to XML and runs it through the projection's outgoing
 * stylesheet; the incoming path runs raw XML through the incoming stylesheet and unmarshals the
 * result as MetadataType. Both resolve the projection through getProjection, which creates the
 * "default" projection on first use and otherwise throws NotFoundException. The put methods store
 * a stylesheet only after a TransformerFactory has compiled it, creating the projection when the
 * id is new.
 */
package com.velsanix.beans;

import com.velsanix.db.Projection;
import com.velsanix.db.ProjectionId;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataListType;
import com.velsanix.generated.MetadataType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.StringReader;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

@Stateless
public class ProjectionBean implements ProjectionBeanRemote, ProjectionBeanLocal {

    @PersistenceContext
    private EntityManager em;
    /**
     * One factory per bean instance, used only to check that a stylesheet compiles.
     */
    private final TransformerFactory tf = TransformerFactory.newInstance();

    public static ProjectionBeanRemote getBean() {
        return (ProjectionBeanRemote) ClassToXML.getBean(ProjectionBeanRemote.class);
    }

    /**
     * Wraps the list through the generated ObjectFactory before marshalling, then transforms and
     * serializes it; a failed transform is logged and yields null rather than an exception.
     */
    public String transformOutgoing(MetadataListType metadataList, ProjectionId id) throws NotFoundException {
        Projection projection = getProjection(id);
        String original = ClassToXML.classToXml(new ObjectFactory().createMetadataListDocument(metadataList));
        Document result = ClassToXML.applyTransform(original, projection.getOutgoing());
        if (result == null) {
            VidiLogger.log(this, "Outgoing transform failed.");
            return null;
        }

        return ClassToXML.documentToString(result);
    }

    /**
     * A null transform result yields null; a NullPointerException while unmarshalling becomes
     * InvalidInputException for malformed input.
     */
    public MetadataType transformIncoming(String incoming, ProjectionId id) throws RequestException {
        Projection projection = getProjection(id);
        Document result = ClassToXML.applyTransform(incoming, projection.getIncoming());
        if (result == null) {
            return null;
        }
        String metadata = ClassToXML.documentToString(result);
        try {
            return ClassToXML.xmlToClass(MetadataType.class, metadata);
        } catch (NullPointerException ex) {
            throw new InvalidInputException("metadata", (String) null, "Malformed input", "");
        }
    }

    public void deleteProjection(ProjectionId id) throws NotFoundException {
        em.remove(getProjection(id));
    }

    public List<Projection> getProjections() {
        StringBuilder sb = new StringBuilder();
        Query query = em.createNamedQuery("Projection.getProjections");
        return (List<Projection>) query.getResultList();
    }

    /**
     * Returns null without storing anything when the stylesheet does not compile; otherwise stores
     * it and echoes it back.
     */
    public String putProjectionIncoming(ProjectionId id, String transformation) {
        if (!validate(transformation)) {
            return null;
        }
        Projection projection = null;
        try {
            projection = getProjection(id);
        } catch (NotFoundException ex) {
            // merge returns the managed instance, so the setter below must act on that returned
            // object for the change to be saved.
            projection = Projection.generate(em, id);
            projection = em.merge(projection);
        }
        projection.setIncoming(transformation);
        return transformation;
    }

    /**
     * Same flow as putProjectionIncoming, for the outgoing stylesheet.
     */
    public String putProjectionOutgoing(ProjectionId id, String transformation) {
        if (!validate(transformation)) {
            return null;
        }
        Projection projection = null;
        try {
            projection = getProjection(id);
        } catch (NotFoundException ex) {
            projection = Projection.generate(em, id);
            projection = em.merge(projection);
        }
        projection.setOutgoing(transformation);
        return transformation;
    }

    public String getProjectionIncoming(ProjectionId id) throws NotFoundException {
        return getProjection(id).getIncoming();
    }

    public String getProjectionOutgoing(ProjectionId id) throws NotFoundException {
        return getProjection(id).getOutgoing();
    }

    /**
     * Example: id "default" with no row is generated and merged, so it never throws; any other
     * missing id throws NotFoundException.
     */
    public Projection getProjection(ProjectionId id) throws NotFoundException {
        Projection projection = em.find(Projection.class, id);
        if (projection == null && id.toString().equals("default")) {
            projection = Projection.generate(em, id);
            projection = em.merge(projection);
        }
        if (projection == null) {
            throw new NotFoundException("projection", id.toString());
        }
        return projection;
    }

    /**
     * Compiles the stylesheet and discards the result; only a TransformerConfigurationException
     * marks it invalid.
     */
    private boolean validate(String transformation) {
        boolean result = false;
        try {
            tf.newTransformer(new StreamSource(new StringReader(transformation)));
            result = true;
        } catch (TransformerConfigurationException ex) {
            result = false;
        }

        return result;
    }
}
