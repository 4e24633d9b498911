package com.velsanix.tools;

import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ContainerComponentType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ResolutionType;
import com.velsanix.generated.ShapeType;
import com.velsanix.generated.VideoComponentType;
import com.velsanix.imageprocessor.ImageProcessor;
import com.velsanix.imageprocessor.ImageProcessorFactory;
import com.velsanix.timecode.TimeBase;
import com.velsanix.timecode.TimeCode;
import com.velsanix.tools.vidiMime.VidiMime;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.List;
import java.util.logging.Level;

import org.apache.commons.io.IOUtils;
import org.apache.tika.mime.MimeTypeException;

/**
 * This class is a class for still image analysis.
 * It offers the following functions:
 * <p>
 * <ul>
 * <li>Check if image file is the type which Velsanix processes.
 * <li>Mediacheck and shape creation.  
 * </ul>
 *  
 */
public class ImageTool{

    /**
     * Builds a still-image shape: zero duration, one video component per resolution, with stream
     * ids from 0 and item tracks "V1", "V2", ...
     */
    public static ShapeType createShape(String format, List<Pair<Integer,Integer>> resolutions)
    {
        ObjectFactory o = new ObjectFactory();
        ShapeType shape = o.createShapeType();
        ContainerComponentType container = o.createContainerComponentType();
        shape.setContainerComponent(container);
        container.setFormat(format);
        // A still image has zero length; time base 1/1.
        container.setDuration(new TimeCode(0, new TimeBase(1, 1)).toXml());
        int videoStreamId = 0;
        for(Pair<Integer,Integer> resolution : resolutions)
        {
            VideoComponentType video = o.createVideoComponentType();
            shape.getVideoComponent().add(video);
            video.setCodec(format);
            video.setEssenceStreamId(videoStreamId);
            ResolutionType resolutionType = o.createResolutionType();
            // Pair holds width first and height second.
            resolutionType.setHeight(resolution.getSecond());
            resolutionType.setWidth(resolution.getFirst());
            video.setResolution(resolutionType);
            video.setItemTrack("V" + (videoStreamId + 1));
            videoStreamId++;
        }
        return shape;
    }
    
    /**
     * True for any MIME type that starts with "image"; an undetectable type gives false.
     */
    public static boolean isImage(URI uri) throws FileWorkerException, IOException {
       String mime = findMimeType(uri);
       return mime != null && mime.startsWith("image");
        
    }
    public static boolean isEPS(URI uri) throws FileWorkerException, IOException {
        String mime = findMimeType(uri);        
        return ("application/postscript".equals(mime));
    }
    /**
     * Analyses the image and creates a shape describing it.
     * @param uri URI of item in question.
     * @return the shape of the image.
     * @throws FileWorkerException
     * @throws IOException
     * @throws RequestException 
     */   
    public static ShapeType mediaCheck(URI uri) throws FileWorkerException, IOException, RequestException {
        // Detects the format from the URI extension, not from content sniffing.
        FileWorker worker = FileWorkerFactory.getFileWorker(uri);
        InputStream is = null;
        ImageProcessor iris = null;
        try {
            is = worker.getInputStream("");
            iris = ImageProcessorFactory.getImageProcessor(is, ClassToXML.getExtension(uri.toString()).getSecond());
            ShapeType shape = createShape(iris.getInputFormat(), iris.getInputResolutions());
            VidiLogger.log(ImageTool.class, "Resulting shape: " + ClassToXML.classToXml(new com.velsanix.generated.ObjectFactory().createShapeDocument(shape)));
            return shape;
        }finally {
            IOUtils.closeQuietly(is);  
            FileWorkers.closeQuietly(worker);
            if (iris != null)
                iris.close();
        }
    }
 
    /**
     * Return a mime type for a file object represented by the given URI.
     * @param uri URI for a file
     * @return String mime type, or null if it could not be determined
     * @throws FileWorkerException
     * @throws IOException
     */    
    public static String findMimeType(URI uri) throws FileWorkerException, IOException{
        FileWorker worker = FileWorkerFactory.getFileWorker(uri);
        InputStream is = null;
        String  mimetype = null;
        try {
            is = worker.getInputStream("");
            mimetype = findMimeType(is, uri.getPath());
        }finally {
            IOUtils.closeQuietly(is);  
            FileWorkers.closeQuietly(worker);
        }
        return mimetype;          
    }
       
    public static String findMimeType(InputStream is, String name) throws IOException{
       // Wraps the stream so detection can mark and reset it, letting it read ahead without
       // consuming the data it inspects.
       if (!is.markSupported())
           is = new BufferedInputStream(is);
       String type = null;
        try {
            type = VidiMime.getMimeType(is, name);
        } catch (MimeTypeException ex) {
            VidiLogger.log(ImageTool.class, Level.SEVERE, ex.getMessage()); 
        }
        return type; 
    }
    
   
}
