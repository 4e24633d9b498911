/*
 * Builds HTTP requests to the configured API from script code and returns the replies as script
 * values. Each configuring call (user, path, queryParam, input, dataType) returns a changed copy
 * made by the copy constructor. A partly configured caller can therefore serve as a base for
 * several requests without later calls changing it. get, put, post and delete all go through doOp,
 * which picks the Accept and Content-Type headers, turns script input into a request body,
 * attaches basic auth or a token header, and converts a JSON or XML reply through the shared
 * ScriptInterpreter.
 */
package com.velsanix.tools;

import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.core.util.MultivaluedMapImpl;
import com.velsanix.authentication.AuthenticationBeanRemote;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;

import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.json.JsonParser;
import org.mozilla.javascript.xml.XMLObject;

/**
 *
 * This is intended as a javascript friendly API caller
 * 
 */
public class JavascriptAPICaller {
    
    /**
     * With a non-null password, getAPI adds basic auth for user and password. With a null
     * password, applyHeader instead requests a token for user and sends it in the Authorization
     * header.
     */
    private String user;
    private String password;

    /**
     * Shared by every copy; it converts script objects to JSON for request bodies and evaluates
     * JSON or XML replies.
     */
    private ScriptInterpreter scriptInterpreter;

    /**
     * Appended one segment at a time to the API address in doOp, in the order path was called.
     */
    private List<String> path;
    private MultivaluedMap<String, String> queryParams;
    private Object input;
    private MediaType inputType;
    /**
     * When empty, doOp accepts JSON and then XML.
     */
    private List<MediaType> returnTypes;
    
    
    public JavascriptAPICaller(ScriptInterpreter scriptInterpreter) {
        this.scriptInterpreter = scriptInterpreter;
        this.path = new LinkedList<String>();
        this.queryParams = new MultivaluedMapImpl();
        this.returnTypes = new LinkedList<MediaType>();
    }
    
    /**
     * The path list and each query parameter's value list are copied, so adding to the copy leaves
     * the source untouched. The input object itself is shared, not copied.
     */
    protected JavascriptAPICaller(JavascriptAPICaller src) {
        this.user = src.user;
        this.password = src.password;
        this.scriptInterpreter = src.scriptInterpreter;
        this.path = new LinkedList<String>(src.path);
        this.queryParams = new MultivaluedMapImpl();
        this.input = src.input;
        this.inputType = src.inputType;
        this.returnTypes = new LinkedList<MediaType>(src.returnTypes);
        for (String key : src.queryParams.keySet()) {
            this.queryParams.put(key, new ArrayList<String>(src.queryParams.get(key)));
        }
    }

    @Override
    protected JavascriptAPICaller clone() {
        return new JavascriptAPICaller(this);
    }
    
    
    public JavascriptAPICaller user(String user) throws RequestException {
        return user(user, null);
    }
    
    /**
     * Passing null as the password selects the token scheme in applyHeader.
     */
    public JavascriptAPICaller user(String user, String password) throws RequestException {
        JavascriptAPICaller rc = clone();
        rc.user = user;
        rc.password = password;        
        return rc;
    }
    
    
    public JavascriptAPICaller path(String path) {
        JavascriptAPICaller rc = clone();
        rc.path.add(path);
        return rc;
    }
    
    public JavascriptAPICaller queryParam(String key, String value) {
        JavascriptAPICaller rc = clone();
        rc.queryParams.add(key, value);
        return rc;
    }
    
    public JavascriptAPICaller input(Object input) {
        return input(input, (String)null);
    }
    
    /**
     * typeString may be a short name or a full media type, as parseType handles it. When it is
     * null, doOp derives the content type from the input's class.
     */
    public JavascriptAPICaller input(Object input, String typeString) {
        
        MediaType type = null;
        if (typeString != null) {
            type = parseType(typeString);
        }
        
        JavascriptAPICaller rc = clone();
        rc.input = input;
        rc.inputType = type;
        
        
        return rc;
    }
    
    /**
     * Replaces any earlier return types instead of adding to them; for example "json, text/html"
     * gives [application/json, text/html].
     */
    public JavascriptAPICaller dataType(String type) {
        JavascriptAPICaller rc = clone();
        rc.returnTypes = parseTypes(type);
        return rc;
    }
    
    
    /**
     * The constant's name is sent as the HTTP method; for example OP.PUT sends "PUT".
     */
    enum OP {GET, PUT, POST, DELETE}
    /**
     * These are the short names parseType accepts in any letter case.
     */
    enum TYPE { 
        TEXT (MediaType.TEXT_PLAIN_TYPE),
        JSON (MediaType.APPLICATION_JSON_TYPE),
        XML (MediaType.APPLICATION_XML_TYPE);
        
