/*
 * Uploads a stream to one S3 key as a multipart upload, buffering writes in a byte array sized by
 * the S3_PART_SIZE setting. Each time the buffer fills, flushMultiPart starts the upload if
 * needed, sends the buffer as the next numbered part and keeps its ETag. close sends the last
 * partial buffer and completes the upload with the ETags in part order. If nothing was ever
 * written, it puts an empty object instead. Writes must all come before close.
 */
package com.velsanix.beans.fileworker;

import com.amazonaws.AmazonClientException;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.model.CompleteMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadRequest;
import com.amazonaws.services.s3.model.InitiateMultipartUploadResult;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartRequest;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.VidiLogger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class S3OutputStream extends OutputStream {

    private AmazonS3 s3;
    private String bucket;
    private String key;
    private String multipartId;
    /**
     * Number of the next part to send; starts at 1 and goes up only after a part is uploaded.
     */
    private int part;
    /**
     * ETags in the order the parts were sent, as completion requires.
     */
    private List<PartETag> etagList;

    private int availableBytesInMultiPartBuffer() {
        return multiPartBuffer.length - multiPartBufferPosition;
    }
    /**
     * flushMultiPart sets this to 1 before its loop, so each part gets a single attempt.
     */
    private int retryLimit = 5;
    /**
     * Fixed at construction; its length is the size of every part except the last.
     */
    final byte[] multiPartBuffer;

    int multiPartBufferPosition;

    private boolean closed;

    public S3OutputStream(AmazonS3 s3, String bucket, String key) throws IOException, FileWorkerException {
        this.s3 = s3;
        this.bucket = bucket;
        this.key = key;
        try {
            // The default is 5 * 1024 * 1024 = 5,242,880 bytes when no part size is configured.
            this.multiPartBuffer = new byte[PropertyLookup.getValue(Integer.class, PropertyLookup.PropertyKey.S3_PART_SIZE, 5 * 1024 * 1024)];
        } catch (RequestException ex) {
            throw new FileWorkerException(ex);
        }
        this.part = 1;
        this.etagList = new ArrayList<PartETag>();
    }

    @Override
    public void write(int b) throws IOException {
        // Keeps the low 8 bits of the int and sends the buffer as soon as it is full.
        multiPartBuffer[multiPartBufferPosition++] = (byte) b;
        if (availableBytesInMultiPartBuffer() == 0) {
            flushMultiPart();
        }
    }

    void flushMultiPart() throws IOException {
        // An empty buffer sends nothing and leaves the part number as it is.
        if (multiPartBufferPosition == 0) {
            return;
        }
        retryLimit = 1;
        for (int retry = 0; retry < retryLimit; retry++) {
            try {
                OutputStream out = null;
                try {
                    VidiLogger.log(this, Level.FINE, "SETUP " + part);
                    // Starts the multipart upload on the first part only; later calls return at
                    // once.
                    setupMultipart();
                    VidiLogger.log(this, Level.FINE, "UPLOAD " + part);
                    UploadPartRequest uploadPartRequest = new UploadPartRequest().
                            withBucketName(bucket).
                            withKey(key).
                            withInputStream(new ByteArrayInputStream(multiPartBuffer, 0, multiPartBufferPosition)).
                            withPartNumber(part).
                            withPartSize(multiPartBufferPosition).
                            withUploadId(multipartId);

                    etagList.add(s3.uploadPart(uploadPartRequest).getPartETag());
                    VidiLogger.log(this, Level.FINE, "UPLOADED " + part);
                    // Cleared only after the part is accepted, so a failed part keeps its bytes in
                    // the buffer.
                    multiPartBufferPosition = 0;
                } catch (FileWorkerException ex) {
                    Logger.getLogger(S3OutputStream.class.getName()).log(Level.SEVERE, null, ex);
                    throw new IOException("s3 error");
                } finally {
                    if (out != null) {
                        out.close();
                    }
                }
            } catch (IOException ex) {
                VidiLogger.log(this, ex);
                if (retry == retryLimit - 1) {
                    throw ex;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex1) {
                    throw ex;
                }
            }
        }
        // Runs only when the upload above did not throw.
        part++;
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Ends the recursion once every byte has been taken.
        if (len == 0) {
            return;
        }
        // Copies as much as fits. For example, with 10 bytes free and 25 to write, 10 are copied,
        // the full buffer is sent, and the call repeats for the other 15.
        int writelen = availableBytesInMultiPartBuffer();
        if (writelen > len) {
            writelen = len;
        }
        System.arraycopy(b, off, multiPartBuffer, multiPartBufferPosition, writelen);
        multiPartBufferPosition += writelen;
        if (availableBytesInMultiPartBuffer() == 0) {
            flushMultiPart();
        }
        // Recursion depth grows with len divided by the part size.
        write(b, off + writelen, len - writelen);
    }

    @Override
    public void close() throws IOException {
        // A second close (the wrappers close once more, quietly) must not complete the upload
        // again.
        if (closed) {
            return;
        }
        // Set before the upload steps, so a failed close is not tried a second time.
        closed = true;
        // Sends the last buffer, which may be shorter than a full part.
        flushMultiPart();
        // Nothing written: no upload was started, and one needs a part, so the empty object is
        // put whole.
        if (multipartId == null) {
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setContentLength(0);
            try {
                s3.putObject(bucket, key, new ByteArrayInputStream(new byte[0]), metadata);
            } catch (AmazonClientException ex) {
                throw new IOException("s3 Error: message=" + ex.getMessage(), ex);
            }
            return;
        }
        try {
            finalizeUpload();
        } catch (FileWorkerException ex) {
            throw new IOException(ex);
        }
    }

    private void setupMultipart() throws FileWorkerException {
        if (multipartId != null) {
            return;
        }
        try {
            InitiateMultipartUploadRequest initRequest = new InitiateMultipartUploadRequest(bucket, key);
            InitiateMultipartUploadResult initResponse = s3.initiateMultipartUpload(initRequest);
            multipartId = initResponse.getUploadId();
        } catch (AmazonClientException ex) {
            // Logged under S3FileWorker's logger name.
            Logger.getLogger(S3FileWorker.class.getName()).log(Level.SEVERE, null, ex);
            throw new FileWorkerException("s3 Error: message=" + ex.getMessage());
        }
    }

    private void finalizeUpload() throws FileWorkerException, IOException {
        VidiLogger.log(this, Level.FINE, "ABOUT TO COMPLETE");
        // Complete the multipart upload.
        CompleteMultipartUploadRequest completeMultipartUploadRequest =
                new CompleteMultipartUploadRequest(bucket, key, multipartId, etagList);
        // Combines the uploaded parts into the object; before this call the key does not show the
        // new data.
        s3.completeMultipartUpload(completeMultipartUploadRequest);
        VidiLogger.log(this, Level.FINE, "COMPLETED");
    }

    @Override
    public void flush() {
    }
}
