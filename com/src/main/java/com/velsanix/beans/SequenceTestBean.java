/*
 * Stateless bean that exposes SequenceTable.getValueSiteId for a table name through
 * SequenceTestBeanRemote; getBean fetches that remote view via ClassToXML.
 */
package com.velsanix.beans;

import com.velsanix.db.SequenceTable;
import com.velsanix.db.SiteId;
import com.velsanix.tools.ClassToXML;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SequenceTestBean implements SequenceTestBeanRemote {
    
    @PersistenceContext
    private EntityManager em;
    
    public static SequenceTestBeanRemote getBean() {
        return (SequenceTestBeanRemote) ClassToXML.getBean(SequenceTestBeanRemote.class);
    }
    
    public SiteId getSequence(String table) {
        SequenceTable.getValueSiteId(em, (Class) null, table);
        return SequenceTable.getValueSiteId(em, (Class) null, table);
    }

}
