package com.velsanix.beans;

import com.velsanix.db.QuotaRule;
import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;

import javax.ejb.Local;

@Local
public interface QuotaBeanLocal
{
    /**
     * Gets a quota rule.
     * 
     * @param ruleId The identifier of the rule.
     * @return A quota rule database entity.
     * 
     * @throws NotFoundException If the rule doesn't exist.
     */
    public QuotaRule getRule(Identifier ruleId) throws RequestException;
}
