package com.velsanix.file.fcp;

import com.velsanix.file.fcp.converters.CanonicalConverter;
import com.velsanix.file.fcp.converters.XmemlConverter;
import com.velsanix.file.fcp.mapping.FileMapping;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import uk.co.quarator.fabric.mi.cems.jaxb.FolderElement;
import uk.co.quarator.fabric.mi.cems.jaxb.FolderItemElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ClipElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.FileElement;
import uk.co.quarator.fabric.mi.fcp.jaxb.ObjectFactory;
import uk.co.quarator.fabric.mi.fcp.jaxb.XmemlElement;
import uk.co.quarator.fabric.protocol.jaxb.MediaAssetType;

/**
 * Converts between Fabric and Final Cut Pro 7 xmeml: Fabric is written with
 * {@link #convertToFCP}, xmeml read with the converter {@link #createXmemlConverter} makes.
 */
public class FCPFormatConverter {

    /**
     * Hears of each clip an import turns into a Fabric asset, so the caller can complete it.
     */
    public interface Listener {
        /**
         * @param clip the browser clip, or for a file only used in sequences a clip made from it
         * @param file the full definition of the clip's media file
         * @param result the asset made for the clip
         */
        void clipConverted(ClipElement clip, FileElement file, MediaAssetType result);
    }

    /**
     * Built on first use and shared: a JAXBContext may be used from many threads and is costly to
     * create, unlike its marshallers.
     */
    private static JAXBContext defaultContext;

    private boolean fullOutput = false;
    private Listener listener;

    /**
     * With full output, exported files also state their rate, duration, timecode and frame size,
     * and sequences their frame size.
     */
    public void setFullOutput(boolean fullOutput) {
        this.fullOutput = fullOutput;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The context of the xmeml classes, created once.
     */
    public static synchronized JAXBContext getDefaultContext() throws JAXBException {
        // The lock makes concurrent first calls create only one context.
        if (defaultContext == null) {
            defaultContext = JAXBContext.newInstance(ObjectFactory.class);
        }
        return defaultContext;
    }

    /**
     * A converter from xmeml to Fabric that reports to this converter's listener.
     */
    public XmemlConverter createXmemlConverter() {
        return new XmemlConverter(listener);
    }

    /**
     * Writes the folder as an xmeml project.
     */
    public String convertToFCP(FolderElement folder, FileMapping mapping) throws JAXBException {
        // Each call uses a new CanonicalConverter, so file, clip and sequence numbering starts at
        // 1 in every document.
        return marshal(new CanonicalConverter(fullOutput, mapping).toXmeml(folder));
    }

    /**
     * Writes the sequence or clip as xmeml.
     */
    public String convertToFCP(FolderItemElement folderItem, FileMapping mapping) throws JAXBException {
        return marshal(new CanonicalConverter(fullOutput, mapping).toXmeml(folderItem));
    }

    private static String marshal(XmemlElement xmeml) throws JAXBException {
        // A new marshaller on each call, because marshallers must not be shared between threads.
        Marshaller marshaller = getDefaultContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        // Final Cut Pro expects the xmeml document type after the XML declaration.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        // With fragment output JAXB writes no declaration of its own, so these two lines begin the
        // document.
        out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE xmeml>\n");
        marshaller.marshal(xmeml, out);
        return out.toString();
    }
}
