/*
 * Converts images by running ImageMagick's identify and convert tools on a temporary copy of the
 * input. The constructor copies the stream to that file. When no extension is given, RAWReader
 * inspects the file's header and TIFF directories, and the file is renamed to carry the detected
 * type as its suffix. identifyInput runs identify once, lazily, to fill the format and the
 * per-frame resolutions shared by getInputFormat, getInputResolutions and writeOutput. writeOutput
 * turns the scaling settings into crop, extent and resize options for convert and streams the
 * result back. Call setOutputFormat before writeOutput, and close afterwards to delete the
 * temporary input.
 */
package com.velsanix.imageprocessor;

import com.velsanix.configuration.ConfigurationBeanRemote;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ConfigurationPropertyType;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.RunParallel;
import com.velsanix.tools.Triple;
import com.velsanix.tools.VidiLogger;
import com.velsanix.tools.vidiMime.VidiMime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import org.apache.commons.io.IOUtils;
import org.apache.tika.mime.MimeTypeException;

/**
 * Implementation of the ImageProcessor using ImageMagick
 *
 */
public class MagickImageProcessor extends ImageProcessor {

    /**
     * Set by setOutputFormat without validation; it becomes the suffix of the temporary output
     * file given to convert.
     */
    private String outputFormat;
    /**
     * Temporary copy of the input stream; the constructor may replace it with the renamed file,
     * and close deletes it.
     */
    private File inputFile;
    /**
     * When non-null, getTool requires this file to be executable and uses it instead of searching
     * the ImageMagick directories.
     */
    private File identifyTool;
    private File convertTool;
    /**
     * One (width, height) pair per frame in the order identify printed them; null until
     * identifyInput has parsed its output.
     */
    private List< Pair< Integer, Integer>> resolutions;
    /**
     * Holds the format token of the last frame parsed by identifyInput.
     */
    private String inputFormat;
    /**
     * Set at the very start of identifyInput, so identify runs at most once per instance, even
     * when that run throws.
     */
    private boolean identifiedInput = false;
    private String extension;
    /**
     * Base path to Imagemagick's utility binaries
     */
    private static final String VELSANIX_IMAGEMAGICK_PATH = "/opt/velsanix/imagemagick/";

    /**
     * Class which reads the TIFF tags and types
     */
    static class RAWReader {

        /**
         * Tag-to-value map for every IFD in the main chain; a tag that appears in several IFDs
         * keeps the value from the last one read.
         */
        Map<Integer, Integer> tags;
        /**
         * One map per sub-IFD reached through tag 0x014a, in the order they were read;
         * readTIFFTags creates a fresh list before each parse.
         */
        List<Map<Integer, Integer>> subTags;
        RandomAccessFile randomFile;
        private File file;

        /**
         * Opens the file read-only; the caller must call close, as the constructor does in its
         * finally block.
         */
        RAWReader(File file) throws FileNotFoundException {
            randomFile = new RandomAccessFile(file, "r");
            this.file = file;
        }

        public void close() throws IOException {
            randomFile.close();
        }

        /**
         * Classifies the file in four stages. First it compares fixed 32-bit words at offsets 0, 6
         * and 10, read big-endian. Next it checks whether the MIME sniffer reports a type
         * containing "-tga". After that it parses the TIFF structure and looks for identifying
         * tags. Anything left unmatched is reported as "TIFF". A file that is too short, or has no
         * TIFF header, throws IOException.
         */
        public String getType() throws IOException {
            // Forces big-endian mode, because the signature constants below are written as
            // big-endian values and an earlier readTIFFTags call may have switched the mode.
            endianMode = true;
            if (getInteger(6) == 0x48454150 && (getInteger(10) == 0x43434452 || getInteger(10) == 0x4A504547)) {
                return "CRW";
            } else if (getInteger(0) == 0x49495500 || getInteger(0) == 0x4D4D0055) {
                return "RAW";
            } else if (getInteger(0) == 0x4949524F || getInteger(0) == 0x4D4D4F52) {
                return "ORF";
            } else {
                // A MimeTypeException is only logged, and detection then goes on to the TIFF
                // parse; the stream is closed on every path.
                InputStream is = new FileInputStream(file);
                try {
                    String type = VidiMime.getMimeType(is, null);
                    if (type.toLowerCase().contains("-tga")) {
                        return "TGA";
                    }
                } catch (MimeTypeException ex) {
                    if(VidiLogger.isLoggable(this, Level.SEVERE)){
                        VidiLogger.log(this, ex);
                    }
                } finally {
                    IOUtils.closeQuietly(is);
                }
                // Throws IOException when neither TIFF byte-order header matches, and that
                // exception leaves getType.
                readTIFFTags();
                System.out.println(" " + tags);
                System.out.println("SUB: " + subTags);
                // Because tags merges the whole main IFD chain, a tag found in any of those IFDs
                // selects the type.
                if (tags.containsKey(0xc5d9)) {
                    return "CR2";
                } else if (tags.containsKey(0xc612)) {
                    return "DNG";
                } else {
                    // Returns NEF as soon as any sub-IFD holds 34713 under tag 0x103; when none
                    // does, control falls through to the TIFF default.
                    for (Map<Integer, Integer> sub : subTags) {
                        if (new Integer(34713).equals(sub.get(0x103))) {
                            return "NEF";
                        }
                    }
                }
            }
            return "TIFF";
        }
        /**
         * Starts big-endian; readTIFFTags switches it to false when the file uses the other byte
         * order.
         */
        boolean endianMode = true; // true = big endian

