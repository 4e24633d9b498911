/*
 * Chooses the image processor from configuration. When SIMPLE_IMAGE_PROCESSOR is true, or unset
 * since the default passed is true, the pure-Java processor is built; otherwise the ImageMagick
 * one is built and also receives the extension.
 */
package com.velsanix.imageprocessor;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.RequestException;

import java.io.IOException;
import java.io.InputStream;

public class ImageProcessorFactory {

    public static ImageProcessor getImageProcessor(InputStream input, String extension) throws RequestException, IOException {
        if(PropertyLookup.getValue(Boolean.class, PropertyLookup.PropertyKey.SIMPLE_IMAGE_PROCESSOR, true)){
            return new SimpleImageProcessor(input);
        } else {
            return new MagickImageProcessor(input, extension);
        }
    }
}
