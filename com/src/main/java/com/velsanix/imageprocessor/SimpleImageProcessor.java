/*
 * Reads and rewrites images with ImageIO alone. The constructor records a format name and decodes
 * the stream into a BufferedImage held in memory. writeOutput crops or pads that image by the
 * scaling margins, scales it, and writes it in the format chosen by setOutputFormat, which must be
 * called first. Only the single decoded image is reported as a resolution, so
 * identifyHighestResolution yields index 0.
 */
package com.velsanix.imageprocessor;

import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Simple implementation that is entirely in Java (and depends only on ImageIO for the reading and writing). 
 *
 */
public class SimpleImageProcessor extends ImageProcessor {
    
    /**
     * ImageIO stream wrapping the input; the constructor both probes readers and decodes from it,
     * and close releases it.
     */
    private ImageInputStream imageStream;
    private String outputFormat;
    private BufferedImage image;
    private String format;
    
    public SimpleImageProcessor(InputStream input) throws IOException {
        super(input);
        imageStream = ImageIO.createImageInputStream(input);
        Iterator<ImageReader> iterator = ImageIO.getImageReaders(imageStream);
        // Keeps the format name of the last reader found; it stays null when no reader recognises
        // the stream, which getInputFormat reports as an error.
        while(iterator.hasNext()){
            ImageReader reader = iterator.next();
            format = reader.getFormatName();
        }
        // ImageIO.read returns null when no registered reader can decode the stream.
        image = ImageIO.read(imageStream);
    }

    @Override
    public void setOutputFormat(String formatName) throws IllegalArgumentException {
        // Make sure that the format is supported
        for(String f : ImageIO.getReaderFormatNames()){
            // The name is matched case-sensitively against ImageIO's reader format names, and the
            // first match ends the search.
            if(f.equals(formatName)){
                outputFormat = f;
                return;
            }
        }
        throw new IllegalArgumentException("Non-supported format: " + formatName);
    }
    
    /**
     * Builds an RGB canvas (no alpha) of size width-left-right by height-top-bottom, filled with
     * padColor first. The source region from (left, top) to (width-right, height-bottom) is then
     * drawn onto it. For example, a 1000x800 image with left 100 and right 50 gives 850x800,
     * copying columns 100 to 950.
     */
    private BufferedImage cropImage(BufferedImage image, int left, int top, int right, int bottom, Color padColor){
        int width = image.getWidth();
        int height = image.getHeight();
        VidiLogger.log(this, "Cropping " + left + " " + top + " " + right + " " + bottom);
        // Margins must leave a positive width and height; otherwise BufferedImage throws
        // IllegalArgumentException.
        BufferedImage result = new BufferedImage(width - left - right, height - top - bottom, BufferedImage.TYPE_INT_RGB);
        Graphics2D resultGraphics = result.createGraphics();
        if(padColor != null)
        {
            resultGraphics.setColor(padColor);
            resultGraphics.fillRect(0, 0, result.getWidth(), result.getHeight());
        }
        
        resultGraphics.drawImage(image, 0, 0, width  - left - right , height - top - bottom,
                left,
                top, 
                width - right, 
                height - bottom, null);
        return result;
    }
    
    /**
     * -1 means "not given". With both missing, the same image is returned unchanged; with one
     * missing, it is derived by integer arithmetic to keep the aspect ratio. For example, 850x800
     * scaled to width 425 gives height 800*425/850 = 400.
     */
    private BufferedImage scaleImage(BufferedImage image, int newWidth, int newHeight){
        int width = image.getWidth();
        int height = image.getHeight();
        
        VidiLogger.log(this, "Scaling to " + newWidth + " " + newHeight + " from " + width + " " + height);
        if(newWidth == -1){
            if(newHeight == -1){
                return image;
            }
            newWidth = width*newHeight/height;
            
        } else {
            if(newHeight == -1){
                newHeight = height*newWidth/width;
            }
        }
        VidiLogger.log(this, "Result scaling is " + newWidth + " " + newHeight + " from " + width + " " + height + " " + image.getType() + " " + BufferedImage.TYPE_INT_RGB);
        BufferedImage result = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_RGB);
        Graphics2D resultGraphics = result.createGraphics();
        
        
        resultGraphics.drawImage(image, 
                0, 
                0, 
                newWidth,
                newHeight,
                0, 
                0, 
                width, 
                height, null);

        return result;
    }
    
    /**
     * Returns def for null, so callers choose what an unset value means.
     */
    static int zint(Integer l, int def){
        if(l==null) return def;
            return l;
    }
    
    static int zint(Long l, int def) {
        if(l == null) return def;
        // Narrows the long to int.
        return (int)(long)l; // this should actually crop to a 32-bit integer
    }

    @Override
    public void writeOutput(OutputStream output) throws IOException {
        // Unset margins count as 0, meaning no crop; unset width and height count as -1, which
        // scaleImage treats as "keep".
        BufferedImage cropped = cropImage(image, 
                zint(scaling.getLeft(), 0),
                zint(scaling.getTop(), 0),
                zint(scaling.getRight(), 0),
                zint(scaling.getBottom(), 0), getPadColor());
        
        BufferedImage scaled = scaleImage(cropped, 
            zint(scaling.getWidth(), -1),
            zint(scaling.getHeight(), -1));
        ImageIO.write(scaled, outputFormat, output);
        // Closes the caller's stream after writing.
        output.close();
    }

    @Override
    public void close() {
        // Close errors are ignored; the wrapped input is then closed quietly as well.
        try {
            imageStream.close();
        } catch(IOException ex){}
        IOUtils.closeQuietly(input);
    }

    @Override
    public String getInputFormat() throws IOException {
        // A null format means no ImageIO reader recognised the input when it was constructed.
        if(format == null){
            throw new IllegalArgumentException("Could not detect the image format");
        }
        return format.toLowerCase();
    }

    @Override
    public List< Pair< Integer, Integer>> getInputResolutions() throws IOException {
        // Always exactly one entry, the size of the image ImageIO decoded.
        List< Pair< Integer, Integer>> result = new ArrayList<Pair<Integer, Integer>>();
        result.add(Pair.of(getInputWidth(), getInputHeight()));
        return result;
    }

    private int getInputHeight() throws IOException {
        return image.getHeight();
    }

    private int getInputWidth() throws IOException {
        return image.getWidth();
    }
    
}
