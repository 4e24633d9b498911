/*
 * Reads a file's access, modification and creation times through a native stat method.
 * Constructing the helper picks a library name from the OS and architecture, copies that library
 * out of the classpath into a temporary file and loads it. getFileTimes then calls the native stat
 * and wraps its three values in a FileTimeInformation. The temporary file's path is kept in a
 * static field and reused by later instances while that file still exists.
 */
package com.velsanix.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

public class FileTimeJNIHelper {

    /**
     * Absolute path of the extracted library, shared by all instances; it stays null until an
     * extraction succeeds.
     */
    private static String path;

    /**
     * Implemented in the loaded native library; getFileTimes accepts either null or an array of
     * access, modification and creation time, in that order.
     */
    public native long[] stat(String filename);

    public FileTimeJNIHelper() throws Exception {
        String lib = getLibraryPath();
        // A null path means no library name fits this OS and architecture, the resource was not
        // found, or copying it failed.
        if (lib == null)
            throw new Exception("Unsupported configuration.");
        System.load(lib);
    }

    public FileTimeInformation getFileTimes(String path) {
        long[] res = stat(path);
        Long atime = null;
        Long mtime = null;
        Long created = null;
        // A null result from stat is not treated as an error: all three times stay null and become
        // 0 in FileTimeInformation.
        if (res != null) {
            // An array of any other length gives the caller null instead of an object.
            if (res.length != 3)
                return null;
            atime = res[0];
            mtime = res[1];
            created = res[2];
        }
        return new FileTimeInformation(atime, mtime, created);
    }

    private synchronized String getLibraryPath() {
        if (path == null) {
            try {
                path = createTempLibFile();
            } catch (IOException ex) {
                VidiLogger.log(this, ex);
            }
        } else {
            // When the cached temporary file has been deleted, the library is extracted again so
            // that System.load gets an existing file.
            File f = new File(path);
            if (!f.exists()) {
                try {
                    path = createTempLibFile();
                } catch (IOException ex) {
                    VidiLogger.log(this, ex);
                }
            }
        }
        return path;
    }

    private String createTempLibFile() throws IOException {
        String libName = getLibFilename();
        if (libName == null)
            return null;
        // The resource is looked up beside this class, for example
        // com/velsanix/tools/stat_linux.so.
        InputStream is = getClass().getClassLoader().getResourceAsStream("com/velsanix/tools/" + libName);
        if (is != null) {
            // Each extraction writes a new temporary file, and the loop copies it in 1 MiB chunks
            // until read returns -1.
            File lib = File.createTempFile("lib", ".so");
            FileOutputStream fos = new FileOutputStream(lib);
            byte[] b = new byte[1024 * 1024];
            int r;
            while ((r = is.read(b)) != -1)
                fos.write(b, 0, r);
            fos.close();
            is.close();
            return lib.getAbsolutePath();
        }
        return null;
    }

    private String getLibFilename() {
        String os = System.getProperty("os.name").toLowerCase();
        String arch = System.getProperty("os.arch").toLowerCase();
        VidiLogger.log(this, Level.FINE, "OS: " + os + ", architecture: " + arch);
        String lib;
        String extension;
        if (os.contains("linux")) {
            lib = "stat_linux";
            extension = "so";
        } else if (os.contains("mac")) {
            lib = "stat_mac";
            extension = "so";
        } else if (os.contains("windows")) {
            lib = "stat_windows";
            extension = "dll";
        } else {
            return null;
        }
        // Only 64-bit architectures get a library name: for example, os.name Linux with os.arch
        // amd64 gives stat_linux.so, while os.arch x86 gives null.
        if (!arch.contains("64"))
            return null;
        lib += ("." + extension);
        return lib;
    }

    public class FileTimeInformation {
        private long atime;
        private long mtime;
        private long created;

        /**
         * A missing time is stored as 0, so callers cannot tell an unknown time from a zero one.
         */
        public FileTimeInformation(Long atime, Long mtime, Long created) {
            this.atime = atime!=null?atime:0;
            this.mtime = mtime!=null?mtime:0;
            this.created = created!=null?created:0;
        }

        public long getAtime() {
            return atime;
        }

        public void setAtime(long atime) {
            this.atime = atime;
        }

        public long getMtime() {
            return mtime;
        }

        public void setMtime(long mtime) {
            this.mtime = mtime;
        }

        public long getCreated() {
            return created;
        }

        public void setCreated(long created) {
            this.created = created;
        }
    }
}
