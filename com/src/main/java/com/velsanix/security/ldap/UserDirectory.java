/*
 * Wraps one connection to an LDAP directory, possibly across several failover servers, and looks
 * up users and groups under configured base DNs with configured filters and attribute names.
 * create validates the resource settings, opens the connection over LDAPS or optional StartTLS,
 * binds when credentials are given and fills in defaults for unset options. Searches for many
 * entries page through results 500 at a time and collect every page in memory. A per-instance set
 * of usernames seen in results lets isImportedUser answer repeat lookups without querying the
 * directory. close releases the connection.
 */
package com.velsanix.security.ldap;

import com.unboundid.asn1.ASN1OctetString;
import com.unboundid.ldap.sdk.Control;
import com.unboundid.ldap.sdk.ExtendedResult;
import com.unboundid.ldap.sdk.FailoverServerSet;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.LDAPURL;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.ServerSet;
import com.unboundid.ldap.sdk.controls.SimplePagedResultsControl;
import com.unboundid.ldap.sdk.extensions.StartTLSExtendedRequest;
import com.unboundid.util.ssl.SSLUtil;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.generated.LDAPResourceType;
import com.velsanix.tools.VidiLogger;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;

public class UserDirectory {
    // defaults for unset resource options
    private static final String DEFAULT_USERNAME_ATTRIBUTE = "sAMAccountName";
    private static final String DEFAULT_REAL_NAME_ATTRIBUTE = "cn";
    private static final String DEFAULT_GROUP_NAME_ATTRIBUTE = "name";
    private static final String DEFAULT_USER_SEARCH_FILTER = "(objectClass=*)";
    private static final String DEFAULT_GROUP_SEARCH_FILTER = "(objectClass=group)";
    /**
     * Page size sent in every simple paged results control; for example, 1,200 matching entries
     * take three requests returning 500, 500 and 200.
     */
    private static final int REQUEST_PAGE_SIZE = 500;
    private LDAPConnection connection;
    private String usernameAttribute;
    private String userRealNameAttribute;
    private String groupNameAttribute;
    private String baseDN;
    private String searchFilter;
    private String groupSearchDN;
    private String groupSearchFilter;
    /**
     * Only the value "lower", in any letter case, changes behaviour: getUsername then lower-cases
     * the names it returns.
     */
    private String usernameFormat;
    /**
     * Holds usernames confirmed to exist and is filled by isImportedUser and searchForUsers.
     * Nothing ever removes an entry, so a name stays known for the life of this instance.
     */
    private Set<String> knownUsers = new HashSet<String>();

    private UserDirectory(LDAPConnection connection) {
        this.connection = connection;
    }

    /**
     * Both the URL list and the user DN are required, and the URLs are parsed first, so a
     * malformed one fails before any connection is attempted.
     */
    public static UserDirectory create(LDAPResourceType ldapResource) throws InternalServerErrorException, LDAPException {
        List<String> urlStrings = ldapResource.getUrl();
        String userDN = ldapResource.getUserDN();
        if (urlStrings == null || urlStrings.isEmpty()) {
            throw new InternalServerErrorException("LDAP URLs have not been set.");
        }
        if (userDN == null) {
            throw new InternalServerErrorException("User DN has not been set.");
        }
        LDAPURL[] ldapURLs = new LDAPURL[urlStrings.size()];
        for (int i = 0; i < urlStrings.size(); ++i) {
            String url = urlStrings.get(i);
            try {
                ldapURLs[i] = new LDAPURL(url);
            } catch (LDAPException e) {
                throw new InternalServerErrorException("The url \"" + url + "\" is not a valid LDAP URL: " + e.getMessage());
            }
        }
        boolean useStartTLS = ldapResource.isUseStartTLS();
        LDAPConnection connection;
        try {
            connection = createLDAPConnection(ldapURLs, useStartTLS);
        } catch (GeneralSecurityException ex) {
            throw new InternalServerErrorException(ex);
        }
        // Binds only when both the DN and the password are set; otherwise the connection stays
        // unauthenticated.
        String bindDN = ldapResource.getBindDN();
        String bindPassword = ldapResource.getBindPassword();
        if (bindDN != null && bindPassword != null) {
            connection.bind(bindDN, bindPassword);
        }
        UserDirectory d = new UserDirectory(connection);
        d.baseDN = userDN;
        d.searchFilter = getNotNull(ldapResource.getUserSearchFilter(), DEFAULT_USER_SEARCH_FILTER);
        // Group searches default to the user base DN when no group DN is configured.
        d.groupSearchDN = getNotNull(ldapResource.getGroupDN(), userDN);
        d.groupSearchFilter = getNotNull(ldapResource.getGroupSearchFilter(), DEFAULT_GROUP_SEARCH_FILTER);
        d.usernameAttribute = getNotNull(ldapResource.getUsernameAttribute(), DEFAULT_USERNAME_ATTRIBUTE);
        d.userRealNameAttribute = getNotNull(ldapResource.getRealNameAttribute(), DEFAULT_REAL_NAME_ATTRIBUTE);
        d.groupNameAttribute = getNotNull(ldapResource.getGroupnameAttribute(), DEFAULT_GROUP_NAME_ATTRIBUTE);
        d.usernameFormat = ldapResource.getUsernameFormat();
        return d;
    }

