/*
 * Embeddable value that stores a notification delivery method as a single short column and maps
 * the four known codes to readable names through a shared static table. Equality and hashing use
 * only the code, so an instance loaded from the database equals the matching constant.
 */
package com.velsanix.notifications;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class NotificationMethod implements Serializable {
    static public final NotificationMethod NONE = new NotificationMethod((short) 0, "NONE");
    static public final NotificationMethod JMS  = new NotificationMethod((short) 100, "JMS");
    static public final NotificationMethod HTTP = new NotificationMethod((short) 200, "HTTP");
    static public final NotificationMethod EJB  = new NotificationMethod((short) 300, "EJB");

    @Column(name = "c_notification_method")
    private short methodValue;

    /**
     * Filled by the private constructor, so it holds exactly the codes of the constants above.
     */
    @Transient
    private static Map<Short, String> valueMap;

    protected NotificationMethod() {
        methodValue = NONE.methodValue;
    }

    private NotificationMethod(short methodValue, String humanReadable) {
        this.methodValue = methodValue;
        // The map is created here rather than at its declaration because the constants above are
        // initialized first; an initializer on the field would run after them and replace the
        // filled map.
        if (valueMap == null) {
            valueMap = new HashMap<Short,String>();
        }

        valueMap.put(methodValue, humanReadable);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NotificationMethod) {
            NotificationMethod mthd = (NotificationMethod) obj;
            return methodValue == mthd.getMethodValue();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, JMS gives 53 * 3 + 100 = 259.
        int hash = 3;
        hash = 53 * hash + this.methodValue;
        return hash;
    }

    @Override
    public String toString() {
        // A code outside the table, such as 7, prints as UNKNOWN7.
        String humanName = valueMap == null ? null : valueMap.get((Short)methodValue);
        if (humanName == null) {
            return "UNKNOWN"+methodValue;
        } else {
            return humanName;
        }
    }

    protected short getMethodValue() {
        return methodValue;
    }

}
