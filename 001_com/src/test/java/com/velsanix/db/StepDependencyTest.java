package com.velsanix.db;

import com.velsanix.generated.TaskDefinitionDependency;

import java.math.BigInteger;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StepDependencyTest {

    @Test
    public void dependencyDocumentRoundTrips() {
        TaskDefinitionDependency document = new TaskDefinitionDependency();
        document.setPrevious(true);
        document.setStep(BigInteger.valueOf(300));

        StepDependency dependency = new StepDependency(document);
        assertTrue(dependency.isDependsOnPrevious());
        assertFalse(dependency.isDependsOnAllPrevious());
        assertEquals(300, dependency.getDependentStep());

        TaskDefinitionDependency back = dependency.getTaskDefinitionDependency();
        assertTrue(back.isPrevious());
        assertFalse(back.isAllPrevious());
        assertEquals(BigInteger.valueOf(300), back.getStep());
    }

    @Test
    public void missingDocumentOrStepGivesNoDependency() {
        StepDependency none = new StepDependency(null);
        assertFalse(none.isDependsOnPrevious());
        assertFalse(none.isDependsOnAllPrevious());
        assertEquals(0, none.getDependentStep());

        TaskDefinitionDependency document = new TaskDefinitionDependency();
        document.setAllPrevious(true);
        StepDependency allPrevious = new StepDependency(document);
        assertTrue(allPrevious.isDependsOnAllPrevious());
        assertEquals(0, allPrevious.getDependentStep());
        assertEquals(BigInteger.ZERO, allPrevious.getTaskDefinitionDependency().getStep());
    }
}
