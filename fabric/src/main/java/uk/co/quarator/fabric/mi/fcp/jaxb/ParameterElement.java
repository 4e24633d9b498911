package uk.co.quarator.fabric.mi.fcp.jaxb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "", propOrder = {"name", "parameterid", "parameterspecifier", "interpolation", "valuemin",
        "valuemax", "keyframes", "valuelists", "value", "appspecificdata", "privatestate"})
@XmlRootElement(name = "parameter")

public class ParameterElement implements Serializable {

	private static final long serialVersionUID = 123456789L;
    protected String name;
    protected String parameterid;
    protected String parameterspecifier;
    protected InterpolationElement interpolation;
    // The bounds are kept as unparsed text, so no check of value against them is done here.
    protected String valuemin;
    protected String valuemax;
    @XmlElement(name = "keyframe")
    protected List<KeyframeElement> keyframes;
    @XmlElement(name = "valuelist")
    protected List<ValuelistElement> valuelists;
    protected ValueElement value;
    protected AppspecificdataElement appspecificdata;
    protected String privatestate;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getParameterid() {
        return parameterid;
    }

    public void setParameterid(String value) {
        this.parameterid = value;
    }

    public String getParameterspecifier() {
        return parameterspecifier;
    }

    public void setParameterspecifier(String value) {
        this.parameterspecifier = value;
    }

    public InterpolationElement getInterpolation() {
        return interpolation;
    }

    public void setInterpolation(InterpolationElement value) {
        this.interpolation = value;
    }

    public String getValuemin() {
        return valuemin;
    }

    public void setValuemin(String value) {
        this.valuemin = value;
    }

    public String getValuemax() {
        return valuemax;
    }

    public void setValuemax(String value) {
        this.valuemax = value;
    }

    // Returns the live list, creating it empty on the first call; callers add KeyframeElement
    // items to it, since no setter exists.
    public List<KeyframeElement> getKeyframes() {
        if (keyframes == null) {
            keyframes = new ArrayList<KeyframeElement>();
        }
        return this.keyframes;
    }

    // Same lazy live-list pattern as keyframes, for repeated <valuelist> children.
    public List<ValuelistElement> getValuelists() {
        if (valuelists == null) {
            valuelists = new ArrayList<ValuelistElement>();
        }
        return this.valuelists;
    }

    public ValueElement getValue() {
        return value;
    }

    public void setValue(ValueElement value) {
        this.value = value;
    }

    public AppspecificdataElement getAppspecificdata() {
        return appspecificdata;
    }

    public void setAppspecificdata(AppspecificdataElement value) {
        this.appspecificdata = value;
    }

    public String getPrivatestate() {
        return privatestate;
    }

    public void setPrivatestate(String value) {
        this.privatestate = value;
    }

}
