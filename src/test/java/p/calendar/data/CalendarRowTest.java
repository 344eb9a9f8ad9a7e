/*
 * Checks how CalendarRow parses its text: unknown names become FAILED_TO_IDENTIFY, a bad id or
 * date throws, and the date text formats back unchanged.
 */
package p.calendar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import p.calendar.data.CalendarRow.*;

public class CalendarRowTest {

	/**
	 * One name fills country, currency, importance, category and release type, so a single
	 * argument exercises all five lookups.
	 */
	static CalendarRow row(String id, String date, String name) throws Exception {
		return new CalendarRow(id, date, name, name, name, "e", name, name, "", "", "", "", "", "", "");
	}

	@Test
	public void unknownNamesFailToIdentify() throws Exception {
		CalendarRow r = row("1", "2016_08_17__10_00_00", "Narnia");
		assertEquals(COUNTRY.FAILED_TO_IDENTIFY, r.getCountry());
		assertEquals(CURRENCY.FAILED_TO_IDENTIFY, r.getCurrency());
		assertEquals(IMPORTANCE.FAILED_TO_IDENTIFY, r.getImportance());
		assertEquals(CATEGORY.FAILED_TO_IDENTIFY, r.getCategory());
		assertEquals(REL_TYPE.FAILED_TO_IDENTIFY, r.getReleaseType());
	}

	@Test
	public void badIdOrDateThrows() {
		assertThrows(NumberFormatException.class, () -> row("x", "2016_08_17__10_00_00", "GDP"));
		// Dashes and a space in place of underscores do not match the date pattern.
		assertThrows(java.text.ParseException.class, () -> row("1", "2016-08-17 10:00:00", "GDP"));
	}

	@Test
	public void dateTextRoundTrips() throws Exception {
		assertEquals("2016_08_17__10_05_09", row("1", "2016_08_17__10_05_09", "GDP").getDateAsString());
	}
}
