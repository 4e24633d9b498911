/*
 * Stores login tokens that map a generated token string to a user name and an expiry time.
 */
package com.velsanix.db;

import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.UUIDHelper;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.GregorianCalendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name="t_authtoken")
@NamedQueries({
    // Deletes every token whose expiry is before the given time; a token expiring exactly then is
    // kept.
    @NamedQuery(name="AuthenticationToken.purgeEntries", query="DELETE FROM AuthenticationToken e WHERE e.expires < :expiration")
})
public class AuthenticationToken implements Serializable {

    @Id
    @Column(name="c_token")
    private String token;

    @Column(name="c_user", length=100, nullable=false)
    private String user;

    @Column(name="c_expires")
    private Timestamp expires;

    // Version counter used by JPA for optimistic locking.
    @Version
    private int v;

    public AuthenticationToken() {
    }

    public AuthenticationToken(EntityManager em, String user, int expires) {
    	this.user = user.toString();
        token = UUIDHelper.generate();
        em.persist(this);
        em.flush();
        // Expiry counts from this moment: expires=3600 gives one hour from now, and a negative
        // value gives a token that is already invalid.
        GregorianCalendar gc = new GregorianCalendar();
        gc.add(GregorianCalendar.SECOND, expires);
        this.expires = ClassToXML.dateToTimestamp(gc.getTime());
    }

    public String getToken() {
        return token;
    }

    public String getUser() {
        return user;
    }

    public boolean isValid() {
        // The comparison is strict, so a token is already invalid at its exact expiry time.
        return ClassToXML.timestampToDate(this.expires).after(new GregorianCalendar().getTime());
    }
}
