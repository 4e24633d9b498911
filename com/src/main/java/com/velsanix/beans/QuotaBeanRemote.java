package com.velsanix.beans;

import com.velsanix.exceptions.RequestException;
import com.velsanix.externalid.Identifier;
import com.velsanix.generated.QuotaRuleListType;
import com.velsanix.generated.QuotaRuleType;

import javax.ejb.Remote;

@Remote
public interface QuotaBeanRemote
{
    /**
     * Adds a new quota rule.
     * 
     * @param rule The rule to add.
     * @return The rule with its identifier set.
     * 
     * @throws RequestException If invalid input.
     */
    public QuotaRuleType addRule(QuotaRuleType rule) throws RequestException;
    
    /**
     * Deletes a quota rule.
     * 
     * @param ruleId The identifier of the rule.
     * 
     * @throws RequestException If the rule doesn't exist.
     */
    public void deleteRule(Identifier ruleId) throws RequestException;
    
    /**
     * Gets a quota rule.
     * 
     * @param ruleId The identifier of the rule.
     * @param getExternalIds If external identifiers should be retrieved.
     * @return A quota rule document.
     * 
     * @throws RequestException If the rule doesn't exist.
     */
    public QuotaRuleType getRuleDocument(Identifier ruleId, boolean getExternalIds) throws RequestException;
    
    /**
     * Gets all quota rules.
     * 
     * @param getExternalIds If external identifiers should be retrieved.
     * @param exceededOnly Limit the list to rules that have exceeded at least one limit.
     * @return A list of quota rules.
     */
    public QuotaRuleListType getRuleDocuments(boolean getExternalIds, boolean exceededOnly);
    
    /**
     * Evaluates a quota rule. This will do a point in time calculation of the
     * usage for this quota and update the result.
     * 
     * @param ruleId The identifier of the rule.
     * 
     * @throws RequestException If invalid input.
     */
    public void evaluateRule(Identifier ruleId) throws RequestException;
    
    /**
     * Evaluates a stale quota rule. Looks for an existing quota rule that is past
     * its update frequency and evaluates it.
     * 
     * @return If a rule was evaluated. Can be used to determine if this method
     *      should be recalled.
     * 
     */
    public boolean evaluateStaleRule();
}
