/*
 * Checks the calendar API end to end: one test fills an in-memory calendar and queries August 2016
 * with a filter and a sort, and the other feeds network messages and checks which reach the
 * free-updates listener.
 */
package p.calendar;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import p.calendar.InfoCalendarAPI.COLUMN;
import p.calendar.InfoCalendarAPI.DIRECTION;
import p.calendar.data.CalendarRow;
import p.calendar.worker.AccessDB_Worker;

public class InfoCalendarAPITest {

	static List<Long> ids(InfoCalendarAPI api, String filter, COLUMN sort, DIRECTION dir) throws Exception {
		SimpleDateFormat sdf = AccessDB_Worker.createDateFormat("yyyy_MM_dd__HH_mm_ss");
		CompletableFuture<List<CalendarRow>> answer = new CompletableFuture<>();
		// The future's complete method serves as the change listener, so get waits for the answer
		// and fails after 20 seconds instead of hanging.
		api.requestCalendarEvents(sdf.parse("2016_08_01__00_00_00"), sdf.parse("2016_08_31__23_59_59"), filter, sort, dir, answer::complete);
		List<Long> ids = new ArrayList<>();
		for (CalendarRow r : answer.get(20, TimeUnit.SECONDS))
			ids.add(r.getid());
		return ids;
	}

	@Test
	public void requestAnswersRangeFilteredAndSorted() throws Exception {
		// Set before any connection; DB_CLOSE_DELAY=-1 keeps the in-memory database alive after
		// the insert's connection closes, so later connections still see the rows.
		System.setProperty("calendar.db.url", "jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:calendar.sql';NON_KEYWORDS=VALUE");
		try (Connection c = AccessDB_Worker.connect();
				PreparedStatement ps = c.prepareStatement("INSERT INTO calendar (id, Date, Country, Currency, Event, Category) VALUES (?, ?, ?, ?, ?, ?)")) {
			// Ids 1 and 2 sit on the range's bounds and 3 and 4 just outside; 2 holds USD only in
			// its event text, 5 has no category, 6 is JPY.
			String[][] rows = {
				{"1", "2016_08_01__00_00_00", "United_States", "USD", "Retail Sales", "Retail_Sales"},
				{"2", "2016_08_31__23_59_59", "Germany", "EUR", "EUR/USD fixing", "Credit"},
				{"3", "2016_09_01__00_00_00", "United_States", "USD", "late", "GDP"},
				{"4", "2016_07_31__23_59_59", "United_States", "USD", "early", "GDP"},
				{"5", "2016_08_10__00_00_00", "United_States", "USD", "no category", null},
				{"6", "2016_08_15__00_00_00", "Japan", "JPY", "BOJ", "PMI"},
			};
			for (String[] r : rows) {
				for (int i = 0; i < r.length; i++)
					ps.setString(i + 1, r[i]);
				ps.executeUpdate();
			}
		}
		InfoCalendarAPI api = new InfoCalendarAPI(null);
		// Bounds are inclusive and the filter looks at any column: USD keeps 1 and 2, and 5 is
		// expected in neither answer; dec puts 2 (31 August) before 1.
		assertEquals(List.of(2L, 1L), ids(api, "USD", COLUMN.Date, DIRECTION.dec));
		// No filter adds 6, and the country sort gives Germany, Japan, United_States.
		assertEquals(List.of(2L, 6L, 1L), ids(api, null, COLUMN.Country, DIRECTION.asc));
	}

	@Test
	public void networkUpdateReachesListener() {
		List<CalendarRow> got = new ArrayList<>();
		InfoCalendarAPI api = new InfoCalendarAPI(got::add);
		api.getNetworkInterface().onMessage("5\t2016_08_18__03_00_00\tJapan\tJPY\tHIGH\tBOJ Rate\tPMI\tSPEACH\t-0.1%\t\t0.1%\t\t0.2%\tnote\tBOJ");
		api.getNetworkInterface().onMessage("6\t2016_08_18__03_00_00\tJapan");
		// Right field count but a dashed date, which the row's format cannot parse, so only id 5
		// arrives.
		api.getNetworkInterface().onMessage("7\t2016-08-18 03:00:00\tJapan\tJPY\tHIGH\tBOJ Rate\tPMI\tSPEACH\t\t\t\t\t\t\tBOJ");
		assertEquals(1, got.size());
		CalendarRow r = got.get(0);
		assertEquals(5, r.getid());
		assertEquals("2016_08_18__03_00_00", r.getDateAsString());
		assertEquals(CalendarRow.COUNTRY.Japan, r.getCountry());
		assertEquals(CalendarRow.IMPORTANCE.HIGH, r.getImportance());
		assertEquals(CalendarRow.CATEGORY.PMI, r.getCategory());
		assertEquals(CalendarRow.REL_TYPE.SPEACH, r.getReleaseType());
		assertEquals("BOJ Rate", r.getEvent());
		assertEquals("", r.getValueNote());
		// Fields are positional: index 12 is the previous value and 13 its note.
		assertEquals("0.2%", r.getPervValue());
		assertEquals("note", r.getPerfValueNote());
		assertEquals("BOJ", r.getSource());
	}
}