        /**
         * Seeks to the offset and reads up to l bytes. A short read gives a shorter array and an
         * IOException gives null; getInteger and getShort both turn either case into an
         * IOException.
         */
        byte[] getBytes(long offset, int l) {
            try {
                byte[] b = new byte[l];
                randomFile.seek(offset);
                int rl = randomFile.read(b);
                if (rl != l) {
                    b = Arrays.copyOf(b, rl);
                }
                return b;
            } catch (IOException ex) {
                return null;
            }
        }

        /**
         * Masking with 0xff drops the sign extension before the shift. For example, byte 0x80
         * (-128) becomes 128, and 128 << 8 is 32768 rather than a negative value.
         */
        static int unsignedShift(byte b, int s) {
            return (b & 0xff) << s;
        }

        /**
         * Assembles 4 bytes in the order chosen by endianMode. For bytes 01 02 03 04, big-endian
         * gives 0x01020304 and little-endian gives 0x04030201. The result is a signed int, so a
         * top byte of 0x80 or more yields a negative number.
         */
        int getInteger(long offset) throws IOException {
            byte b[] = getBytes(offset, 4);
            if (b == null || b.length != 4) {
                throw new IOException("Could not read integer at position " + offset);
            }

            if (endianMode) {
                return unsignedShift(b[0], 24)
                        | unsignedShift(b[1], 16)
                        | unsignedShift(b[2], 8)
                        | unsignedShift(b[3], 0);
            } else {
                return unsignedShift(b[3], 24)
                        | unsignedShift(b[2], 16)
                        | unsignedShift(b[1], 8)
                        | unsignedShift(b[0], 0);
            }
        }

        /**
         * Assembles 2 bytes as an unsigned value in the range 0 to 65535, in the current byte
         * order.
         */
        int getShort(long offset) throws IOException {
            byte b[] = getBytes(offset, 2);
            if (b == null || b.length != 2) {
                throw new IOException("Could not read short at position " + offset);
            }
            if (endianMode) {
                return unsignedShift(b[0], 8)
                        | unsignedShift(b[1], 0);
            } else {
                return unsignedShift(b[1], 8)
                        | unsignedShift(b[0], 0);
            }
        }

