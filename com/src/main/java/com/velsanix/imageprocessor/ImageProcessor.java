package com.velsanix.imageprocessor;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ScalingType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.Triple;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * The ImageProcessor takes its input as an {@link InputStream} and is responsible for reading the image format and resolutions.
 * Then, the image can be converted to a specified {@link #setOutputFormat(String) output format} and crop and scaling can be specified. 
 *
 */
public abstract class ImageProcessor {

    protected InputStream input;
    protected ScalingType scaling;

    /**
     * Constructor
     * @param input
     * @throws IOException
     */
    public ImageProcessor(InputStream input) throws IOException {
        this.input = input;
        // Passing null installs a default ScalingType, so the scaling field is never null once the
        // constructor returns.
        setScaling(null);
    }

    /**
     * Set the name of the format to convert to
     * @param formatName
     * @throws IllegalArgumentException if format is not supported
     */
    public abstract void setOutputFormat(String formatName) throws IllegalArgumentException;

    /**
     * Write the image to the output stream in the specified format
     * @param output
     * @throws IOException
     */
    public abstract void writeOutput(OutputStream output) throws IOException;

    /**
     * Specify the scaling and cropping
     * @param scaling
     * @throws IllegalArgumentException
     */
    public final void setScaling(ScalingType scaling) throws IllegalArgumentException {
        // A null argument is replaced by an empty ScalingType from ObjectFactory, so the other
        // methods can read the scaling fields without null checks.
        if(scaling == null){scaling = (new ObjectFactory()).createScalingType();}
        this.scaling = scaling;
    }

    /**
     * Clean up all references
     */
    public abstract void close();

    /**
     * Return the detected format of the input image
     * @return
     * @throws IOException if the format cannot be detected
     */
    public abstract String getInputFormat() throws IOException, IllegalArgumentException;

    /**
     * Get a list of all the image resolutions present in the image
     * @return
     * @throws IOException
     */
    public abstract List<Pair<Integer, Integer>> getInputResolutions() throws IOException;

    /**
     * Identify one of the image resolutions with the biggest number of pixels
     * @return (index, width, height)
     * @throws IOException
     */
    public Triple<Integer, Integer, Integer> identifyHighestResolution() throws IOException {
        int resultWidth = 0;
        int resultHeight = 0;
        int resultIndex = 0;
        // With no resolutions this returns null rather than a triple.
        if(getInputResolutions().isEmpty()){
            return null;
        }
        int index = 0;
        for(Pair< Integer, Integer> resolution : getInputResolutions()){
            // The strict comparison keeps the first of equal-area entries, e.g. 100x200 and
            // 200x100 (both 20000 pixels) give index 0.
            if(resolution.getFirst()*resolution.getSecond() > resultHeight*resultWidth){
                resultWidth = resolution.getFirst();
                resultHeight = resolution.getSecond();
                resultIndex = index;
            }
            index++;
        }
        return Triple.of(resultIndex, resultWidth, resultHeight);
    }

    Color getPadColor() {
        Color result = null;
        // Set default color to white
        if(!scaling.isSetPadColor()){
            result = Color.white;
        } else {
            String pad = scaling.getPadColor();
            // Accepts both "#FF0000" and "FF0000"; the "0x" prefix makes Color.decode read the
            // rest as hex.
            if(pad.startsWith("#")){
                pad = pad.substring(1);
            }
            try {
                // Unparseable values fall back to white instead of failing the request.
                result = Color.decode("0x" + pad);
            } catch(NumberFormatException ex){
                // Fallback to white
                result = Color.white;
            }
        }
        return result;
    }
}
