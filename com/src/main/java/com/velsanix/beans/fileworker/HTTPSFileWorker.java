/*
 * Lists, reads, writes and deletes remote files over HTTPS, with each subpath appended to the base
 * URI given at construction. Reads, writes, HEAD and DELETE requests each open their own
 * HttpsURLConnection and pass it through basicAuth. basicAuth attaches the socket factory and
 * hostname verifier that the constructor stored, and adds a Basic Authorization header from the
 * URI's user info. Listing instead uses a Sardine WebDAV client and walks the directory tree
 * depth-first. Reads that get a 3xx response hand off to the FileWorker that FileWorkerFactory
 * returns for the Location header, and writes are chunked PUTs whose streams are wrapped in
 * HTTPFileWorker.HttpOutputStreamWrapper.
 */
package com.velsanix.beans.fileworker;

import com.github.sardine.DavResource;
import com.github.sardine.Sardine;
import com.github.sardine.impl.SardineImpl;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.impl.client.HttpClientBuilder;

public class HTTPSFileWorker implements FileWorker, FileWorkerPartialOutputable {

    /**
     * Base location shared by every method; URIHelper.addSubpath builds each request URI from it,
     * and getFileList also resolves listed subdirectory paths against it to get absolute URLs.
     */
    URI uri;

    /**
     * Set once by trustAll during construction and applied to every connection in basicAuth; the
     * Sardine client in getFileList does not use it.
     */
    private SSLSocketFactory socketFactory;

    private HostnameVerifier hostnameVerifier;

    /**
     * trustAll must run here so both trust fields are non-null before any request, because
     * HttpsURLConnection rejects a null socket factory or hostname verifier with
     * IllegalArgumentException.
     */
    HTTPSFileWorker(URI baseUri) throws NoSuchAlgorithmException, KeyManagementException {
        uri = baseUri;
        trustAll();
    }

    /**
     * Callers must invoke this before getResponseCode or connect, since the socket factory,
     * verifier and request headers cannot be changed once the connection is open.
     */
    private void basicAuth(URI u, HttpsURLConnection hsc) {
        // Every connection of this worker passes here, so it also gets the worker's own trust
        // settings.
        hsc.setSSLSocketFactory(socketFactory);
        hsc.setHostnameVerifier(hostnameVerifier);
        // The whole user info is encoded unsplit, so "user:pass" becomes the header "Basic
        // dXNlcjpwYXNz"; getBytes uses the platform default charset.
        if (u.getUserInfo() != null) {
            String encodedAuthorization = Base64.getEncoder().encodeToString(u.getUserInfo().getBytes());
            hsc.setRequestProperty("Authorization", "Basic " + encodedAuthorization);
        }
    }

