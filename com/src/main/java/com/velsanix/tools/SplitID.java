/*
 * Formats a name as site-quotient/remainder, using a hierarchy size read from configuration. The
 * name is returned unchanged when it is null, when the hierarchy is 0 or unset, or when no id can
 * be generated.
 */
package com.velsanix.tools;

import com.velsanix.configuration.PropertyLookup;
import com.velsanix.db.SiteId;
import com.velsanix.exceptions.RequestException;

public class SplitID {
	public static String fixName(PropertyLookup.PropertyKey key, String name) {
		if(name == null) return null;
		int hierarchy = 0;
		SiteId si = null;
		try {
			hierarchy = PropertyLookup.getValue(Integer.class,key,Integer.valueOf(0)).intValue();
			si = SiteId.generateId(name);
		}
		catch(RequestException e) {
			VidiLogger.log(SplitID.class,e);
		}
		if(hierarchy == 0 || si == null) return name;
		// number of decimal digits needed for the remainder part
		int digits = 0;
		for(int hpos = hierarchy - 1; hpos > 0; hpos /= 10) digits++;
		// Example: hierarchy 1000 gives 3 digits, so id 12345 on site S becomes S-12/345.
		return String.format("%s-%d/%0" + digits + "d",si.getSite(),(int) (si.getId() / hierarchy), (int) (si.getId() % hierarchy));
	}
}
