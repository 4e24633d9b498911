package com.velsanix.beans;

import com.velsanix.beans.fileworker.FileWorker;
import com.velsanix.beans.fileworker.FileWorkerFactory;
import com.velsanix.beans.fileworker.FileWorkers;
import com.velsanix.datamodel.ShapeTag;
import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.SiteId;
import com.velsanix.db.Storage;
import com.velsanix.db.StorageMethod;
import com.velsanix.exceptions.FileWorkerException;
import com.velsanix.exceptions.NotFoundException;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.EntityFinder;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.FileSequestionDefinitionType;
import com.velsanix.generated.FilenameFilterType;
import com.velsanix.generated.SequenceDefinitionType;
import com.velsanix.generated.SequenceMetaDataType;
import com.velsanix.tools.ClassToXML;
import com.velsanix.tools.Pair;
import com.velsanix.tools.VidiLogger;
import com.velsanix.types.FileSequence;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.IOUtils;

/**
 * Sets, reads and removes the storages' auto-import rules, keeps the importable-file entries of the
 * storages and starts the auto-import jobs that the rules call for.
 */
@Stateless
public class AutoImportRuleBean implements AutoImportRuleBeanLocal, AutoImportRuleBeanRemote {

    /**
     * Extension of the metadata files that sit beside the media files (as AutoImportTaskBean
     * looks for them).
     */
    private static final String METADATA_EXTENSION = "xml";

    @PersistenceContext
    private EntityManager em;
    @EJB
    private JobBeanLocal jobBean;
    @EJB
    private ShapeTagBeanLocal shapeTagBean;

    @Override
    public AutoImportRuleType setRule(Identifier storageId, AutoImportRuleType document) throws RequestException {
        Storage storage = EntityFinder.find(em, Storage.class, storageId);
        Set<ShapeTag> tags = new HashSet<>();
        for (String tag : document.getTag()) {
            tags.add(shapeTagBean.getTag(tag));
        }
        if (storage.getAutoImportRule() != null) {
            removeRule(storageId);
        }
        SiteId settingsId = document.getSettingsId() == null ? null : SiteId.generateId(document.getSettingsId());
        AutoImportRule rule = new AutoImportRule(em, storage, document, tags, settingsId, document.getJobmetadata());
        em.persist(rule);
        storage.setAutoImportRule(rule);
        return rule.generateDocument(storage);
    }

    @Override
    public AutoImportRuleType getRuleDocument(Identifier storageId) throws RequestException {
        Storage storage = EntityFinder.find(em, Storage.class, storageId);
        if (storage.getAutoImportRule() == null) {
            throw new NotFoundException("auto-import-rule", storageId);
        }
        return storage.getAutoImportRule().generateDocument(storage);
    }

    @Override
    public void removeRule(Identifier storageId) throws RequestException {
        Storage storage = EntityFinder.find(em, Storage.class, storageId);
        AutoImportRule rule = storage.getAutoImportRule();
        if (rule == null) {
            throw new NotFoundException("auto-import-rule", storageId);
        }
        rule.prepareForRemoval(em);
        em.remove(rule);
    }

    @Override
    public AutoImportRule getRule(Storage storage) {
        if (storage == null) {
            return null;
        }
        // The storage may come detached (through the remote view), so it is looked up again.
        Storage st = em.find(Storage.class, storage.getId());
        return st == null ? null : st.getAutoImportRule();
    }

    @Override
    public String getProjectionId(Storage storage) {
        AutoImportRule rule = getRule(storage);
        return rule == null ? null : rule.getProjection();
    }

    @Override
    public void registerFile(File file, boolean send) throws RequestException {
        Storage storage = file.getStorage();
        Pair<String, String> name = ClassToXML.getExtension(file.getPath());
        String prefix = name.getFirst();
        boolean metadataFile = METADATA_EXTENSION.equalsIgnoreCase(name.getSecond());

        AutoImportRule rule = storage.getAutoImportRule();
        AutoImportRuleType document = rule == null ? null : (AutoImportRuleType) ClassToXML.xmlToClass(AutoImportRuleType.class, rule.getDocument());
        boolean autoImportable = document != null && !isExcluded(document, file.getPath());

        ImportableFile importable = ImportableFile.getFile(em, storage, prefix);
        if (importable == null) {
            importable = new ImportableFile(storage, prefix, autoImportable);
            em.persist(importable);
            storage.getImportableFiles().add(importable);
        }

        if (metadataFile) {
            String xml = readFile(storage, file.getPath());
            if (xml != null) {
                importable.setMetadata(xml);
            }
            return;
        }

        importable.setAutoImportable(autoImportable);
        importable.setFile(file);
        file.setImportableFile(importable);

        if (!autoImportable || importable.isJobStarted()) {
            return;
        }
        // Files of a sequence wait for the rest of it; StorageBean.sequencdUpdate imports them.
        SequenceDefinitionType seqDef = document.getSequenceDefinition();
        if (seqDef != null && seqDef.getFileSequence() != null
                && matcher(seqDef.getFileSequence().getRegex(), prefix) != null) {
            return;
        }
        VidiLogger.log(this, "Starting auto import of " + file.getId() + " on " + storage.getId());
        jobBean.newAutoImportJob(file.getId(), rule, send);
        importable.setJobStarted();
    }

