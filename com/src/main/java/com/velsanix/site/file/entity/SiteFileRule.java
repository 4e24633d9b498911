/*
 * Stores one file synchronization rule per shape tag in t_sitefilerule and keeps the rule body as
 * marshalled XML in a separate BigText row. A null tag is mapped to GENERIC_VALUE_KEY on lookup
 * and store, and mapped back to null when the rule is rendered, so callers use null for the rule
 * without a tag. setRule creates or updates a row by way of getRule and fromXML.
 */
package com.velsanix.site.file.entity;

import com.velsanix.db.BigText;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;
import com.velsanix.tools.XMLHelper;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.xml.bind.JAXBException;

/**
 * findAll sorts by tag, so the generic row appears under its key at the position where that string
 * sorts.
 */
@Entity
@Table(name="t_sitefilerule")
@NamedQueries({@NamedQuery(name="SiteFileRule.findAll",query="SELECT r FROM SiteFileRule r ORDER BY r.shapeTag ASC")})
public class SiteFileRule implements Serializable{
    
    // Key under which the rule without a shape tag is stored
    private static final String GENERIC_VALUE_KEY = "___generic___";
    
    @Id
    @Column(name="c_tag")
    private String shapeTag;
    
    @JoinColumn(name="c_xml",nullable = true)
    @OneToOne(fetch = FetchType.EAGER,cascade=CascadeType.PERSIST)
    private BigText xml;
    
    public static List<SiteFileRule> getAll(EntityManager em){
        Query query = em.createNamedQuery("SiteFileRule.findAll");
        return query.getResultList();
    }
    
    // em.find returns null when no row has the tag, so callers must handle a missing rule.
    public static SiteFileRule getRule(EntityManager em, String tag){
        if(tag == null)
            tag = GENERIC_VALUE_KEY;
        
        return  em.find(SiteFileRule.class,tag);
    }
    
    // The key comes from the tag argument, not from ruleType's own tag. An existing row is managed
    // after find, so its new XML is written at commit without a merge; a new row is persisted, and
    // its BigText is covered by the PERSIST cascade.
    public static void setRule(EntityManager em, String tag, FileSynchronizationRuleType ruleType){
        if(tag == null)
            tag = GENERIC_VALUE_KEY;
        SiteFileRule r = getRule(em, tag);
        if(r == null){
            r = new SiteFileRule(tag, ruleType);
            em.persist(r);
        }else{   
            r.fromXML(ruleType);
        }     
    }
    
    // No-argument constructor that JPA needs to instantiate loaded rows.
    protected SiteFileRule(){
        
    }
    
    public SiteFileRule(String tag, FileSynchronizationRuleType rule){
        this.shapeTag = tag;
        fromXML(rule);
    }
    
    // Unmarshals the stored XML and restores the tag from the key, turning GENERIC_VALUE_KEY back
    // into null. On a JAXB failure it logs and returns null, so callers must allow for null.
    public final FileSynchronizationRuleType toXML(){
        
        try{
              FileSynchronizationRuleType xmlRule = (FileSynchronizationRuleType) XMLHelper.unmarshal(FileSynchronizationRuleType.class, xml.getText()).getValue();
              xmlRule.setTag(shapeTag.equals(GENERIC_VALUE_KEY) ? null : shapeTag);
              return xmlRule;
        }catch (JAXBException ex) {
            VidiLogger.log(this, ex);
        }
        
        return null;
    }
    
    // If marshalling fails the exception is only logged: an existing row keeps its old text, and a
    // new rule keeps xml null.
    public final void fromXML(FileSynchronizationRuleType rule){
       
        try{
              if(xml != null){
                    xml.setText(XMLHelper.marshal(new ObjectFactory().createFileSynchronizationRuleDocument(rule)));
              }else{
                    xml = new BigText(this,"xml",XMLHelper.marshal(new ObjectFactory().createFileSynchronizationRuleDocument(rule)));
              }
        }catch (JAXBException ex) {
            VidiLogger.log(SiteFileRule.this, ex);
        }
    }
    
    // Cascade covers only PERSIST, so the XML row is marked for deletion here when the rule is
    // removed.
    @PreRemove
    private void preRemove(){
        if(xml != null)
            xml.markForDeletion();
    }
}
