/*
 * Declares the remote EJB view of tag administration, addressing shapes by an Identifier plus
 * SiteId rather than Shape objects. It covers listing tags globally or per shape, creating and
 * deleting tags, attaching and detaching tags, and reading, setting and clearing a per-tag script
 * and preset.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.TranscodePresetType;
import com.velsanix.generated.URIListType;

import javax.ejb.Remote;

@Remote
public interface ShapeTagBeanRemote {

    /**
     * The only listing method that declares no RequestException.
     */
    URIListType getTags();

    void createTag(String tagName, TranscodePresetType transcodePresetType) throws RequestException;

    void deleteTag(String useUID) throws RequestException;

    URIListType getTags(Identifier identifier, SiteId siteId) throws RequestException;

    void addTagToShape(Identifier identifier, SiteId fileId, String tagName) throws RequestException;

    void removeTagFromShape(Identifier identifier, SiteId fileId, String tagName) throws RequestException;

    TranscodePresetType getTagPreset(String tagName) throws RequestException;

    void setScript(String addtaMimetag, String script) throws RequestException;

    String getScript(String tagName) throws RequestException;

    void unsetScript(String tagName) throws RequestException;

    TranscodePresetType testPreset(String tagName, Identifier identifier, SiteId fileId, SiteId jobId) throws RequestException;
}
