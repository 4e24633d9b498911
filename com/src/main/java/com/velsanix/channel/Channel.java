package com.velsanix.channel;

import com.velsanix.datamodel.Component;
import com.velsanix.datamodel.Shape;
import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.EntityManager;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Version;

/**
 * Represents a single channel in an AV stream and abstracts multiplexer multiplexe details.
 * Typically a Channel can contain a single DV stream or a single MXF Op1a
 */
public class Channel implements Serializable {

    /**
     * default Id
     */
    @EmbeddedId
    private SiteId id;
    /**
     * the stream name if demutliplexes or mapped from muxed stream
     */
    @Column(name = "c_itemTrack")
    private String itemTrack;
    /**
     * The channel in the original stream
     */
    @Column(name = "c_essenceChannel")
    private int essenceChannel;

    /**
     * the bitrate of the channel in bits/s
     */
    @Column(name = "c_bitrate")
    private int bitrate;
    /**
     * The shape this stream belongs to 
     */
    @ManyToOne(cascade={CascadeType.PERSIST})
    private Shape shape;
    /**
     * the corresponding Component to this channel
     */
    @OneToOne(cascade={CascadeType.ALL})
    private Component component;
    /** optimistic locking counter */
    @Version
    private int v;
    
    /**
     * instantiates a new Channel and generates a new channel id
     * @param em the entity manager to use for generating the id
     * @return a new channel
     */
    public static Channel generate(EntityManager em) {
        // Only this factory assigns an id; a Channel built any other way has a null id, and equals
        // on it falls back to identity.
        Channel channel = new Channel();
        // The id is drawn from the "Channel" sequence through the given entity manager, so it must
        // be called inside that manager's persistence context.
        channel.id = SequenceTable.getValueSiteId(em, Channel.class, "Channel");
        return channel;
    }

    /**
     * Assigns a corresponding Component to this channel
     * @param component a component
     */
    public void setComponent(Component component) {
        this.component = component;
    }

    /**
     * Gets the EssenceChannel, which is the channel in the original stream.
     * @return EssenceChannel. A channel in a stream that is about to be imported
     */
    public int getEssenceChannel() {
        return essenceChannel;
    }

    /**
     * Sets the EssenceChannel, which is the channel in the original stream
     * @param essenceChannel channel in a stream about to be imported
     */
    public void setEssenceChannel(int essenceChannel) {
        this.essenceChannel = essenceChannel;
    }

    /**
     * name of the channel in the muxer
     * @return name of the channel in the muxer
     */
    public String getItemTrack() {
        return itemTrack;
    }

    /**
     * name of the channel in the muxer
     * @param itemTrack the name of the track in the muxer the import deals with
     */
    public void setItemTrack(String itemTrack) {
        this.itemTrack = itemTrack;
    }

    /**
     * Returns the shape that this channel belongs to
     * @return the parent shape
     */
    public Shape getShape() {
        return shape;
    }

    /**
     * Sets the shape that this channel belongs to
     * @param shape the parent shape
     */
    public void setShape(Shape shape) {
        this.shape = shape;
    }

    /**
     * Returns the channel bitrate
     * @return the average bitrate in bits/s
     */
    public int getBitrate() {
        return bitrate;
    }

    /**
     * Sets the channel bitrate
     * @param bitrate the average bitrate in bits/s
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Identity rests on the id alone, so two channels with the same id are equal whatever their
     * other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        // A channel without an id is equal only to itself; a null id on the
        // other side just gives false.
        if(obj instanceof Channel)
            return this.id != null ? this.id.equals(((Channel)obj).getId()) : this == obj;
        else return false;
    }

    /**
     * Kept consistent with equals by hashing only the id; a null id hashes to the fixed 59 * 7 =
     * 413.
     */
    @Override
    public int hashCode() {
        // Changing the id after a channel is put in a hash set or map leaves it unreachable there.
        int hash = 7;
        hash = 59 * hash + (this.id != null ? this.id.hashCode() : 0);
        return hash;
    }

    public SiteId getId() {
        return id;
    }
}
