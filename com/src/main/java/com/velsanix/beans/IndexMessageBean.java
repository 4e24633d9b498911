package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.PortConfigurationHelper;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.ejb.ActivationConfigProperty;
import javax.ejb.EJB;
import javax.ejb.MessageDriven;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * Carries the index changes that IndexBean queues to Solr. Each message holds a list of changes,
 * each a map with the keys:
 * <ul>
 * <li>text: an &lt;add&gt; document, or a &lt;query&gt; selecting the documents to delete;</li>
 * <li>documentmode: "add" or "delete";</li>
 * <li>itemId: the item or collection the change is about (a fixed key for deletes by query);</li>
 * <li>sequenceNumber: increasing in the order the changes were queued;</li>
 * <li>checkLibraries: after the add, match the item against the auto-refresh libraries;</li>
 * <li>commit: make the change visible to searches.</li>
 * </ul>
 * The changes are posted to Solr's /update in order (a delete's query wrapped in &lt;delete&gt;);
 * a commit follows the list if any of them asked for one. One session takes the messages, one at
 * a time in the order they were queued, so an entity's document always ends up as queued last.
 */
@MessageDriven(mappedName="IndexQueue", activationConfig = {
	@ActivationConfigProperty(propertyName="acknowledgeMode", propertyValue="Auto-acknowledge"),
	@ActivationConfigProperty(propertyName="destinationType", propertyValue="javax.jms.Queue"),
	@ActivationConfigProperty(propertyName="destination", propertyValue="IndexQueue"),
	@ActivationConfigProperty(propertyName="maxSessions", propertyValue="1")
})
public class IndexMessageBean implements MessageListener
{
    // Used only after the updates have gone through, to match added items against the auto-refresh
    // libraries.
    @EJB private MetadataBeanRemote metadataBean;

    // Under Auto-acknowledge, a normal return acknowledges the message. A wrong message type or an
    // unreadable payload is therefore logged and dropped, never redelivered.
    public void onMessage(Message msg)
    {
        if (!(msg instanceof ObjectMessage)) {
            VidiLogger.log(this, "Invalid message type placed on the index queue");
            return;
        }
        List<Map<String, Object>> changes;
        try {
            changes = (List<Map<String, Object>>) ((ObjectMessage) msg).getObject();
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
            return;
        }
        String path = PortConfigurationHelper.getSolrURI() + "/update";
        boolean commit = false;
        List<String> libraryChecks = new ArrayList<String>();
        boolean failed = false;
        // A failed post does not stop the loop, so the later changes in the list are still posted
        // in order.
        for (Map<String, Object> change : changes) {
            String itemId = (String) change.get("itemId");
            VidiLogger.log(this, Level.FINE, "Index change " + change.get("sequenceNumber") + ": " + change.get("documentmode") + " " + itemId);
            String text = (String) change.get("text");
            String body = "delete".equals(change.get("documentmode")) ? "<delete>" + text + "</delete>" : text;
            if (URIHelper.doHttpPost(path, body) == null) {
                VidiLogger.log(this, Level.SEVERE, "Solr update failed for " + itemId);
                failed = true;
                // A change that Solr did not take adds neither its commit flag nor a library
                // check.
                continue;
            }
            commit |= Boolean.TRUE.equals(change.get("commit"));
            if (Boolean.TRUE.equals(change.get("checkLibraries")) && "add".equals(change.get("documentmode"))) {
                libraryChecks.add(itemId);
            }
        }
        // A failed commit is only logged. The message is not redelivered for it, and the library
        // checks below still run.
        if (commit && URIHelper.doHttpPost(path, "<commit/>") == null) {
            VidiLogger.log(this, Level.SEVERE, "Solr commit failed");
        }
        // A change Solr did not take has the whole message delivered again, once the others are
        // posted.
        if (failed) {
            throw new IllegalStateException("Solr update failed");
        }
        // The library queries search the index, so they run after the commit.
        for (String itemId : libraryChecks) {
            // An unparsable id or a failed check is logged, and the remaining ids are still
            // checked.
            try {
                metadataBean.checkLibraryMatch(new SiteId(itemId));
            } catch (SiteId.SiteIdParseException ex) {
                VidiLogger.log(this, ex);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
            }
        }
    }
}
