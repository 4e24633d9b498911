package com.velsanix.beans;

import com.velsanix.db.AutoImportRule;
import com.velsanix.db.File;
import com.velsanix.db.ImportableFile;
import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AutoImportRuleType;
import com.velsanix.generated.SequenceDefinitionType;
import com.velsanix.types.FileSequence;

import java.util.List;

import javax.ejb.Local;

/**
 * Local view of the auto-import rule bean. Besides the rule operations shared with the remote
 * view, it takes entity objects (File, Storage, ImportableFile) to register found files, group
 * them into sequences and start jobs, so it serves callers inside the same application. getRule
 * returns the rule entity itself, where the remote view offers only getProjectionId.
 */
@Local
public interface AutoImportRuleBeanLocal {

    /**
     * Gives the storage an auto-import rule made from the document (its tags, import settings id
     * and job metadata), replacing any it had; returns the stored rule's document. An unknown
     * storage or tag is refused.
     */
    public AutoImportRuleType setRule(Identifier storageId, AutoImportRuleType document) throws RequestException;

    /**
     * The document of the storage's auto-import rule; NotFoundException when it has none.
     */
    public AutoImportRuleType getRuleDocument(Identifier storageId) throws RequestException;

    /**
     * Removes the storage's auto-import rule; NotFoundException when it has none.
     */
    public void removeRule(Identifier storageId) throws RequestException;

    /**
     * The auto-import rule of a storage, or null when it has none.
     */
    public AutoImportRule getRule(Storage storage);

    /**
     * Records a file found on a storage as importable. Files sharing a path up to the extension
     * share one importable entry: an XML file gives the entry its metadata, any other file is the
     * entry's media. Media on a storage with an auto-import rule starts an auto-import job, unless
     * an exclude filter matches or the rule's sequence definition takes the file.
     *
     * @param send whether to announce a started job at once (false when the caller announces it)
     */
    public void registerFile(File file, boolean send) throws RequestException;

    /**
     * Adds an importable entry to the sequence its name belongs to under the sequence definition,
     * creating that sequence in seqs when new. Entries that match neither pattern are left out.
     */
    public void checkAndInsertFile(List<FileSequence> seqs, ImportableFile importable, SequenceDefinitionType seqDef);

    /**
     * Starts one auto-import job for the files of a sequence, with xml as its metadata (or the
     * rule's default metadata when null).
     */
    public void importFileSequence(List<File> files, String xml) throws RequestException;
}
