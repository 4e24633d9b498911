/*
 * Stores a piece of text content in a named format against an Item, with a site-scoped id drawn
 * from SequenceTable. The named queries find, delete or update rows by item, and optionally also
 * by format. generate builds a new unsaved instance. The text itself lives in a separate BigText
 * row, which is created on demand and flagged through markForDeletion just before this row is
 * removed by the entity manager.
 */
package com.velsanix.db;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Table;

@Entity
@Table(name = "t_timeline")
@NamedQueries({
    @NamedQuery(name = "Timeline.getTimelines", query = "SELECT tl FROM Timeline tl WHERE tl.item = :item"),
    @NamedQuery(name = "Timeline.getTimeline", query = "SELECT tl FROM Timeline tl WHERE tl.item = :item AND tl.timelineFormat = :format"),
    @NamedQuery(name = "Timeline.deleteTimeline", query = "DELETE from Timeline tl WHERE tl.item = :item AND tl.timelineFormat = :format"),
    @NamedQuery(name = "Timeline.deleteTimelines", query = "DELETE from Timeline tl WHERE tl.item = :item"),

    @NamedQuery(name = "Timeline.updateTimeline", query = "UPDATE Timeline tl SET content = :content WHERE tl.item = :item AND tl.timelineFormat = :format")
})
public class Timeline implements Serializable {
    
    @EmbeddedId
    private SiteId id;
    
    @Column(name = "c_timeline_format")
    private String timelineFormat;
    
    @JoinColumn(name="c_content", nullable=true)
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
    private BigText content;
    
    @ManyToOne(cascade = { CascadeType.PERSIST })
    private Item item;
    
    // Takes the id from the "timeline" sequence for the item's site, so item and its id must be
    // non-null. A null content leaves the timeline with no BigText row at all.
    public static Timeline generate(EntityManager em, String timelineFormat, String content, Item item) {
        Timeline timeline = new Timeline();
        timeline.id = SequenceTable.getValueSiteId(em, Timeline.class, item.getId().getSite(), "timeline");
        timeline.timelineFormat = timelineFormat;
        if (content != null) {
            timeline.content = new BigText(timeline, "content", content);
        }
        timeline.item = item;
        return timeline;
    }
    
    public Item getItem() {
        return item;
    }
    
    public String getTimelineFormat() {
        return timelineFormat;
    }
    
    // Returns null when no BigText is attached, either because none was ever set or because
    // setContent(null) cleared it.
    public String getContent() {
        if (content != null) {
            return content.getText();
        }
        return null;
    }
    
    // Reuses an existing BigText so its row is updated in place. Passing null drops the reference
    // instead of clearing the text.
    public void setContent(String content) {
        if (content != null) {
            if (this.content != null) {
                this.content.setText(content);
            } else {
                this.content = new BigText(this, "content", content);
            }
        } else {
            this.content = null;
        }
    }

    // Runs only when the entity manager removes this entity; the bulk DELETE named queries bypass
    // lifecycle callbacks, so they do not flag the BigText.
    @PreRemove
    private void preRemove() {
        if (content != null) {
            content.markForDeletion();
        }
    }
}
