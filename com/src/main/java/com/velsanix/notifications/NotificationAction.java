package com.velsanix.notifications;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.NotificationType;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "c_type")
@Table(name = "t_notificationaction")
public abstract class NotificationAction implements Serializable {

    /**
     * The id is assigned by the persistence provider, so it stays 0 until the entity is persisted.
     */
    @Column(name = "c_id")
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Id
    private long id;
    /**
     * Inverse side of the one-to-one; the owning reference is Notification.action.
     */
    @OneToOne(mappedBy = "action", cascade = CascadeType.PERSIST)
    protected Notification notification;
    /**
     * Number of extra attempts made when sending fails due to a network error.
     * 5xx responses of asynchronous notifications are retried as well.
     */
    @Column(name = "c_retry")
    protected int retryCount;
    /**
     * If set to true then a failure of this notification is reported back to
     * the caller.
     */
    @Column(name = "c_synchronous")
    private boolean synchronous;
    @Version
    protected int v;

    protected NotificationAction() {
    }

    protected NotificationAction(int retryCount, boolean synchronous) {
        this.retryCount = retryCount;
        this.synchronous = synchronous;
    }

    public boolean isSynchronous() {
        return synchronous;
    }

    public abstract NotificationType.Action makeDocument();

    public abstract String send() throws NotificationException;

    /**
     * Throws a NullPointerException on a null name. The check ignores case, so "SolroZo/x" is
     * accepted.
     */
    protected void verifyJndiName(String jndiName) throws InvalidInputException {
        if (!jndiName.toLowerCase().startsWith("solrozo")) {
            throw new InvalidInputException("notification", (String) null, "The JNDI name of the bean must start with \"solrozo\"",
                    jndiName);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NotificationAction) {
            NotificationAction other = (NotificationAction) obj;
            // Ids compared by value; two unsaved actions both have id 0 and are therefore equal.
            return other.getId() == this.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Folds the 64-bit id into 32 bits by XOR of its upper and lower halves.
        hash = 37 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    protected long getId() {
        return this.id;
    }
}
