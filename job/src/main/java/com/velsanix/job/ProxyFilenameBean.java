/*
 * Runs a single job step that turns each tag in SHAPE_TAGS into a proxy filename derived from the
 * original filename. The names are stored under the StringArray key "proxyFilenames", and the item
 * is then added to the "production" field group.
 */
package com.velsanix.job;

import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.job.valuetypes.KeyFactory;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.types.JobPluginRemote;
import com.velsanix.types.Key;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.Stateless;

@Stateless(mappedName = "ProxyFilenameBean")
public class ProxyFilenameBean implements JobPluginRemote {
    @Override
    public String[] getSteps() {
        return new String[] { "setFilenames" };
    }
    
    public TaskReturnValue setFilenames(TaskData td) {
        String [] tags = td.getData(TaskData.SHAPE_TAGS);
        // With no tags, the step returns OK without storing filenames or touching the field group.
        if (tags == null || tags.length == 0) {
            return TaskReturnValue.OK(td);
        }
        String [] filenames = new String[tags.length];
        int i =0;
        //Get the original filename from TaskData
        Pair<String,String> filePair = ClassToXML.getExtensionNotNull(
                td.getData(TaskData.ORIGINAL_FILENAME)); 
        // The original name is split into a name part and an extension part, which are used
        // separately below.
        String originalFilename = filePair.getFirst();
        String originalExtension = filePair.getSecond();
        System.out.println("Original filename: " + originalFilename);
        try {
            // The name is URL-decoded as UTF-8; if that encoding is unsupported, the error is
            // logged and the undecoded name is kept.
            originalFilename = URLDecoder.decode(originalFilename, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(ProxyFilenameBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Each tag yields "tag:name_extension_tag". For example, tag "lowres" with name "clip" and
        // extension "mov" gives "lowres:clip_mov_lowres", keeping the same order as tags.
        for (String tag : tags) {
            //tag:originalFilename_originalExtension_tag
            String filename = tag + ":" + originalFilename + "_"
                    + originalExtension + "_" + tag;
            filenames[i] = filename;
            i++;
        }
        
        KeyFactory kf = new KeyFactory();
        Key key = kf.getKey("StringArray", "proxyFilenames");
        td.setData(key, filenames);
        
        //add the item to the production field group
        MetadataFieldBeanRemote fieldBean = BeanProxy.generateProxy(MetadataFieldBeanRemote.class);
        try {
            fieldBean.listGroupContents("production", null, false);
            // Request and ID-parse failures are only logged, so the step still returns OK after
            // filenames are set.
            fieldBean.addItemFieldGroup(new SiteId(td.getData(TaskData.ITEM_ID)), 
                "production", true, "user");
        } catch (RequestException ex) {
            Logger.getLogger(ProxyFilenameBean.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SiteId.SiteIdParseException ex) {
            Logger.getLogger(ProxyFilenameBean.class.getName()).log(Level.SEVERE, null, ex);
        }
        return TaskReturnValue.OK(td);
    }

    @Override
    public TaskReturnValue execute(String step, TaskData data) throws IllegalArgumentException {
        // Dispatches only the single step name; anything else throws IllegalArgumentException.
        if(step.equals(this.getSteps()[0])) {
            return setFilenames(data);
        }
        else
            throw new IllegalArgumentException("Invalid step");
    }

    @Override
    public String getVersion() {
        return ExportedMetadataBean.getVersionPlugin();
    }


}
