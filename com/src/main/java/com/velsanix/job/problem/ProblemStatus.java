/*
 * Immutable, serializable snapshot of how far problem checking has got, built only through three
 * factories: done() marks every problem as checked, checking() records the problem and job offset
 * under examination, and checked() records the highest id among problems already handled. Fields a
 * factory does not set stay null, and the package-private getters hand them to the same package.
 */
package com.velsanix.job.problem;

import com.google.common.base.Objects;
import com.velsanix.db.SiteId;
import com.velsanix.externalid.Identifiables;

import java.io.Serializable;
import java.util.Collection;

public class ProblemStatus implements Serializable
{
	private final boolean done;
	private final Long lastProblemId;
	private final Long currentProblemId;
	private final SiteId jobOffset;

	private ProblemStatus(boolean done, Long lastProblemId, Long currentProblemId,
			SiteId jobOffset)
	{
		this.done = done;
		this.lastProblemId = lastProblemId;
		this.currentProblemId = currentProblemId;
		this.jobOffset = jobOffset;
	}

	public static ProblemStatus done()
	{
		return new ProblemStatus(true, null, null, null);
	}

	/**
	 * Last and current problem are both set to this problem's id.
	 */
	public static ProblemStatus checking(JobProblem problem, SiteId jobOffset)
	{
		return new ProblemStatus(false, problem.getId(), problem.getId(), jobOffset);
	}

	/**
	 * Only the last id is set, to the largest id in the collection; current problem and job offset
	 * stay null.
	 */
	public static ProblemStatus checked(Collection<JobProblem> checked)
	{
		Long lastProblemId = Identifiables.maxId(checked);
		return new ProblemStatus(false, lastProblemId, null, null);
	}

	public boolean allProblemsChecked()
	{
		return done;
	}

	Long getLastProblem()
	{
		return lastProblemId;
	}

	Long getCurrentProblem()
	{
		return currentProblemId;
	}

	SiteId getCurrentJobOffset()
	{
		return jobOffset;
	}

	@Override
	public String toString()
	{
		return Objects.toStringHelper(this).add("done", done)
				.add("lastProblem", lastProblemId)
				.add("currentProblem", currentProblemId).add("jobOffset", jobOffset)
				.toString();
	}
}