    /**
     * Returns a single entry named after the last path segment when the subpath is a file,
     * otherwise every file below the directory with names relative to it; any failure, including
     * runtime ones, is wrapped in FileWorkerException.
     */
    public FileInformation[] getFileList(String subpath) throws FileWorkerException {
        // The builder is handed to SardineImpl, which creates its HTTP client from it.
        HttpClientBuilder client = DevClientWrapper.wrapClient(HttpClientBuilder.create());
        List<FileInformation> rc = new LinkedList<FileInformation>();
        try {
            URI u = URIHelper.addSubpath(uri, subpath);

            String userInfo = u.getUserInfo();
            String userName = null;
            String passWord = null;

            if (userInfo != null) {
                String[] info = userInfo.split(":");
                // Credentials are used only when the split yields exactly two parts: "user" alone,
                // "user:" (split drops the trailing empty string) or "a:b:c" all leave both null,
                // so Sardine sends no credentials.
                if (info.length == 2) {
                    userName = info[0];
                    passWord = info[1];
                }
            }

            Sardine sardine = new SardineImpl(client, userName, passWord);
            String base = u.toString();
            // Depth 0 returns only the resource itself as the first element; an empty result
            // throws IndexOutOfBoundsException, which the generic catch wraps.
            DavResource root = sardine.list(base, 0).get(0);
            
            if (!root.isDirectory()) {
                String path = root.toString();
                // For a string form ending in "/media/clip.mp4" the name becomes "clip.mp4".
                int index = path.lastIndexOf("/");
                String filename = path.substring(index + 1);
                FileInformation fin = new FileInformation(filename, root.getContentLength());
                rc.add(fin);
                return rc.toArray(new FileInformation[0]);    
            }
            
            // Used to strip the root prefix: with a root of "/dav/media/" (11 characters), a file
            // "/dav/media/sub/x.bin" is reported as "sub/x.bin".
            int rootLength = root.toString().length();
            
            // Walk the directory tree depth-first, collecting files relative to the root
            Stack<String> dirStack = new Stack<String>();
            // The first entry is the full URL with user info; later entries come from resolving
            // each directory path against the base URI, which keeps the scheme and authority.
            dirStack.add(u.toString());
            
            while(!dirStack.isEmpty()) {
                
                String dirUrl = dirStack.pop();
                // listResource leaves out the directory's own entry, so a popped directory is
                // never pushed again and the loop ends once the tree is exhausted.
                List<DavResource> resources = listResource(sardine, dirUrl);
                
                for (DavResource r : resources) {

                    if (r.isDirectory()) {
                        // Pushing onto a LIFO stack means the most recently found subdirectory is
                        // listed next, so results come out depth-first.
                        dirStack.add(uri.resolve(r.toString()).toString());
                    } else {
                        FileInformation fin = new FileInformation(r.toString().substring(rootLength), r.getContentLength());
                        rc.add(fin);
                    }

                }
                
            }
        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        } catch (Exception ex) {
            throw new FileWorkerException(ex);
        }
        if (rc == null) {
            return null;
        }

        return rc.toArray(new FileInformation[0]);
    }

