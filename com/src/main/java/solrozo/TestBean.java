/*
 * Stateless session bean that logs every key and value of the incoming map and replies with the
 * last value listed under the key itemId.
 */
package solrozo;

import com.velsanix.tools.VidiLogger;

import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;

@Stateless
public class TestBean implements TestBeanRemote {

    public String testMethod(Map<String, List<String>> values) {
        VidiLogger.log(this, "=======================");
        VidiLogger.log(this, "TestBean.testMethod called");
        String itemId = null;
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            for (String value : entry.getValue()) {
                if (entry.getKey().equals("itemId")) {
                    itemId = value;
                }
                VidiLogger.log(this, entry.getKey() + " = " + value);

            }
        }
        VidiLogger.log(this, "=======================");
        // An itemId entry with an empty list leaves itemId null, so the reply falls back to a
        // random number in text form.
        String response = itemId == null ? "" + Math.random() : itemId;
        VidiLogger.log(this, "Responding with filename: " + response);
        return response;
    }
}
