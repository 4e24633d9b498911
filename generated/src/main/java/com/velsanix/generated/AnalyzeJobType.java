/*
 * Configures an analysis job with optional black, bars and freeze settings and a lazily created
 * list of per-channel AnalyzeAudioChannelType settings. Each video setting is a nested type with a
 * primitive float threshold and a primitive int, which is a percentage for black and bars and a
 * time for freeze. A setting appears in the document only when its object is non-null, as the
 * isSet null checks report. The values inside that object always report as set.
 */
package com.velsanix.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnalyzeJobType", propOrder = {
        "black",
        "bars",
        "freeze",
        "channel"
})
public class AnalyzeJobType implements java.io.Serializable
{

    private final static long serialVersionUID = 10000L;
    // Null means the black element is left out entirely; a non-null Black always carries both of
    // its values.
    protected Black black;
    protected Bars bars;
    protected Freeze freeze;
    protected List<AnalyzeAudioChannelType> channel;

    
    
    

    
    public Black getBlack()
    {
        return black;
    }

    
    public void setBlack(Black value)
    {
        this.black = value;
    }
    
    public boolean isSetBlack()
    {
        return (this.black!= null);
    }

    
    public Bars getBars()
    {
        return bars;
    }

    
    public void setBars(Bars value)
    {
        this.bars = value;
    }
    
    public boolean isSetBars()
    {
        return (this.bars!= null);
    }

    
    public Freeze getFreeze()
    {
        return freeze;
    }

    
    public void setFreeze(Freeze value)
    {
        this.freeze = value;
    }
    
    public boolean isSetFreeze()
    {
        return (this.freeze!= null);
    }

    
    // Returns the live list; each entry becomes one channel element, written after black, bars and
    // freeze.
    public List<AnalyzeAudioChannelType> getChannel()
    {
        
        if (channel == null) {
            channel = new ArrayList<AnalyzeAudioChannelType>();
        }
        return this.channel;
    }
    
    public boolean isSetChannel()
    {
        return ((this.channel!= null)&&(!this.channel.isEmpty()));
    }
    
    public void unsetChannel()
    {
        this.channel = null;
    }

    
    // Bars and Black have the same shape but are distinct classes, so a Black instance cannot be
    // assigned to the bars field.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "threshold",
        "percentage"
    })
    public static class Bars implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        // A primitive, so a missing threshold element unmarshals as 0.0 and cannot be told from an
        // explicit zero.
        protected float threshold;
        protected int percentage;

        
        
        

        
        public float getThreshold()
        {
            return threshold;
        }

        
        public void setThreshold(float value)
        {
            this.threshold = value;
        }
        
        // Always true since a primitive float has no unset state.
        public boolean isSetThreshold()
        {
            return true;
        }

        
        public int getPercentage()
        {
            return percentage;
        }

        
        public void setPercentage(int value)
        {
            this.percentage = value;
        }
        
        public boolean isSetPercentage()
        {
            return true;
        }

    }

    
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "threshold",
        "percentage"
    })
    public static class Black implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected float threshold;
        protected int percentage;

        
        
        

        
        public float getThreshold()
        {
            return threshold;
        }

        
        public void setThreshold(float value)
        {
            this.threshold = value;
        }
        
        public boolean isSetThreshold()
        {
            return true;
        }

        
        public int getPercentage()
        {
            return percentage;
        }

        
        public void setPercentage(int value)
        {
            this.percentage = value;
        }
        
        public boolean isSetPercentage()
        {
            return true;
        }

    }

    
    // Uses the same float threshold as the other checks, paired with an int time in place of a
    // percentage.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "threshold",
        "time"
    })
    public static class Freeze implements java.io.Serializable
    {

        private final static long serialVersionUID = 10000L;
        protected float threshold;
        protected int time;

        
        
        

        
        public float getThreshold()
        {
            return threshold;
        }

        
        public void setThreshold(float value)
        {
            this.threshold = value;
        }
        
        public boolean isSetThreshold()
        {
            return true;
        }

        
        public int getTime()
        {
            return time;
        }

        
        public void setTime(int value)
        {
            this.time = value;
        }
        
        public boolean isSetTime()
        {
            return true;
        }

    }

}