    /**
     * Sends a HEAD request and reports the subpath as given, together with the Content-Length
     * value, or -1 when the header is missing.
     */
    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);

            HttpsURLConnection hsuc = (HttpsURLConnection) u.toURL().openConnection();
            basicAuth(u, hsuc);
            hsuc.setRequestMethod("HEAD");
            hsuc.setDoInput(true);
            hsuc.setDoOutput(false);
            hsuc.connect();

            // Checked before the generic 2xx test so a missing file carries the NOT_FOUND reason
            // instead of a plain error.
            if (hsuc.getResponseCode() == 404) {
                throw new FileWorkerException("ResponseCode: " + hsuc.getResponseCode(), FileWorkerException.Reason.NOT_FOUND);
            }

            // Integer division groups codes by class: 200 and 204 give 2 and pass, while 301 gives
            // 3 and fails.
            if (hsuc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, "Response code for HEAD of " + URIHelper.getLogString(u) + " was " + hsuc.getResponseCode());
                throw new FileWorkerException("ResponseCode: " + hsuc.getResponseCode() + " " + hsuc.getResponseMessage());
            }

            String contentLength = hsuc.getHeaderField("Content-length");
            // Closing the body and disconnecting before parsing releases the connection whether or
            // not a length is present.
            hsuc.getInputStream().close();
            hsuc.disconnect();

            return new FileInformation(subpath, contentLength != null ? Long.parseLong(contentLength) : -1);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        }

    }

    public InputStream getInputStream(String subpath) throws FileWorkerException {
        try {
            // The third argument is false only for subpaths beginning with "proxy?".
            URI u = URIHelper.addSubpath(uri, subpath, !subpath.startsWith("proxy?"));
            URLConnection urlConn = u.toURL().openConnection();
            // openConnection returns an HttpsURLConnection only for https URLs, so an http base
            // URI is rejected here instead of failing on the cast.
            if (!(urlConn instanceof HttpsURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTPS");
                throw new FileWorkerException("URL is not HTTPS");
            }

            HttpsURLConnection hsc = (HttpsURLConnection) (urlConn);
            basicAuth(u, hsc);
            // getResponseCode itself sends the GET, which is why basicAuth has to come before it.
            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u) + " rc=" + hsc.getResponseCode());
            

            // A 3xx that reaches this point was not followed by the connection itself; the target
            // is read from its root with an empty subpath.
            if (hsc.getResponseCode() / 100 == 3) {
                String location = hsc.getHeaderField("Location");
                FileWorker fw = getRedirectedFileWorker(location);
                return fw.getInputStream("");
            }

            if (hsc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, Level.WARNING, "Response code is " + hsc.getResponseCode() + " " + hsc.getResponseMessage());
                throw new FileWorkerException("Response code is " + hsc.getResponseCode() + " " + hsc.getResponseMessage());
            }

            return hsc.getInputStream();

        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    public OutputStream getOutputStream(String subpath) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            URLConnection urlConn = u.toURL().openConnection();

            if (!(urlConn instanceof HttpsURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTPS");
                throw new FileWorkerException("URL is not HTTPS");
            }

            HttpsURLConnection hsc = (HttpsURLConnection) (urlConn);
            basicAuth(u, hsc);
            hsc.setDoInput(true);
            hsc.setDoOutput(true);
            hsc.setRequestMethod("PUT");

            // A chunk length of 0 selects the default chunk size, so the body streams without
            // being buffered or sized up front; this must be set before the connection opens.
            hsc.setChunkedStreamingMode(0);

            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u));

            return new HTTPFileWorker.HttpOutputStreamWrapper(hsc.getOutputStream(), hsc);

        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Ranged read: offset 100 with bytes 50 sends "Range: bytes=100-149", and a null bytes sends
     * "bytes=100-" to read to the end.
     */
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath, !subpath.startsWith("proxy?"));
            URLConnection urlConn = u.toURL().openConnection();
            if (!(urlConn instanceof HttpsURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTPS");
                throw new FileWorkerException("URL is not HTTPS");
            }

            HttpsURLConnection hsc = (HttpsURLConnection) (urlConn);
            basicAuth(u, hsc);
            hsc.setRequestProperty("Range", "bytes=" + offset + "-" + ((bytes == null) ? "" : ("" + ((offset + bytes) - 1))));

            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u) + " rc=" + hsc.getResponseCode());

            if (hsc.getResponseCode() / 100 == 3) {
                String location = hsc.getHeaderField("Location");
                FileWorker fw = getRedirectedFileWorker(location);
                return fw.getInputStream("", offset, null);
            }

            // A 206 partial response passes this check, and so does a full 200.
            if (hsc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, Level.WARNING, "Response code is " + hsc.getResponseCode() + " " + hsc.getResponseMessage());
                throw new FileWorkerException("Response code is " + hsc.getResponseCode() + " " + hsc.getResponseMessage());
            }

            return hsc.getInputStream();

        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            URLConnection urlConn = u.toURL().openConnection();

            if (!(urlConn instanceof HttpsURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTPS");
                throw new FileWorkerException("URL is not HTTPS");
            }

            HttpsURLConnection hsc = (HttpsURLConnection) (urlConn);
            basicAuth(u, hsc);
            hsc.setDoInput(true);
            hsc.setDoOutput(true);
            hsc.setRequestMethod("PUT");
            hsc.setChunkedStreamingMode(0);
            hsc.setRequestProperty("Content-Range", "bytes "
                    + offset
                    + "-"
                    + ((bytes == null)
                    ? Long.MAX_VALUE
                    : ((offset + bytes) - 1L))
                    + "/"
                    + "*");

            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u));

            return new HTTPFileWorker.HttpOutputStreamWrapper(hsc.getOutputStream(), hsc);

        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Unsupported here: it logs and returns false without throwing, so callers must check the
     * result.
     */
    public boolean move(String oldPath, String newPath) {
        VidiLogger.log(this, "Attempted to call move on a storage that does not support the operation.");
        return false;
    }

    /**
     * A 2xx or 404 returns normally, 401 and 403 fail with PERMISSION_DENIED, and any other code
     * fails with a plain error; the finally block disconnects on every path, including the early
     * return.
     */
    public void deleteFile(String subpath) throws FileWorkerException {
        URI fileUri = URIHelper.addSubpath(uri, subpath);

        HttpsURLConnection connection = null;
        try {
            URL url = fileUri.toURL();
            connection = (HttpsURLConnection) url.openConnection();

            basicAuth(fileUri, connection);
            connection.setRequestMethod("DELETE");
            connection.setDoInput(true);
            connection.setDoOutput(false);

            // Reading the response code sends the DELETE request.
            int responseCode = connection.getResponseCode();

            if (responseCode / 100 == 2) {
                // success code
                return;
            }

            switch (responseCode) {
                case 401:
                case 403:
                    throw new FileWorkerException("Delete of " + URIHelper.getLogString(fileUri) + " caused error code " + responseCode, FileWorkerException.Reason.PERMISSION_DENIED);
                // Breaking out of the switch falls through to the end of the method, so an absent
                // file counts as deleted.
                case 404:
                    // ok, delete requested for non existent file
                    break;
                default:
                    throw new FileWorkerException("Delete of " + URIHelper.getLogString(fileUri) + " caused error code " + responseCode);
            }

        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void trustAll() throws NoSuchAlgorithmException, KeyManagementException {

        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] certs, String authType) {
            }
        }
        };

        // The all-trusting trust manager is used for this worker's own connections only

        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, trustAllCerts, new SecureRandom());
        socketFactory = sc.getSocketFactory();

        HostnameVerifier allHostsValid = new HostnameVerifier() {
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };

        // and so is the all-trusting host verifier
        hostnameVerifier = allHostsValid;

    }

    public void finishWrite(String subpath) throws FileWorkerException, IOException {
        // HTTP should not need any actions.
    }

    /**
     * Nothing is held between calls, since each method opens its own connection or Sardine client.
     */
    public void close() throws FileWorkerException {
    }

    /**
     * Returns the children of dir, or the single entry itself when dir is a file, so callers can
     * iterate the result either way.
     */
    private List<DavResource> listResource(Sardine s, String dir) throws IOException {
        
        List<DavResource> root = s.list(dir, 0);
        if (!root.get(0).isDirectory()) {
            return root;
        }
        
        int rootLength = root.get(0).toString().length();
        // The one-argument list uses depth 1, which returns the directory's own entry alongside
        // its children.
        List<DavResource> resources = s.list(dir);
        Iterator<DavResource> it = resources.iterator();
                
        // Drop the listed directory's own entry
        while (it.hasNext()) {
            DavResource r = it.next();
            // Only the directory's own entry has the root's length, because every child path
            // extends it: "/dav/media/" (11 characters) is dropped, while "/dav/media/a.txt" is
            // kept.
            if (r.toString().length() == rootLength) {
                it.remove();
            }
        }
        
        return resources;
    }

    /**
     * A missing Location header is an error; otherwise the header is parsed as a URI, and a
     * malformed value is wrapped as URISyntaxException.
     */
    private FileWorker getRedirectedFileWorker(String location) throws FileWorkerException {
        if (location == null) {
            VidiLogger.log(this, Level.SEVERE, "Unknown redirect url");
            throw new FileWorkerException("Unknown redirect url");
        }
        try {
            URI redirectUri = new URI(location);
            FileWorker fw = FileWorkerFactory.getFileWorker(redirectUri);
            return fw;
        } catch (URISyntaxException ex) {
            VidiLogger.log(this, Level.SEVERE, ex);
            throw new FileWorkerException(ex);
        }
    }
}
