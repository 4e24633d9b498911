/*
 * Delivers a notification over HTTP to a stored URL, with the method, timeout, content type, retry
 * count and synchronous flag kept as columns. send renders the owning notification's value map
 * into a body chosen by the content type. The body is either tab-separated text or a key/value
 * metadata document marshalled to XML or JSON. send makes up to retryCount + 1 requests and maps
 * each status code to success or a FailureType. validateMimeType checks a type string against the
 * same three types, and makeDocument exports the settings.
 */
package com.velsanix.notifications;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.NotificationHttpActionType;
import com.velsanix.generated.NotificationType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.generated.SimpleMetadataType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.HttpMethod;
import com.velsanix.tools.MimeHelper;
import com.velsanix.tools.Pair;
import com.velsanix.tools.URIHelper;
import com.velsanix.tools.VidiLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.activation.MimeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.xml.bind.JAXBElement;

@Entity
@DiscriminatorValue("http")
public class NotificationHttpAction extends NotificationAction {

    @Column(name = "c_url")
    private String url;
    @Column(name = "c_timeout")
    private int timeout;
    /**
     * The method is stored by constant name, so renaming an HttpMethod constant breaks rows
     * already saved.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "method")
    private HttpMethod method;
    /**
     * The content type may be null, in which case getContentType falls back to text/plain.
     */
    @Column(name = "c_contenttype")
    private String contentType;

    protected NotificationHttpAction() {
    }

    public NotificationHttpAction(URL url, int timeout, HttpMethod method, int retryCount, boolean synchronous, String contentType) {
        super(retryCount, synchronous);
        this.url = url.toString();
        this.timeout = timeout;
        this.method = method;
        this.contentType = contentType;
    }

    /**
     * The three branches match the types accepted by validateMimeType. Any other type produces a
     * null body.
     */
    private String generateRequestContent() {
        MimeType m = getContentType();
        if (MimeHelper.TEXT_PLAIN.match(m)) {
            return generateTextBody();
        } else if (MimeHelper.APPLICATION_XML.match(m)) {
            return generateXmlBody();
        } else if (MimeHelper.APPLICATION_JSON.match(m)) {
            return generateJsonBody();
        }
        return null;
    }

    /**
     * Each value becomes its own field under its key, and null values are skipped. Example:
     * {tag=[a, b]} gives the two fields tag=a and tag=b, in the map's iteration order.
     */
    private JAXBElement<SimpleMetadataType> generateJaxbObject() {
        Map<String, List<String>> values = notification.getValues();

        ObjectFactory of = new ObjectFactory();
        SimpleMetadataType t = of.createSimpleMetadataType();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            for (String value : entry.getValue()) {
                if (value == null) {
                    continue;
                }
                SimpleMetadataType.Field f = of.createSimpleMetadataTypeField();
                f.setKey(entry.getKey());
                f.setValue(value);
                t.getField().add(f);
            }
        }

        return of.createSimpleMetadataDocument(t);
    }

    /**
     * MimeType.match compares primary type and subtype only, so parameters such as a charset do
     * not affect whether a type is accepted.
     */
    public static void validateMimeType(String type) throws RequestException {
        MimeType m = MimeHelper.createMimeType(type);
        if (!(m.match(MimeHelper.APPLICATION_JSON))
                && !(m.match(MimeHelper.APPLICATION_XML))
                && !(m.match(MimeHelper.TEXT_PLAIN))) {
            throw new InvalidInputException("mime-type", "Unsupported mime-type: " + type);
        }
    }

    private String generateXmlBody() {
        return ClassToXML.classToXml(generateJaxbObject());
    }

    private String generateJsonBody() {
        return ClassToXML.classToJson(generateJaxbObject());
    }

    /**
     * Writes one line per key with a non-empty list: the key, a tab, then the values separated by
     * tabs. Example: {sequenceNumber=[3], id=[x, y]} renders as sequenceNumber\t3\r\nid\tx\ty. A
     * null value is appended as the text "null".
     */
    private String generateTextBody() {
        Map<String, List<String>> values = notification.getValues();

        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = values.keySet().iterator(); it.hasNext();) {
            String string = it.next();
            List<String> l = values.get(string);
            if (l.isEmpty()) {
                continue;
            }
            sb.append(string).append("\t");
            for (int i = 0; i < l.size(); i++) {
                String value = l.get(i);
                sb.append(value);
                if (i != (l.size() - 1)) {
                    sb.append("\t");
                }
            }
            // The CRLF is added only when another key follows, so the last key gets none.
            if (it.hasNext()) {
                sb.append("\r\n");
            }
        }
        return sb.toString();
    }

    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * A zero or negative value means no timeout is configured.
     */
    public boolean isSetTimeout() {
        return timeout > 0;
    }

    /**
     * Returns text/plain when nothing is stored. If the stored string cannot be parsed, it logs
     * the error and returns null.
     */
    public MimeType getContentType() {
        if (contentType == null) {
            return MimeHelper.TEXT_PLAIN;
        } else {
            try {
                return MimeHelper.createMimeType(contentType);
            } catch (RequestException ex) {
                VidiLogger.log(this, ex);
                return null;
            }
        }
    }

    @Override
    public String send() throws NotificationException {
        // retryCount counts extra attempts, so retryCount = 2 allows three requests. The body is
        // regenerated on every attempt.
        for (int i = 0; i < retryCount + 1; i++) {
            try {
                String requestContent = generateRequestContent();
                Pair<String, Integer> response = URIHelper.doHttpRequest(this.url, this.method, requestContent, this.timeout, true, getContentType().toString(), null, null);
                // Integer division keeps only the leading digit of the status code: 204 gives 2
                // and 503 gives 5.
                int responseCategory = response.getSecond() / 100;
                VidiLogger.log(this, "Received response code " + responseCategory + "xx");
                switch (responseCategory) {
                    case 1:
                    case 3:
                        throw new NotificationException(notification, NotificationException.FailureType.UNEXPECTED_RESPONSE);
                    case 2:
                        return response.getFirst();
                    // A 4xx response ends the send and is not retried.
                    case 4:
                        throw new NotificationException(notification, NotificationException.FailureType.NOT_APPROVED);
                    // A 5xx response ends a synchronous send at once. For an asynchronous send,
                    // the break leaves the switch and the loop tries again.
                    case 5:
                        if (isSynchronous()) {
                            throw new NotificationException(notification, NotificationException.FailureType.NETWORK_FAILURE);
                        }
                        break;
                    default:
                        throw new NotificationException(notification, NotificationException.FailureType.UNEXPECTED_RESPONSE);
                }
            } catch (MalformedURLException ex) {
                throw new NotificationException(notification, NotificationException.FailureType.BAD_URL);
            } catch (IOException ex) {
                // networking failure --> retry
                VidiLogger.log(this, "Send failed, retrying");
            }
        }
        // This is reached only when every attempt ended in an IOException or an asynchronous 5xx
        // response.
        throw new NotificationException(notification, NotificationException.FailureType.NETWORK_FAILURE);
    }

    @Override
    public NotificationType.Action makeDocument() {
        ObjectFactory of = new ObjectFactory();
        NotificationType.Action action = of.createNotificationTypeAction();
        NotificationHttpActionType http = of.createNotificationHttpActionType();
        action.setHttp(http);

        http.setSynchronous(isSynchronous());
        http.setRetry(BigInteger.valueOf(retryCount));
        http.setMethod(method.name());
        http.setTimeout(timeout + "");
        http.setUrl(url);
        // This goes through getContentType, so a missing stored type is exported as text/plain.
        http.setContentType(getContentType().toString());

        return action;
    }
}
