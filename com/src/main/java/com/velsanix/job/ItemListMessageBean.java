/*
 * Exports the items of a library on request from JMS. onMessage calls writeList, which reads
 * everything it needs from the message properties up front. writeList then pages through
 * LibraryBeanRemote into one accumulated list, renders it as CSV or as an XML document (optionally
 * passed through an XSLT), and writes the text through a FileWorker. Both the progress messages
 * inside writeList and the final OK or FAILURE from onMessage go through sendFeedback, with a null
 * return code marking progress.
 */
package com.velsanix.job;

import com.velsanix.beans.LibraryBeanRemote;
import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.ItemType;
import com.velsanix.generated.MetadataValueType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.JmsPackage;
import com.velsanix.tools.MetadataIterator;
import com.velsanix.tools.MetadataPackage;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.ItemContentPackage;
import com.velsanix.types.TaskReturnValue.ReturnCode;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Consumes ItemListQueue, where the list step of a LIST_ITEMS job (ItemListTaskBean) sends the
 * temporary library of its search. It pages through the library's items as the job's user (or the
 * items of the field group named by groupname), with the metadata fields named by metadataFields
 * (comma-separated, all when empty), writes them to destinationUri as an item list document (xml,
 * transformed by the stylesheet in xslt when one is given) or as csv (the item id, then one column
 * per field), and reports on JobFeedbackQueue, to the job and step the message names: progress
 * after each page, then OK with itemsProcessed for the finalize step, or FAILURE with an
 * errorMessage.
 */
@MessageDriven(mappedName = "ItemListQueue", activationConfig = {
        @ActivationConfigProperty(propertyName = "acknowledgeMode", propertyValue = "Auto-acknowledge"),
        @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
        @ActivationConfigProperty(propertyName = "destination", propertyValue = "ItemListQueue")
    })
public class ItemListMessageBean implements MessageListener {

    /** Items fetched per library page. */
    static final int PAGE_SIZE = 100;

    @EJB
    private LibraryBeanRemote libraryBean;

    @Resource(mappedName = "QueueConnectionFactory")
    private QueueConnectionFactory connectionFactory;

    @Resource(mappedName = "JobFeedbackQueue")
    private Queue feedbackQueue;

