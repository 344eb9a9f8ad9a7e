/*
 * Fills the calendar table with four sample rows and asks the calendar for USD events of August
 * 2016, latest first. The answer comes back through a callback, so a latch holds main until the
 * list has printed. Then two tab-separated messages go straight to the network interface, as the
 * network client would send them.
 */
package p.calendar.example;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.concurrent.CountDownLatch;

import p.calendar.InfoCalendarAPI;
import p.calendar.worker.AccessDB_Worker;

import prime_tass.connect.client_api.interf.ISimpleNetworkInterface;

/** The library's start: a caller that fills the calendar, asks it for events and plays the network client. */
public class Example {

	public static void main(String[] args) throws Exception {
		// Each row gives all 15 columns in table order; row 2 is GBP and row 4 lies in September,
		// so neither fits the request made below.
		String[][] rows = {
			{"1", "2016_08_15__12_30_00", "United_States", "USD", "HIGH", "Retail Sales m/m", "Retail_Sales", "PUBLICATION", "0.0%", "", "0.4%", "", "0.8%", "", "Census Bureau"},
			{"2", "2016_08_16__08_30_00", "United_Kingdom", "GBP", "MEDIUM", "CPI y/y", "Inflation_rate_prices", "PUBLICATION", "0.6%", "", "0.7%", "", "0.5%", "", "ONS"},
			{"3", "2016_08_17__18_00_00", "Atlantis", "USD", "LOW", "FOMC Minutes", "Feds_member_speec_FOMC_Statement_Beige_Book", "SPEACH", "", "", "", "", "", "", "Fed"},
			{"4", "2016_09_02__12_30_00", "United_States", "USD", "HIGH", "Nonfarm Payrolls", "Employment", "PUBLICATION", "151K", "", "180K", "", "275K", "", "BLS"},
		};
		try (Connection c = AccessDB_Worker.connect();
				PreparedStatement ps = c.prepareStatement("MERGE INTO calendar VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
			for (String[] r : rows) {
				// JDBC parameters count from 1, hence i + 1.
				for (int i = 0; i < r.length; i++)
					ps.setString(i + 1, r[i]);
				ps.executeUpdate();
			}
		}

		InfoCalendarAPI api = new InfoCalendarAPI(row -> System.out.println("Free update: " + row));
		SimpleDateFormat sdf = AccessDB_Worker.createDateFormat("yyyy_MM_dd__HH_mm_ss");
		CountDownLatch answered = new CountDownLatch(1);
		System.out.println("USD events of August 2016, latest first:");
		api.requestCalendarEvents(sdf.parse("2016_08_01__00_00_00"), sdf.parse("2016_08_31__23_59_59"), "USD",
				InfoCalendarAPI.COLUMN.Date, InfoCalendarAPI.DIRECTION.dec, list -> {
					list.forEach(System.out::println);
					answered.countDown();
				});
		// Blocks until the callback has printed and counted down; without it main would go on to
		// the network messages and could end before any answer arrives.
		answered.await();

		ISimpleNetworkInterface net = api.getNetworkInterface();
		net.onMessage("5\t2016_08_18__03_00_00\tJapan\tJPY\tHIGH\tBOJ Rate Decision\tBOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech\tSPEACH\t-0.1%\t\t-0.1%\t\t-0.1%\t\tBOJ");
		// Two fields instead of 15, so this update is expected to be refused, as the test's short
		// message is.
		net.onMessage("6\tnot a row");
	}
}
