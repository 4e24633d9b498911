package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A named pair of XSLT stylesheets: outgoing turns a metadata list document into the client's
 * form, incoming turns the client's form into a metadata document.
 */
@Entity
@Table(name = "t_projection")
@NamedQueries({
    // Ordered by the id field inside the embedded ProjectionId, so the list comes back in the same
    // order every time.
    @NamedQuery(name = "Projection.getProjections", query = "SELECT p FROM Projection p ORDER BY p.id.id")
})
public class Projection implements Serializable {

    /**
     * Copies its input unchanged; a new projection starts with it in both directions.
     */
    public static final String IDENTITY_TRANSFORM =
            "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:template match=\"@*|node()\"><xsl:copy><xsl:apply-templates select=\"@*|node()\"/></xsl:copy></xsl:template>"
            + "</xsl:stylesheet>";

    // The embedded ProjectionId is the whole primary key; generate takes it from the caller as
    // given.
    @EmbeddedId
    private ProjectionId id;

    /** The stylesheet applied to incoming metadata. */
    @Lob
    @Type(type = "org.hibernate.type.StringClobType")
    @Column(name = "c_incoming")
    private String incoming;

    /** The stylesheet applied to outgoing metadata. */
    @Lob
    @Type(type = "org.hibernate.type.StringClobType")
    @Column(name = "c_outgoing")
    private String outgoing;

    // JPA builds loaded instances through this constructor; code outside the package creates new
    // ones through generate.
    protected Projection() {
    }

    /**
     * Builds an unsaved projection with the identity transform both ways; the caller persists or
     * merges it.
     */
    public static Projection generate(EntityManager em, ProjectionId id) {
        Projection projection = new Projection();
        projection.id = id;
        // With both directions set to the identity transform, a projection nobody has edited
        // passes documents through unchanged.
        projection.incoming = IDENTITY_TRANSFORM;
        projection.outgoing = IDENTITY_TRANSFORM;
        return projection;
    }

    public ProjectionId getId() {
        return id;
    }

    public String getIncoming() {
        return incoming;
    }

    public void setIncoming(String incoming) {
        this.incoming = incoming;
    }

    public String getOutgoing() {
        return outgoing;
    }

    public void setOutgoing(String outgoing) {
        this.outgoing = outgoing;
    }
}
