/*
 * Reads, writes, lists and deletes files under one base HTTP address. Most operations open a new
 * HttpURLConnection to the base URI joined with a subpath and add Basic authentication taken from
 * the URI's user info. Reads that get a 3xx answer hand off to whatever worker FileWorkerFactory
 * builds for the Location header. Partial reads and writes are expressed as Range and
 * Content-Range headers, and listing walks WebDAV directories through Sardine. The only state kept
 * between calls is the base URI, so calls need no particular order and close has nothing to
 * release.
 */
package com.velsanix.beans.fileworker;

import com.github.sardine.DavResource;
import com.github.sardine.Sardine;
import com.github.sardine.SardineFactory;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileInformation;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;

public class HTTPFileWorker implements FileWorker, FileWorkerPartialOutputable {

    URI uri;

    HTTPFileWorker( URI uri_ ) {
        this.uri = uri_;
    }

    /**
     * The user info is encoded exactly as it appears in the URI, for example "user:pass", so it
     * must already hold a colon-separated name and password. Without user info no Authorization
     * header is set.
     */
    private void basicAuth( URI u, HttpURLConnection hc ) {
        if (u.getUserInfo() != null) {
            String encodedAuthorization = Base64.getEncoder().encodeToString(u.getUserInfo().getBytes());
            hc.setRequestProperty("Authorization", "Basic " + encodedAuthorization);
        }
    }

