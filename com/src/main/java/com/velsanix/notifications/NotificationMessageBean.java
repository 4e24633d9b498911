/*
 * Message-driven bean on the NotificationQueue destination that receives serialized
 * NotificationAction objects and calls send on each one. Messages of the wrong type and failed
 * sends are logged and not rethrown.
 */
package com.velsanix.notifications;

import com.velsanix.tools.VidiLogger;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

@MessageDriven(mappedName="NotificationQueue",
  activationConfig = {
    @ActivationConfigProperty(propertyName = "acknowledgeMode", propertyValue = "Auto-acknowledge"),
    @ActivationConfigProperty(propertyName = "destinationType", propertyValue="javax.jms.Queue"),
    @ActivationConfigProperty(propertyName = "destination", propertyValue = "NotificationQueue")
  })

public class NotificationMessageBean implements MessageListener {
    public void onMessage(Message msg) {
        try {
            // Messages of any other type are logged and dropped without reaching an action.
            if (!(msg instanceof ObjectMessage)) {
                VidiLogger.log(this, "Invalid message type placed on the notification queue");
                return;
            }

            ObjectMessage message = (ObjectMessage) msg;
            NotificationAction action = (NotificationAction) message.getObject();

            // A failed send is only logged, and onMessage then returns normally, so the container
            // treats the message as handled.
            try {
                action.send();
            } catch (NotificationException ex ) {
                VidiLogger.log(this, ex);
            }
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
        }
    }

}
