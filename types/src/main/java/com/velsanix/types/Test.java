/*
 * Reads the shape tags array only after isSetData reports that key set.
 */
package com.velsanix.types;

public class Test {
    
    public void temp() {
        TaskData data = null;
        Key item = null;
        String[] tags = null;
        if(data.isSetData(TaskData.SHAPE_TAGS)) {
            tags = data.getData(TaskData.SHAPE_TAGS);
        }
    }
    
}
