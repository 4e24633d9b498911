/*
 * Maps paths relative to an S3 URI onto object keys in one bucket: the URI host names the bucket
 * and its path names a folder inside it. The constructor stores the URI, takes the bucket from it,
 * and builds the client once. Each operation turns its subpath into a key with getKeyForFile,
 * calls the client, and turns AmazonClientException into FileWorkerException, except move and
 * getUsedCapacity, which return false or 0 instead. Writes go through S3OutputStream, which the
 * caller must close before the object exists.
 */
package com.velsanix.beans.fileworker;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.auth.PropertiesCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsRequest;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.velsanix.configuration.PropertyLookup;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;

public class S3FileWorker
        implements FileWorker, FileWorkerHasCapacity {
    /**
     * Error code that getFileInformation compares against, so that a missing object is reported as
     * NOT_FOUND instead of being logged as a severe error.
     */
    private static final String NO_SUCH_KEY_ERROR_CODE = "NoSuchKey";
    private URI uri;
    private String bucket;
    private AmazonS3 s3;
    private AWSCredentials credentials = null;
    private int retrys = 0;

    public S3FileWorker(URI uri) throws FileWorkerException {
        this.uri = uri;
        setupVars(uri);
        makeS3();
    }

    private void setupVars(URI uri) {
        this.uri = uri;
        bucket = uri.getHost();
    }

    /**
     * Returns at once if the client already exists. Credentials come first from the URI user info,
     * which must hold exactly one colon, as in "AK:SK" giving two parts; "AK" alone gives one part
     * and is rejected. Any failure is logged and rethrown as FileWorkerException.
     */
    private void makeS3() throws FileWorkerException {
        if (s3 != null) {
            return;
        }
        try {
            if (uri.getUserInfo() != null) {
                String[] creds = uri.getUserInfo().split(":");
                if (creds.length != 2) {
                    throw new FileWorkerException("S3 Error: invalid accessKey/secretKey");
                }
                this.credentials = new BasicAWSCredentials(creds[0], creds[1]);
            }
            // Fall-back to the properties file if credentials are not specified in the URI
            if (credentials == null) {
                // Read from AwsCredentials.properties in the directory named by the
                // com.sun.aas.instanceRoot system property; a missing or unreadable file ends in
                // the IOException branch below.
                credentials = new PropertiesCredentials(new File(System.getProperty("com.sun.aas.instanceRoot")
                        + "/AwsCredentials.properties"));
            }
            s3 = new AmazonS3Client(credentials);
            // An S3-compatible server other than Amazon's is reached through its endpoint URL,
            // with the bucket in the path rather than in the host name.
            String endpoint = PropertyLookup.getValue(String.class, PropertyLookup.PropertyKey.S3_ENDPOINT, null);
            if (endpoint != null) {
                s3.setEndpoint(endpoint);
                s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
            }
        } catch (RequestException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException(ex);
        } catch (IOException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        }
    }

    @Override
    public FileInformation[] getFileList(String subpath)
            throws FileWorkerException {
        // Checked once, so the level test is not repeated for every key in a large listing.
        boolean finelog = VidiLogger.isLoggable(this, Level.FINE);
        List<FileInformation> rc = new LinkedList<>();
        try {
            ObjectListing bucketList = null;
            ListObjectsRequest req = new ListObjectsRequest();
            req.setBucketName(bucket);
            String prefix = getKeyForFile(subpath);
            req.setPrefix(prefix);
            // Keys are listed relative to the worker's URI, which may name a folder in the bucket.
            int root = getKeyForFile("").length();
            // Listing comes back in pages; the first call uses the request and later calls
            // continue from the previous page until it is no longer truncated.
            do {
                if (bucketList != null) {
                    bucketList = s3.listNextBatchOfObjects(bucketList);
                } else {
                    // No delimiter: every key below the prefix, in folders too.
                    bucketList = s3.listObjects(req);
                }
                for (S3ObjectSummary objectSummary : bucketList.getObjectSummaries()) {
                    FileInformation fi = new FileInformation(objectSummary.getKey().substring(root), objectSummary.getSize());
                    // The test runs on the path relative to the base, so only a "log/" folder
                    // directly under the worker's folder is skipped.
                    if (!fi.getPath().startsWith("log/")) {
                        if (finelog) {
                            VidiLogger.log(this, Level.FINE, objectSummary.getKey() + " | " + objectSummary.getSize());
                        }
                        rc.add(fi);
                    }
                    // Files in the log directory should not be shown
                }
            } while (bucketList.isTruncated());
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        }
        // An empty listing gives an empty array, not null.
        return rc.toArray(new FileInformation[0]);
    }

    @Override
    public FileInformation getFileInformation(String subpath)
            throws FileWorkerException {
        FileInformation fi = null;
        try {
            String key = getKeyForFile(subpath);
            // An empty key is the bucket root, which has no object of its own. Listing it still
            // raises FileWorkerException when the bucket cannot be read; otherwise a size of 0 is
            // returned.
            if (key.isEmpty()) {
                getFileList("");
                return new FileInformation(subpath, 0L);
            }
            // The GET is only used for its metadata. Aborting the content in finally drops the
            // connection without reading the body and runs even if reading the length fails.
            S3Object obj = s3.getObject(new GetObjectRequest(bucket, key));
            try {
                fi = new FileInformation(subpath, obj.getObjectMetadata().getContentLength());
            } finally {
                obj.getObjectContent().abort();
            }
            return fi;
        } catch (AmazonServiceException ex) {
            if (NO_SUCH_KEY_ERROR_CODE.equals(ex.getErrorCode())) {
                throw new FileWorkerException("Could not find file " + subpath, ex,
                        FileWorkerException.Reason.NOT_FOUND);
            }
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        }
    }

    @Override
    public InputStream getInputStream(String subpath)
            throws FileWorkerException {
        // For an empty key (the bucket root) this returns null. The caller owns the returned
        // stream and must close it to release the connection.
        InputStream s3is = null;
        String key = getKeyForFile(subpath);
        try {
            if (!key.isEmpty()) {
                GetObjectRequest getObjectRequest = new GetObjectRequest(bucket, key);
                if (getObjectRequest != null) {
                    S3Object obj = s3.getObject(getObjectRequest);
                    s3is = obj.getObjectContent();
                } else {
                    VidiLogger.log(this, "S3 object request was null");
                }
            }
            return s3is;
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage() + " key: " + key + " bucket: " + bucket);
        }
    }

    @Override
    public InputStream getInputStream(String subpath, long offset, Long bytes)
            throws FileWorkerException, IOException {

        InputStream s3is = null;
        try {
            GetObjectRequest objectRequest = new GetObjectRequest(bucket, getKeyForFile(subpath))
                    .withRange(offset, bytes == null ? Long.MAX_VALUE : offset + bytes - 1);
            S3Object obj = s3.getObject(objectRequest);
            s3is = obj.getObjectContent();
            return s3is;
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        }
    }

    @Override
    public OutputStream getOutputStream(String subpath)
            throws FileWorkerException {
        try {
            // Nothing is sent until the stream fills a part or is closed.
            return new S3OutputStream(s3, bucket, getKeyForFile(subpath));
        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    @Override
    public boolean move(String oldPath, String newPath) {
        try {
            // S3 has no rename: copy to the new key, then remove the old one
            String oldKey = getKeyForFile(oldPath);
            // If the copy fails, the delete is not run. If the delete fails after the copy, the
            // object exists under both keys and false is returned.
            s3.copyObject(bucket, oldKey, bucket, getKeyForFile(newPath));
            s3.deleteObject(bucket, oldKey);
            return true;
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            return false;
        }
    }

    /**
     * Nothing to release here; the client stays held by the worker.
     */
    @Override
    public void close() throws FileWorkerException {
    }

    @Override
    public void deleteFile(String subpath)
            throws FileWorkerException {
        try {
            s3.deleteObject(new DeleteObjectRequest(bucket, getKeyForFile(subpath)));
        } catch (AmazonServiceException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            // HTTP 401 and 403 are reported as PERMISSION_DENIED; every other service status is
            // NOT_SPECIFIED.
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage(),
                    ex.getStatusCode() == 401 || ex.getStatusCode() == 403
                            ? FileWorkerException.Reason.PERMISSION_DENIED
                            : FileWorkerException.Reason.NOT_SPECIFIED);
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException("S3 Error: message=" + ex.getMessage());
        }
    }

    @Override
    public long getTotalCapacity(String subpath) {
        // No fixed limit is reported for a bucket.
        return Long.MAX_VALUE;
    }

    @Override
    public long getUsedCapacity(String subpath) {
        // Sums the sizes of every key in the whole bucket, paging through the listing. It takes in
        // keys outside the worker's folder and under "log/", and ignores subpath. A client error
        // returns 0.
        try {
            long usedCap = 0;
            ObjectListing bucketList = s3.listObjects(bucket);
            do {
                for (S3ObjectSummary objectSummary : bucketList.getObjectSummaries()) {
                    FileInformation fi = new FileInformation(objectSummary.getKey(), objectSummary.getSize());
                    usedCap += fi.getSize();
                }
                if (bucketList.isTruncated()) {
                    bucketList = s3.listNextBatchOfObjects(bucketList);
                } else {
                    break;
                }
            } while (true);
            return usedCap;
        } catch (AmazonClientException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            return 0;
        }
    }

    @Override
    public long getFreeCapacity(String subpath) {
        // Always 0, whatever the used capacity.
        return 0;
    }

    /**
     * Joins the subpath to the worker's URI and returns its path without the leading slash, so
     * "/media/a.mp4" becomes the key "media/a.mp4". The bucket root gives an empty key.
     */
    private String getKeyForFile(String subpath) {
        URI u = URIHelper.addSubpath(uri, subpath);
        u = u.normalize(); // remove traversals, i.e. "../"
        String key = u.getPath();
        if (key.startsWith("/")) // no absolute path
        {
            key = key.substring(1);
        }
        return key;
    }
}
