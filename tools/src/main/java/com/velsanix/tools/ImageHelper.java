/*
 * Static helpers that decode an image from a stream, redraw it at a given size and write it out as
 * PNG.
 */
package com.velsanix.tools;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class ImageHelper {
    public static BufferedImage getImage(InputStream input) throws IOException {
        return ImageIO.read(input);
    }

    public static BufferedImage scaleImage(BufferedImage image, int width, int height) {
        // The result is always TYPE_INT_RGB, so any alpha in the source is dropped, and drawImage
        // stretches the source to exactly width by height.
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D resultGraphics = result.createGraphics();
        resultGraphics.drawImage(image, 0, 0, width, height, null);
        return result;
    }

    public static void writeImage(BufferedImage image, OutputStream output) throws IOException {
        ImageIO.write(image, "png", output);
    }
}