        final MediaType mt;
        
        private TYPE(MediaType mt) {
            this.mt = mt;
        }
    };
    
    
    
    public Object get() throws RequestException {
        return doOp(OP.GET);        
    }
    
    public Object put() throws RequestException, JsonParser.ParseException {
        return doOp(OP.PUT);
    }
    
    public Object post() throws RequestException, JsonParser.ParseException {
        return doOp(OP.POST);        
    }

    public Object delete() throws RequestException, JsonParser.ParseException {
        return doOp(OP.DELETE);        
    }

    
    /**
     * Steps run in order: choose Accept types, convert the body, build the address, add headers,
     * send, then convert the reply.
     */
    private Object doOp(OP op) throws RequestException {
        
        MediaType[] types = new MediaType[] {
            TYPE.JSON.mt,
            TYPE.XML.mt
        };
        
        if (!this.returnTypes.isEmpty()) {
            types = returnTypes.toArray(new MediaType[0]);
        }
            
        
        MediaType contentType = inputType;
        Object data = input;
        
        // XMLObject is tested first because Rhino's XMLObject is itself a ScriptableObject; in the
        // other order, XML input would be sent as JSON. An explicit input type always wins over
        // the derived one, and other objects go to Jersey unchanged.
        if (data instanceof XMLObject) {
            data = data.toString();
            if (contentType == null) {
                contentType = TYPE.XML.mt;
            }
        } else if (data instanceof ScriptableObject) {
            data = scriptInterpreter.toJSON((ScriptableObject)data);
            if (contentType == null) {
                contentType = TYPE.JSON.mt;
            }
        }
        
        WebResource wr = getAPI();
        for (String p : path) {
            wr = wr.path(p);
        }
        
        wr = wr.queryParams(this.queryParams);
        
        WebResource.Builder wb = applyHeader(wr.accept(types));
        
        if (contentType != null) {
            wb = wb.type(contentType);
        }        
        
        ClientResponse response = wb.method(op.name(), ClientResponse.class, data);
        
        // The body is always read as text first. Only a reply type equal to the JSON or XML
        // constant is converted; any other type, or none, returns the raw string.
        String rc = response.getEntity(String.class);
        if (response.getType() != null) {
            if (response.getType().equals(TYPE.JSON.mt)) {
                try {
                    return scriptInterpreter.evaluateJSON(rc);
                } catch (JsonParser.ParseException ex) {
                    // A JSON parse failure is rethrown as InvalidInputException carrying the
                    // parser's message.
                    throw new InvalidInputException("parse error", ex.getMessage());
                }
            } else if (response.getType().equals(TYPE.XML.mt)) {
                return scriptInterpreter.evaluateXML(rc);
            }
        }
        
        return rc;
    }    

    /**
     * Protected so subclasses can add headers. It runs after Accept is set and before the content
     * type is applied.
     */
    protected WebResource.Builder applyHeader(WebResource.Builder wr) {
        if (password == null) {
            AuthenticationBeanRemote authenticationBean = BeanProxy.generateProxy(AuthenticationBeanRemote.class);
            String token = authenticationBean.putToken(user, 60);
            return wr.header("Authorization", "token "+token);
        }
        return wr;
    }

    
    /**
     * A new Jersey Client is created for every request, and the address comes from
     * PortConfigurationHelper.
     */
    private WebResource getAPI() throws RequestException {
        String address = PortConfigurationHelper.getAPIURI(null);
        
        Client client = Client.create();
        
        WebResource apiResource = client.resource(address);
        if (password != null) {
            apiResource.addFilter(new HTTPBasicAuthFilter(user, password));
        }
        return apiResource;
    }
    
    private List<MediaType> parseTypes(String typeString) {
        List<MediaType> types = new ArrayList<MediaType>();
        for (String ts : typeString.split(",")) {
            types.add(parseType(ts.trim()));
        }
        return types;
    }

    /**
     * First tries the enum names case-insensitively, so "json" or "Xml" map to the TYPE constants.
     * Anything else, such as "text/html", goes to MediaType.valueOf, which throws
     * IllegalArgumentException on malformed text.
     */
    private MediaType parseType(String typeString) {
        MediaType type;
        try {
            type = TYPE.valueOf(typeString.toUpperCase()).mt;
        } catch (IllegalArgumentException ex) {
            type = MediaType.valueOf(typeString);
        }
        return type;
    }
}
