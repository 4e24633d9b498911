package com.velsanix.avidadaptercore;

import com.velsanix.aaf.exception.AAFException;
import com.velsanix.aaf.exception.MissingXmlElementException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import uk.co.quarator.fabric.mi.cems.aaf.jaxb.AAFElement;
import uk.co.quarator.fabric.mi.cems.aaf.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;

/**
 * Converts between Fabric and AAF files through AAF-XML (SMPTE ST 2001) and the external AAF
 * generator, which turns AAF-XML into an AAF file and back:
 *
 * <pre>
 *   generator --to-aaf INPUT.xml OUTPUT.aaf
 *   generator --to-xml INPUT.aaf OUTPUT.xml
 * </pre>
 *
 * <p>The generator runs in the work directory; it must exit with 0 and leave the output file,
 * else the conversion fails with what it printed.
 */
public class AdapterCore {

    private static JAXBContext context;

    private final String generator;
    private final String workDir;

    /**
     * @param generator the path of the generator program
     * @param workDir the directory the generator runs in
     */
    public AdapterCore(String generator, String workDir) {
        this.generator = generator;
        this.workDir = workDir;
    }

    private static synchronized JAXBContext getContext() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(ObjectFactory.class);
        }
        return context;
    }

    /**
     * Reads the sequences and clips of an AAF file, sequences first.
     */
    public List<FolderItemElement> convertToFabric(File aaf) throws AAFException, MissingXmlElementException, IOException {
        File xml = File.createTempFile("aaf-", ".xml");
        // Only the generator may create the output.
        xml.delete();
        try {
            run("--to-xml", aaf, xml);
            Object document;
            try {
                document = getContext().createUnmarshaller().unmarshal(xml);
            } catch (JAXBException ex) {
                throw new AAFException("The generator wrote no readable AAF-XML for " + aaf, ex);
            }
            if (!(document instanceof AAFElement)) {
                throw new MissingXmlElementException("AAF", aaf.getName());
            }
            return new AafReader().read((AAFElement) document);
        } finally {
            xml.delete();
        }
    }

    /**
     * Writes the sequences and clips, with what they use, as an AAF file.
     *
     * @param essence the path of each essence file, by essence uuid or, for clips in a single
     * file, by asset id
     */
    public void convertToAvid(List<FolderItemElement> folderItems, Map<String, String> essence, File output)
            throws AAFException, MissingXmlElementException, IOException {
        AAFElement aaf = new AafWriter(essence).write(folderItems);
        File xml = File.createTempFile("aaf-", ".xml");
        try {
            try {
                Marshaller marshaller = getContext().createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
                marshaller.marshal(aaf, xml);
            } catch (JAXBException ex) {
                throw new AAFException("Could not write the AAF-XML document", ex);
            }
            run("--to-aaf", xml, output);
        } finally {
            xml.delete();
        }
    }

    /**
     * Runs the generator on the input and checks it wrote the output.
     */
    private void run(String direction, File input, File output) throws AAFException, IOException {
        List<String> command = new ArrayList<String>(Arrays.asList(generator, direction, input.getAbsolutePath(), output.getAbsolutePath()));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(new File(workDir));
        builder.redirectErrorStream(true);
        Process process = builder.start();
        process.getOutputStream().close();
        String messages;
        try (InputStream in = process.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            messages = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        }
        int exitCode;
        try {
            exitCode = process.waitFor();
        } catch (InterruptedException ex) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new AAFException("Interrupted while waiting for the AAF generator", ex);
        }
        if (exitCode != 0) {
            throw new AAFException("The AAF generator failed (exit code " + exitCode + ")" + (messages.isEmpty() ? "" : ": " + messages));
        }
        if (!output.isFile()) {
            throw new AAFException("The AAF generator wrote no " + output.getName() + (messages.isEmpty() ? "" : ": " + messages));
        }
    }
}