        /**
         * Read a TIFF IFD. Will also recurse if there are more images in the chain.
         * @param ifdPos
         * @return
         * @throws IOException
         */
        Map<Integer, Integer> readIFD(int ifdPos) throws IOException {
            // A single map collects the entries of every IFD in the chain, not just the first one.
            Map<Integer, Integer> rc = new HashMap<>();
            // A next-IFD offset of 0 ends the chain.
            while (ifdPos != 0) {

                // By spec, the IFD must start on an even address-- if not, we 
                // probably only encountered garbage data or an incorrectly formatted file.
                if (ifdPos % 2 != 0) {
                    throw new IOException("TIFF error, ifd directory should start on word boundary, not " + ifdPos);
                }

                // The IFD starts with a 2-byte entry count; counts from 1 to 10000 are accepted,
                // anything else is treated as corrupt.
                int ifdCount = getShort(ifdPos);
                System.err.println("ifdCount=" + ifdCount);
                if (ifdCount < 1 || ifdCount > 10000) {
                    throw new IOException("TIFF error, ifd count=" + ifdCount);
                }
                // Entries start right after the count, and each is 12 bytes: tag (2), type (2),
                // count (4), then value or offset (4).
                ifdPos += 2;

                while (ifdCount-- > 0) {
                    // 2 byte tag
                    int tag = getShort(ifdPos);
                    // 2 byte type
                    int type = getShort(ifdPos + 2);
                    // 4 byte length
                    int length = getInteger(ifdPos + 4);
                    // 4 byte offset/value
                    int offset = getInteger(ifdPos + 8);

                    // Stays null for types not handled below, but the tag is still stored, so
                    // containsKey in getType still finds it.
                    Integer value = null;
                    switch (type) {
                        case 1: // byte
                        {
                            // A byte count of up to 4 fits inside the entry's value field, so it
                            // is read inline. Only the first byte is kept, and the cast is signed,
                            // so 0xFF becomes -1.
                            if (length <= 4) {
                                value = (int) getBytes(ifdPos + 8, 1)[0];
                            } else {
                                value = (int) getBytes(offset, 1)[0];
                            }
                            break;
                        }
                        case 4: // int
                        case 13: // ifd-offset
                        {
                            // With a single element, the 4-byte field is the value itself;
                            // otherwise it is an offset, and the first element is read there.
                            if (length == 1) {
                                value = offset;
                            } else {
                                value = getInteger(offset);
                            }
                            // Each sub-IFD is parsed recursively into its own map and appended to
                            // subTags. With several sub-IFDs, the offset points to an array of
                            // 4-byte IFD offsets, read at offset, offset+4, and so on.
                            if (tag == 0x014a) // 0x014a = 330, sub-IFDs
                            {
                                if (length == 1) {
                                    subTags.add(readIFD(value));
                                } else {
                                    for (int i = 0; i < length; i++) {
                                        subTags.add(readIFD(getInteger(offset + 4 * i)));
                                    }
                                }
                            }
                            break;
                        }
                        case 3: // short
                        {
                            // Up to two shorts fit inline in the 4-byte field; only the first is
                            // read in either case.
                            if (length <= 2) {
                                value = getShort(ifdPos + 8);
                            } else {
                                value = getShort(offset);
                            }
                            break;
                        }
                        default:
                        {
                            // other types are ignored
                        }
                    }

                    // A repeated tag, later in the same IFD or in a later IFD of the chain,
                    // overwrites the earlier value.
                    rc.put(tag, value);

                    // Advances to the next 12-byte entry.
                    ifdPos += 12;
                }
                // After the last entry comes the 4-byte offset of the next IFD in the chain, or 0
                // when there is none.
                ifdPos = getInteger(ifdPos);
            } // end while
            return rc;
        }

        void readTIFFTags() throws IOException {

            // Selects the byte order from the first four bytes of the file. One header value
            // switches to little-endian reads, the other keeps big-endian; any other value is not
            // TIFF.
            endianMode = true;
            if (getInteger(0) == 0x49492a00) {
                endianMode = false;
            } else if (getInteger(0) == 0x4d4d002a) {
                endianMode = true;
            } else {
                throw new IOException("Not a TIFF file");
            }

            subTags = new LinkedList<Map<Integer, Integer>>();
            // The offset of the first IFD is stored at byte 4 and is read in the byte order just
            // chosen.
            tags = readIFD(getInteger(4));
        }
    }

