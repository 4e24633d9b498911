package com.velsanix.security;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.site.ChangeLoggable;
import com.velsanix.tools.VidiLogger;

import java.util.Date;
import java.util.logging.Level;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;

/**
 * Consumes the cache changes that AccessControlBean.updateCache() drains from the buffer onto
 * AccessControlCacheQueue. Each message carries id, action, type, version and timestamp as
 * properties, and is applied through AccessControlBean.handleMessage in this message's
 * transaction. A change whose entity hasn't caught up yet is put back in the buffer there, so a
 * failure is only logged here and the message is not redelivered.
 */
@MessageDriven(mappedName = "AccessControlCacheQueue", activationConfig = {
        @ActivationConfigProperty(propertyName = "acknowledgeMode", propertyValue = "Auto-acknowledge"),
        @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
        @ActivationConfigProperty(propertyName = "destination", propertyValue = "AccessControlCacheQueue")
    })
public class AccessControlCacheMessageBean implements MessageListener {

    @EJB
    private AccessControlBeanLocal accessControlBean;

    @Override
    public void onMessage(Message message) {
        try {
            String id = message.getStringProperty("id");
            String type = message.getStringProperty("type");
            String action = message.getStringProperty("action");
            // A message without id, type or action can't be applied. It is consumed after a
            // warning, never retried.
            if (id == null || type == null || action == null) {
                VidiLogger.log(this, Level.WARNING, "Invalid access control cache message: " + message);
                return;
            }
            // Under the JMS conversion rules, a missing version or timestamp throws
            // NumberFormatException, which the IllegalArgumentException branch catches.
            int version = message.getIntProperty("version");
            Date timestamp = new Date(message.getLongProperty("timestamp"));
            // valueOf throws IllegalArgumentException for a name the enums don't define.
            accessControlBean.handleMessage(version, id, ChangeLoggable.Type.valueOf(type), ChangeLoggable.Action.valueOf(action), timestamp);
        } catch (JMSException ex) {
            // Each failure is logged and not rethrown, so with auto-acknowledge the message is
            // consumed either way.
            VidiLogger.log(this, ex);
        } catch (SiteId.SiteIdParseException ex) {
            VidiLogger.log(this, ex);
        } catch (InternalServerErrorException ex) {
            VidiLogger.log(this, ex);
        } catch (IllegalArgumentException ex) {
            // An unknown type or action, or an entity id that isn't a number
            VidiLogger.log(this, Level.WARNING, "Invalid access control cache message: " + ex.getMessage());
        }
    }
}
