/*
 * Stateless EJB whose one method reads the File row for a fixed site id under a Hibernate no-wait
 * upgrade lock, adds 3 to its size across pauses totalling twelve seconds, and records the new
 * size in a JVM-wide system property.
 */
package com.velsanix.testing;

import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.tools.VidiLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.ejb.EntityManagerImpl;

@Stateless
public class CrashBean implements CrashBeanRemote {

    @PersistenceContext()
    EntityManager em;
    

    
        public String doStuff() {
        try {
            SiteId si = new SiteId("VY-333");
            // The JPA EntityManager is unwrapped to its Hibernate Session because the lock mode
            // used below is Hibernate API.
            Session s = ((EntityManagerImpl)em.getDelegate()).getSession();
            File f = (File)s.get(File.class, si, LockMode.UPGRADE_NOWAIT);            
            VidiLogger.log(this, "Got file");
            Thread.sleep(6000L);
            Long l = f.getSize();
            VidiLogger.log(this, "Got file size");
            Thread.sleep(3000L);
            l += 3;
            f.setSize(l);
            Thread.sleep(3000L);
            VidiLogger.log(this, "Done");
            // Returns the new size followed by the previous "locker" value, which prints as "null"
            // on the first call in a JVM.
            String rs = l + " " + System.getProperty("locker");
            System.setProperty("locker", l+"");
            return rs;
        } catch (InterruptedException ex) {
            Logger.getLogger(CrashBean.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SiteId.SiteIdParseException ex) {
            Logger.getLogger(CrashBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached only when a sleep is interrupted or the site id fails to parse.
        return "no";
    }
    
}