    private static String getNotNull(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * The first URL's scheme alone decides whether SSL is used, and that choice applies to every
     * server in the set. The failover set tries the servers in the given order and returns the
     * first connection it can establish.
     */
    private static LDAPConnection createLDAPConnection(LDAPURL[] urls, boolean useStartTLS) throws GeneralSecurityException, LDAPException {
        SSLUtil sslUtil = new SSLUtil();
        boolean useSSL = urls[0].getScheme().equals("ldaps");
        String[] addresses = new String[urls.length];
        int[] ports = new int[urls.length];
        for (int i = 0; i < urls.length; ++i) {
            LDAPURL url = urls[i];
            addresses[i] = url.getHost();
            ports[i] = url.getPort();
        }
        ServerSet serverSet;
        if (useSSL) {
            SocketFactory socketFactory = sslUtil.createSSLSocketFactory();
            serverSet = new FailoverServerSet(addresses, ports, socketFactory);
        } else {
            serverSet = new FailoverServerSet(addresses, ports);
        }
        LDAPConnection connection = serverSet.getConnection();
        // StartTLS is only attempted on plain connections, because an ldaps connection is already
        // encrypted. A non-success result closes the connection before throwing, so the socket is
        // not left open.
        if (useStartTLS && !useSSL) {
            SSLContext sslContext = sslUtil.createSSLContext();
            ExtendedResult result = connection.processExtendedOperation(new StartTLSExtendedRequest(sslContext));
            if (result.getResultCode() != ResultCode.SUCCESS) {
                connection.close();
                throw new LDAPException(result.getResultCode(), "StartTLS failed: " + result.getDiagnosticMessage());
            }
        }
        return connection;
    }

    public void close() {
        this.connection.close();
    }

    public void bind(String bindDN, String password) throws LDAPException {
        this.connection.bind(bindDN, password);
    }

    /**
     * A positive answer is cached but a miss is not, so each check of an unknown name queries the
     * directory again. The lookup skips the configured user filter, so any entry under the base DN
     * with a matching username counts.
     */
    public boolean isImportedUser(String username) throws LDAPException {
        if (this.knownUsers.contains(username)) {
            return true;
        }
        SearchResultEntry user = this.findUserIgnoringFilter(username);
        if (user != null) {
            this.knownUsers.add(username);
            return true;
        }
        return false;
    }

    /**
     * Returns null when the entry lacks the username attribute; with usernameFormat "lower", a
     * value such as "JDoe" becomes "jdoe".
     */
    public String getUsername(SearchResultEntry entry) {
        String username = entry.getAttributeValue(this.usernameAttribute);
        if ("lower".equalsIgnoreCase(this.usernameFormat) && username != null) {
            username = username.toLowerCase();
        }
        return username;
    }

    public String getUserRealName(SearchResultEntry entry) {
        return entry.getAttributeValue(this.userRealNameAttribute);
    }

    public String getGroupName(SearchResultEntry entry) {
        return entry.getAttributeValue(this.groupNameAttribute);
    }

    /**
     * Combines the configured user filter with an equality match on the username attribute and
     * searches the whole subtree. Zero matches and several matches both give null, so an ambiguous
     * username is treated as not found.
     */
    public SearchResultEntry findUser(String username, String... attrs) throws LDAPSearchException, LDAPException {
        Filter filter = Filter.createANDFilter(Filter.create(this.searchFilter), 
                Filter.createEqualityFilter(this.usernameAttribute, username));
        if (VidiLogger.isLoggable(this, Level.FINEST)) {
            VidiLogger.log(this, "Searching for user at: " + baseDN + " (scope=sub) using filter: " + filter);
        }
        SearchResult result = this.connection.search(this.baseDN, SearchScope.SUB, filter, attrs);
        if (VidiLogger.isLoggable(this, Level.FINEST)) {
            VidiLogger.log(this, Level.FINEST, "Got " + result.getEntryCount() + " search results for user " + username);
        }
        if (result.getEntryCount() == 1) {
            return result.getSearchEntries().get(0);
        } else {
            return null;
        }
    }
    
    /**
     * The objectClass=* filter matches any entry, so the configured group filter alone decides the
     * result; the member attribute is fetched alongside the group name.
     */
    public Iterable<SearchResultEntry> findGroups() throws LDAPSearchException, LDAPException {
        Filter trueFilter = Filter.create("(objectClass=*)");
        Set<String> attributes = new HashSet<String>();
        attributes.add(this.groupNameAttribute);
        attributes.add("member");
        return this.searchForGroups(trueFilter, attributes);
    }

    /**
     * Same as {@link #findUser(java.lang.String, java.lang.String[]) } but
     * ignores search filter.
     */
    private SearchResultEntry findUserIgnoringFilter(String username, String... attrs) throws LDAPSearchException, LDAPException {
        Filter filter = Filter.createEqualityFilter(this.usernameAttribute, username);
        SearchResult result = this.connection.search(this.baseDN, SearchScope.SUB, filter, attrs);
        if (result.getEntryCount() == 1) {
            return result.getSearchEntries().get(0);
        } else {
            return null;
        }
    }
    
    /**
     * Always requests the username and real-name attributes plus the caller's extras,
     * de-duplicated through the set. The caller's filter is ANDed with the configured user filter.
     */
    public Iterable<SearchResultEntry> searchForUsers(Filter filter, Collection<String> extraAttributes) throws LDAPException {
        Set<String> attributes = new HashSet<String>();
        attributes.add(this.usernameAttribute);
        attributes.add(this.userRealNameAttribute);
        attributes.addAll(extraAttributes);
        SearchScope scope = SearchScope.SUB;
        String[] attrs = attributes.toArray(new String[0]);
        filter = Filter.createANDFilter(Filter.create(this.searchFilter), filter);
        VidiLogger.log(this, Level.FINE, "Searching LDAP directory for users at "
                + this.baseDN + "/" + filter);
        SearchRequest request = new SearchRequest(this.baseDN, scope, filter, attrs);
        // A null cookie on the first request asks for the first page, and each response's cookie
        // is sent back to get the next page.
        ASN1OctetString cookie = null;
        List<SearchResultEntry> entries = new ArrayList<SearchResultEntry>();
        do {
            SimplePagedResultsControl pagedControl = new SimplePagedResultsControl(REQUEST_PAGE_SIZE, cookie);
            request.setControls(new Control[]{pagedControl});
            SearchResult result = this.connection.search(request);
            // add found entries
            entries.addAll(result.getSearchEntries());
            for (SearchResultEntry entry : result.getSearchEntries()) {
                // Records the raw attribute value, not the lower-cased form that getUsername may
                // produce.
                String username = entry.getAttributeValue(this.usernameAttribute);
                if (username != null) {
                    this.knownUsers.add(username);
                }
            }
            // extract page information
            cookie = null;
            for (Control c : result.getResponseControls()) {
                if (c instanceof SimplePagedResultsControl) {
                    cookie = ((SimplePagedResultsControl) c).getCookie();
                }
            }
        } while (cookie != null && cookie.getValueLength() > 0);
        return entries;
    }

    /**
     * Uses the same paging scheme as searchForUsers, but searches under the group base DN with the
     * group filter and does not record names in knownUsers.
     */
    public Iterable<SearchResultEntry> searchForGroups(Filter filter, Collection<String> extraAttributes) throws LDAPSearchException, LDAPException {
        Set<String> attributes = new HashSet<String>();
        attributes.add(this.groupNameAttribute);
        attributes.addAll(extraAttributes);
        String groupBaseDN = this.groupSearchDN != null ? this.groupSearchDN : this.baseDN;
        SearchScope scope = SearchScope.SUB;
        String[] attrs = attributes.toArray(new String[0]);
        filter = Filter.createANDFilter(Filter.create(this.groupSearchFilter), filter);
        VidiLogger.log(this, Level.FINE, "Searching LDAP directory for groups at "
                + groupBaseDN + "/" + filter);
        SearchRequest request = new SearchRequest(groupBaseDN, scope, filter, attrs);
        ASN1OctetString cookie = null;
        List<SearchResultEntry> groupEntries = new ArrayList<SearchResultEntry>();
        do {
            SimplePagedResultsControl pagedControl = new SimplePagedResultsControl(REQUEST_PAGE_SIZE, cookie);
            request.setControls(new Control[]{pagedControl});
            SearchResult result = this.connection.search(request);
            groupEntries.addAll(result.getSearchEntries());
            // extract page information
            cookie = null;
            for (Control c : result.getResponseControls()) {
                if (c instanceof SimplePagedResultsControl) {
                    cookie = ((SimplePagedResultsControl) c).getCookie();
                }
            }
        } while (cookie != null && cookie.getValueLength() > 0);
        return groupEntries;
    }
}
