/*
 * Manages per-entity locks stored as Lock rows, keyed by the entity class's canonical name and its
 * SiteId. Create and extend parse optional date and duration strings into an expiry time,
 * defaulting to one day from now. verifyLock raises a conflict only when a lock exists and is held
 * by another user. verifyItemLock expands a library id into checks on each of its items, and
 * deleteExpiredLocks clears stale rows.
 */
package com.velsanix.beans;

import com.velsanix.db.Item;
import com.velsanix.db.Lock;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.ConflictException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.LockType;
import com.velsanix.security.User;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

@Stateless
public class LockBean implements LockBeanRemote {

    @PersistenceContext private EntityManager em;
    @EJB private SecurityBeanLocal securityBean;
    @EJB private ItemBeanLocal itemBean;
    @EJB private LibraryBeanLocal libraryBean;

    /**
     * The entity itself must exist before its lock is looked up. The two NotFound cases are told
     * apart by the "lock-" prefix on the second.
     */
    private Lock getLock(Class type, SiteId entityId) throws InternalServerErrorException, NotFoundException {
        Object entity = em.find(type, entityId);
        if (entity == null) {
            throw new NotFoundException(type.getSimpleName(), entityId);
        }

        Lock lock = Lock.findLock(em, type.getCanonicalName(), entityId);
        if (lock == null) {
            throw new NotFoundException("lock-" + type.getSimpleName(), entityId);
        }

        return lock;
    }

    /**
     * Both null gives now plus 86400000 ms (24 hours). A duration alone is added to now, a date
     * alone is used as is, and both give date plus duration. Example: duration P2D with no date
     * expires two days from now. A result already in the past is rejected.
     */
    private Date parseTime(XMLGregorianCalendar expirationDate, Duration duration) throws RequestException {
        if (expirationDate == null && duration == null) {
            // Default to a lock lasting one day
            return new Date(System.currentTimeMillis() + 86400000L);
        }

        if (expirationDate == null)
            expirationDate = ClassToXML.xmlDate(new Date());

        if (duration != null) {
            // add changes the calendar object in place, which is then read as the result.
            expirationDate.add(duration);
        }

        Date result = expirationDate.toGregorianCalendar().getTime();
        if (result.before(new Date()))
            throw new InvalidInputException("lock", (String)null, "That timestamp has already expired.", ClassToXML.xmlDate(result).toXMLFormat());

        return result;
    }

    public LockType getLockDocument(Class type, SiteId entityId) throws RequestException {
        Lock lock = getLock(type, entityId);
        return lock.generateDocument();
    }

    private XMLGregorianCalendar parseDate(String dateString) throws RequestException {
        if (dateString == null)
            return null;

        XMLGregorianCalendar calendar = ClassToXML.xmlDate(dateString);
        if (calendar == null) {
            throw new InvalidInputException("lock", (String)null, "Malformed timestamp", dateString);
        }

        return calendar;
    }

    private Duration parseDuration(String durationString) throws RequestException {
        if (durationString == null)
            return null;

        Duration duration = ClassToXML.xmlDuration(durationString);
        if (duration == null) {
            throw new InvalidInputException("lock", (String)null, "Malformed duration", durationString);
        }

        return duration;
    }

    /**
     * Both strings are parsed before the user lookup, so malformed input fails before anything is
     * persisted.
     */
    public void createLock(Class type, SiteId entityId, String username, String expirationDateString, String durationString) throws RequestException {
        XMLGregorianCalendar expirationDate = parseDate(expirationDateString);
        Duration duration = parseDuration(durationString);

        User user = securityBean.findUser(username);
        Date date = parseTime(expirationDate, duration);

        Lock lock = Lock.generate(em, user, type.getCanonicalName(), entityId, date);
        em.persist(lock);
    }

    /**
     * The new expiry is worked out from now or the given date, not from the old expiry. Example:
     * duration PT1H sets it to one hour from now. Only the user holding the lock may extend it.
     */
    public void extendLock(Class type, SiteId entityId, String username, String expirationDateString, String durationString) throws RequestException {
        XMLGregorianCalendar expirationDate = parseDate(expirationDateString);
        Duration duration = parseDuration(durationString);

        Lock lock = getLock(type, entityId);
        User user = securityBean.findUser(username);
        Date date = parseTime(expirationDate, duration);
        if (!lock.getUser().equals(user))
            throw new InvalidInputException("lock", entityId, "Only the owner of the lock can extend it", lock.getUser().getUsername());

        lock.setExpirationDate(date);
    }

    /**
     * Also detaches the lock from its owner's lock collection so the in-memory relation matches
     * the removal. Any caller can delete a lock.
     */
    public void deleteLock(Class type, SiteId entityId) throws RequestException {
        Lock lock = getLock(type, entityId);
        lock.getUser().getLocks().remove(lock);
        em.remove(lock);
    }

    /**
     * A library id checks the lock on every item in that library, stopping at the first conflict;
     * any other identifier is resolved to a single item first.
     */
    public void verifyItemLock(Identifier itemId, String username) throws RequestException {
        if (itemId instanceof SiteId && ((SiteId) itemId).identifiesLibrary()) {
            for (Item item: libraryBean.getLibrary((SiteId) itemId).getItems(true)) {
                verifyLock(Item.class, item.getId(), username);
            }
        }
        else {
            Item item = itemBean.getItem(itemId);
            verifyLock(Item.class, item.getId(), username);
        }
    }

    /**
     * Usernames are compared as strings, so a null username conflicts with any existing lock.
     * Missing entities and missing locks pass without error.
     */
    public void verifyLock(Class type, SiteId entityId, String username) throws ConflictException {
        try {
            Lock lock = getLock(type, entityId);
            if (!lock.getUser().getUsername().equals(username))
                throw new ConflictException("lock", entityId, "That entity is  locked by another user.", lock.getUser().getUsername());
        }
        catch (InternalServerErrorException ex) {
            // An internal error is logged and swallowed, so verification then passes.
            VidiLogger.log(this, Level.SEVERE, ex);
        }
        catch (NotFoundException ex) {
            // No entity or no lock, nothing to verify
        }
    }

    /**
     * Each lock returned by findExpired is checked again with isExpired before it is removed.
     */
    public void deleteExpiredLocks() {
        List<Lock> locks = Lock.findExpired(em);
        for (Lock lock: locks) {
            if (!lock.isExpired())
                continue;

            lock.getUser().getLocks().remove(lock);
            em.remove(lock);
        }
    }
}
