/*
 * Runs the setup through Deployment.setUp and uses the context it returns. It checks that
 * admin/admin authenticates and that the "PLACEHOLDER_IMPORT" definitions hold more than ten
 * tasks.
 */
package com.velsanix.server;

import static org.junit.Assert.assertTrue;

import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.beans.TaskDefinitionBeanRemote;
import javax.naming.Context;
import org.junit.Test;

public class SetupTest {

    @Test
    public void setupBehindTheLicenceCheckGivesAdminAndTaskDefinitions() throws Exception {
        Context context = Deployment.setUp();
        AuthenticationBeanRemote authentication = (AuthenticationBeanRemote) context.lookup(AuthenticationBeanRemote.class.getName());
        assertTrue(authentication.authenticate("admin", "admin"));
        TaskDefinitionBeanRemote taskDefinitions = (TaskDefinitionBeanRemote) context.lookup(TaskDefinitionBeanRemote.class.getName());
        // The test checks only a lower bound on the count, not exact contents.
        assertTrue(taskDefinitions.getTaskDefinitions("PLACEHOLDER_IMPORT").getTask().size() > 10);
    }
}