    /**
     * Runs outside a container transaction, so the progress messages go out while the list is
     * built; each library page is read in a transaction of its own.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    @Override
    public void onMessage(Message message) {
        // This map becomes the body of the final feedback message. It carries either
        // itemsProcessed on success or errorMessage on failure, never both.
        HashMap<String, String> values = new HashMap<String, String>();
        ReturnCode returnCode;
        try {
            int items = writeList(message);
            values.put("itemsProcessed", Integer.toString(items));
            returnCode = ReturnCode.OK;
        } catch (Exception ex) {
            VidiLogger.log(this, Level.WARNING, ex);
            values.put("errorMessage", "Failed to list items: " + ex.getMessage());
            returnCode = ReturnCode.FAILURE;
        }
        sendFeedback(message, values, returnCode);
    }

    private int writeList(Message message) throws JMSException, RequestException, SiteId.SiteIdParseException, IOException,
            FileWorkerException, TransformerException {
        String username = message.getStringProperty("username");
        String groupname = message.getStringProperty("groupname");
        String outputFormat = message.getStringProperty("outputFormat");
        String xslt = message.getStringProperty("xslt");
        String fields = message.getStringProperty("metadataFields");
        // An empty metadataFields property is treated like an absent one. Both ask for all fields,
        // and toCsv then takes its columns from the items themselves.
        if (fields != null && fields.isEmpty()) {
            fields = null;
        }
        SiteId libraryId = new SiteId(message.getStringProperty("libraryId"));
        // destinationUri must parse as a URI. URI.create throws otherwise, and onMessage reports
        // that as a FAILURE.
        URI destination = URI.create(message.getStringProperty("destinationUri"));

        ItemContentPackage content = new ItemContentPackage("metadata", username);
        content.field = fields;
        ItemListType list = new ObjectFactory().createItemListType();
        // Page starts advance by PAGE_SIZE. With 250 hits the pages begin at 0, 100 and 200, and
        // the loop breaks after the third because 200 + 100 >= 250.
        for (int start = 0; ; start += PAGE_SIZE) {
            ItemListType page = groupname != null
                    ? libraryBean.getItemListByGroup(libraryId, content, groupname, start, PAGE_SIZE)
                    : libraryBean.getItemList(libraryId, content, start, PAGE_SIZE, username);
            list.getItem().addAll(page.getItem());
            // The hit count is taken from the most recent page, so the document carries the total
            // as of the last read.
            list.setHits(page.getHits());
            // The loop ends on an empty page, on a page without a hit count, or once the next
            // start would reach the total.
            if (page.getItem().isEmpty() || page.getHits() == null || start + PAGE_SIZE >= page.getHits().intValue()) {
                break;
            }
            // Progress is sent only between pages, never after the last one. The final count
            // therefore reaches the job through the OK report in onMessage.
            HashMap<String, String> progress = new HashMap<String, String>();
            progress.put("itemsProcessed", Integer.toString(list.getItem().size()));
            sendFeedback(message, progress, null);
        }

        String output;
        // Any other value, including a missing outputFormat, produces the XML form.
        if ("csv".equals(outputFormat)) {
            output = toCsv(list, fields);
        } else {
            output = ClassToXML.classToXml(new ObjectFactory().createItemListDocument(list));
            // The stylesheet is the text of the message property itself, not a location, and it is
            // compiled again for each request.
            if (xslt != null) {
                StringWriter transformed = new StringWriter();
                TransformerFactory.newInstance().newTransformer(new StreamSource(new StringReader(xslt)))
                        .transform(new StreamSource(new StringReader(output)), new StreamResult(transformed));
                output = transformed.toString();
            }
        }
        // A null worker means no worker handles this URI, and the export fails with an IOException
        // before anything is written.
        FileWorker fileWorker = FileWorkerFactory.getDirectFileWorker(destination);
        if (fileWorker == null) {
            throw new IOException("No file worker for " + destination);
        }
        // The stream is closed before the worker. The worker is closed even when opening the
        // stream or writing to it fails.
        try {
            OutputStream out = fileWorker.getOutputStream("");
            try {
                out.write(output.getBytes(StandardCharsets.UTF_8));
            } finally {
                out.close();
            }
        } finally {
            FileWorkers.closeQuietly(fileWorker);
        }
        // The count is of the items gathered across all pages. onMessage reports it as
        // itemsProcessed.
        return list.getItem().size();
    }

    /**
     * A header row (itemId and the fields), then a row per item. Several values of a field are
     * joined by commas; a value with a comma, quote or line break is quoted.
     */
    static String toCsv(ItemListType list, String fields) {
        // Named fields keep the caller's order and spelling after trimming. Without names, the
        // columns are the field names seen across all items, in the order they first appear.
        List<String> columns = new ArrayList<String>();
        if (fields != null) {
            for (String field : fields.split(",")) {
                columns.add(field.trim());
            }
        } else {
            for (ItemType item : list.getItem()) {
                if (item.getMetadata() != null) {
                    MetadataIterator it = new MetadataIterator(item.getMetadata(), MetadataIterator.Mode.FIELD);
                    while (it.hasNext()) {
                        String name = it.next().field.getName();
                        if (!columns.contains(name)) {
                            columns.add(name);
                        }
                    }
                }
            }
        }
        StringBuilder csv = new StringBuilder();
        csv.append("itemId");
        for (String column : columns) {
            csv.append(',').append(csvValue(column));
        }
        csv.append("\r\n");
        for (ItemType item : list.getItem()) {
            // If the iterator yields the same field name more than once for an item, the later
            // values are appended to the same list and end up in one cell.
            Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();
            if (item.getMetadata() != null) {
                MetadataIterator it = new MetadataIterator(item.getMetadata(), MetadataIterator.Mode.FIELD);
                while (it.hasNext()) {
                    MetadataPackage mp = it.next();
                    List<String> fieldValues = values.get(mp.field.getName());
                    if (fieldValues == null) {
                        values.put(mp.field.getName(), fieldValues = new ArrayList<String>());
                    }
                    for (MetadataValueType value : mp.field.getValue()) {
                        fieldValues.add(value.getValue());
                    }
                }
            }
            // csvValue calls contains on the id directly, so every item must have a non-null id.
            csv.append(csvValue(item.getId()));
            for (String column : columns) {
                List<String> fieldValues = values.get(column);
                // A field the item lacks gives an empty cell. The values a and b give the cell
                // "a,b", which is quoted because of the comma.
                csv.append(',').append(csvValue(fieldValues == null ? "" : String.join(",", fieldValues)));
            }
            csv.append("\r\n");
        }
        return csv.toString();
    }

    private static String csvValue(String value) {
        // The value is wrapped in quotes and any inner quote is doubled, so a"b becomes "a""b".
        // Values without any of these characters are written as they are.
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        return value;
    }

    /**
     * Reports to the job step that sent the message; a null return code marks progress.
     */
    private void sendFeedback(Message request, HashMap<String, String> values, ReturnCode returnCode) {
        JmsPackage jms = null;
        try {
            // A new JMS package is opened for each report. The finally block closes it even when
            // building or sending the message fails.
            jms = new JmsPackage(connectionFactory, feedbackQueue, true);
            ObjectMessage feedback = jms.getSession().createObjectMessage(values);
            // id, step and retryCount are copied from the request so that the report reaches the
            // same job, step and attempt that sent it.
            feedback.setStringProperty("id", request.getStringProperty("id"));
            feedback.setShortProperty("step", request.getShortProperty("step"));
            feedback.setShortProperty("retryCount", request.getShortProperty("retryCount"));
            // The current time in milliseconds serves as the message number, so two reports sent
            // in the same millisecond carry the same number.
            feedback.setLongProperty("messageNumber", System.currentTimeMillis());
            // -1 marks progress. A final report carries the ordinal of its ReturnCode, so
            // reordering that enum changes the status numbers that are sent.
            feedback.setShortProperty("status", returnCode == null ? (short) -1 : (short) returnCode.ordinal());
            jms.getProducer().send(feedback);
        } catch (JMSException ex) {
            // A send failure is only logged, and the job step then gets no report from this call.
            VidiLogger.log(this, ex);
        } finally {
            if (jms != null) {
                jms.close();
            }
        }
    }
}
