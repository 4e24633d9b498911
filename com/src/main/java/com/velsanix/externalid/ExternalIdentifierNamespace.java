/*
 * Persists named regular-expression namespaces that classify identifier strings, and converts them
 * to and from the generated ExternalIdentifierNamespaceType document. findNamespace loads every
 * namespace through the findAll named query, ordered by ascending priority and then name, and
 * returns the first whose pattern fully matches the value. The pattern is stored as text and
 * compiled into a transient field on first match, so each loaded instance compiles it at most
 * once. The public constructor runs parseDocument to validate and copy the document's values, and
 * generateDocument builds a document from them.
 */
package com.velsanix.externalid;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ExternalIdentifierNamespaceType;
import com.velsanix.generated.ObjectFactory;
import com.velsanix.tools.VidiLogger;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name="t_externalidnamespace")
@NamedQueries({
    @NamedQuery(name="ExternalIdentifierNamespace.findAll",
            query="SELECT n From ExternalIdentifierNamespace n ORDER BY n.priority ASC, n.name ASC")
})
public class ExternalIdentifierNamespace
        implements Serializable {

    // Returns null for a null or empty value and when no namespace matches. Order settles
    // overlaps: with A (priority 0, pattern \d+) and B (priority 1, pattern .*), the value "123"
    // returns A while "x1" returns B.
    public static ExternalIdentifierNamespace findNamespace(EntityManager em, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        List<ExternalIdentifierNamespace> namespaces = getNamespaces(em);
        for (ExternalIdentifierNamespace namespace : namespaces) {
            VidiLogger.log(ExternalIdentifierNamespace.class, Level.FINE, "Checking match for " + namespace.name);
            if (namespace.matches(value)) {
                VidiLogger.log(ExternalIdentifierNamespace.class, Level.FINE, "Found match for " + namespace.name);
                return namespace;
            }
            VidiLogger.log(ExternalIdentifierNamespace.class, Level.FINE, "Found no match for " + namespace.name);
        }
        return null;
    }

    // The query's ordering by priority, then name, is what gives findNamespace its first-match
    // precedence.
    public static List<ExternalIdentifierNamespace> getNamespaces(EntityManager em) {
        Query query = em.createNamedQuery("ExternalIdentifierNamespace.findAll");
        return query.getResultList();
    }
    
    // The name is the primary key, and equals and hashCode compare only it.
    @Id
    @Column(name="c_name")
    private String name;
    
    @Column(name="c_pattern", nullable=false)
    private String patternString;
    
    @Column(name="c_priority")
    private int priority;
    
    // Entries are mapped by their id.identifierName, and every entity operation cascades to them,
    // so removing a namespace removes its entries.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "id.identifierName")
    private Set<ExternalIdEntry> entries = new HashSet<ExternalIdEntry>();
    
    // Not persisted; stays null after loading until getPattern compiles patternString.
    @Transient
    private Pattern pattern;

    // No-argument constructor for JPA, which fills the fields itself.
    protected ExternalIdentifierNamespace() {
    }

    public ExternalIdentifierNamespace(String name, ExternalIdentifierNamespaceType document) throws RequestException {
        this.name = name;
        parseDocument(document);
    }

    private Pattern getPattern() {
        if (pattern == null) {
            pattern = Pattern.compile(patternString);
        }
        return pattern;
    }

    // Uses Matcher.matches, so the whole value must match: pattern "b" does not match "abc".
    public boolean matches(String value) {
        Pattern p = getPattern();
        Matcher matcher = p.matcher(value);
        return matcher.matches();
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof ExternalIdentifierNamespace) {
            ExternalIdentifierNamespace other = (ExternalIdentifierNamespace)o;
            return this.name.equals(other.getName());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // With name "x" this gives 73*7 + 120 = 631; a null name gives 511.
        int hash = 7;
        hash = 73 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

    public ExternalIdentifierNamespaceType generateDocument() {
        ObjectFactory objectFactory = new ObjectFactory();

        ExternalIdentifierNamespaceType result = objectFactory.createExternalIdentifierNamespaceType();
        result.setName(name);
        result.setPattern(patternString);
        result.setPriority(priority);

        return result;
    }

    // Compiling first rejects a null or malformed pattern with an InvalidInputException on the
    // "pattern" field before any field changes. Priority is copied only when the document sets it,
    // otherwise keeping its current value, which is 0 for a new instance. Being final, it cannot
    // be overridden while the constructor calls it.
    public final void parseDocument(ExternalIdentifierNamespaceType document) throws RequestException {
        try {
            Pattern.compile(document.getPattern());
        } catch (PatternSyntaxException ex) {
            throw new InvalidInputException("pattern", "Malformed pattern: " + document.getPattern());
        } catch (NullPointerException ex) {
            throw new InvalidInputException("pattern", "Malformed pattern: " + document.getPattern());
        }
        patternString = document.getPattern();
        if (document.isSetPriority()) {
            priority = document.getPriority();
        }
    }

    public Set<ExternalIdEntry> getEntries() {
        return entries;
    }

    public String getName() {
        return name;
    }
}
