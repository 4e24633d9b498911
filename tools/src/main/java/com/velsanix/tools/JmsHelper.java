/*
 * Sends one message per call and closes the JMS objects it opened. Each send method builds a fresh
 * connection, session and producer, then its finally block hands them to close, which shuts them
 * in the order producer, session, connection. A JMSException from setup or sending is logged
 * through VidiLogger and swallowed, so callers never learn whether the message went out. Failures
 * while closing are logged as warnings.
 */
package com.velsanix.tools;

import java.io.Serializable;
import java.util.logging.Level;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;

/**
 * Sends single messages and closes JMS objects. Failures are logged, not thrown.
 */
public class JmsHelper {

    /** Publishes one text message on the topic. */
    public static void setTextMessage(ConnectionFactory factory, Topic topic, String text) {
        // The locals start as null so that, if an earlier step throws, close skips whatever was
        // never created.
        Connection connection = null;
        Session session = null;
        MessageProducer producer = null;
        try {
            connection = factory.createConnection();
            session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            producer = session.createProducer(topic);
            producer.send(session.createTextMessage(text));
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, ex);
        } finally {
            // This runs on success and on failure alike, so the connection opened in this call is
            // released either way.
            close(producer, session, connection);
        }
    }

    /** Publishes one object message on the topic. */
    public static void publishObjectMessage(TopicConnectionFactory factory, Topic topic, Serializable object) {
        TopicConnection connection = null;
        TopicSession session = null;
        MessageProducer producer = null;
        try {
            connection = factory.createTopicConnection();
            session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            // createPublisher returns a TopicPublisher, which is a MessageProducer, so the same
            // close overload handles it.
            producer = session.createPublisher(topic);
            producer.send(session.createObjectMessage(object));
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, ex);
        } finally {
            close(producer, session, connection);
        }
    }

    /**
     * The producer is closed in its own try, so a failure here still lets the session and
     * connection close.
     */
    public static void close(MessageProducer producer, Session session, Connection connection) {
        try {
            if (producer != null) {
                producer.close();
            }
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, Level.WARNING, ex.toString());
        }
        close(session, connection);
    }

    /**
     * This is the same as the producer overload, for code that receives messages instead of
     * sending them.
     */
    public static void close(MessageConsumer consumer, Session session, Connection connection) {
        try {
            if (consumer != null) {
                consumer.close();
            }
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, Level.WARNING, ex.toString());
        }
        close(session, connection);
    }

    private static void close(Session session, Connection connection) {
        try {
            if (session != null) {
                session.close();
            }
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, Level.WARNING, ex.toString());
        }
        // This is a separate try, so the connection still closes when closing the session throws.
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (JMSException ex) {
            VidiLogger.log(JmsHelper.class, Level.WARNING, ex.toString());
        }
    }
}
