package com.velsanix.beans;

import javax.ejb.Remote;

/**
 * @see SequenceCheckerBean
 */
@Remote
public interface SequenceCheckerBeanRemote {
    /** @see SequenceCheckerBean#checkIndices */
    public void checkIndices();
}
