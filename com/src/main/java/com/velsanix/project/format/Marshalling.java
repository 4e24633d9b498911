/*
 * Reads a JAXB object from the file at a URI, parsing an input stream opened through a direct file
 * worker. The stream and the worker are both closed quietly whether parsing succeeds or throws.
 */
package com.velsanix.project.format;

import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.exceptions.FileWorkerException;

import java.io.InputStream;
import java.net.URI;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.io.IOUtils;

public class Marshalling {

    public static Object unmarshal(Unmarshaller unmarshaller, URI fileUrl)
            throws JAXBException, FileWorkerException {
        FileWorker fileWorker = FileWorkerFactory.getDirectFileWorker(fileUrl);

        // Starts null so the finally block can still run if opening the stream fails, since
        // IOUtils.closeQuietly accepts null.
        InputStream input = null;

        try {
            input = fileWorker.getInputStream("");

            return unmarshaller.unmarshal(input);
        } finally {
            IOUtils.closeQuietly(input);
            FileWorkers.closeQuietly(fileWorker);
        }
    }
}
