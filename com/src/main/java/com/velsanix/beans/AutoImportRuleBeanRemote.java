package com.velsanix.beans;

import com.velsanix.db.Storage;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.AutoImportRuleType;

import javax.ejb.Remote;

/**
 * Remote view of the auto-import rule bean: the same rule operations as the local view, taking
 * identifiers and documents, plus getProjectionId. Methods that take files, storages or sequences
 * are only on the local view.
 */
@Remote
public interface AutoImportRuleBeanRemote {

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
     * The projection that the storage's auto-import rule applies to incoming metadata files, or
     * null when there is no rule or it names none.
     */
    public String getProjectionId(Storage storage);
}
