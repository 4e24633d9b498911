/*
 * Reads the last-modified time of the local file named by the task's "uri" and formats it as a
 * date string. It makes sure the cust_mediaCreationDate field definition exists, then sets
 * mediaCreationDate on the item named by "itemId". Failures store their message as the task's
 * error cause and return FAILURE.
 */
package com.velsanix.job;

import com.velsanix.beans.MetadataBeanLocal;
import com.velsanix.beans.MetadataFieldBeanRemote;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.MetadataFieldType;
import com.velsanix.generated.MetadataFieldTypeType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.SetMap;
import com.velsanix.types.TaskData;
import com.velsanix.types.TaskReturnValue;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless( mappedName = "FileModificationDateBean" )
public class FileModificationDateBean implements FileModificationDateBeanRemote, FileModificationDateBeanLocal {
    @EJB
    MetadataBeanLocal metadataBean;
    @EJB
    MetadataFieldBeanRemote metadataFieldBean;
        
    public TaskReturnValue addFileLastModifiedDate(TaskData td) {
        try {
            String uri=td.getData("uri");
            
            // Strip the file URI scheme, keeping the drive letter on Windows paths
            String u=uri.toString();
            if( u.startsWith("file:///") && u.charAt(9) != ':' )
                u=u.substring(7);
            else if( u.startsWith("file:///") && u.charAt(9) == ':' )
                u=u.substring(8);
            
            File file = new File( u );
            
            // File.lastModified returns 0 for a missing file, so the stored date is then the
            // epoch.
            Date d=new Date(file.lastModified());
            // Uses the default style of the server's default locale, so the stored text depends on
            // that locale.
            DateFormat df = DateFormat.getDateInstance();
            String mediaCreationDate = df.format(d);
                       
            SiteId itemId=new SiteId(td.getData("itemId"));
            SetMap<String,String> valMap=new SetMap<String,String>();
            valMap.put("mediaCreationDate", mediaCreationDate);
            
            // The field definition is looked up first and created as a sortable date field only if
            // the lookup throws NotFoundException.
            try {
                metadataFieldBean.getMetadataFieldDocument("cust_mediaCreationDate", null, false);
            } catch( NotFoundException ex ) {
                ObjectFactory of=new ObjectFactory();
                
                MetadataFieldType mft=of.createMetadataFieldType();
                mft.setName("cust_mediaCreationDate");
                mft.setType(MetadataFieldTypeType.DATE_SORTABLE);
                mft.setSortable(true);
                
                metadataFieldBean.putMetadataField(mft,"cust_mediaCreationDate");
            }
            
            metadataBean.setFieldValue(itemId, valMap);
            
            return TaskReturnValue.OK(td);
        } catch (NotFoundException ex) {
            // Each caught failure records its message on the task data before FAILURE is returned.
            td.setErrorCause(ex.getMessage());
        } catch (com.velsanix.db.SiteId.SiteIdParseException ex) {
            td.setErrorCause(ex.getMessage());
        } catch (RequestException ex) {
            td.setErrorCause(ex.getMessage());
        }
        return TaskReturnValue.FAILURE(td);
    }
}
