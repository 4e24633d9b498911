/*
 * An inner node of the metadata tree. Besides the inherited name and ul, it holds lists of leaves,
 * child nodes, strong references and weak references, and an optional instanceUid attribute.
 * MDObjectStrongReference extends this class, so a strong reference can itself contain leaves and
 * children. Each list is created on first access and reads as unset while empty.
 */
package com.velsanix.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDObjectNode", propOrder = {
    "leaf",
    "child",
    "strongReference",
    "weakReference"
})
@XmlSeeAlso({
    // Registering the strong reference subclass lets the context bind it wherever this node type
    // is declared.
    MDObjectStrongReference.class
})
public class MDObjectNode
    extends MDObjectBase
    implements Serializable
{

    private final static long serialVersionUID = 10000L;
    protected List<MDObjectLeaf> leaf;
    // Holds nested nodes of this same type, so any walk of the tree recurses through this list.
    protected List<MDObjectNode> child;
    protected List<MDObjectStrongReference> strongReference;
    protected List<MDObjectWeakReference> weakReference;
    // Optional, unlike the inherited ul; stored as bytes and written as a hex attribute through
    // HexBinaryAdapter.
    @XmlAttribute(name = "instanceUid")
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] instanceUid;

    // Returns the live list, creating it if absent; there is no list setter, so entries are added
    // or removed through this list.
    public List<MDObjectLeaf> getLeaf() {
        if (leaf == null) {
            leaf = new ArrayList<MDObjectLeaf>();
        }
        return this.leaf;
    }

    public boolean isSetLeaf() {
        return ((this.leaf!= null)&&(!this.leaf.isEmpty()));
    }

    // Resets the field to null so isSetLeaf returns false; a list handed out earlier is detached,
    // and further changes to it are not seen here.
    public void unsetLeaf() {
        this.leaf = null;
    }

    public List<MDObjectNode> getChild() {
        if (child == null) {
            child = new ArrayList<MDObjectNode>();
        }
        return this.child;
    }

    public boolean isSetChild() {
        return ((this.child!= null)&&(!this.child.isEmpty()));
    }

    public void unsetChild() {
        this.child = null;
    }

    public List<MDObjectStrongReference> getStrongReference() {
        if (strongReference == null) {
            strongReference = new ArrayList<MDObjectStrongReference>();
        }
        return this.strongReference;
    }

    public boolean isSetStrongReference() {
        return ((this.strongReference!= null)&&(!this.strongReference.isEmpty()));
    }

    public void unsetStrongReference() {
        this.strongReference = null;
    }

    public List<MDObjectWeakReference> getWeakReference() {
        if (weakReference == null) {
            weakReference = new ArrayList<MDObjectWeakReference>();
        }
        return this.weakReference;
    }

    public boolean isSetWeakReference() {
        return ((this.weakReference!= null)&&(!this.weakReference.isEmpty()));
    }

    public void unsetWeakReference() {
        this.weakReference = null;
    }

    public byte[] getInstanceUid() {
        return instanceUid;
    }

    public void setInstanceUid(byte[] value) {
        this.instanceUid = ((byte[]) value);
    }

    public boolean isSetInstanceUid() {
        return (this.instanceUid!= null);
    }

}
