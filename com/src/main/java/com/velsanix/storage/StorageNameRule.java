/*
 * Persists a rule that reserves a file name on a storage for a shape, and provides checks linking
 * these rules to File rows through named JPQL queries. The unique constraint allows one rule per
 * name and storage; validateExistence checks for that before a rule is created, and
 * getStorageNameRule looks a rule up by shape, name and storage. findMissingNames lists a shape's
 * rules whose name has no file yet on its storage, while getRenamableFiles lists closed files
 * whose path no rule claims. prepareForRemoval detaches a rule from the shape's and storage's rule
 * collections before deletion.
 */
package com.velsanix.storage;

import com.velsanix.datamodel.Shape;
import com.velsanix.db.File;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.InternalServerErrorException;
import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileStateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

@Entity
@Table(name = "t_storagenamerule",
uniqueConstraints = {@UniqueConstraint(columnNames = {"c_name","storage_c_id","storage_c_site"})})
@NamedQueries({
    // Rules and files are matched by comparing the rule name with the file path on the same
    // storage.
    @NamedQuery(name = "StorageNameRule.findRuleByShape", query = "SELECT r FROM StorageNameRule r WHERE r.shape = :shape AND r.storage = :storage AND r.name = :name"),
    @NamedQuery(name = "StorageNameRule.findUnique", query = "SELECT r.shape FROM StorageNameRule r WHERE r.name = :name AND r.storage = :storage"),
    @NamedQuery(name = "StorageNameRule.getMissingNames", query = "SELECT r FROM StorageNameRule r WHERE r.storage IN(:storages) AND r.shape = :shape AND NOT EXISTS (SELECT 1 FROM File f WHERE f.storage = r.storage AND f.path = r.name)"),
    @NamedQuery(name = "StorageNameRule.getRenamableFiles", query = "SELECT f FROM File f WHERE f.storage = :storage AND f IN(:files) AND f.state = :state AND NOT EXISTS (SELECT 1 FROM StorageNameRule r WHERE r.storage = f.storage AND r.name = f.path)")
})
public class StorageNameRule implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private long id;
    @Column(name = "c_name")
    private String name;
    @ManyToOne
    private Storage storage;
    @ManyToOne
    private Shape shape;
    @Version
    private int v;
    @Transient
    private final static Pattern namePattern = Pattern.compile("([\\w]+)(\\.[\\w]+){1}");

    protected StorageNameRule() {
    }
    
    public StorageNameRule(String name, Storage storage, Shape shape) throws RequestException {
        // The name is checked before any field is set, so a rejected name leaves no half-built
        // rule.
        if (!namePattern.matcher(name).matches()) {
            throw new InvalidInputException("storage-name-rule", (String) null, "Illegal name", name);
        }
        this.name = name;
        this.storage = storage;
        this.shape = shape;
    }
    
    public static StorageNameRule getStorageNameRule(EntityManager em, Shape shape, String name, Storage storage)
            throws RequestException {
        Query query = em.createNamedQuery("StorageNameRule.findRuleByShape");
        query.setParameter("shape", shape);
        query.setParameter("name", name);
        query.setParameter("storage", storage);
        @SuppressWarnings("unchecked")
        List<StorageNameRule> rules = (List<StorageNameRule>) query.getResultList();
        // No match throws NotFound naming shape, name and storage ids; exactly one is returned;
        // more than one is reported as a server error.
        if (rules.size() < 1) {
            throw new NotFoundException("storage-name-rule", shape.getId().toString() + "/" + name + "/" + storage.getId().toString());
        } else if (rules.size() == 1) {
            return rules.get(0);
        }
        throw new InternalServerErrorException("Duplicate rules found");
    }
    
    public static void validateExistence(EntityManager em, String name, Storage storage)
            throws RequestException {
        Query query = em.createNamedQuery("StorageNameRule.findUnique");
        query.setParameter("name", name);
        query.setParameter("storage", storage);
        try {
            // Finding a holder throws InvalidInputException, which these catch clauses do not
            // handle, so it reaches the caller.
            Shape shape = (Shape) query.getSingleResult();
            throw new InvalidInputException("storage-name-rule", (String) null, "A rule using that storage and filename is already held by shape " + shape.getId(), null);
        } catch(NoResultException ex) {
            // Do nothing
        } catch (NonUniqueResultException ex) {
            throw new InternalServerErrorException("Duplicate rules found");
        }
    }

    public static List<StorageNameRule> findMissingNames(EntityManager em, Collection<Storage> storages, Shape shape) {
        // An empty storage collection returns an empty list without building a query with an empty
        // IN list.
        if (storages.size() == 0) {
            return new ArrayList<StorageNameRule>();
        }
        Query query = em.createNamedQuery("StorageNameRule.getMissingNames");
        query.setParameter("storages", storages);
        query.setParameter("shape", shape);
        @SuppressWarnings("unchecked")
        List<StorageNameRule> result = (List<StorageNameRule>) query.getResultList();
        return result;
    }
    
    public static List<File> getRenamableFiles(EntityManager em, Storage storage, Collection<File> files) {
        // An empty file collection returns an empty list before the query runs.
        if (files.size() == 0) {
            return new ArrayList<File>();
        }
        VidiLogger.log(StorageNameRule.class, "!Got input : " + files.size());
        Query query = em.createNamedQuery("StorageNameRule.getRenamableFiles");
        query.setParameter("storage", storage);
        query.setParameter("files", files);
        // Only CLOSED files qualify, and only those whose path is not already a rule name on that
        // storage.
        query.setParameter("state", FileStateType.CLOSED);
        @SuppressWarnings("unchecked")
        List<File> result = (List<File>) query.getResultList();
        if (result.size() != 0) {
            VidiLogger.log(StorageNameRule.class, "!Found " + result.size() + " files");
        }
        return result;
    }
    
    public void prepareForRemoval() {
        // Both collections are updated before the references are nulled, since afterwards the rule
        // can no longer reach them; shape and storage must be non-null here.
        this.shape.getStorageNameRules().remove(this);
        storage.getStorageNameRules().remove(this);
        this.shape = null;
        this.storage = null;
    }

    public Storage getStorage() {
        return storage;
    }
    
    public void setStorage(Storage storage) {
        this.storage = storage;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
    
    public Shape getShape() {
        return shape;
    }

    public String getName() {
        return name;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StorageNameRule) {
            StorageNameRule other = (StorageNameRule) obj;
            // Compares the generated id only; before the id is generated every instance holds 0,
            // so unsaved rules compare equal.
            return id == other.getId();
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        int hash = 5;
        // Folds the 64-bit id into an int by XORing its high and low halves; id 0 gives 59 * 5 =
        // 295.
        hash = 59 * hash + (int) (id ^ (id >>> 32));
        return hash;
    }
    
    protected long getId() {
        return id;
    }
}
