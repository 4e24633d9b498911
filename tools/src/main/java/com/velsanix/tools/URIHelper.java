/*
 * Wraps HttpURLConnection in one-call helpers that send a request, read the response as text or
 * bytes, and report the status, alongside utilities that split, rebuild and mask URIs. The request
 * helpers open a connection, set the method, headers and timeouts, write any body, and then read
 * the response. The Ex variants read the error stream's text for non-2xx codes instead of failing.
 * Credentials travel either as a Basic Authorization header or through a per-connection
 * Authenticator, and several helpers reset the JVM-wide default Authenticator afterwards. The URI
 * helpers mostly rebuild URIs part by part with the multi-argument URI constructor.
 */
package com.velsanix.tools;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.ws.rs.core.UriBuilder;

import org.apache.commons.io.IOUtils;

import java.util.Base64;

public class URIHelper {

	public static String doHttpGet(String urlString) {
		return doHttpGet(urlString, true);
	}

	/**
	 * Returns the body decoded as UTF-8, or null when the URL is malformed or any I/O fails, and
	 * logs the failure only when log is true. An HTTP error status of 400 or more makes
	 * getInputStream throw, so it also yields null.
	 */
	public static String doHttpGet(String urlString, boolean log) {
		String result = null;
		try {
			URL url = new URL(urlString);
			URLConnection connection = url.openConnection();
			connection.setRequestProperty("Accept", "application/xml");
			connection.setRequestProperty("Content-type",
					"application/xml; charset=UTF-8");

			connection.setDoInput(true);
			connection.setDoOutput(false);

			connection.connect();
			InputStream stream = connection.getInputStream();
			result = IOUtils.toString(stream, "UTF-8");

		} catch (IOException ex) {
			if (log)
				VidiLogger.log(URIHelper.class, ex);
		}
		return result;
	}

	/**
	 * Returns the status and body together. On 2xx the body comes from the input stream, otherwise
	 * from the error stream, which may be null and then gives a null body. If the request fails
	 * before a status is read, the pair holds code 0 and a null body.
	 */
	public static Pair<Integer, String> doHttpGetEx(String urlString) {
		String result = null;
		Integer responseCode = 0;
		InputStream stream = null;
		try {
			URL url = new URL(urlString);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestProperty("Accept", "application/xml");
			connection.setRequestProperty("Content-type",
					"application/xml; charset=UTF-8");

			connection.setDoInput(true);
			connection.setDoOutput(false);

			connection.connect();
			responseCode = connection.getResponseCode();
			// Integer division by 100 gives the status class, e.g. 204/100 = 2 and 404/100 = 4.
			stream = responseCode / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
			result = stream != null ? IOUtils.toString(stream, "UTF-8") : null;
		} catch (IOException ex) {
			VidiLogger.log(URIHelper.class, ex);
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException ex) {
				VidiLogger.log(URIHelper.class, ex);
			}
		}

