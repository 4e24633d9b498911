/*
 * Moves partial file descriptors between a transcoder service, gzip-compressed bytes and
 * PartialFileDescriptorType objects. The string overload of getCompressedDescriptor resolves the
 * transcoder's pfd endpoint through getTranscoderUrl, opens it with getPartialFileDescriptor and
 * gzips the response body, while the object overload marshals a descriptor to UTF-8 XML and gzips
 * that instead. getDecompressedDescriptor goes the other way, un-gzipping bytes and unmarshalling
 * the XML through JAXB. Checked URI, URL, I/O and JAXB failures are rethrown as
 * InternalServerErrorException.
 */
package com.velsanix.tools;

import com.velsanix.beans.ProxyBeanRemote;
import com.velsanix.beans.ResourceBeanRemote;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.PartialFileDescriptorType;
import com.velsanix.generated.TranscoderType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class PartialFileDescriptorExtractor {
    private static URL getTranscoderUrl(String path) throws RequestException {
        URL url;
        try {
            ResourceBeanRemote resourceBean = BeanProxy.generateProxy(ResourceBeanRemote.class);
            ProxyBeanRemote proxyBean = BeanProxy.generateProxy(ProxyBeanRemote.class);
            TranscoderType transcoder = resourceBean.getTranscoderResource(null);
            url = new URL(transcoder.getUrl() + "pfd?uri=" + proxyBean.generateTranscoderProxyURI(transcoder, new URI(path), false, false));
        } catch (URISyntaxException ex) {
            throw new InternalServerErrorException(ex);
        } catch (MalformedURLException ex) {
            throw new InternalServerErrorException(ex);
        }
        return url;
    }

    private static InputStream getPartialFileDescriptor(String filePath) throws RequestException {
        try {
            URL transcoderUrl = getTranscoderUrl(filePath);

            HttpURLConnection connection = (HttpURLConnection) transcoderUrl.openConnection();
            connection.setRequestMethod("GET");

            // getInputStream throws IOException for an error status, which surfaces as
            // InternalServerErrorException; on success the open body stream goes to the caller,
            // who must close it.
            InputStream stream = connection.getInputStream();
            return stream;
        } catch (IOException ex) {
            throw new InternalServerErrorException(ex);
        }
    }

    public static PartialFileDescriptorType getDecompressedDescriptor(byte[] descriptor) throws RequestException {
        VidiLogger.log(PartialFileDescriptorExtractor.class, "Descriptor length is " + descriptor.length);
        try {
            // The bytes must be gzip data; anything else fails with an IOException when the header
            // is read, and is logged and converted below.
            GZIPInputStream input = new GZIPInputStream(new ByteArrayInputStream(descriptor));
            JAXBContext context = ClassToXML.getJAXBContext(PartialFileDescriptorType.class);
            Unmarshaller unmarshaller = context.createUnmarshaller();
            // The cast expects the root element to come back wrapped in a JAXBElement, so getValue
            // below yields the descriptor itself.
            JAXBElement<PartialFileDescriptorType> result = (JAXBElement<PartialFileDescriptorType>) unmarshaller.unmarshal( input );
            input.close();
            return result.getValue();
        } catch (JAXBException ex) {
            VidiLogger.log(PartialFileDescriptorExtractor.class, ex);
            throw new InternalServerErrorException(ex);
        } catch (IOException ex) {
            VidiLogger.log(PartialFileDescriptorExtractor.class, ex);
            throw new InternalServerErrorException(ex);
        }
    }

    public static byte[] getCompressedDescriptor(String filePath) throws RequestException {
        InputStream input = getPartialFileDescriptor(filePath);

        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream compressedOutput = new GZIPOutputStream(output);

            byte[] buffer = new byte[1024];
            int read = 0;

            // read returns -1 at end of stream, which ends the copy; each chunk of up to 1024
            // bytes is compressed as it arrives.
            while ((read = input.read(buffer)) > 0) {
                compressedOutput.write(buffer, 0, read);
            }

            // Closing the gzip stream writes the last deflated block and the gzip trailer, so it
            // must happen before toByteArray or the returned bytes would be incomplete.
            compressedOutput.close();
            output.close();
            return output.toByteArray();
        } catch (IOException ex) {
            throw new InternalServerErrorException(ex);
        } finally {
            try {
                // The response stream is closed whether the copy succeeded or not; a failure to
                // close is only logged, so it cannot replace the result or the exception already
                // propagating.
                input.close();
            } catch (IOException ex) {
                VidiLogger.log(PartialFileDescriptorExtractor.class, ex);
            }
        }
    }

    public static byte[] getCompressedDescriptor(PartialFileDescriptorType pfd) throws RequestException {

        try {
            // Marshals the descriptor inside ObjectFactory's document element and encodes it as
            // UTF-8, giving the XML that getDecompressedDescriptor unwraps after gzip.
            InputStream input = new ByteArrayInputStream(ClassToXML.classToXml(new ObjectFactory().createPartialFileDescriptorDocument(pfd)).getBytes("UTF-8"));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            GZIPOutputStream compressedOutput = new GZIPOutputStream(output);

            byte[] buffer = new byte[1024];
            int read = 0;

            while ((read = input.read(buffer)) > 0) {
                compressedOutput.write(buffer, 0, read);
            }

            compressedOutput.close();
            output.close();
            return output.toByteArray();
        } catch (UnsupportedEncodingException ex) {
            throw new InternalServerErrorException(ex);
        } catch (IOException ex) {
            throw new InternalServerErrorException(ex);
        }
    }
}
