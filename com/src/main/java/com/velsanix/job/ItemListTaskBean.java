/*
 * Runs an item-list job as ordered steps that share state only through TaskData. setup creates a
 * transient search library for the job user and stores its id under LIBRARY_ID, so it must run
 * before list. list puts the output settings and that id on a JMS text message to the item-list
 * queue and returns ASYNCHRONOUS. finalize logs the processed count and deletes the library
 * through the same code as cleanup, which does nothing when no usable library id is present. Each
 * public step logs a marker, rethrows RequestException and wraps any other throwable in
 * InternalServerErrorException.
 */
package com.velsanix.job;

import com.velsanix.beans.JobBeanLocal;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.db.Library;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.net.URI;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.TextMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ItemListTaskBean implements ItemListTaskBeanRemote {

    /**
     * Used only by cleanupImpl to look up the library by its stored id.
     */
    @PersistenceContext
    private EntityManager em;
    
    @EJB
    private LibraryBeanLocal libraryBean;
    
    @EJB
    private JobBeanLocal jobBean;
    
    /**
     * Both JMS resources are injected by mapped name; listImpl opens and closes its own connection
     * package on each call.
     */
    @Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;
    
    @Resource(mappedName = "ItemListQueue")
    private Queue itemListQueue;

    /**
     * This step sets up a temporary library based on the search.
     * This is then to be used by the listImpl method to generate a list.
     * 
     * At the end of this step, the LIBRARY_ID variable has been set.
     */
    private TaskReturnValue setupImpl(TaskData td) throws RequestException {
        // The library comes from an empty ItemSearchType for the job's user in TRANSIENT update
        // mode, and only its id is kept for later steps.
        Library library = libraryBean.updateSearchLibrary(null,
                new ItemSearchType(),
                1,
                1,
                (String) td.getData(TaskData.USERNAME),
                Library.UpdateMode.TRANSIENT,
                false,
                null,
                null);
        
        jobBean.logJob(td, "Created temporary library " + library.getId().toString());
        // Stored as a string because listImpl passes it on unchanged and cleanupImpl parses it
        // back into a SiteId.
        td.setData(TaskData.LIBRARY_ID, library.getId().toString());
        return TaskReturnValue.OK(td);
    }

    /**
     * This step sends the library search off to the item list queue for processing.
     * 
     * As input:
     *  - LIBRARY_ID
     */
    private TaskReturnValue listImpl(TaskData td) throws RequestException {
        JmsPackage jmsPackage = null;
        try {
            jmsPackage = new JmsPackage(connectionFactory, itemListQueue, true);
            TextMessage m = jmsPackage.getSession().createTextMessage();
            // DESTINATION_URI must be set: a null value throws NullPointerException here, which
            // the list wrapper turns into InternalServerErrorException.
            m.setStringProperty("destinationUri", ((URI) td.getData(TaskData.DESTINATION_URI)).toString());
            // This entry and the ones below that use literal names are read by string key rather
            // than through a typed Key.
            m.setStringProperty("metadataFields", (String) td.getData(TaskData.METADATA_FIELDS.getName()));
            m.setStringProperty("outputFormat", (String) td.getData("outputFormat"));
            jobBean.logJob(td, "Output destination: " + td.getData(TaskData.DESTINATION_URI));
            if (td.isSetData(TaskData.USERNAME)) {
                m.setStringProperty("username", (String) td.getData(TaskData.USERNAME));
            }
            // Each optional value becomes a message property only when present in the task data.
            if (td.getData("groupname") != null) {
                m.setStringProperty("groupname", (String) td.getData("groupname"));
            }
            if (td.getData("xslt") != null) {
                m.setStringProperty("xslt", (String) td.getData("xslt"));
            }
            if (td.getData("extradata") != null) {
                m.setStringProperty("extradata", (String) td.getData("extradata"));
            }
            m.setStringProperty("libraryId", (String) td.getData(TaskData.LIBRARY_ID));
            td.applyMessageHeaders(m, null);
            jmsPackage.getProducer().send(m);
            // The finally block still closes the package before this return completes.
            return TaskReturnValue.ASYNCHRONOUS(td);
        } catch (JMSException ex) {
            // Only JMSException is swallowed here; execution falls through to the logged
            // FATAL_FAILURE below, while other exceptions reach the public wrapper.
            VidiLogger.log(this, ex);
        } finally {
            // Stays null when the JmsPackage constructor throws, so there is nothing to close.
            if (jmsPackage != null) {
                jmsPackage.close();
            }
        }        
        jobBean.logJob(td, "Failed to send message");
        return TaskReturnValue.FATAL_FAILURE(td);
    }

    /**
     * Logs the number of processed items and deletes the temporary library.
     */
    private TaskReturnValue finalizeImpl(TaskData td) throws RequestException {
        // The count is concatenated as-is, so the log shows "null" when itemsProcessed was never
        // set.
        jobBean.logJob(td, "Finished processing " + td.getData("itemsProcessed") + " items");
        jobBean.logJob(td, "Deleting library: " + (String) td.getData(TaskData.LIBRARY_ID));
        // The result of cleanupImpl is ignored; it only returns OK, so finalize always reports OK
        // unless an exception propagates.
        cleanupImpl(td);
        return TaskReturnValue.OK(td);
    }

    private TaskReturnValue cleanupImpl(TaskData td) throws RequestException {
        // With no LIBRARY_ID, as when setup never ran, nothing is deleted and the step still
        // returns OK.
        if (td.isSetData(TaskData.LIBRARY_ID)) {
            try {
                SiteId libraryId = new SiteId((String) td.getData(TaskData.LIBRARY_ID));
                Library library = em.find(Library.class, libraryId);
                // find returns null when no library has that id, in which case deletion is
                // skipped.
                if (library != null) {
                    libraryBean.deleteLibrary(library);
                }
            } catch (SiteId.SiteIdParseException ex) {
                // an unparsable library id leaves nothing to delete
            }
        }
        return TaskReturnValue.OK(td);
    }

    public TaskReturnValue setup(TaskData td) throws RequestException {
        // The numbered markers give the expected step order; cleanup is marked "#?" because it is
        // not tied to a position.
        VidiLogger.log(this, "#1: ItemListTaskBean.setup");
        try {
            return setupImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue list(TaskData td) throws RequestException {
        VidiLogger.log(this, "#2: ItemListTaskBean.list");
        try {
            return listImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue finalize(TaskData td) throws RequestException {
        VidiLogger.log(this, "#3: ItemListTaskBean.finalize");
        try {
            return finalizeImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public TaskReturnValue cleanup(TaskData td) throws RequestException {
        VidiLogger.log(this, "#?: ItemListTaskBean.cleanup");
        try {
            return cleanupImpl(td);
        } catch (RequestException ex) {
            VidiLogger.log(this, ex);
            throw ex;
        } catch (Throwable ex) {
            VidiLogger.log(this, ex);
            throw new InternalServerErrorException(ex);
        }
    }
}