		return  Pair.of(responseCode, result);
	}

	/**
	 * Builds a query string that starts with '?' from each key and value, in the Hashtable's
	 * enumeration order, appending them as given with no URL encoding. {a=1, b=2} gives "?a=1&b=2"
	 * or "?b=2&a=1", and an empty table gives just "?".
	 */
	public static String makeParameterString(Hashtable<String, String> parameters) {
		StringBuilder builder = new StringBuilder();
		Enumeration<String> enumeration = parameters.keys();
		builder.append("?");

		while (enumeration.hasMoreElements()) {
			String parameter = enumeration.nextElement();
			String value = parameters.get(parameter);
			builder.append(parameter);
			builder.append("=");
			builder.append(value);
			// The '&' is written only when another key follows, so the string has no trailing
			// separator.
			if (enumeration.hasMoreElements()) {
				builder.append("&");
			}
		}

		return builder.toString();
	}

	/**
	 * Copies the response body into data and returns the HTTP status, or -1 when the URI does not
	 * open an HTTP connection. Credentials are used only when both username and password are
	 * non-null. The timeout goes to setConnectTimeout unchanged, so it is in milliseconds, and
	 * zero or less keeps the default. A status of 400 or more makes getInputStream throw, so a
	 * status comes back only with a readable body.
	 */
	public static int doDataRead(URI uri, HttpMethod method, OutputStream data,
		int timeout, String username, String password) throws MalformedURLException, IOException {

		int responseCode = -1;
		URLConnection urlConnection = null;

		Authenticator authenticator = null;
		if (username != null && password != null) {
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return (new PasswordAuthentication(username,	password.toCharArray()));
					}
			};
		}

		try {
			urlConnection = uri.toURL().openConnection();
			if (!(urlConnection instanceof HttpURLConnection)) {
				VidiLogger.log(URIHelper.class, Level.SEVERE, "URL is not HTTP");
				return responseCode;
			}

			HttpURLConnection connection = (HttpURLConnection) urlConnection;
			// The credentials go to this connection only, not to the JVM-wide default that other
			// threads' connections share.
			if (authenticator != null) {
				connection.setAuthenticator(authenticator);
			}
			if (timeout > 0) {
				connection.setConnectTimeout(timeout);
			}
			connection.setRequestMethod(method.name());
			connection.setDoInput(true);
			connection.setDoOutput(true);
			// Reading the status sends the request; no request body is written here.
			responseCode = connection.getResponseCode();
			InputStream input = connection.getInputStream();

			byte[] buffer = new byte[4096];
			int read = 0;

			while ((read = input.read(buffer)) > 0) {
				data.write(buffer, 0, read);
			}
		} finally {
			// Resets the JVM-wide authenticator, also when an exception is thrown above.
			Authenticator.setDefault(null);
		}
		return responseCode;
	}

	/**
	 * Streams data as the request body and closes both streams. It then reads the response as
	 * UTF-8 text and returns it with the status, or returns null when the URI does not open an
	 * HTTP connection. Note that password comes before username in the parameter list. With a null
	 * fileSize, HttpURLConnection buffers the whole body by default before sending.
	 */
	public static Pair<String, Integer> doDataSend(URI url, HttpMethod method,
			InputStream data, String contentType, int timeout, String password,
			String username, Long fileSize) throws MalformedURLException,
			IOException {

		Pair<String, Integer> result = new Pair<String, Integer>(null, null);

		URLConnection urlConnection = url.toURL().openConnection();
		if (!(urlConnection instanceof HttpURLConnection)) {
			VidiLogger.log(URIHelper.class, Level.SEVERE, "URL is not HTTP");
			return null;
		}

		HttpURLConnection connection = (HttpURLConnection) urlConnection;
		if (timeout > 0) {
			connection.setConnectTimeout(timeout);
		}
		connection.setRequestMethod(method.name());
		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-type", contentType);
		if (fileSize != null) {
			// The length is passed as a long, so files of 2 GiB or more keep their declared length.
			connection.setFixedLengthStreamingMode(fileSize.longValue());
		}

		OutputStream output = connection.getOutputStream();

		byte[] buffer = new byte[4096];
		int read = 0;

		while ((read = data.read(buffer)) > 0) {
			output.write(buffer, 0, read);
		}
		output.close();
		data.close();

		// The status is read only after the output stream is closed, once the body has been
		// written. A status of 400 or more then makes getInputStream throw.
		int responseCode = connection.getResponseCode();
		InputStream input = connection.getInputStream();

		InputStreamReader reader = new InputStreamReader(input, "UTF-8");
		StringBuffer response = new StringBuffer();
		char[] responseBuffer = new char[4096];

		while ((read = reader.read(responseBuffer)) > 0) {
			response.append(responseBuffer, 0, read);
		}

		reader.close();
		input.close();

		result.setFirst(response.toString());
		result.setSecond(new Integer(responseCode));

		return result;
	}

	/**
	 * Puts the credentials in a Basic Authorization header made from Base64 of
	 * "username:password", then returns the body and status, or null for a non-HTTP URL. The
	 * timeout is in seconds, so 30 becomes a 30000 ms connect timeout. With abortOnFailure, a
	 * non-2xx status returns a null body without reading the stream. Without it, a status of 400
	 * or more makes getInputStream throw.
	 */
	public static Pair<String, Integer> doHttpRequest(String urlstring, HttpMethod method, String outputData,
		int timeout, boolean abortOnFailure, String contentType, String username, String password)
		throws MalformedURLException, IOException {

		URL url = new URL(urlstring);
		VidiLogger.log(URIHelper.class, Level.FINE,
				"Making HTTP request to " + url + " with username: " + username);
		URLConnection urlConn = url.openConnection();

		if (username != null && password != null) {
			String userPassword = username + ":" + password;
			String encoding = Base64.getEncoder().encodeToString(userPassword.getBytes());
			urlConn.setRequestProperty ("Authorization", "Basic " + encoding);
		}

		if (!(urlConn instanceof HttpURLConnection)) {
			VidiLogger.log(URIHelper.class, Level.SEVERE, "URL is not HTTP");
			return null;
		}
		// A GET never writes a body: writeOutput is false, so outputData is ignored.
		boolean writeOutput = !method.equals(HttpMethod.GET);

		HttpURLConnection hc = (HttpURLConnection) urlConn;
		if (timeout > 0) {
			hc.setConnectTimeout(timeout*1000);
		}

		if (contentType != null) {
			hc.setRequestProperty("Content-type", contentType);
		}

		hc.setRequestMethod(method.name());
		hc.setDoInput(true);
		hc.setDoOutput(writeOutput);
		if (writeOutput && outputData != null) {
			hc.getOutputStream().write(outputData.getBytes("UTF-8"));
			hc.getOutputStream().close();
		}
		// Reading the status sends the request, along with any body written above.
		int responseCode = hc.getResponseCode();
		if (abortOnFailure) {
			if (responseCode/100 != 2) {
				return new Pair<String, Integer>(null, new Integer(responseCode));
			}
		}

		String result = IOUtils.toString(hc.getInputStream(), "UTF-8");
		Authenticator.setDefault(null);
		return new Pair<String, Integer>(result, new Integer(responseCode));
	}

	/**
	 * Returns the raw response bytes, but only when the final status is 2xx; otherwise, or for a
	 * non-HTTP URL, it returns null. The timeout is in seconds. The body is read in full before
	 * the status check, so a status of 400 or more makes getInputStream throw before that check.
	 * The default Authenticator is reset on exit only when both credentials were given.
	 */
	public static byte[] doHttpRequestByteResponse(String urlstring, HttpMethod method, String outputData,
		int timeout, boolean abortOnFailure, String contentType, String username, String password)
		throws MalformedURLException, IOException {

		URL url = new URL(urlstring);

		Authenticator authenticator = null;
		if (username != null && password != null) {
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return (new PasswordAuthentication(username,
							password.toCharArray()));
					}
			};
		}

		try {
			URLConnection urlConn = url.openConnection();

			if (!(urlConn instanceof HttpURLConnection)) {
				VidiLogger.log(URIHelper.class, Level.SEVERE, "URL is not HTTP");
				return null;
			}
			boolean writeOutput = !method.equals(HttpMethod.GET);

			HttpURLConnection hc = (HttpURLConnection) urlConn;
			if (authenticator != null) {
				hc.setAuthenticator(authenticator);
			}
			if (timeout > 0) {
				hc.setConnectTimeout(timeout*1000);
			}

			if (contentType != null) {
				hc.setRequestProperty("Content-type", contentType);
			}

			hc.setRequestMethod(method.name());
			hc.setDoInput(true);
			hc.setDoOutput(writeOutput);
			if (writeOutput && outputData != null) {
				hc.getOutputStream().write(outputData.getBytes("UTF-8"));
				hc.getOutputStream().close();
			}

			InputStream in = new BufferedInputStream(hc.getInputStream());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n = 0;
			int totalRead = 0;
			// read returns -1 only at the end of the stream, and totalRead feeds only the log
			// line.
			while (-1!=(n=in.read(buf))) {
			   out.write(buf, 0, n);
			   totalRead += n;
			}
			VidiLogger.log(URIHelper.class, "Read " + totalRead + " bytes from " + urlstring);
			out.close();
			in.close();



			// Allow only 2** (OK):
			if (hc.getResponseCode()/100 == 2) {
				byte[] result = out.toByteArray();
				VidiLogger.log(URIHelper.class, "Size: " + result.length);
			    return result;
			}

			return null;
		} finally {
			if (username != null && password != null) {
				Authenticator.setDefault(null);
			}
		}
	}

	/**
	 * Follows the same flow as the String variant, but the body is given as bytes and credentials
	 * go through a per-connection Authenticator. The extra headers are set after Content-type, so
	 * a Content-type entry in headers replaces the contentType argument, since setRequestProperty
	 * overwrites. The timeout is in seconds.
	 */
	public static Pair<String, Integer> doHttpRequest(String urlstring, HttpMethod method, byte[] bytes,
			int timeout, boolean abortOnFailure, String contentType, Map<String, String> headers, String username, String password)
			throws MalformedURLException, IOException {

		URL url = new URL(urlstring);

		Authenticator authenticator = null;
		if (username != null && password != null) {
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return (new PasswordAuthentication(username,
							password.toCharArray()));
					}
			};
		}

		try {
			URLConnection urlConn = url.openConnection();

			if (!(urlConn instanceof HttpURLConnection)) {
				VidiLogger.log(URIHelper.class, Level.SEVERE, "URL is not HTTP");
				return null;
			}
			boolean writeOutput = !method.equals(HttpMethod.GET);

			HttpURLConnection hc = (HttpURLConnection) urlConn;
			if (authenticator != null) {
				hc.setAuthenticator(authenticator);
			}
			if (timeout > 0) {
				hc.setConnectTimeout(timeout*1000);
			}

			if (contentType != null) {
				hc.setRequestProperty("Content-type", contentType);
			}
			if (headers != null) {
				for (Map.Entry<String, String> header : headers.entrySet()) {
					hc.setRequestProperty(header.getKey(), header.getValue());
				}
			}

			hc.setRequestMethod(method.name());
			hc.setDoInput(true);
			hc.setDoOutput(writeOutput);
			// The body is written whenever bytes is non-null; with a GET, writeOutput has left
			// doOutput false.
			if (bytes != null) {
				hc.getOutputStream().write(bytes);
				hc.getOutputStream().close();
			}
			int responseCode = hc.getResponseCode();
			if (abortOnFailure) {
				if (responseCode/100 != 2) {
					return new Pair<String, Integer>(null, new Integer(responseCode));
				}
			}

			String result = IOUtils.toString(hc.getInputStream(), "UTF-8");
			return new Pair<String, Integer>(result, new Integer(responseCode));
		} finally {
			// Resets the JVM-wide authenticator on every way out, error statuses and exceptions too.
			Authenticator.setDefault(null);
		}
	}

	/**
	 * Calls the String variant with no content type and no credentials; the timeout is in seconds.
	 */
	public static Pair<String, Integer> doHttpRequest(String urlstring, HttpMethod method, String outputData,
		int timeout, boolean abortOnFailure)
		throws MalformedURLException, IOException {
		return doHttpRequest(urlstring, method, outputData, timeout, abortOnFailure, null, null, null);
	}

	/**
	 * Passes the credentials on to doHttpRequest, which sends them as a Basic Authorization
	 * header.
	 */
	public static Pair<String, Integer> doHttpRequestWithAuthentication(String urlstring, HttpMethod method, String outputData,
		int timeout, boolean abortOnFailure, String username, String password)
		throws MalformedURLException, IOException {
		return doHttpRequest(urlstring, method, outputData, timeout, abortOnFailure, null, username, password);
	}

	/**
	 * Sends input as a UTF-8 XML body with the given method and returns the response text, with
	 * 30-second connect and read timeouts. Any IOException, including an error status of 400 or
	 * more thrown from getInputStream, gives null. The exception goes to lh when one is given,
	 * otherwise to the log together with the input.
	 */
	public static String doHttpWithLogHandler(String urlstring, HttpMethod method, String input, LogHandler lh) {

		URL url;
		HttpURLConnection conn = null;
		try {
			url = new URL(urlstring);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestProperty("Accept", "application/xml");
			conn.setRequestProperty("Content-type",
					"application/xml; charset=UTF-8");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod(method.name());
			conn.getOutputStream().write(input.getBytes("UTF-8"));
			return IOUtils.toString(conn.getInputStream(), "UTF-8");
		} catch (IOException ex) {
			if (lh == null) {
				VidiLogger.log(URIHelper.class, Level.SEVERE, null, ex);
				VidiLogger.log(URIHelper.class, "HTTP input to " + urlstring
						+ " failed: " + input);
			} else {
				lh.handleException(ex);
			}
			return null;
		} finally {
			// Each stream gets its own try, so a failure closing one still lets the others close
			// and disconnect run.
			if (conn != null) {
				try {
					if (conn.getInputStream() != null) {
						conn.getInputStream().close();
					}
				} catch (Exception ex) {
					// ignore
				}
				try {
					if (conn.getOutputStream() != null) {
						conn.getOutputStream().close();
					}
				} catch (Exception ex) {
					// ignore
				}
				try {
					if (conn.getErrorStream() != null) {
						conn.getErrorStream().close();
					}
				} catch (Exception ex) {
					// ignore
				}
				conn.disconnect();
			}
		}
	}

	/**
	 * Sends a POST through doHttpWithLogHandler, with failures logged.
	 */
	public static String doHttpPost(String urlstring, String input) {
		return doHttpWithLogHandler(urlstring, HttpMethod.POST, input, null);
	}

	/**
	 * Sends input unchanged as the body under a form-urlencoded content type and returns the
	 * status and body. As in doHttpGetEx, a non-2xx body comes from the error stream, and a failed
	 * request leaves code 0 and a null body.
	 */
	public static Pair<Integer, String> doHttpPostEx(String urlstring, String input) {
		String result = null;
		Integer responseCode = 0;
		InputStream stream = null;

		try {
			URL url = new URL(urlstring);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=utf-8");
			conn.setRequestProperty("charset", "utf-8");
			conn.setRequestProperty("Accept", "application/xml");
			conn.getOutputStream().write(input.getBytes("UTF-8"));
			responseCode = conn.getResponseCode();
			stream = responseCode / 100 == 2 ? conn.getInputStream() : conn.getErrorStream();
			result = stream != null ? IOUtils.toString(stream, "UTF-8") : null;
			conn.disconnect();

		} catch (IOException ex) {
			VidiLogger.log(URIHelper.class, Level.SEVERE, null, ex);
			VidiLogger.log(URIHelper.class, "HTTP input to " + urlstring
					+ " failed: " + input);
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException ex) {
				VidiLogger.log(URIHelper.class, ex);
			}
		}

		return Pair.of(responseCode, result);
	}

	/**
	 * Sends a PUT through doHttpWithLogHandler, with failures logged.
	 */
	public static String doHttpPut(String urlstring, String input) {
		return doHttpWithLogHandler(urlstring, HttpMethod.PUT, input, null);
	}

	/**
	 * Returns the last path segment plus any query, or null when the split fails.
	 */
	public static String parseFilename(URI uri) {
		Pair<URI, String> pair = uriSplit(uri);

		if (pair == null) {
			return null;
		} else {
			return pair.getSecond();
		}
	}

	public static Pair<URI, String> uriSplit(URI u) {
		String path = u.getPath();

		if (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}

		int index = path.lastIndexOf('/');

		if (index == -1) {
			return new Pair<URI, String> (u, "");
		}

		try {
			String subPath = path.substring(0, index + 1);
			// For the path "/a/f.txt" with query "x=1", the name is "f.txt?x=1"; the rebuilt
			// parent keeps the fragment but drops the query.
			String fileName = path.substring(index + 1) + (u.getQuery() != null ? "?" + u.getQuery() : "");
			URI resultUri = new URI(u.getScheme(), u.getUserInfo(),
						  (u.getHost() == null && u.getScheme() != null ? "" : u.getHost()),
						  u.getPort(), subPath, null, u.getFragment());

			return new Pair<URI, String> (resultUri, fileName);
		} catch (URISyntaxException ex) {
			VidiLogger.log(URIHelper.class, ex);
			return null;
		}
	}

	public static String getLogString(URI u) {
		String user = null;
		if (u == null) {
			return null;
		}
		user = u.getUserInfo();
		// Only user info containing a ':' is masked; a bare username is left as is.
		if (user != null && user.indexOf(':') != -1) {
			user = user.substring(0, user.indexOf(':') + 1) + "********";
		}
		try {
			if (user != null) {
				u = UriBuilder.fromUri(u).userInfo(user).build();
			}
		}
		catch (IllegalArgumentException ex) {
			VidiLogger.log(URIHelper.class, ex);
		}
		return u.toString();
	}

	/**
	 * Parses the string and masks it the same way. Text that does not parse as a URI is logged and
	 * returned unmasked.
	 */
	public static String getLogString(String u) {
		if (u == null) {
			return null;
		}
		try {
			URI uri = new URI(u);
			return getLogString(uri);
		} catch (URISyntaxException ex) {
			VidiLogger.log(URIHelper.class, ex);
			return u;
		}
	}

	/**
	 * StringTokenizer skips empty tokens, so "u:p" gives "p" while ":p" gives "", because "p" is
	 * then taken as the username. No user info also gives "".
	 */
	public static String getPassword(URI u) {
		String password = "";

		if (u.getUserInfo() != null) {
			StringTokenizer st  = new StringTokenizer(u.getUserInfo(), ":");
			if (st.hasMoreTokens()) {
				st.nextToken();			// Skip username
				if (st.hasMoreTokens()) {
					password = st.nextToken();
				}
			}
		}
		return password;
	}

	/**
	 * Returns the first non-empty ':'-separated token of the user info, or "" when there is no
	 * user info.
	 */
	public static String getUserName(URI u) {
		String username = "";

		if (u.getUserInfo() != null) {
			StringTokenizer st  = new StringTokenizer(u.getUserInfo(), ":");
			if (st.hasMoreTokens()) {
				username = st.nextToken();        // Get username
			}
		}
		return username;
	}

	/**
	 * Replaces only the path and keeps every other part, with the same empty-host rule as
	 * uriSplit.
	 */
	public static URI changePath(URI base, String newpath) throws URISyntaxException {
		return new URI(base.getScheme(), base.getUserInfo(),
					   (base.getHost() == null && base.getScheme() != null ? "" : base.getHost()),
					   base.getPort(), newpath, base.getQuery(), base.getFragment());
	}

	public static URI changeQuery(URI base, String newquery) throws URISyntaxException {
		String s = base.toString();
		if (s.contains("#"))
		{
			s= s.substring(0, s.indexOf("#"));
		}
		if (s.contains("?"))
		{
			s= s.substring(0, s.indexOf("?"));
		}
		s = s + "?" + newquery + (base.getFragment() != null ? "#" + base.getFragment() : "");
		return new URI(s);
	}

	public static URI addSubpath(URI base, String subpath) {
		return addSubpath(base, subpath, true);
	}

	public static URI addSubpath(URI base, String subpath, boolean encodeSubPath) {
		if (subpath == null || subpath.isEmpty()) {
			return base;
		}

		try {
			URI uri = null;
			if (encodeSubPath) {
				uri = UriBuilder.fromUri(base).path("{a}").build(subpath);
			} else {
				uri = base.resolve(new URI(subpath));
			}

			URI result = changePath(uri, uri.getPath());
			if (subpath.contains("?") && !encodeSubPath) {
				result = changeQuery(uri, subpath.substring(subpath.indexOf("?") + 1));
			}
			return result;

		} catch (URISyntaxException ex) {
			VidiLogger.log(URIHelper.class, Level.SEVERE, "Should not happen", ex);
			return null;
		}
	}

	/**
	 * Writes "user:password" into the user info. With a null username the credentials already in
	 * base are parsed and written back, so a bare "u" becomes "u:" and gains the colon; with no
	 * user info, base is returned unchanged.
	 */
	public static URI addCredentials(URI base, String username, String password) {
		String l_username = null;
		String l_password = "";

		if (username == null) {
			if (base.getUserInfo() != null) {
				StringTokenizer st  = new StringTokenizer(base.getUserInfo(), ":");
				if (st.hasMoreTokens()) {
					l_username = st.nextToken();		// Get username
					if (st.hasMoreTokens()) {
						l_password = st.nextToken();	// Get password
					}
				}
			}
		} else {
			l_username = username;
			l_password = password;
		}

		try {
			if (l_username != null) {
				base = new URI(base.getScheme(), l_username + ":" + l_password,
							   (base.getHost() == null && base.getScheme() != null ? "" : base.getHost()),
							   base.getPort(), base.getPath(), base.getQuery(), base.getFragment());
			}
			return base;
		} catch (URISyntaxException ex) {
			VidiLogger.log(URIHelper.class, Level.SEVERE, "Should not happen", ex);
			return null;
		}
	}

	/**
	 * Callback that doHttpWithLogHandler hands the IOException to instead of logging it.
	 */
	public interface LogHandler {
		void handleException(Exception ex);
	}

}
