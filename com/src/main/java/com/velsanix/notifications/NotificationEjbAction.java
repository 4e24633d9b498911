/*
 * Delivers a notification by calling a method on a bean found by JNDI name, passing the owning
 * notification's value map and expecting a String identifier back. The constructor checks the name
 * through verifyJndiName and fixes the retry count at 0, so send makes a single attempt.
 * makeDocument exports the bean name, the method name and the synchronous flag.
 */
package com.velsanix.notifications;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.NotificationEjbActionType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("ejb")
public class NotificationEjbAction extends NotificationAction {

    @Column(name = "c_bean")
    private String beanName;
    @Column(name = "c_method")
    private String methodName;

    protected NotificationEjbAction() {
    }

    public NotificationEjbAction(String bean, String method, boolean synchronous) throws RequestException {
        super(0, synchronous);
        // The name is checked before any field is assigned, so a rejected name throws before the
        // action holds a bean or method.
        verifyJndiName(bean);

        this.beanName = bean;
        this.methodName = method;
    }

    @Override
    public NotificationType.Action makeDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        NotificationType.Action action = objectFactory.createNotificationTypeAction();
        NotificationEjbActionType ejb = objectFactory.createNotificationEjbActionType();
        ejb.setSynchronous(isSynchronous());
        action.setEjb(ejb);
        ejb.setBean(this.beanName);
        ejb.setMethod(this.methodName);
        return action;
    }

    @Override
    public String send() throws NotificationException {
        VidiLogger.log(this, "Sending notification");
        Map<String, List<String>> values = notification.getValues();
        try {
            InitialContext ctx = new InitialContext();
            Object bean = ctx.lookup(this.beanName);
            Method requestedMethod = bean.getClass().getMethod(this.methodName, Map.class);
            if (!requestedMethod.getReturnType().equals(String.class)) {
                throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_METHOD);
            }
            String id = (String) requestedMethod.invoke(bean, values);
            // A null identifier from the bean is reported as NOT_APPROVED.
            if (id == null) {
                throw new NotificationException(notification, NotificationException.FailureType.NOT_APPROVED);
            }
            return id;
        } catch (NamingException ex) {
            throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_BEAN);
        } catch (NoSuchMethodException ex) {
            throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_METHOD);
        } catch (IllegalAccessException ex) {
            throw new NotificationException(notification, NotificationException.FailureType.NO_SUCH_METHOD);
        } catch (InvocationTargetException ex) {
            throw new NotificationException(notification, NotificationException.FailureType.EJB_EXCEPTION);
        }
    }
}
