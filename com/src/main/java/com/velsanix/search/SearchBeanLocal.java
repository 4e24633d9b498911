package com.velsanix.search;

import com.velsanix.exceptions.RequestException;
import com.velsanix.generated.SearchResultType;
import com.velsanix.tools.Pair;
import com.velsanix.tools.RequestParameterMap;

import javax.ejb.Local;

/**
 * Local view that takes raw Solr request parameters. The returned count is taken before access
 * control, so it can exceed the entries actually returned.
 */
@Local
public interface SearchBeanLocal {

    /**
     * Runs a search with the given Solr request parameters
     * @param request the Solr request parameters
     * @param username the user requesting this search
     * @param groupname the group requesting this search
     * @param start the start index from which to return rows
     * @param rows the number of rows to return
     * @return the result of the search and the number of entries found before access control
     * @throws RequestException if the search fails
     */
    Pair<SearchResultType, Integer> search(RequestParameterMap request, String username, String groupname, int start, int rows) throws RequestException;

}
