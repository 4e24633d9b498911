/*
 * Starts the deployment once for the class. It checks that a bean found by its interface name
 * answers a call, and that a test bean reached through the remote context returns the "itemId"
 * value it was given.
 */
package com.velsanix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velsanix.beans.SequenceCheckerBeanRemote;
import com.velsanix.tools.ClassToXML;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;
import solrozo.TestBeanRemote;

public class StartTest {

    @BeforeClass
    public static void start() throws Exception {
        Deployment.context();
    }

    @Test
    public void beanIsFoundByItsInterfaceName() {
        SequenceCheckerBeanRemote bean = ClassToXML.getBean(SequenceCheckerBeanRemote.class);
        assertNotNull(bean);
        // The test passes if this call returns without an exception. It asserts nothing about the
        // result.
        bean.checkIndices();
    }

    @Test
    public void remoteClientCallsABean() throws Exception {
        // Looks the bean up through Deployment.remoteContext(), not through the context started in
        // the class setup.
        TestBeanRemote bean = (TestBeanRemote) Deployment.remoteContext().lookup(TestBeanRemote.class.getName());
        Map<String, List<String>> values = Collections.singletonMap("itemId", Arrays.asList("VX-7"));
        // The map holds one key with one value, and the test expects that value back.
        assertEquals("VX-7", bean.testMethod(values));
    }
}
