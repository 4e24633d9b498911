/*
 * Checks that SimpleImageProcessor reads a PNG, crops and scales it as a ScalingType asks, and
 * writes a PNG again. Each test builds a two-colour image in memory, runs it through the processor
 * and decodes the output to compare its size and the colours of chosen pixels.
 */
package com.velsanix.imageprocessor;

import com.velsanix.generated.ScalingType;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SimpleImageProcessorTest {

    /** A 40x20 PNG, red on its left half and blue on its right. */
    private static byte[] redBluePng() throws IOException {
        // No alpha channel, so every pixel read back is opaque and its getRGB can be compared
        // directly with Color.getRGB.
        BufferedImage image = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        // Columns 0 to 19 are red and columns 20 to 39 are blue, so the colour of a pixel tells
        // which half of the source it came from.
        g.fillRect(0, 0, 20, 20);
        g.setColor(Color.BLUE);
        g.fillRect(20, 0, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the exact colours survive the trip through bytes.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static BufferedImage process(ScalingType scaling) throws IOException {
        ImageProcessor processor = new SimpleImageProcessor(new ByteArrayInputStream(redBluePng()));
        assertEquals("png", processor.getInputFormat());
        // The first resolution's first value is the width, 40.
        assertEquals(Integer.valueOf(40), processor.getInputResolutions().get(0).getFirst());
        // Scaling and output format are set before writeOutput, which produces the result from
        // them.
        processor.setScaling(scaling);
        processor.setOutputFormat("png");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        processor.writeOutput(out);
        processor.close();
        // Decodes the written bytes, so the assertions check the real encoded output.
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void cropsThenScales() throws IOException {
        ScalingType scaling = new ScalingType();
        // Cropping 20 from the left leaves the blue half, columns 20 to 39.
        scaling.setLeft(20);
        scaling.setWidth(10L);
        BufferedImage result = process(scaling);

        // The red half is cropped away; the blue 20x20 square is scaled to 10 wide, keeping its
        // aspect.
        assertEquals(10, result.getWidth());
        assertEquals(10, result.getHeight());
        // The sample pixel at (5, 5) lies in the middle of the 10x10 result.
        assertEquals(Color.BLUE.getRGB(), result.getRGB(5, 5));
    }

    @Test
    public void scalesToBothGivenSides() throws IOException {
        ScalingType scaling = new ScalingType();
        scaling.setWidth(8L);
        // Giving both sides forces 8x8, so the 40x20 source is squeezed: red maps to columns 0 to
        // 3 and blue to columns 4 to 7.
        scaling.setHeight(8L);
        BufferedImage result = process(scaling);

        assertEquals(8, result.getWidth());
        assertEquals(8, result.getHeight());
        // Columns 1 and 6 lie well inside each half, away from the seam at column 4.
        assertEquals(Color.RED.getRGB(), result.getRGB(1, 4));
        assertEquals(Color.BLUE.getRGB(), result.getRGB(6, 4));
    }
}
