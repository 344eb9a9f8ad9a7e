package p.calendar.interf;

import java.util.List;

import p.calendar.data.CalendarRow;

public interface ICalendarChangeEvent {

	// Called once per request with the rows it found (maybe none).
	void onCalendarChange(List<CalendarRow> rows);
}
