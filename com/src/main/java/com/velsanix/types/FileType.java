/*
 * Holds a file's kind as a DocumentType plus bandwidth, MIME type and wrapper fields; it has no
 * methods.
 */
package com.velsanix.types;

import java.io.Serializable;

public class FileType implements Serializable {
    public enum DocumentType {UNKNOWN,VIDEO,AUDIO,IMAGE,DOCUMENT};
    
    DocumentType type;
    double bandwidth;
    String mimeType;
    String wrapper;
}
