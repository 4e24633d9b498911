package com.velsanix.service;

import com.velsanix.beans.ItemBeanRemote;
import com.velsanix.beans.LibraryBeanLocal;
import com.velsanix.tools.BeanProxy;

/**
 * Once a minute: removes the items marked deleted (ItemBean.removeDeletableItems, a batch at a time
 * while it finds some), deletes the expired libraries (ItemBean.deleteExpiredLibraries), removes
 * the big texts marked for deletion, which the removals leave behind too (ItemBean.purgeBigTexts,
 * 100 at a time while it removes some), and refreshes the libraries whose update time has come
 * (LibraryBean.refreshLibraries, a page of 100 at a time while it says there are more).
 */
public class ItemMaintenanceService extends AbstractServiceCruncher
{

    private static final int LIBRARY_PAGE = 100;

    private ItemBeanRemote itemBean;
    private LibraryBeanLocal libraryBean;


    @Override
    public void serviceInit(String init)
    {
        itemBean = BeanProxy.generateProxy(ItemBeanRemote.class);
        libraryBean = BeanProxy.generateProxy(LibraryBeanLocal.class);
    }


    @Override
    public void doWork() throws Exception
    {
        while (itemBean.removeDeletableItems())
        {
            iAmAlive();
        }
        itemBean.deleteExpiredLibraries();
        // Runs after the removals so the big texts they leave behind are purged in the same pass.
        while (itemBean.purgeBigTexts() > 0)
        {
            iAmAlive();
        }
        // Pages start at 0, 100, 200 and so on while refreshLibraries says there are more; an
        // exception in any step skips the rest until the next pass.
        for (int start = 0; libraryBean.refreshLibraries(start, LIBRARY_PAGE); start += LIBRARY_PAGE)
        {
            iAmAlive();
        }
    }
}
