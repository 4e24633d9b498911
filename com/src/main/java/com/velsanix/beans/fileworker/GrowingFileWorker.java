package com.velsanix.beans.fileworker;

import com.velsanix.beans.StorageBeanRemote;
import com.velsanix.db.File;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;
import com.velsanix.types.FileStateType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * Wraps another fileworker, with an extra feature. Will wait for files that don't exist yet to appear.
 * 
 * Keeps track of files that is growing and what the lengths of them are.
 * 
 * * Timeout of first lookup
 * * Timeout if EOF was reached too early
 * 
 */
public class GrowingFileWorker implements FileWorker {

    private FileWorker fw;

    private boolean closeWorker;

    private long growingWaitTime = 10000L;

    // the expiry time of an known length.
    private final static long KNOWNLENGTH_EXPIRY_TIME = 120000L;

    private URI uri;

    private SiteId fileId;
    private StorageBeanRemote storageBean;

    /**
     * Map that contains the known length of files that are growing, together with a timestamp.
     * 
     * The timestamps are used to expire old entries.
     */
    private static Map<URI,Pair<Long,Long>> knownLengths = Collections.synchronizedMap(new HashMap<URI, Pair<Long,Long>>());

    public GrowingFileWorker( FileWorker fw, URI uri, boolean closeWorker  ) {
        this.fw = fw;
        this.uri = uri;
        this.closeWorker = closeWorker;
        // Readers reopen the inner worker at arbitrary offsets, so a worker without partial output
        // support is wrapped first.
        if (!(this.fw instanceof FileWorkerPartialOutputable)) {
            // Some form of wrapping might be in order.
            this.fw = new FileWorkerPartialOutputWrapper(uri, fw);
        }
    }
    
    /**
     * 
     * @param storageBean   Used to find out whether an OPEN file has terminated,
     *                      in which case we may stop trying.
     */
    public GrowingFileWorker( FileWorker fw, URI uri, SiteId fileId, StorageBeanRemote storageBean, boolean closeWorker  ) {
        this(fw, uri, closeWorker);
        this.fileId = fileId;
        this.storageBean = storageBean;
    }

