/*
 * Remote interface through which clients pass a multi-valued map to testMethod.
 */
package solrozo;

import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface TestBeanRemote {

    public String testMethod(Map<String, java.util.List<String>> values);
}