    /**
     * Constructor that will detect image type/format
     * @param input
     * @throws IOException
     */
    public MagickImageProcessor(InputStream input, String extension) throws IOException {
        // The superclass stores the stream and installs a default ScalingType, so scaling is never
        // null here.
        super(input);

        // Set the extension
        inputFile = File.createTempFile("inputimg", extension != null && !extension.isEmpty() ? "." + extension : ".img");

        // Copies the whole stream into the temporary file and closes both streams. The quiet
        // closes in finally also cover a failed copy, and closing twice has no effect.
        FileOutputStream output = new FileOutputStream(inputFile);
        try {
            byte[] buffer = new byte[4096];
            int read = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
            output.close();
            input.close();
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
        }

        // The file type is sniffed only when no extension was supplied; otherwise the temporary
        // file already ends in that extension.
        if (extension == null || extension.isEmpty()) {
            RAWReader reader = new RAWReader(inputFile);

            try {
                String type = reader.getType();
                // The first element of the returned pair is used as the path stem, and the
                // detected type becomes the new suffix.
                Pair<String, String> ext = ClassToXML.getExtension(inputFile.getAbsolutePath());
                File newFile = new File(ext.getFirst() + "." + type);
                // The renamed file is also scheduled for deletion at JVM exit, in addition to the
                // delete in close.
                newFile.deleteOnExit();
                inputFile.renameTo(newFile);
                inputFile = newFile;
                VidiLogger.log(this, "Renamed to " + inputFile.getAbsolutePath());
            } catch (IOException ex) {
                VidiLogger.log(this, ex.getMessage());
                return;
            } finally {
                // Runs on every path, including the early return in the catch block.
                reader.close();
            }
        }


    }

    /**
     * Set the name of the format to convert to
     * @param formatName
     * @throws IllegalArgumentException if format is not supported
     */
    @Override
    public void setOutputFormat(String formatName) throws IllegalArgumentException {

        // No check is done for output formats
        outputFormat = formatName;

    }

    private Pair<String, String> splitExtension(String inputPath) {

        String path = null;
        String extension = null;

        int index = inputPath.lastIndexOf(".");
        path = inputPath.substring(0, index);
        extension = inputPath.substring(index + 1);

        return Pair.of(path, extension);
    }

    /**
     * Keeps only positive margins, which are cropped; null and negatives give 0. For example, -20
     * gives 0 and 15 gives 15.
     */
    private static int zint(Integer i) {
        if (i == null || 0L > i) {
            return 0;
        }
        return i;
    }

    /**
     * Returns the size of a negative margin, which is padded; null and positives give 0. For
     * example, -20 gives 20 and 15 gives 0. With zint, each margin becomes either a crop or a pad,
     * never both.
     */
    private static int zneg(Integer i) {
        if (i == null || i > 0L) {
            return 0;
        }
        return -i;
    }

    /**
     * Appends two resource limits, "-limit memory 4096" and "-limit map 4096". Both callers add
     * them right after the tool path, before the input file.
     */
    void addMemoryLimit(List<String> commands) {
        for (int i = 0; i < 2; i++) {
            commands.add("-limit");
            commands.add(i == 0 ? "memory" : "map");
            commands.add("4096");
        }
    }