    public InputStream getInputStream( String subpath ) throws FileWorkerException {
        try {
            // The third argument to addSubpath is false only for subpaths that start with
            // "proxy?"; every other subpath passes true.
            URI u = URIHelper.addSubpath(uri, subpath, !subpath.startsWith("proxy?"));
            URLConnection urlConn = u.toURL().openConnection();
            // openConnection returns a non-HTTP connection for other schemes such as file or ftp,
            // and those are refused here.
            if (!(urlConn instanceof HttpURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTP");
                throw new FileWorkerException("URL is not HTTP");
            }
            HttpURLConnection hc = (HttpURLConnection) urlConn;
            basicAuth( u, hc );
            // getResponseCode sends the request, so the status checks below see the server's real
            // answer.
            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u) + " rc=" + hc.getResponseCode());
            // Any 3xx response is followed by building a new worker for the Location header, which
            // is the file's own address, so it is read with no subpath.
            if( hc.getResponseCode()/100 == 3 ) {
                String location = hc.getHeaderField("Location");
                FileWorker fw = getRedirectedFileWorker(location);
                return fw.getInputStream("");
            }
            // Any status outside 2xx that is not a redirect becomes a FileWorkerException carrying
            // the code and message.
            if (hc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, Level.WARNING, "Response code is " + hc.getResponseCode() + " " + hc.getResponseMessage());
                throw new FileWorkerException("Response code is " + hc.getResponseCode() + " " + hc.getResponseMessage());
            }
            return hc.getInputStream();
        } catch( IOException ex ) {
            throw new FileWorkerException(ex);
        }
    }

    @Override
    public InputStream getInputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath, !subpath.startsWith("proxy?"));
            URLConnection urlConn = u.toURL().openConnection();
            if (!(urlConn instanceof HttpURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTP");
                throw new FileWorkerException("URL is not HTTP");
            }
            HttpURLConnection hc = (HttpURLConnection) urlConn;
            basicAuth( u, hc );
            
            // Example: offset 100 and bytes 50 give "bytes=100-149", while a null bytes gives the
            // open-ended "bytes=100-". The 2xx check below accepts both 206 and a plain 200.
            hc.setRequestProperty( "Range", "bytes=" + offset +"-" +(bytes == null ? "" : "" + (offset+bytes-1))  );

            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u) + " rc=" + hc.getResponseCode());
            if( hc.getResponseCode()/100 == 3 ) {
                String location = hc.getHeaderField("Location");
                FileWorker fw = getRedirectedFileWorker(location);
                // The redirected worker is asked for the same offset but with no byte limit, so
                // the caller's bytes cap is not passed on.
                return fw.getInputStream("", offset, null);
            }
            if (hc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, Level.WARNING, "Response code is " + hc.getResponseCode() + " " + hc.getResponseMessage());
                throw new FileWorkerException("Response code is " + hc.getResponseCode() + " " + hc.getResponseMessage());
            }
            return hc.getInputStream();
        } catch( IOException ex ) {
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Pairs a PUT body stream with its connection so the server's answer can be checked in
     * closeaction.
     */
    static class HttpOutputStreamWrapper extends OutputStreamWrapper {

        HttpURLConnection hc;

        public HttpOutputStreamWrapper( OutputStream base, HttpURLConnection hc ) {
            super(base);
            this.hc = hc;
        }

        @Override
        protected void closeaction() throws IOException {
            // Reading the response code finishes the request and waits for the reply. Any 2xx
            // passes, 401 or 403 map to PERMISSION_DENIED, and every other code maps to
            // NOT_SPECIFIED, wrapped in an IOException.
            if( hc.getResponseCode()/100 == 2 ) {
                return;
            }
            throw new IOException( new FileWorkerException( "error while writing file, response code=" + hc.getResponseCode(),
                    hc.getResponseCode() == 401 || hc.getResponseCode() == 403 ? FileWorkerException.Reason.PERMISSION_DENIED : FileWorkerException.Reason.NOT_SPECIFIED) );
        }
    }

    public OutputStream getOutputStream( String subpath ) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            URLConnection urlConn = u.toURL().openConnection();
            if (!(urlConn instanceof HttpURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTP");
                throw new FileWorkerException("URL is not HTTP");
            }
            HttpURLConnection hc = (HttpURLConnection) urlConn;
            hc.setDoInput(true);
            hc.setDoOutput(true);
            hc.setRequestMethod("PUT");
            // A chunk length of 0 selects the default chunk size, so the body streams without a
            // Content-Length being known up front.
            hc.setChunkedStreamingMode(0);
            basicAuth(u, hc);
            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u));
            return new HttpOutputStreamWrapper(hc.getOutputStream(), hc);
        } catch( IOException ex ) {
            throw new FileWorkerException(ex);
        }
    }


    @Override
    public OutputStream getOutputStream(String subpath, long offset, Long bytes) throws FileWorkerException, IOException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            URLConnection urlConn = u.toURL().openConnection();
            if (!(urlConn instanceof HttpURLConnection)) {
                VidiLogger.log(this, Level.SEVERE, "URL is not HTTP");
                throw new FileWorkerException("URL is not HTTP");
            }
            HttpURLConnection hc = (HttpURLConnection) urlConn;
            hc.setDoInput(true);
            hc.setDoOutput(true);
            hc.setRequestMethod("PUT");
            hc.setChunkedStreamingMode(0);
            basicAuth(u, hc);

            /**
             * Content-Range: bytes 21010-47021/47022
             */
            hc.setRequestProperty("Content-Range", "bytes " + offset + "-" + (bytes == null ? Long.MAX_VALUE : (offset+bytes-1)) + "/*");

            VidiLogger.log(this, "Connected to " + URIHelper.getLogString(u));
            return new HttpOutputStreamWrapper(hc.getOutputStream(), hc);
        } catch (IOException ex) {
            throw new FileWorkerException(ex);
        }
    }

    public FileInformation[] getFileList( String subpath ) throws FileWorkerException {
        List<FileInformation> rc = new LinkedList<FileInformation>();
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            String userInfo = u.getUserInfo();
            String userName = null;
            String passWord = null;
            if( userInfo != null ) {
                // Only user info that splits into exactly two parts yields credentials. A password
                // that itself contains ":" splits into three parts, so both values stay null.
                String[] info = userInfo.split(":");
                if( info.length == 2 ) {
                    userName = info[0];
                    passWord = info[1];
                }
            }
            Sardine sardine = SardineFactory.begin(userName, passWord);
            String base = u.toString();
            // A depth-0 listing returns just the resource itself. If that is a file, the result is
            // a single entry named by the text after its last "/".
            DavResource root = sardine.list(base, 0).get(0);
            if( !root.isDirectory() ) {
                String str = root.toString();
                int index = str.lastIndexOf( "/" );
                String filename = str.substring(index+1);
                FileInformation fin = new FileInformation( filename, root.getContentLength() );
                rc.add(fin);
                return rc.toArray( new FileInformation[0] );
            }
            
            // Each file's name is its string form with the first rootLength characters cut off.
            // For example, root ".../dir/" and file ".../dir/a/b.txt" give "a/b.txt".
            int rootLength = root.toString().length();
            Stack<String> dirStack = new Stack<String>();
            dirStack.add(u.toString());
            while( !dirStack.isEmpty() ) {
                String str = dirStack.pop();
                List<DavResource> resources = listResource( sardine, str );
                for( DavResource r : resources ) {
                    if( r.isDirectory() ) {
                        // Subdirectories are resolved against the base URI and pushed on the
                        // stack, so the walk is depth-first and visits the newest pushed directory
                        // next.
                        dirStack.add( uri.resolve(r.toString()).toString() );
                    } else {
                        FileInformation fin = new FileInformation( r.toString().substring(rootLength), r.getContentLength() );
                        rc.add(fin);
                    }
                }
            }
        } catch( IOException ex ) {
            throw new FileWorkerException(ex);
        } catch(Exception ex) {
            throw new FileWorkerException(ex);
        }
        if( rc == null ) return null;
        return rc.toArray( new FileInformation[0] );
    }
    
    /**
     * Sends a HEAD request. A 404 is tagged NOT_FOUND so callers can tell a missing file from
     * other failures, and any other non-2xx status throws with no reason.
     */
    public FileInformation getFileInformation(String subpath) throws FileWorkerException {
        try {
            URI u = URIHelper.addSubpath(uri, subpath);
            HttpURLConnection huc = (HttpURLConnection) u.toURL().openConnection();
            basicAuth(u, huc);
            huc.setRequestMethod("HEAD");
            huc.setDoInput(true);
            huc.setDoOutput(false);
            huc.connect();
            if (huc.getResponseCode() == 404) {
                throw new FileWorkerException("ResponseCode: " + huc.getResponseCode(), FileWorkerException.Reason.NOT_FOUND);
            }
            if (huc.getResponseCode() / 100 != 2) {
                VidiLogger.log(this, "Response code for HEAD of " + URIHelper.getLogString(URIHelper.addSubpath(uri, subpath)) + " was " + huc.getResponseCode());
                throw new FileWorkerException("ResponseCode: " + huc.getResponseCode());
            }
            String contentLength = huc.getHeaderField("Content-length");
            huc.getInputStream().close();
            huc.disconnect();

            // The length is -1 when the server sends no Content-length header. A non-numeric value
            // makes parseLong throw NumberFormatException, which the IOException handler does not
            // catch.
            return new FileInformation(subpath, contentLength != null ? Long.parseLong(contentLength) : -1);
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            throw new FileWorkerException(ex);
        }
    }

    /**
     * Reports failure by returning false and logging, rather than by throwing.
     */
    public boolean move(String oldPath, String newPath) {
        VidiLogger.log( this, "Attempted to call move on a storage that does not support the operation.");
        return false;
    }
    public void deleteFile(String subpath) throws FileWorkerException {
        URI fileUri = URIHelper.addSubpath( uri, subpath );
        HttpURLConnection connection = null;
        try {
            URL url = fileUri.toURL();
            connection = (HttpURLConnection) url.openConnection();
            basicAuth(fileUri, connection);
            connection.setRequestMethod("DELETE");
            connection.setDoInput(true);
            connection.setDoOutput(false);

            int responseCode = connection.getResponseCode();
            
            // Any 2xx means the file was deleted.
            if (responseCode / 100 == 2) {
                //success
                return;
            }
            switch(responseCode) {
                case 401:
                case 403:
                    throw new FileWorkerException("Delete of " + URIHelper.getLogString(fileUri)+" caused error code " + responseCode, FileWorkerException.Reason.PERMISSION_DENIED);
                // A 404 also counts as success, so deleting a file that is already gone does not
                // fail.
                case 404:
                    //success
                    return;
                default:
                    throw new FileWorkerException("Delete of " + URIHelper.getLogString(fileUri)+" caused error code " + responseCode);
            }
        } catch( IOException ex ) {
            throw new FileWorkerException( ex );
        } finally {
            // The finally block disconnects on every path, including the early returns for
            // success.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Explicitly request that a partial written file be finished.
     * 
     * Nothing needs to be done for HTTP.
     */
    @Override
    public void finishWrite(String subpath) throws FileWorkerException, IOException {
        
    }

    /**
     * Nothing is held between calls, since each operation opens its own connection.
     */
    @Override
    public void close() throws FileWorkerException {
    }
    
    /**
     * The depth-0 call tells a file from a directory, and a file is returned as its own
     * one-element list. The plain list call also returns the directory itself, which is removed by
     * matching its string length.
     */
    private List<DavResource> listResource( Sardine sardine, String dir ) throws IOException {
        List<DavResource> root = sardine.list(dir,0);
        if (!root.get(0).isDirectory()) {
            return root;
        }
        int rootLength = root.get(0).toString().length();
        List<DavResource> resources = sardine.list(dir);
        for( Iterator<DavResource> it = resources.iterator(); it.hasNext(); ) {
            if( it.next().toString().length() == rootLength ) it.remove();
        }
        return resources;
    }

    /**
     * A missing Location header is an error. Otherwise the factory picks a worker by the redirect
     * URI's scheme, so the redirect may lead to a non-HTTP worker.
     */
    private FileWorker getRedirectedFileWorker( String location ) throws FileWorkerException {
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
