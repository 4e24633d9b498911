/*
 * Describes a notification action that delivers a notification's values to a JMS queue. The
 * connection factory and the queue are found by JNDI name, optional credentials can be given, and
 * all settings are stored as columns of the "jms" discriminated row. makeDocument turns the stored
 * settings into the generated XML action type, and send performs the delivery for the notification
 * held by the base class.
 */
package com.velsanix.notifications;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.NotificationJmsActionType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.List;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("jms")
public class NotificationJmsAction extends NotificationAction {
    /**
     * Passed to createQueueConnection together with the password when not null; a null username
     * makes send connect without credentials.
     */
    @Column(name = "c_username")
    private String username;
    @Column(name = "c_password")
    private String password;
    /**
     * JNDI name of the QueueConnectionFactory looked up in send; queueName is looked up in the
     * same context.
     */
    @Column(name = "c_factoryname")
    private String factoryName;
    @Column(name = "c_queuename")
    private String queueName;

    /**
     * No-argument constructor for the persistence provider; the fields are filled from the
     * columns.
     */
    protected NotificationJmsAction() {
        super();
    }

    /**
     * Both JNDI names are checked before any field is assigned.
     */
    public NotificationJmsAction(String username, String password, String factoryName, String queueName, boolean synchronous) throws InvalidInputException {
        super(0, synchronous);
        verifyJndiName(factoryName);
        verifyJndiName(queueName);

        this.username = username;
        this.password = password;
        this.factoryName = factoryName;
        this.queueName = queueName;
    }

    /**
     * Copies every stored setting, including the password, into a new generated JMS element and
     * wraps it in the action element that the notification document expects.
     */
    @Override
    public NotificationType.Action makeDocument() {
        ObjectFactory factory = new ObjectFactory();
        NotificationType.Action action = factory.createNotificationTypeAction();
        NotificationJmsActionType document = factory.createNotificationJmsActionType();
        action.setJms(document);
        document.setSynchronous(isSynchronous());
        document.setPassword(password);
        document.setQueue(queueName);
        document.setQueueFactory(factoryName);
        document.setUsername(username);
        return action;
    }

    /**
     * Sends one non-transacted, auto-acknowledged ObjectMessage whose body is the notification's
     * value map, and returns an empty string on success. Each failure is logged and rethrown as a
     * NotificationException: naming errors and lookups that return the wrong type become
     * NO_SUCH_QUEUE, and other JMS errors become JMS_ERROR.
     */
    @Override
    public String send() throws NotificationException {
        // The map is held as a HashMap because ObjectMessage.setObject takes a Serializable, which
        // the Map interface is not.
        HashMap<String,List<String>> values = (HashMap<String,List<String>>)notification.getValues();
        QueueConnection connection = null;
        QueueSession session = null;
        QueueSender sender = null;

        try {
            InitialContext ctx = new InitialContext();
            QueueConnectionFactory factory = (QueueConnectionFactory) ctx.lookup(factoryName);
            Queue queue = (Queue)ctx.lookup(queueName);
            // When a username is given, the username and password are passed together, even if the
            // password is null.
            connection = (username != null) ? factory.createQueueConnection(username, password) : factory.createQueueConnection();
            session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
            sender = session.createSender(queue);
            ObjectMessage message = session.createObjectMessage();
            message.setObject(values);
            sender.send(message);
        } catch (NamingException ex) {
            VidiLogger.log(this, ex);
            throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_QUEUE);
        } catch (ClassCastException ex) {
            VidiLogger.log(this, ex);
            throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_QUEUE);
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
            throw new NotificationException(notification, NotificationException.FailureType.JMS_ERROR);
        } finally {
            try {
                if (connection != null)
                    connection.close();
               if (session != null)
                   session.close();
                if( sender != null)
                   sender.close();
            } catch (JMSException ex) {
                VidiLogger.log(this, ex);
            }
        }

        return "";
    }
}
