/*
 * Runs one JPA update query repeatedly over a list of ids, binding each slice of at most batchSize
 * values to the named parameter field and summing the affected-row counts.
 */
package com.velsanix.tools;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Query;

/**
 * Runs an update query on a list of values of a field, in batches.
 */
public class SQLSequenceUpdate {
    Query query;
    String field;
    List ids;
    int batchSize;

    public SQLSequenceUpdate(Query query, String field, List ids, int batchSize) {
        this.query = query;
        this.field = field;
        this.ids = ids;
        this.batchSize = batchSize;
    }

    public SQLSequenceUpdate(Query query, String field, List ids) {
        this.query = query;
        this.field = field;
        this.ids = ids;
        this.batchSize = 250;
    }

    /**
     * With 600 ids and the default 250, the query runs three times with 250, 250 and 100 values;
     * an empty list runs nothing and returns 0.
     */
    public int executeUpdate() {
        int sum = 0;

        Iterator i = ids.iterator();
        while (i.hasNext()) {
            List batch = new ArrayList(batchSize);

            // Each pass takes up to batchSize ids, so the loop only advances when batchSize is at
            // least 1.
            for (int x = 0; x < batchSize && i.hasNext(); x++) {
                batch.add(i.next());
            }

            // The query must take field as a collection-valued named parameter, such as in an IN
            // clause; the same Query is rebound on each pass.
            query.setParameter(field, batch);
            VidiLogger.log(this, "Batch updating " + query);
            sum += query.executeUpdate();
        }
        return sum;
    }
}
