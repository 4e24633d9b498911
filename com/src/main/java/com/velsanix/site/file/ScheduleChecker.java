/*
 * Decides whether a file synchronization rule allows work at the current moment, based on the
 * rule's weekly schedule entries. The public rule check passes when no schedule is set, or when
 * any one of its entries matches. An entry matches when today's weekday is in its day list, or
 * that list is empty, and the current time falls between its parsed start and end. If an entry's
 * times cannot be parsed, the error is logged and the entry counts as a match.
 */
package com.velsanix.site.file;

import com.velsanix.exceptions.InvalidInputException;
import com.velsanix.generated.FileSynchronizationRuleType;
import com.velsanix.generated.FileSynchronizationScheduleEntryType;
import com.velsanix.generated.WeekDayType;
import com.velsanix.tools.TimeParser;
import com.velsanix.tools.VidiLogger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScheduleChecker {
	/**
	 * Maps the weekday from the default Calendar onto WeekDayType, with one case for each Calendar
	 * weekday constant.
	 */
	private static WeekDayType getDayOfTheWeek() {
		Calendar calendar = Calendar.getInstance();
		
		WeekDayType day = null;
		
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case Calendar.MONDAY:
				day = WeekDayType.MONDAY;
			break;
		case Calendar.TUESDAY:
			day = WeekDayType.TUESDAY;
			break;
		case Calendar.WEDNESDAY:
			day = WeekDayType.WEDNESDAY;
			break;
		case Calendar.THURSDAY:
			day = WeekDayType.THURSDAY;
			break;
		case Calendar.FRIDAY:
			day = WeekDayType.FRIDAY;
			break;
		case Calendar.SATURDAY:
			day = WeekDayType.SATURDAY;
			break;
		case Calendar.SUNDAY:
			day = WeekDayType.SUNDAY;
			break;
		}
		
		return day;
	}
	
	private static boolean isWithinSchedule(List<WeekDayType> days) {
		/** If no days are set, we're always within schedule */
		if (days.isEmpty())
			return true;
		
		return days.contains(getDayOfTheWeek());
	}
	
	private static boolean isWithinSchedule(FileSynchronizationScheduleEntryType entry) {
		if (!isWithinSchedule(entry.getDay()))
			return false;
		
		try {
			Date now = TimeParser.now();
			Date start = TimeParser.parse(entry.getStart());
			Date end = TimeParser.parse(entry.getEnd());
			
			// Both bounds are exclusive, so a time exactly equal to start or end counts as outside
			// the window.
			return (now.after(start) && now.before(end));
		} catch (InvalidInputException e) {
			VidiLogger.log(ScheduleChecker.class, e);
			/** To prevent a broken configuration from ruining someone's day, always return true */
			return true;
		}
	}
	
	public static boolean isWithinSchedule(FileSynchronizationRuleType rule) {
		if (!rule.isSetSchedule())
			return true;
		
		for ( FileSynchronizationScheduleEntryType entry : rule.getSchedule().getEntry() ) {
			if (isWithinSchedule(entry))
				return true;
		}
		
		return false;
	}
}
