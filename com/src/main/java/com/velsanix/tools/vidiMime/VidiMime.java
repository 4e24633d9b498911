package com.velsanix.tools.vidiMime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.Tika;
import org.apache.tika.detect.CompositeDetector;
import org.apache.tika.detect.Detector;
import org.apache.tika.mime.MimeTypeException;
import org.apache.tika.mime.MimeTypes;
import org.apache.tika.mime.MimeTypesFactory;

public class VidiMime {

    private static MimeTypes typeDatabase;
    
    private VidiMime() {

    }
    
    //detects the internet media type for a given file that can reside anywhere on the file system
    public static String getMimeType(String fileName) throws IOException, MimeTypeException {  
        File f = new File(fileName);
        // A new Tika and composite detector is built on every call; the preset type database is
        // consulted first, then the WebM check.
        Tika tika = new Tika( new CompositeDetector( 
            new Detector[] { 
                getTypeDatabase(),
                new WebmDetector()
            }));
        String type = tika.detect(f);
        return fixTypeName(type);
    }
    
    //detects the internet media type for an input stream, preferably with a file name
    public static String getMimeType(InputStream is, String name) throws IOException, MimeTypeException {        
        Tika tika = new Tika( new CompositeDetector( 
            new Detector[] { 
                getTypeDatabase(),
                new WebmDetector()
            }));
        // Without a name Tika detects from the stream alone; with one the name can also influence
        // the result.
        String type = (name == null) ? tika.detect(is) : tika.detect(is, name);
        return fixTypeName(type);
    }
    
    //remove the non ISO MIME subtypes so that x-tika-foo becomes x-foo
    private static String fixTypeName(String type) {
        // Every occurrence of "x-tika-" is rewritten, so a type such as application/x-tika-ooxml
        // becomes application/x-ooxml. A null type passes through unchanged.
        if(type != null && type.contains("x-tika-")) {
            type = type.replace("x-tika-", "x-");
        }
        return type;
    }
    
    /**
     * Lazily loads the type database once and caches it in a static field; the null check is
     * unsynchronized, so concurrent first calls may each build one.
     */
    private static MimeTypes getTypeDatabase() throws IOException, MimeTypeException {
        if(typeDatabase == null) {
            typeDatabase = MimeTypesFactory.create(VidiMime.class.getResourceAsStream("/com/velsanix/tools/vidiMime/preset.xml"));
        }
        return typeDatabase;
    }
}
