/*
 * Remote search over indexed metadata groups; the four flags after fields map by position to
 * debug, interval, groupmember and groupdepth in the implementation.
 */
package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.ItemSearchType;
import com.velsanix.generated.MetadataFieldResultType;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface MetadataFieldIndexBeanRemote {
    public MetadataFieldResultType search(ItemSearchType input, List<String> groups, String[] fields, boolean showdebug, boolean showfields, boolean shownohitmembers, boolean nodepth, boolean source) throws RequestException;
}
