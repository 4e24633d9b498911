package com.velsanix.notifications;

import com.velsanix.service.AbstractServiceCruncher;
import com.velsanix.tools.BeanProxy;

/**
 * Sends the notifications buffered through NotificationBean.addNotificationToBuffer (a shape's
 * creation and changes), with NotificationBean.processNotificationBuffer, every few seconds. Each
 * call takes a bounded batch and stops after 15 seconds; what is left goes with the next pass.
 */
public class NotificationBufferService extends AbstractServiceCruncher {

    /**
     * Proxy to the notification bean, made once in serviceInit; doWork relies on it being set
     * before the first pass.
     */
    private NotificationBeanRemote notificationBean;

    @Override
    public void serviceInit(String init) {
        notificationBean = BeanProxy.generateProxy(NotificationBeanRemote.class);
    }

    @Override
    public void doWork() throws Exception {
        notificationBean.processNotificationBuffer();
    }

    @Override
    public long getWorkDelay() {
        // Milliseconds between passes over the buffer: 5 * 1000 = 5000, five seconds.
        return 5 * 1000;
    }
}