    /**
     * 
     * @param t     New growing wait time in milliseconds.
     */
    void setGrowingWaitTime(long t) {
        this.growingWaitTime = t;
    }

    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        return fw.getFileList(subpath);
    }

    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        // A missing file is retried once a second for about ten seconds; the last failure from the
        // inner worker is then rethrown.
        long start = System.currentTimeMillis();
        FileWorkerException lastException = null;
        while(true ) {
            try {
                VidiLogger.logIntervalled(this, "FileInformation.getFileInformation."+uri, 10000L, "Checking " + URIHelper.getLogString(uri) + subpath);
                return fw.getFileInformation(subpath);
            } catch(FileWorkerException e) {
                lastException = e;
            }
            /*
             * Waits about 10 seconds for the file to appear.
             */
            try {
                Thread.sleep(1000L);
            } catch( InterruptedException e ) {
                // An interrupt ends the waiting at once, and the last lookup failure is thrown.
                break;
            }
            if( start + 10000L <= System.currentTimeMillis() ) {
                break;
            }
        }
        throw lastException;
    }

    public void close() throws FileWorkerException {
        if( closeWorker ) {
            fw.close();
        }
    }

    /**
     * Input stream that waits for more data to appear on a growing file.
     */
    class GrowingInputStream extends InputStream {
        long offset; // Next byte to read

        String subpath;
        InputStream is;
        long mark = 0;

        Long bytes;
        long startOffset;
        URI lengthKey;

        public GrowingInputStream( String subpath, long offset, Long bytes) {
            this.offset = offset;
            this.subpath = subpath;
            this.bytes = bytes;
            this.startOffset = offset;
            this.lengthKey = uri == null ? null : URIHelper.addSubpath(uri, subpath);
        }

        private void closeIgnoreException() {
            if( is != null ) {
                try {
                    is.close();
                } catch( IOException ex ) {
                    VidiLogger.log(this, ex);
                }
            }
            is = null;
        }

        @Override
        public void close() throws IOException {
            if( is != null ) {
                is.close();
            }
            is = null;
        }

        @Override
        public long skip( long n ) {
            closeIgnoreException();
            // Skipping only moves the offset and drops the open stream; the next read reopens at
            // the new offset. It always reports all n bytes skipped, even past the end.
            offset += n;
            return n;
        }

        /**
         * Returns true if there is no known length or it has expired.
         */
        private boolean isOld( Pair<Long, Long> pair ) {
            return pair == null || pair.getSecond() < (System.currentTimeMillis()-KNOWNLENGTH_EXPIRY_TIME);
        }

        @Override
        public int read( byte b[], int off, int len ) throws IOException {
            // The cached length is only trusted for two minutes; an older or absent entry counts
            // as unknown, so the loop below keeps waiting instead of reporting end of file.
            if (bytes != null && offset - startOffset >= bytes) {
                return -1;
            }
            Pair<Long,Long> knownLengthPair = knownLengths.get(lengthKey);
            Long knownLength = isOld(knownLengthPair) ? null : knownLengthPair.getFirst();

            VidiLogger.log(this, Level.FINEST, "Reading " + off + " " + len + " " + knownLength + " " + offset + " " + is);
            long start = System.currentTimeMillis();
            long substart=0L;

            do {
                if( is == null ) {
                    try {
                        is = fw.getInputStream(subpath, offset, bytes == null ? null : bytes - (offset - startOffset));
                    } catch (FileWorkerException ex) {
                        /*
                         * Not available yet, retried below.
                         */
                        VidiLogger.log(this, ex);
                    } catch( IOException e ) {
                        VidiLogger.log(this, "file " + subpath + " is not available yet.");
                    }
                }
                int n = is == null ? -1 : is.read(b, off, len);
                if (n != -1)
                {
                    /*
                     * We got a result, return it.
                     */
                    offset += n;
                    // Reading beyond the cached length proves the file has grown since it was
                    // recorded, so the entry is dropped rather than left to end a later read
                    // early.
                    if (knownLength != null && offset > knownLength) {
                        // read past the known length, so it is no longer valid
                        knownLengths.remove(lengthKey);
                    }
                    return n;
                }
                // A read that returns nothing exactly at a recent known length is taken as a real
                // end of file, so repeated reads do not each wait the full growing time again.
                if( knownLength != null && offset >= knownLength ) {
                    /*
                     * Nope, no more data, but we recognize that we're at the 
                     * end of a growing file, so we return that we're done.
                     */
                    VidiLogger.log(this, Level.FINER, "Reading " + off + " " + len + " " + knownLength + " " + offset + " " + is);
                    return -1;
                }

                /*
                 * Nothing from the underlying stream, wait a little bit.
                 */
                try {
                    Thread.sleep(1000L);
                } catch( InterruptedException ex ) {
                    break;
                }

                // The stream is reopened at the current offset on each pass, because many sources
                // keep reporting end of file on an open stream even after more bytes are appended.
                if( is != null ) {
                    try {
                        is.close();
                    } catch (IOException ex) {
                    }
                }
                is = null;
                // The storage state is only checked once the read has been stalled for more than
                // 1.5 seconds and a file id was given; without a file id the loop stops after
                // growingWaitTime.
                if( fileId != null && System.currentTimeMillis() > start + 1500L ) {

                    try {
                        // The two-minute limit starts at the first state check, not at the start
                        // of the read, and is never reset while the file stays OPEN.
                        if( substart == 0L ) {
                            substart = System.currentTimeMillis();
                        } else if( System.currentTimeMillis() > substart + 120000L ) {
                            /*
                             * Give up if the file has been waited on for more than 2 minutes.
                             */
                            VidiLogger.log(this, Level.WARNING, "file " + fileId + " has been open for more than 2 mins now... closing down the stream.");
                            return -1;
                        }

                        File file = storageBean.getFile(fileId);
                        if (file != null && file.getState().equals(FileStateType.OPEN)) {
                            // keep waiting
                            if (VidiLogger.isLoggable(this, Level.FINE)) {
                                VidiLogger.log(this, Level.FINE, "file " + fileId + " is still OPEN");
                            }
                            // Moving start 3.5 seconds into the future keeps the loop alive past
                            // growingWaitTime and skips state checks for roughly the next five
                            // seconds.
                            start = System.currentTimeMillis() + 3500L;
                            continue;
                        } else {
                            if (VidiLogger.isLoggable(this, Level.FINE)) {
                                VidiLogger.log(this, Level.FINE, "file " + fileId + " was " + (file != null ? file.getState() : null) + " -> closing");
                            }
                            return -1;
                        }
                    } catch( RequestException ex ) {
                        // A failed state lookup is only logged; the loop goes on and retries the
                        // lookup on the next pass.
                        VidiLogger.log(this, Level.SEVERE, ex);
                    }

                }
            } while (System.currentTimeMillis() < start + growingWaitTime);

            // Opening the file from offset 0 turns a missing or unreadable file into an
            // IOException, so a plain -1 only ever means end of data on a file that exists.
            InputStream testIs = null;
            try {
                testIs = fw.getInputStream(subpath, 0L, null);
            } catch (FileWorkerException ex) {
                if (ex.getCause()!=null && ex.getCause() instanceof IOException) {
                    throw (IOException)ex.getCause();
                }
                throw new IOException(ex);
            } catch (IOException ex) {
                throw ex;
            } finally {
                if (testIs != null) {
                    testIs.close();
                }
            }

            // The offset reached is stored as the known length, so the next read at this position
            // returns -1 at once instead of waiting again.
            if (uri != null && (knownLength == null || knownLength.longValue() != offset)) {
                VidiLogger.log(this, Level.FINER, "Setting knownlength to " + offset + " " + URIHelper.getLogString(uri));
                knownLengths.put( lengthKey, Pair.of(offset, System.currentTimeMillis()));
            }
            // Iterating a synchronized map needs its own lock; without it a concurrent put or
            // remove could throw ConcurrentModificationException.
            synchronized( knownLengths ) {
                // Clean up old stuff
                for(Iterator<Map.Entry<URI,Pair<Long,Long>>> i = knownLengths.entrySet().iterator(); i.hasNext(); ) {
                    if (isOld(i.next().getValue())) {
                        i.remove();
                    }
                }
            }

            /*
             * We've probably reached EOF now.
             */
            return -1;
        }


        @Override
        public int read() throws IOException {
            byte b[] = new byte[1];
            int n = read(b);
            // Both -1 and a zero-byte read are reported as end of stream.
            if( n < 1 ) return -1;
            // Masking maps the signed byte into 0..255, so the value -1 is left free for end of
            // stream.
            return b[0] & 0xFF;
        }
    }

    public InputStream getInputStream( String subpath ) throws FileWorkerException {
        return new GrowingInputStream( subpath, 0, null );
    }

    public OutputStream getOutputStream( String subpath ) throws FileWorkerException {
        throw new UnsupportedOperationException("GrowingFileWorker is not for writing");
    }

    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException  {
        return new GrowingInputStream(subpath, offset, bytes);
    }

    public boolean move(String oldPath, String newPath) {
        throw new UnsupportedOperationException("GrowingFileWorker is not for moving");
    }

    public void deleteFile(String subpath) throws FileWorkerException {
        throw new UnsupportedOperationException("GrowingFileWorker is not for deleting");
    }
}
