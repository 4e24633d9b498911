/*
 * Remote view of the library bean. Callers name libraries and items by SiteId and exchange
 * generated XML types instead of entities, covering listing, creation, deletion, item membership,
 * settings and paged item lists.
 */
package com.velsanix.beans;

import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemListType;
import com.velsanix.generated.LibrarySettingsType;
import com.velsanix.generated.URIListType;
import com.velsanix.types.ItemContentPackage;

import javax.ejb.Remote;

@Remote
public interface LibraryBeanRemote {

    /**
     * Item lists are paged by start and rows. The username only affects TRANSIENT libraries, whose
     * contents come from a live search.
     */
    ItemListType getItemList(SiteId libraryId, ItemContentPackage p, int start, int rows, String username) throws RequestException;

    URIListType getLibraryList();

    SiteId createLibrary(ItemListType itemList, String username) throws RequestException;

    void deleteLibrary(SiteId libraryId) throws RequestException;

    /**
     * Fails the whole call if any listed item lacks an id or is not readable by username.
     */
    void addItems(SiteId libraryId, String username, ItemListType itemList) throws RequestException;

    void addItem(SiteId libraryId, SiteId itemId) throws RequestException;

    void removeItem(SiteId libraryId, SiteId itemId) throws RequestException;

    LibrarySettingsType getSettings(SiteId libraryId) throws RequestException;

    ItemListType getItemListByGroup(SiteId libraryId, ItemContentPackage p, String groupname, int start, int rows) throws RequestException;
}