    @Override
    public void checkAndInsertFile(List<FileSequence> seqs, ImportableFile importable, SequenceDefinitionType seqDef) {
        if (!importable.isAutoImportable() && importable.getFile() != null) {
            return;
        }
        String name = importable.getPrefix();

        FileSequestionDefinitionType fileDef = seqDef.getFileSequence();
        if (fileDef != null && importable.getFile() != null) {
            Matcher m = matcher(fileDef.getRegex(), name);
            if (m != null) {
                Integer number = null;
                try {
                    number = Integer.valueOf(m.group(group(fileDef.getNumGroup(), 2)));
                } catch (NumberFormatException | IndexOutOfBoundsException | IllegalStateException ex) {
                    VidiLogger.log(this, Level.WARNING, "No sequence number in " + name + ": " + ex);
                }
                String key = key(m, fileDef.getIdGroup(), name);
                if (number != null && key != null) {
                    FileSequence fs = getSequence(seqs, key);
                    fs.insertFile(number, importable);
                    Date time = importable.getFile().getTimestamp();
                    if (time != null && time.getTime() > fs.getLastFileTime()) {
                        fs.setLastFileTime(time.getTime());
                    }
                    fs.setLastUpdate(System.currentTimeMillis());
                }
                return;
            }
        }

        SequenceMetaDataType metadataDef = seqDef.getSequenceMetadata();
        if (metadataDef != null && importable.getMetadata() != null) {
            Matcher m = matcher(metadataDef.getRegex(), name);
            if (m != null) {
                String key = key(m, metadataDef.getIdGroup(), name);
                if (key != null) {
                    getSequence(seqs, key).setMetaDataFile(importable);
                }
            }
        }
    }

    @Override
    public void importFileSequence(List<File> files, String xml) throws RequestException {
        if (files.isEmpty()) {
            return;
        }
        AutoImportRule rule = getRule(files.get(0).getStorage());
        if (rule == null) {
            VidiLogger.log(this, "No auto import rule for the storage of " + files.get(0).getId());
            return;
        }
        List<SiteId> ids = new ArrayList<>();
        for (File file : files) {
            ids.add(file.getId());
        }
        jobBean.newAutoImportJob(ids, rule, xml);
        jobBean.sendNewJobsAvailable();
    }

    private boolean isExcluded(AutoImportRuleType document, String path) {
        for (FilenameFilterType filter : document.getExcludeFilter()) {
            if (filter.getPattern() != null && matcher(filter.getPattern(), path) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * A matcher that matched the whole of name, or null (also for a missing or broken pattern).
     */
    private Matcher matcher(String regex, String name) {
        if (regex == null || name == null) {
            return null;
        }
        try {
            Matcher m = Pattern.compile(regex).matcher(name);
            return m.matches() ? m : null;
        } catch (PatternSyntaxException ex) {
            VidiLogger.log(this, Level.WARNING, "Invalid pattern " + regex + ": " + ex.getMessage());
            return null;
        }
    }

    private static int group(BigInteger group, int defaultGroup) {
        return group == null ? defaultGroup : group.intValue();
    }

    /**
     * The sequence key: the id group of the match (the first group by default, or the whole name
     * for a pattern without groups).
     */
    private static String key(Matcher m, BigInteger idGroup, String name) {
        int group = group(idGroup, m.groupCount() > 0 ? 1 : 0);
        if (group > m.groupCount()) {
            return null;
        }
        return m.group(group);
    }

    private static FileSequence getSequence(List<FileSequence> seqs, String key) {
        for (FileSequence fs : seqs) {
            if (key.equals(fs.getKey())) {
                return fs;
            }
        }
        FileSequence fs = new FileSequence(key);
        seqs.add(fs);
        return fs;
    }

    /**
     * The text of a file on the storage, or null when no readable method reaches it.
     */
    private String readFile(Storage storage, String path) {
        Collection<StorageMethod> methods = storage.getMethod(Storage.ALL_STORAGE_METHODS, true, false, false, null);
        if (methods.isEmpty()) {
            return null;
        }
        FileWorker worker = null;
        InputStream input = null;
        try {
            worker = FileWorkerFactory.getFileWorker(new URI(methods.iterator().next().getUrl()));
            if (worker == null) {
                return null;
            }
            input = worker.getInputStream(path);
            return IOUtils.toString(input, "UTF-8");
        } catch (URISyntaxException | FileWorkerException | IOException ex) {
            VidiLogger.log(this, Level.WARNING, "Cannot read metadata file " + path + ": " + ex);
            return null;
        } finally {
            IOUtils.closeQuietly(input);
            FileWorkers.closeQuietly(worker);
        }
    }
}
