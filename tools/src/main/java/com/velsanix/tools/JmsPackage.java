package com.velsanix.tools;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JMS helper
 */
public class JmsPackage {

    MessageProducer producer;
    MessageConsumer consumer;
    QueueSession session;
    QueueConnection connection;
    Queue queue;

    /**
     * Creates either a producer or a consumer, never both; on any failure the partial connection
     * is closed before the exception propagates.
     */
    void init(QueueConnectionFactory factory, Queue queue, boolean sender) throws JMSException {
        this.queue = queue;
        boolean ok = false;
        try {
            connection = factory.createQueueConnection();
            session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            if (sender) {
                producer = session.createProducer(queue);
            } else {
                consumer = session.createConsumer(queue);
            }
            // The connection is started last so the consumer gets no delivery until setup is
            // complete.
            connection.start();
            ok = true;
        } finally {
            if (!ok) {
                close();
            }
        }
    }

    /**
     * Create a JmsPackage object using an already located QueueConnectionFactory and Queue.
     *
     * @param factory the QueueConnectionFactory
     * @param queue   the queue to connect to
     * @param sender  if true create a producer, otherwise create a consumer
     * @throws JMSException
     */
    public JmsPackage(QueueConnectionFactory factory, Queue queue, boolean sender) throws JMSException {
        init(factory, queue, sender);
    }

    /**
     * Create a JmsPackage object, locating the QueueConnectionFactory and the Queue using JNDI.
     *
     * @param queue  the string name of the queue to connect to
     * @param sender if true create a producer, otherwise create a consumer
     * @throws JMSException
     * @throws NamingException
     */
    public JmsPackage(String queue, boolean sender) throws JMSException, NamingException {
        Context ctx = new InitialContext();
        // Looks up the factory under the fixed JNDI name "QueueConnectionFactory" and the queue
        // under the given name.
        init((QueueConnectionFactory) ctx.lookup("QueueConnectionFactory"), (Queue) ctx.lookup(queue), sender);
    }

    /**
     * Closes whichever of producer or consumer was created, together with the session and
     * connection.
     */
    public void close() {
        if (producer != null) {
            JmsHelper.close(producer, session, connection);
        } else {
            JmsHelper.close(consumer, session, connection);
        }
    }

    public QueueConnection getConnection() {
        return connection;
    }

    public MessageConsumer getConsumer() {
        return consumer;
    }

    public MessageProducer getProducer() {
        return producer;
    }

    public QueueSession getSession() {
        return session;
    }

    public Queue getQueue() {
        return queue;
    }

    public interface MakeMessage {
        public Message make(QueueSession session);
    }

    /**
     * Opens a producer connection for one message and always closes it, even if building or
     * sending the message fails.
     */
    public static void sendMessage(String queue, MakeMessage messageFactory) throws JMSException, NamingException {
        JmsPackage jp = null;
        try {
            jp = new JmsPackage(queue, true);
            jp.getProducer().send(messageFactory.make(jp.getSession()));
        } finally {
            if (jp != null) {
                jp.close();
            }
        }
    }

}
