package p.calendar.interf;

import p.calendar.data.CalendarRow;

public interface IFreeUpdatesListener {

	// Called with each row that arrives through the network interface.
	void onFreeUpdate(CalendarRow row);
}
