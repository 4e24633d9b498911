/*
 * Stores an HTTP request to be sent at a later date, with its target URI, method, headers,
 * optional body and owning username. A new request starts as WAITING with responseCode -1.
 * findCurrentRequests loads waiting requests whose date has passed, with their headers and header
 * values fetched. doRequest sends the request through HttpURLConnection and records the status
 * code, response body, content type, final state and execution time. generateDocument exports the
 * request as a ScheduledRequestType, and the PreRemove hook marks the body and response BigText
 * rows for deletion.
 */
package com.velsanix.db;

import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.ScheduledRequestType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.VidiLogger;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PreRemove;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "t_scheduledrequest")
@NamedQueries({
    // DISTINCT is needed because the fetch joins on headers and their values repeat each request
    // row.
    @NamedQuery(name = "ScheduledRequest.findRequests", 
            query = "SELECT DISTINCT r FROM ScheduledRequest r LEFT JOIN FETCH r.headers h LEFT JOIN FETCH h.values WHERE r.date < :now AND r.state = :waiting"),
    @NamedQuery(name = "ScheduledRequest.findByUsernameAndState", 
            query = "SELECT r FROM ScheduledRequest r WHERE r.username = :username AND (r.state = :state OR :state IS NULL) ORDER BY r.date DESC")
})
public class ScheduledRequest implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "c_id")
    private long id;
    
    @Column(name = "c_uri")
    private String uri;
    
    @Column(name = "c_method")
    private String method;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "c_state")
    private State state;
    
    @Column(name = "c_username")
    private String username;
        
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "c_created")
    private Date created;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "c_executed")
    private Date executed;
    
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "c_date")
    private Date date;
    
    @JoinColumn(name = "c_body", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
    private BigText body;
    
    @JoinColumn(name = "c_response", nullable = true)
    @OneToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST })
    private BigText response;
    
    @Column(name = "c_responseCode")
    private int responseCode;
    
    @Column(name = "c_contentType")
    private String contentType;
    
    // WAITING lasts until doRequest runs; only status 200 becomes SUCCESS, any other code becomes
    // BAD_REQUEST, and a malformed URL or I/O error becomes CONNECTION_FAILURE.
    public static enum State {
        WAITING,
        SUCCESS,
        CONNECTION_FAILURE,
        BAD_REQUEST,
        
    }

    @OneToMany(mappedBy = "request", cascade = CascadeType.ALL)
    private List<ScheduledRequestHeader> headers = new ArrayList<>();
    
    
    // Passing a null state lists the user's requests in every state.
    public static List<ScheduledRequest> findRequests(EntityManager em, String username, State state) {
        Query query = em.createNamedQuery("ScheduledRequest.findByUsernameAndState");
        query.setParameter("username", username);
        query.setParameter("state", state);
        return query.getResultList();
    }
    
    public static List<ScheduledRequest> findCurrentRequests(EntityManager em) {
        Query query = em.createNamedQuery("ScheduledRequest.findRequests");
        query.setParameter("now", new Date(System.currentTimeMillis()));
        query.setParameter("waiting", State.WAITING);
        return query.getResultList();
    }
    
    protected ScheduledRequest() {
        
    }
    
    // The headers map must not be null, and each entry becomes one ScheduledRequestHeader with all
    // its values; a body is stored as BigText only when given.
    public ScheduledRequest(Date date, URI uri, String method, Map<String, List<String>> headers, String body, String username) {
        this.date = date;
        this.uri = uri.toString();
        this.method = method;
        if (body != null) {
            this.body = new BigText(this, "body", body);
        }
        this.username = username;
        created = new Date(System.currentTimeMillis());
        responseCode = -1;
        state = State.WAITING;

        
        for (Map.Entry<String,List<String>> entry : headers.entrySet()) {
            ScheduledRequestHeader header = new ScheduledRequestHeader(this, entry.getKey(), entry.getValue());
            this.headers.add(header);
        }
    }
    
    public void doRequest() {
        
        try {
            URL url = new URL(uri.toString());
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setRequestMethod(method);
            connection.setDoInput(true);
            // Output is enabled only when there is a body to write.
            connection.setDoOutput(body != null);
            
            for (ScheduledRequestHeader header : headers) {
                for (String value : header.getValues()) {
                    // setRequestProperty replaces any earlier value for the same name, so for a
                    // header with several values the last one is the value set.
                    connection.setRequestProperty(header.getName(), value);
                }
            }
            
            if (body != null) {
                OutputStream output = connection.getOutputStream();
                DataOutputStream out = new DataOutputStream(output);
                out.writeBytes(body.getText());
                out.close();
            }
            // Reading the status code sends the request and reads the response status.
            responseCode = connection.getResponseCode();
            InputStream input = null;
            // Only exactly 200 counts as success; for example, 201 sets BAD_REQUEST and reads the
            // error stream.
            if (responseCode == 200) {
                state = State.SUCCESS;
                input = connection.getInputStream();
            } else {
                state = State.BAD_REQUEST;
                input  = connection.getErrorStream();
            }
            
            // The error stream is null when the response has no body
            if (input != null) {
                InputStreamReader reader = new InputStreamReader(input, "UTF-8");
                
                StringBuffer b = new StringBuffer();
                char[] responseBuffer = new char[4096];
                int read = 0;
                // The response is read as UTF-8 in 4096-character chunks until read returns -1 at
                // end of stream.
                while((read = reader.read(responseBuffer)) > 0) {
                    b.append(responseBuffer, 0, read);
                }
                response = new BigText(this, "response", b.toString());
                reader.close();
            }
           
            // Taken from the response headers whether or not a body was read.
            contentType = connection.getHeaderField("content-type");
            connection.disconnect();
        } catch (MalformedURLException ex) {
            VidiLogger.log(this, ex);
            state = State.CONNECTION_FAILURE;
        } catch (IOException ex) {
            VidiLogger.log(this, ex);
            state = State.CONNECTION_FAILURE;
        }
        // Set after every attempt, including failed ones.
        executed = new Date(System.currentTimeMillis());
    }
    
    public ScheduledRequestType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();
        ScheduledRequestType document = objectFactory.createScheduledRequestType();
        document.setId(id);
        document.setUser(username);
        
        // Uses the enum constant's name, matching the STRING form stored in c_state.
        document.setState(state.name());
        
        document.setDate( ClassToXML.xmlDate(date) );
        document.setCreated(ClassToXML.xmlDate(created));
        if (executed != null) {
            document.setExecuted( ClassToXML.xmlDate(executed) );
        }
        
        ScheduledRequestType.Request requestType = objectFactory.createScheduledRequestTypeRequest();
        document.setRequest(requestType);
        requestType.setUri(uri);
        requestType.setMethod(method);
        requestType.setBody(body != null ? body.getText() : null);
        
        // A response section is written only after a positive status code, so requests still at -1
        // have none.
        if (responseCode > 0) {
            ScheduledRequestType.Response responseType = objectFactory.createScheduledRequestTypeResponse();
            document.setResponse(responseType);
            responseType.setStatusCode(responseCode);
            responseType.setHasBody(response != null);
            responseType.setContentType(contentType);
        }
        return document;
    }

    public String getUsername() {
        return username;
    }

    public State getState() {
        return state;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        if (response != null) {
            return response.getText();
        }
        return null;
    }

    public String getContentType() {
        return contentType;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "("+id+", "+date+", "+uri+")";
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ScheduledRequest) {
            ScheduledRequest other = (ScheduledRequest) obj;
            return this.id == other.id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the 64-bit id into an int by XORing its high and low halves.
        hash = 59 * hash + (int) (this.id ^ (this.id >>> 32));
        return hash;
    }

    @PreRemove
    private void preRemove() {
        // Only PERSIST cascades to these BigText rows, so their removal is requested here.
        if (body != null) {
            body.markForDeletion();
        }
        if (response != null) {
            response.markForDeletion();
        }
    }
}
