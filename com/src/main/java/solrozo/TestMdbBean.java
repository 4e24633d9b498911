/*
 * Handles a JMS message by logging each key and value of the map it carries; non-object messages
 * and payloads that cannot be read or cast are logged and dropped without the closing marker.
 */
package solrozo;

import com.velsanix.tools.VidiLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;

public class TestMdbBean {

    public void onMessage(Message message) {
        VidiLogger.log(this, "=== Got message on solrozo notification queue ===");
        if (!(message instanceof ObjectMessage)) {
            VidiLogger.log(this, "Invalid message type");
            return;
        }
        ObjectMessage m = (ObjectMessage) message;
        try {
            // Erasure makes this cast check only for HashMap, so a wrong list or element type
            // fails later in the loops, still inside this try.
            HashMap<String, List<String>> values = (HashMap<String, List<String>>) m.getObject();
            for (Map.Entry<String, List<String>> entry : values.entrySet()) {
                for (String value : entry.getValue()) {
                    VidiLogger.log(this, entry.getKey() + " = " + value);
                }
            }
        } catch (ClassCastException ex) {
            VidiLogger.log(this, ex);
            return;
        } catch (JMSException ex) {
            VidiLogger.log(this, ex);
            return;
        }
        VidiLogger.log(this, "=== End of message on solrozo notification queue ===");
    }
}
