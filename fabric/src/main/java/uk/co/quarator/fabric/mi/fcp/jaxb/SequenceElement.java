/*
 * Binds a <sequence> XML element through JAXB field access, with child elements written in the
 * fixed order given by propOrder and id carried as an XML attribute. Most children are raw
 * strings. Rate, timecode, media, labels, comments, logginginfo, filmdata, file and filter are
 * nested elements, and repeated <marker> children are gathered into a lazily created list. A
 * sequence may hold another SequenceElement in its sequence field, so unmarshalling builds a chain
 * of sequences, and code that walks it should stop when getSequence() returns null.
 */
package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"name", "duration", "rate", "timecode", "in", "out", "markers", "media", "sequence",
        "ismasterclip", "labels", "comments", "logginginfo", "description", "masterclipid", "filmdata", "file",
        "pixelaspectratio", "fielddominance", "filter", "uuid", "updatebehavior"})
@XmlRootElement(name = "sequence")

public class SequenceElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String name;
    protected String duration;
    protected RateElement rate;
    protected TimecodeElement timecode;
    // in and out are held as text, so comparing them, for example checking that in comes before
    // out, requires parsing first.
    protected String in;
    protected String out;
    @XmlElement(name = "marker")
    protected List<MarkerElement> markers;
    protected MediaElement media;
    // Self-referencing field: a nested <sequence> child unmarshals into another SequenceElement,
    // which may nest again; it is null when no such child exists.
    protected SequenceElement sequence;
    protected String ismasterclip;
    protected LabelsElement labels;
    protected CommentsElement comments;
    protected LogginginfoElement logginginfo;
    protected String description;
    protected String masterclipid;
    protected FilmdataElement filmdata;
    protected FileElement file;
    protected String pixelaspectratio;
    protected String fielddominance;
    protected FilterElement filter;
    // uuid and id are separate: uuid is a child element and id is an attribute.
    protected String uuid;
    protected String updatebehavior;
    // Bound to the id attribute of <sequence>, not a child element; anySimpleType accepts any text
    // and keeps it unchanged.
    @XmlAttribute(name = "id")
    @XmlSchemaType(name = "anySimpleType")
    protected String id;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String value) {
        this.duration = value;
    }

    public RateElement getRate() {
        return rate;
    }

    public void setRate(RateElement value) {
        this.rate = value;
    }

    public TimecodeElement getTimecode() {
        return timecode;
    }

    public void setTimecode(TimecodeElement value) {
        this.timecode = value;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String value) {
        this.in = value;
    }

    public String getOut() {
        return out;
    }

    public void setOut(String value) {
        this.out = value;
    }

    // Lazily creates the live marker list so it is never null; add markers to the returned list,
    // as no setter exists.
    public List<MarkerElement> getMarkers() {
        if (markers == null) {
            markers = new ArrayList<MarkerElement>();
        }
        return this.markers;
    }

    public MediaElement getMedia() {
        return media;
    }

    public void setMedia(MediaElement value) {
        this.media = value;
    }

    public SequenceElement getSequence() {
        return sequence;
    }

    // Setting null removes the nested <sequence> child from marshalled output.
    public void setSequence(SequenceElement value) {
        this.sequence = value;
    }

    public String getIsmasterclip() {
        return ismasterclip;
    }

    public void setIsmasterclip(String value) {
        this.ismasterclip = value;
    }

    public LabelsElement getLabels() {
        return labels;
    }

    public void setLabels(LabelsElement value) {
        this.labels = value;
    }

    public CommentsElement getComments() {
        return comments;
    }

    public void setComments(CommentsElement value) {
        this.comments = value;
    }

    public LogginginfoElement getLogginginfo() {
        return logginginfo;
    }

    public void setLogginginfo(LogginginfoElement value) {
        this.logginginfo = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getMasterclipid() {
        return masterclipid;
    }

    public void setMasterclipid(String value) {
        this.masterclipid = value;
    }

    public FilmdataElement getFilmdata() {
        return filmdata;
    }

    public void setFilmdata(FilmdataElement value) {
        this.filmdata = value;
    }

    public FileElement getFile() {
        return file;
    }

    public void setFile(FileElement value) {
        this.file = value;
    }

    public String getPixelaspectratio() {
        return pixelaspectratio;
    }

    public void setPixelaspectratio(String value) {
        this.pixelaspectratio = value;
    }

    public String getFielddominance() {
        return fielddominance;
    }

    public void setFielddominance(String value) {
        this.fielddominance = value;
    }

    public FilterElement getFilter() {
        return filter;
    }

    public void setFilter(FilterElement value) {
        this.filter = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getUpdatebehavior() {
        return updatebehavior;
    }

    public void setUpdatebehavior(String value) {
        this.updatebehavior = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
