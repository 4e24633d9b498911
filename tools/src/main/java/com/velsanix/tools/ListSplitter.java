package com.velsanix.tools;

import java.util.LinkedList;
import java.util.List;

/**
 * Class for splitting a lists and returning them split by a
 * given length into a list.
 */
public class ListSplitter<A>
{
	/**
	 * Split a List to specified length of sublists.
	 * 
	 * @param original The original list to split.
	 * @param partitionSize Length of the partitions
	 * @return The split list as a List of sublists.
	 */
	public static List<List> splitList(List original, int partitionSize)
	{
		List<List> rc = new LinkedList<List>();

		// A partitionSize of 0 or less never advances i, so the loop does not terminate on a
		// non-empty list.
		for(int i=0; i < original.size(); i+= partitionSize)
		{
			// Sublists are views of the original; for 5 elements and size 2 they cover 0-2, 2-4
			// and 4-5.
			rc.add(original.subList(i, Math.min(i+partitionSize, original.size())));
		}

		return rc;
	}
}