    /**
     * After cropping and scaling, write the image to the specified output stream
     * @param output
     * @throws IOException
     */
    @Override
    public void writeOutput(OutputStream output) throws IOException {
        // The suffix comes from outputFormat, so setOutputFormat must have been called first.
        File outputFile = File.createTempFile("outputimg", "." + outputFormat);
        // More than one frame reported by identify counts as multipage; this call runs identify
        // first if it has not run yet.
        boolean multipage = getInputResolutions().size() > 1;

        // identifyInput rejects output with fewer than three fields, so after a successful
        // identify the list is non-empty and this triple is non-null.
        Triple<Integer, Integer, Integer> resolutionTriple = identifyHighestResolution();

        List<String> commands = new ArrayList<String>();
        commands.add(getConvertToolPath());
        addMemoryLimit(commands);

        // The bracketed index picks a single frame, the largest one for multipage files and frame
        // 0 otherwise.
        commands.add(inputFile.getAbsolutePath() + "[" + (multipage ? resolutionTriple.a : 0) + "]");
        // Positive margins shrink the crop box. For example, a 1000x800 frame with left 100, right
        // -50, top 0 and bottom 20 gives "-crop 900x780+100+0"; the right pad below then widens it
        // to 950x780.
        int pictureWidth = resolutionTriple.b, pictureHeight = resolutionTriple.c;
        commands.add("-crop");
        pictureWidth -= zint(scaling.getLeft()) + zint(scaling.getRight());
        pictureHeight -= zint(scaling.getTop()) + zint(scaling.getBottom());
        commands.add(pictureWidth + "x" + pictureHeight + "+"
                + zint(scaling.getLeft()) + "+" + zint(scaling.getTop()));

        //TODO: Support color name
        commands.add("-background");
        // getPadColor is written as #rrggbb, which becomes the fill colour for the extent steps
        // below.
        commands.add(String.format("#%02x%02x%02x", getPadColor().getRed(), getPadColor().getGreen(), getPadColor().getBlue()));
        // Each negative margin adds one -extent step, with gravity set to the opposite side. The
        // image stays against that side, and the new area appears on the padded edge. Widths and
        // heights add up from step to step, so the last extent is the full padded size.
        if (zneg(scaling.getLeft()) > 0) {
            commands.add("-gravity");
            commands.add("East");
            commands.add("-extent");
            pictureWidth = pictureWidth + zneg(scaling.getLeft());
            commands.add(pictureWidth + "x" + pictureHeight);
        }
        if (zneg(scaling.getRight()) > 0) {
            commands.add("-gravity");
            commands.add("West");
            commands.add("-extent");
            pictureWidth = pictureWidth + zneg(scaling.getRight());
            commands.add(pictureWidth + "x" + pictureHeight);
        }
        if (zneg(scaling.getTop()) > 0) {
            commands.add("-gravity");
            commands.add("South");
            commands.add("-extent");
            pictureHeight = pictureHeight + zneg(scaling.getTop());
            commands.add(pictureWidth + "x" + pictureHeight);
        }
        if (zneg(scaling.getBottom()) > 0) {
            commands.add("-gravity");
            commands.add("North");
            commands.add("-extent");
            pictureHeight = pictureHeight + zneg(scaling.getBottom());
            commands.add(pictureWidth + "x" + pictureHeight);
        }

        // The resize geometry is "W" for width only and "xH" for height only, both keeping the
        // aspect ratio. With both set it is "WxH!", where ImageMagick's "!" forces that exact
        // size.
        if (scaling.isSetWidth() || scaling.isSetHeight()) {
            commands.add("-resize");
            commands.add((scaling.isSetWidth() ? scaling.getWidth() : "")
                    + (scaling.isSetHeight() ? "x" + scaling.getHeight() : "")
                    + (scaling.isSetWidth() && scaling.isSetHeight() ? "!" : ""));
        }
        // -strip removes profiles and comments from the written image; the last argument is the
        // output file, whose suffix sets the format.
        commands.add("-strip");
        commands.add(outputFile.getAbsolutePath());
        VidiLogger.log(this, "Running " + commands);
        ProcessBuilder builder = new ProcessBuilder(commands);
        // Adjusts the child process's environment according to where the convert binary was found.
        fixEnvironment(builder, getConvertToolPath());
        // An exception from the run is logged and leaves exitValue at -1, so it surfaces as the
        // IOException below.
        int exitValue = -1;
        try {
            exitValue = RunParallel.runProcess(builder, null, null, null, Level.INFO);
        } catch (Exception ex) {
            VidiLogger.log(this, ex);
        }
        if (exitValue != 0) {
            throw new IOException("Failed to convert input file: " + inputFile.getAbsolutePath());
        }
        // Streams the converted file into the caller's stream. That stream is closed afterwards,
        // so it cannot be written to again.
        FileInputStream result = new FileInputStream(outputFile);
        try {
            byte[] buffer = new byte[4096];
            int read = 0;
            while ((read = result.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        } finally {
            IOUtils.closeQuietly(result);
        }
        output.close();
        outputFile.delete();

    }

    /**
     * Clean up all references
     */
    @Override
    public void close() {
        // Removes the temporary input copy; close has nothing else to release, since the
        // constructor already closed the input stream.
        inputFile.delete();
    }

    /**
     * Return the detected format of the input image
     * @return
     * @throws IOException if the format cannot be detected
     */
    @Override
    public String getInputFormat() throws IOException, IllegalArgumentException {
        // Runs identify lazily on first use; the format returned is that of the last frame
        // identify listed.
        if (!identifiedInput) {
            identifyInput();
        }
        return inputFormat.toLowerCase();
    }

    /**
     * Identify input format and resolution
     */
    private void identifyInput() throws IOException {
        // Setting the flag before running means a failed identify is not repeated by later calls.
        this.identifiedInput = true;
        try {
            VidiLogger.log(this, "Attempting to identify: " + inputFile.getAbsolutePath());
            List<String> commands = new ArrayList<String>();
            commands.add(getIdentifyToolPath());
            addMemoryLimit(commands);
            // Each frame prints "format width height" followed by a space. For example, "TIFF 640
            // 480 TIFF 320 240 " splits into six tokens, the trailing empty token being dropped by
            // split, which gives two frames.
            commands.add("-format");
            commands.add("%m %w %h ");
            commands.add(inputFile.getAbsolutePath());
            ProcessBuilder builder = new ProcessBuilder(commands);
            fixEnvironment(builder, getIdentifyToolPath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int exitValue = -1;
            try {
                // The tool's standard output is captured in baos for parsing.
                exitValue = RunParallel.runProcess(builder, null, baos, null, Level.INFO);
            } catch (Exception ex) {
                throw new IOException(ex);
            }
            if (exitValue != 0) {
                throw new IOException("Failed to read input file: " + inputFile.getAbsolutePath());
            }
            String result = baos.toString();
            String[] values = result.split(" ");
            // The token count must be a positive multiple of three, one triple per frame.
            if (values.length < 3 || values.length % 3 != 0) {
                throw new IOException("Unexpected parameters for file: " + inputFile.getAbsolutePath());
            }
            resolutions = new ArrayList<>();
            for (int i = 0; i < values.length / 3; i++) {
                // Overwritten for each frame, so the last frame's format wins.
                inputFormat = values[i * 3];
                int inputWidth = Integer.parseInt(values[i * 3 + 1]);
                int inputHeight = Integer.parseInt(values[i * 3 + 2]);
                resolutions.add(Pair.of(inputWidth, inputHeight));
            }

        } catch (NumberFormatException ex) {
            // A width or height that is not a number is reported as an IOException, like the other
            // identify failures.
            throw new IOException(ex);
        }
    }

    /**
     * Resolves the tool in a fixed order: the explicit file, which must be executable or an
     * IOException is thrown; then the proxy directory; then the bin directory. When none applies,
     * the bare name is returned and left to the process's PATH.
     */
    private String getTool(String name, File explicitPath) throws IOException {
        if (explicitPath != null) {
            if (!explicitPath.canExecute()) {
                throw new IOException("Could not find the " + name + " tool at " + explicitPath.getAbsolutePath());
            }
            return explicitPath.getAbsolutePath();
        }
        File f = new File(VELSANIX_IMAGEMAGICK_PATH + "proxy/" + name);
        if (f.canExecute()) {
            return f.getAbsolutePath();
        } else {
            f = new File(VELSANIX_IMAGEMAGICK_PATH + "bin/" + name);
            if (f.canExecute()) {
                return f.getAbsolutePath();
            }
        }
        // A bare name falls outside the ImageMagick base directory, so the environment setup skips
        // the PATH and configure-path changes for it.
        return name;    
    }

    private String getConvertToolPath() throws IOException {
        return getTool("convert", convertTool);
    }

    private String getIdentifyToolPath() throws IOException {
        return getTool("identify", identifyTool);
    }

    /**
     * Get a list of all the image resolutions present in the image
     * @return
     * @throws IOException
     */
    @Override
    public List< Pair< Integer, Integer>> getInputResolutions() throws IOException {
        // Lazy, like getInputFormat; both share the single identify run.
        if (!identifiedInput) {
            identifyInput();
        }
        return resolutions;

    }

    /**
     * When the tool's absolute path lies under the ImageMagick base directory, its bin directory
     * is put first on PATH and MAGICK_CONFIGURE_PATH is pointed at its etc directory. Separately,
     * MAGICK_TEMPORARY_PATH is taken from the "magick_temporary_path" configuration property; a
     * RequestException leaves it unset.
     */
    private void fixEnvironment(ProcessBuilder builder, String toolPath) {

        Map<String, String> env = builder.environment();
        if (new File(toolPath).getAbsolutePath().startsWith(new File(VELSANIX_IMAGEMAGICK_PATH).getAbsolutePath())) {
            env.put("PATH", VELSANIX_IMAGEMAGICK_PATH + "bin/:" + env.get("PATH"));
            env.put("MAGICK_CONFIGURE_PATH", VELSANIX_IMAGEMAGICK_PATH + "etc/");
        }

        try {
            ConfigurationPropertyType property = BeanProxy.generateProxy(ConfigurationBeanRemote.class).getProperty("magick_temporary_path");
            env.put("MAGICK_TEMPORARY_PATH", property.getValue());
        } catch (RequestException ex) {
        }

    }
}
