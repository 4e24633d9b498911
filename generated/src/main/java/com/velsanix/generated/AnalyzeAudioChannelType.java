/*
 * Describes analysis settings for one audio channel. It has a list of tone values as child
 * elements, required stream and channel attributes, and an optional thresh attribute. The tone
 * list is created on first access and counts as unset while null or empty.
 */
package com.velsanix.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnalyzeAudioChannelType", propOrder = {
        "tone"
})
public class AnalyzeAudioChannelType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // type = Float.class binds each list item as a float element, and the list keeps boxed Float
    // values.
    @XmlElement(type = Float.class)
    protected List<Float> tone;
    // xs:unsignedShort runs from 0 to 65535, which fits in an int. setStream stores any int
    // without checking that range.
    @XmlAttribute(name = "stream", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int stream;
    @XmlAttribute(name = "channel", required = true)
    @XmlSchemaType(name = "unsignedShort")
    protected int channel;
    @XmlAttribute(name = "thresh")
    protected Float thresh;

    
    
    

    
    public List<Float> getTone()
    {
        
        if (tone == null) {
            tone = new ArrayList<Float>();
        }
        return this.tone;
    }
    
    public boolean isSetTone()
    {
        return ((this.tone!= null)&&(!this.tone.isEmpty()));
    }
    
    public void unsetTone()
    {
        this.tone = null;
    }

    
    public int getStream()
    {
        return stream;
    }

    
    public void setStream(int value)
    {
        this.stream = value;
    }
    
    // Always true because the primitive field has no absent state; a missing attribute leaves 0.
    public boolean isSetStream()
    {
        return true;
    }

    
    public int getChannel()
    {
        return channel;
    }

    
    public void setChannel(int value)
    {
        this.channel = value;
    }
    
    public boolean isSetChannel()
    {
        return true;
    }

    
    // Unboxes the Float, so it throws NullPointerException while thresh is unset; check
    // isSetThresh first.
    public float getThresh()
    {
        return thresh;
    }

    
    public void setThresh(float value)
    {
        this.thresh = value;
    }
    
    public boolean isSetThresh()
    {
        return (this.thresh!= null);
    }
    
    public void unsetThresh()
    {
        this.thresh = null;
    }

}
