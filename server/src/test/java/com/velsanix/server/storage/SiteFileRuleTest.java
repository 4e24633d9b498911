package com.velsanix.server.storage;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.generated.FileSynchronizationMethodType;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.FileSynchronizationScheduleEntryType;
import com.velsanix.generated.FileSynchronizationScheduleType;
import com.velsanix.generated.FileSynchronizationUriMethodType;
import com.velsanix.generated.WeekDayType;
import com.velsanix.server.Deployment;
import com.velsanix.site.file.SiteFileBeanRemote;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Rules for syncing the files of a shape tag between sites, through the deployed beans.
 */
public class SiteFileRuleTest {

    static SiteFileBeanRemote siteFileBean;

    @BeforeClass
    public static void deploy() throws Exception {
        siteFileBean = (SiteFileBeanRemote) Deployment.setUp().lookup(SiteFileBeanRemote.class.getName());
    }

    /**
     * The rule has one schedule entry holding the given days; with no days the entry's day list
     * stays empty.
     */
    static FileSynchronizationRuleType rule(String tag, String start, String end, WeekDayType... days) {
        FileSynchronizationRuleType rule = new FileSynchronizationRuleType();
        rule.setTag(tag);
        FileSynchronizationMethodType method = new FileSynchronizationMethodType();
        FileSynchronizationUriMethodType uri = new FileSynchronizationUriMethodType();
        // A URI method with the http scheme is enough for setRule to take the rule.
        uri.setScheme("http");
        method.setUri(uri);
        rule.setMethod(method);
        FileSynchronizationScheduleType schedule = new FileSynchronizationScheduleType();
        FileSynchronizationScheduleEntryType entry = new FileSynchronizationScheduleEntryType();
        entry.getDay().addAll(Arrays.asList(days));
        entry.setStart(start);
        entry.setEnd(end);
        schedule.getEntry().add(entry);
        rule.setSchedule(schedule);
        return rule;
    }

    @Test
    public void aRuleIsStoredReadAndRemoved() throws Exception {
        // The nanoTime suffix keeps the tag clear of rules stored by earlier runs against the same
        // deployment.
        String tag = "SiteFileRuleTest" + System.nanoTime();
        siteFileBean.setRule(rule(tag, "08:00:00Z", "17:00:00Z", WeekDayType.MONDAY, WeekDayType.FRIDAY));
        FileSynchronizationRuleType stored = siteFileBean.getRule(tag);
        assertEquals("http", stored.getMethod().getUri().getScheme());
        // The days come back in the order they were given.
        assertEquals(Arrays.asList(WeekDayType.MONDAY, WeekDayType.FRIDAY), stored.getSchedule().getEntry().get(0).getDay());
        assertEquals("17:00:00Z", stored.getSchedule().getEntry().get(0).getEnd());

        // Setting it again replaces it.
        siteFileBean.setRule(rule(tag, "09:00:00Z", "10:00:00Z", WeekDayType.SUNDAY));
        assertEquals(Arrays.asList(WeekDayType.SUNDAY), siteFileBean.getRule(tag).getSchedule().getEntry().get(0).getDay());

        siteFileBean.removeRule(tag);
        try {
            siteFileBean.getRule(tag);
            fail();
        } catch (NotFoundException ex) {
            // expected
        }
    }

    @Test
    public void refusesRulesItCannotFollow() throws Exception {
        // A fresh tag, so the final lookup shows that none of the refused rules was stored.
        String tag = "SiteFileRuleTest" + System.nanoTime();
        // The end before the start
        try {
            // A window that ends before it starts is refused and is not taken to run past
            // midnight.
            siteFileBean.setRule(rule(tag, "17:00:00Z", "08:00:00Z", WeekDayType.MONDAY));
            fail();
        } catch (InvalidInputException ex) {
            // expected
        }
        // No day
        try {
            // An empty day list is refused.
            siteFileBean.setRule(rule(tag, "08:00:00Z", "17:00:00Z"));
            fail();
        } catch (InvalidInputException ex) {
            // expected
        }
        // No way to transfer
        FileSynchronizationRuleType noMethod = rule(tag, "08:00:00Z", "17:00:00Z", WeekDayType.MONDAY);
        // The rule keeps its tag and schedule and has no method at all.
        noMethod.setMethod(null);
        try {
            siteFileBean.setRule(noMethod);
            fail();
        } catch (InvalidInputException ex) {
            // expected
        }
        try {
            siteFileBean.getRule(tag);
            fail();
        } catch (NotFoundException ex) {
            // none was stored
        }
    }
}
