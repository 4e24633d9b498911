package com.velsanix.project.format.fcpx;

import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.file.fcpx.FcpxmlBuilder;
import com.velsanix.file.fcpx.generated.FcpxmlElement;
import com.velsanix.file.fcpx.helpers.Formatter;
import com.velsanix.file.fcpx.model.Time;
import com.velsanix.generated.SequenceType;
import com.velsanix.project.Project;
import com.velsanix.project.ProjectDefinition;
import com.velsanix.project.Sequence;
import com.velsanix.project.format.Marshalling;
import com.velsanix.project.format.ProjectFileBuilder;
import com.velsanix.project.format.ProjectFileReader;
import com.velsanix.project.format.ProjectFormat;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.StringReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class FcpxmlFormat implements ProjectFormat
{

    @Override
    public List<Project.Format> getSupportedFormats()
    {
        // VELSANIX is listed with FINALCUT_X because getSequenceBuilder can build FCPXML from a
        // Velsanix sequence document as well as from stored FCPXML.
        return Arrays.asList(Project.Format.FINALCUT_X, Project.Format.VELSANIX);
    }

    @Override
    public boolean canRewriteFileInFormat(Project.Format format)
    {
        // A format can be rewritten only when it is one this class reads or builds, so the answer
        // tracks getSupportedFormats.
        return getSupportedFormats().contains(format);
    }

    @Override
    public ProjectFileReader getReader(URI projectFileUri, boolean expectSequence) throws RequestException
    {
        // The expectSequence flag is not used here; whether the file holds a sequence is decided
        // later by the parser.
        FcpxmlElement fcpxml = unmarshalFcpxml(projectFileUri);
        return new FcpxmlProjectFileReader(fcpxml);
    }

    @Override
    public ProjectFileBuilder getBuilder(String projectName) throws RequestException
    {
        return new FcpxmlProjectFileBuilder(projectName);
    }

    @Override
    public ProjectFileBuilder getProjectBuilder(ProjectDefinition definition) throws RequestException
    {
        // The stored definition bytes are decoded as UTF-8 and parsed again, so edits start from
        // the saved FCPXML instead of an empty document.
        FcpxmlElement original = unmarshalFcpxml(new String(definition.getDefinition(), Charset.forName("UTF-8")));
        return new FcpxmlProjectFileBuilder(original);
    }

    @Override
    public ProjectFileBuilder getSequenceBuilder(Sequence sequence) throws RequestException
    {
        // Default sequence format used when building from a Velsanix sequence document
        final Time frameDuration = Time.create(1L, 25L);
        final int frameWidth = 720;
        final int frameHeight = 576;
        final boolean progressive = true;
        final boolean detectFormat = true;
        // FINALCUT_X sequences keep their FCPXML in the attribute bytes and are reused as is; the
        // default frame settings above apply only to the VELSANIX branch.
        if (sequence.getFormat().equals(Project.Format.FINALCUT_X))
        {
            FcpxmlElement original = unmarshalFcpxml(new String(sequence.getAttribute(), Charset.forName("UTF-8")));
            return new FcpxmlProjectFileBuilder(original);
        }
        else if (sequence.getFormat().equals(Project.Format.VELSANIX))
        {
            SequenceType document = sequence.getDocument();
            FcpxmlBuilder builder = new FcpxmlBuilder();
            // Defaults are 1/25 s frames, 720x576, progressive; with format detection enabled
            // below, the builder may replace them with the format found in the media.
            builder.setSequence(document, frameDuration, frameWidth, frameHeight, progressive);
            builder.setDetectSequenceFormat(detectFormat);
            return new FcpxmlProjectFileBuilder(builder);
        }
        else
        {
            // Any format other than the two returned by getSupportedFormats ends here as an
            // unchecked exception instead of a RequestException.
            throw new IllegalStateException("Unsupported sequence format: " + sequence.getFormat());
        }
    }
    
    /**
     * Formats the given FCPXML element as an XML string.
     * @param fcpxml The element to format
     * @return The formatted XML
     */
    public static String classToXml(FcpxmlElement fcpxml) throws InternalServerErrorException
    {
        try
        {
            // A JAXB failure while writing is reported as a server error, since the element was
            // built in memory and not taken from user input.
            return Formatter.format(fcpxml);
        }
        catch (JAXBException ex)
        {
            throw new InternalServerErrorException(ex);
        }
    }
    /**
     * Unmarshals an FCPXML document from the given string.
     *
     * @param data String containing the document data
     * @return Instance of the <a>FcpxmlElement</a> for the document
     */
    public static FcpxmlElement unmarshalFcpxml(String data) throws RequestException
    {
        FcpxmlElement fcpxml;

        try
        {
            JAXBContext context = ClassToXML.getJAXBContext(FcpxmlElement.class);
            Unmarshaller unmarshaller = context.createUnmarshaller();

            StringReader in = new StringReader(data);
            Object result = unmarshaller.unmarshal(in);

            // The unmarshaller may return either a JAXBElement wrapper or the bound object itself,
            // depending on how the root element is mapped; both are unwrapped to FcpxmlElement.
            if (result instanceof JAXBElement)
            {
                fcpxml = (FcpxmlElement) ((JAXBElement) result).getValue();
            }
            else
            {
                fcpxml = (FcpxmlElement) result;
            }
        }
        catch (JAXBException ex)
        {
            // Malformed string data is reported as an internal server error here, unlike the URI
            // variant which maps read failures to invalid input.
            throw new InternalServerErrorException(ex);
        }

        return fcpxml;
    }

    /**
     * Unmarshals an FCPXML document from the given URI.
     *
     * @param fileUrl The full URL to the document
     * @return Instance of the <a>FcpxmlElement</a> for the document
     */
    public static FcpxmlElement unmarshalFcpxml(URI fileUrl) throws RequestException
    {
        FcpxmlElement fcpxml;

        try
        {
            JAXBContext context = ClassToXML.getJAXBContext(FcpxmlElement.class);
            Unmarshaller unmarshaller = context.createUnmarshaller();

            Object result = Marshalling.unmarshal(unmarshaller, fileUrl);

            if (result instanceof JAXBElement)
            {
                fcpxml = (FcpxmlElement) ((JAXBElement) result).getValue();
            }
            else
            {
                fcpxml = (FcpxmlElement) result;
            }
        }
        catch (FileWorkerException ex)
        {
            VidiLogger.log(FcpxmlFormat.class, ex);
            // A file that cannot be read is blamed on the "project" input and the URI is put into
            // the message; the cause is also logged.
            throw new InvalidInputException("project", "Unable to read from " + fileUrl + ": " + ex.getMessage());
        }
        catch (JAXBException ex)
        {
            // Parse errors in a file that could be read still count as server errors, not invalid
            // input.
            throw new InternalServerErrorException(ex);
        }

        return fcpxml;
    }

}
