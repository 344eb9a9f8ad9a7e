/*
 * One calendar query, whose package-private fields AccessDB_Worker.select reads directly; its rows
 * go to listener, and a null filter counts as empty, keeping every row in range.
 */
package p.calendar.worker;

import java.util.Date;

import p.calendar.InfoCalendarAPI.COLUMN;
import p.calendar.InfoCalendarAPI.DIRECTION;
import p.calendar.interf.ICalendarChangeEvent;

public class DBRequest {

	final Date from, to;
	final String filter;
	final COLUMN sortColumn;
	final DIRECTION sortDir;
	final ICalendarChangeEvent listener;

	public DBRequest(Date from, Date to, String filter, COLUMN sortColumn, DIRECTION sortDir, ICalendarChangeEvent listener) {
		this.from = from;
		this.to = to;
		this.filter = filter;
		this.sortColumn = sortColumn;
		this.sortDir = sortDir;
		this.listener = listener;
	}
}
