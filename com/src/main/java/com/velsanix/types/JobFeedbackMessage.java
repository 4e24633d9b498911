/*
 * Holds a job's finished and failed flags with a map of update keys to values.
 */
package com.velsanix.types;

import java.io.Serializable;
import java.util.Map;

public class JobFeedbackMessage implements Serializable {
    boolean finished;
    boolean failed;
    Map<String,String> jobupdates;
}
