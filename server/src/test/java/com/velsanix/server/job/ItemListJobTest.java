/*
 * Runs list-items jobs from start to end. Each test makes an item with a unique title, waits until
 * search returns it, and starts a CSV list job that writes to a temporary file. It then waits for
 * the job to reach an end status and reads the file back. One test names the fields and checks the
 * header, an exact quoted row and the itemsProcessed count. The other names no fields and checks
 * only that a title column and the item's row are present.
 */
package com.velsanix.server.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velsanix.beans.JobBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.ItemSearchValueType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.JobType;
import com.velsanix.generated.SearchFieldType;
import com.velsanix.job.JobPackage;
import com.velsanix.search.SearchBeanRemote;
import com.velsanix.server.Deployment;
import com.velsanix.tools.ClassToXML;
import com.velsanix.types.ItemContentPackage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A list-items job: its setup step makes a temporary library of every item the user may see, its
 * list step hands it to the ItemListQueue consumer, which writes the list and reports back.
 */
public class ItemListJobTest {

    /**
     * Both beans are fetched once in start and shared by every test.
     */
    private static JobBeanRemote jobBean;
    private static JobFixtureBeanRemote fixture;

    @BeforeClass
    public static void start() throws Exception {
        Deployment.setUp();
        jobBean = ClassToXML.getBean(JobBeanRemote.class);
        fixture = ClassToXML.getBean(JobFixtureBeanRemote.class);
    }

    /** Creates an item with a title no other test uses, and waits until search finds it. */
    private SiteId indexedItem(String title) throws Exception {
        // The search matches on the itemId field with the new item's id.
        SiteId item = fixture.createItem("admin", title);
        ItemSearchType search = new ItemSearchType();
        SearchFieldType field = new SearchFieldType();
        field.setName("itemId");
        ItemSearchValueType value = new ItemSearchValueType();
        value.setValue(item.toString());
        field.getValue().add(value);
        search.getField().add(field);
        SearchBeanRemote searchBean = ClassToXML.getBean(SearchBeanRemote.class);
        // Searches every 250 ms for up to 30 s, because the item may not be searchable at once.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(250)) {
            // Fetches the first page of up to 10 hits. Matching the id, not counting the hits,
            // keeps unrelated hits from passing.
            ItemListType hits = searchBean.searchItems(search, "admin", null, 0, 10, new ItemContentPackage(), false, null, null, null, null, null);
            for (ItemType hit : hits.getItem()) {
                if (item.toString().equals(hit.getId())) {
                    return item;
                }
            }
        }
        // Throws AssertionError so the test fails and names the item that never appeared.
        throw new AssertionError("item " + item + " not indexed");
    }

    @Test
    public void itemsAreListedAsCsvWithTheirFields() throws Exception {
        // The comma and double quotes force the CSV writer to quote the field and escape the
        // quotes. Base-36 nanoTime keeps the title unique between runs.
        String title = "listed " + Long.toString(System.nanoTime(), 36) + ", \"quoted\"";
        SiteId item = indexedItem(title);
        File target = File.createTempFile("itemlist", ".csv");
        // The temporary file is removed when the JVM exits.
        target.deleteOnExit();

        JobPackage jobPackage = new JobPackage("admin", null, null, null, null, null, null);
        // Asks for the columns title and mediaType, written as "csv" to the file's URI.
        JobType created = jobBean.newListItemsJob(jobPackage, Arrays.asList("title", "mediaType"), target.toURI(), null, "csv", null, null);
        // Waits up to 60 s for any of three end statuses. A failed job therefore ends the wait
        // early, and the next assertion shows its status.
        JobType job = JobSteps.waitFor(new SiteId(created.getJobId()), 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());

        List<String> lines = Files.readAllLines(target.toPath(), StandardCharsets.UTF_8);
        // The itemId column comes before the named fields.
        assertEquals("itemId,title,mediaType", lines.get(0));
        assertTrue(lines + " holds no row of " + item,
            lines.contains(item + ",\"listed " + title.substring(7).replace("\"", "\"\"") + "\",none"));
        // itemsProcessed must equal the data rows, meaning the lines minus the header. For
        // example, 3 lines give "2".
        assertEquals(Integer.toString(lines.size() - 1), JobSteps.data(job, "itemsProcessed"));
    }

    @Test
    public void itemsAreListedAsCsvWithEveryFieldWhenNoneAreNamed() throws Exception {
        // This title has no comma or quote, so it is written unquoted and can be found between
        // commas.
        String title = "all fields " + Long.toString(System.nanoTime(), 36);
        SiteId item = indexedItem(title);
        File target = File.createTempFile("itemlist", ".csv");
        target.deleteOnExit();

        JobPackage jobPackage = new JobPackage("admin", null, null, null, null, null, null);
        JobType created = jobBean.newListItemsJob(jobPackage, null, target.toURI(), null, "csv", null, null);
        JobType job = JobSteps.waitFor(new SiteId(created.getJobId()), 60000, "FINISHED", "FAILED_TOTAL", "ABORTED");
        assertEquals("FINISHED", job.getStatus());

        List<String> lines = Files.readAllLines(target.toPath(), StandardCharsets.UTF_8);
        // Splits the header on commas and requires title to be one of the column names.
        assertTrue(lines.get(0), Arrays.asList(lines.get(0).split(",")).contains("title"));
        for (String line : lines) {
            // The item's row is the one that starts with its id and a comma.
            if (line.startsWith(item + ",")) {
                // Appending a comma lets a title in the last column match too. For example,
                // "id,all fields x" becomes "id,all fields x," and contains ",all fields x,".
                assertTrue(line, (line + ",").contains("," + title + ","));
                return;
            }
        }
        // Reached only after every line has been scanned without a match.
        throw new AssertionError(lines + " holds no row of " + item);
    }
}
