package p.calendar.worker;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import p.calendar.InfoCalendarAPI.COLUMN;
import p.calendar.InfoCalendarAPI.DIRECTION;
import p.calendar.data.CalendarRow;
import p.calendar.interf.IFreeUpdatesListener;

import prime_tass.connect.client_api.interf.ISimpleNetworkInterface;

/**
 * Answers queued requests from the calendar database on its own thread, and hands the rows that
 * the network client brings to the free-updates listener.
 */
public class AccessDB_Worker extends Thread implements ISimpleNetworkInterface {

	static final String DEFAULT_URL = "jdbc:h2:./calendar;INIT=RUNSCRIPT FROM 'classpath:calendar.sql';NON_KEYWORDS=VALUE";

	protected IFreeUpdatesListener ulistener;
	protected LinkedBlockingQueue<DBRequest> requests = new LinkedBlockingQueue<>();

	public AccessDB_Worker(IFreeUpdatesListener ulistener) {
		this.ulistener = ulistener;
		setDaemon(true);
		start();
	}

	public static SimpleDateFormat createDateFormat(String pattern) {
		return new SimpleDateFormat(pattern);
	}

	// The calendar database: the system property calendar.db.url, else an H2 file in the working directory.
	public static Connection connect() throws SQLException {
		return DriverManager.getConnection(System.getProperty("calendar.db.url", DEFAULT_URL));
	}

	public void addAccessDBRequest(DBRequest req) {
		requests.add(req);
	}

	@Override
	public void run() {
		try {
			while (true) {
				DBRequest req = requests.take();
				try {
					req.listener.onCalendarChange(select(req));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (InterruptedException e) {
			// Interrupted: the worker ends.
		}
	}

	List<CalendarRow> select(DBRequest req) throws SQLException {
		String sql = "SELECT * FROM calendar WHERE Date BETWEEN ? AND ? AND (FALSE";
		for (COLUMN c : COLUMN.values())
			sql += " OR POSITION(? IN " + c + ") > 0";
		sql += ") ORDER BY " + req.sortColumn + (req.sortDir == DIRECTION.asc ? " ASC" : " DESC");
		// An empty filter is found in every Date, so it keeps every row of the range.
		String filter = req.filter == null ? "" : req.filter;
		SimpleDateFormat sdf = createDateFormat("yyyy_MM_dd__HH_mm_ss");
		List<CalendarRow> rows = new ArrayList<>();
		try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setString(1, sdf.format(req.from));
			ps.setString(2, sdf.format(req.to));
			for (int i = 0; i < COLUMN.values().length; i++)
				ps.setString(3 + i, filter);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				String[] f = new String[15];
				for (int i = 0; i < f.length; i++)
					f[i] = rs.getString(i + 1);
				try {
					rows.add(row(f));
				} catch (Exception e) {
					System.out.println("Skipped row " + Arrays.toString(f) + ": " + e);
				}
			}
		}
		return rows;
	}

	// An update is one row: CalendarRow's 15 fields, separated by tabs.
	@Override
	public void onMessage(String message) {
		String[] f = message.split("\t", -1);
		CalendarRow row;
		try {
			if (f.length != 15)
				throw new IllegalArgumentException(f.length + " fields, not 15");
			row = row(f);
		} catch (Exception e) {
			System.out.println("Refused update " + message + ": " + e);
			return;
		}
		ulistener.onFreeUpdate(row);
	}

	static CalendarRow row(String[] f) throws Exception {
		return new CalendarRow(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14]);
	}
}
