/*
 * Abstract identifier whose valueOf factory turns text into the most specific identifier form.
 * valueOf tries, in order, the hyphenated native site-serial format, the library format with an
 * asterisk, a remote lookup for a matching external namespace, a long, and finally a plain string;
 * the first that succeeds wins. Subclasses supply the value and whether it is external, and
 * isNative and toString are derived from those two.
 */
package com.velsanix.externalid;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.BeanProxy;
import com.velsanix.tools.VidiLogger;

import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Identifier<T> {

    public static enum Type {

        NATIVE_IDENTIFIER,
        LIBRARY_IDENTIFIER,
        STRING_IDENTIFIER,
        EXTERNAL_IDENTIFIER,
    }
    /**
     * A site is a letter or underscore followed by up to nine letters, digits or underscores, so 1
     * to 10 characters.
     */
    private static final String SITE_PATTERN = "[_A-Za-z]{1}[_A-Za-z0-9]{0,9}";
    /**
     * A serial has 1 to 32 digits and no leading zero.
     */
    private static final String SERIAL_PATTERN = "[1-9]{1}[0-9]{0,31}";
    /**
     * Example: "Book-abc-42" gives entity "Book", site "abc" and serial 42; "abc-42" gives site
     * "abc" and leaves the entity group null.
     */
    protected static final Pattern NATIVE_ID = Pattern.compile("(?:([_A-Za-z]+)-)?(" + SITE_PATTERN + ")-(" + SERIAL_PATTERN + ")");
    /**
     * The site group keeps its asterisk: "abc*42" yields site "abc*" and "*42" yields site "*",
     * both with serial 42.
     */
    protected static final Pattern LIBRARY_ID = Pattern.compile("^(?:([_A-Za-z]+)-)?(" + SITE_PATTERN + "\\*|\\*)(" + SERIAL_PATTERN + ")$");

    public static Identifier valueOf(String string) throws RequestException {
        if (string == null) {
            return null;
        }

        Matcher matcher = NATIVE_ID.matcher(string);
        if (matcher.matches()) {
            VidiLogger.log(Identifier.class, Level.FINEST, "Creating native id");
            String entityName = matcher.group(1);
            String site = matcher.group(2);
            // A serial above Long.MAX_VALUE still fits the pattern, so Long.valueOf throws
            // NumberFormatException out of valueOf.
            long id = Long.valueOf(matcher.group(3));
            return new SiteId(site, id, entityName);
        }

        matcher = LIBRARY_ID.matcher(string);
        if (matcher.matches()) {
            VidiLogger.log(Identifier.class, Level.FINEST, "Creating library id");
            String entityName = matcher.group(1);
            String site = matcher.group(2);
            long id = Long.valueOf(matcher.group(3));
            return new SiteId(site, id, entityName);
        }
        
        // A RequestException from the remote lookup is logged, and the string then falls through
        // to the long and string forms.
        try {
            ExternalIdentifierBeanRemote externalIdentifierBeanRemote = BeanProxy.generateProxy(ExternalIdentifierBeanRemote.class);
            String namespace = externalIdentifierBeanRemote.findMatchingNamespace(string);
            return new ExternalIdentifier(namespace, string);
        } catch (RequestException ex) {
            VidiLogger.log(Identifier.class, "Did not match any external id namespace: ");
        }

        // Reached by text such as "42" or "-5", which lacks the hyphenated site form; anything
        // that fails to parse becomes a StringIdentifier.
        try {
            long value = Long.parseLong(string);
            VidiLogger.log(Identifier.class, Level.FINEST, "Creating long id");
            return new LongIdentifier(value);
        } catch (NumberFormatException ex) {
        }

        VidiLogger.log(Identifier.class, Level.FINEST, "Creating string id");
        return new StringIdentifier(string);
    }

    public static StringIdentifier getStringIdentifier(String id) {
        return new StringIdentifier(id);
    }

    public abstract boolean isExternal();

    /**
     * Defined as the negation of isExternal, so subclasses implement only isExternal.
     */
    public final boolean isNative() {
        return !isExternal();
    }

    /**
     * Returns true if this id identifies an entity with one of the given names.
     */
    public boolean identifies(String... entityNames) {
        return true;
    }

    public abstract T getValue();

    @Override
    public String toString() {
        return getValue().toString();
    }
}
