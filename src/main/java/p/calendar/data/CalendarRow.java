/*
 * Holds one economic-calendar row: an id, a timestamp, enum-coded country, currency, importance,
 * category and release type, plus free-text value, forecast and previous-value fields, each with a
 * note, and a source. A row is built either from all-string input or from values that are already
 * typed. In the string path each enum text goes through a lookup that yields FAILED_TO_IDENTIFY
 * for names it does not know. The date is parsed and printed with one pattern from
 * AccessDB_Worker.createDateFormat, so getDateAsString yields text the string constructor can read
 * back. The enums' one-argument toString overloads turn constants into display labels, most of
 * them Russian.
 */
package p.calendar.data;

import java.text.SimpleDateFormat;
import java.util.Date;

import p.calendar.worker.AccessDB_Worker;

public class CalendarRow {

	/**
	 * FAILED_TO_IDENTIFY is the fallback constant that valueOfOverrided returns for names it
	 * cannot match.
	 */
	public enum COUNTRY {Australia, Belgium, United_Kingdom, Germany, GR, Euro_Area, IT, Canada, China, New_Zealand,
		Russia, United_States, France, Switzerland, Japan, Undefined, FAILED_TO_IDENTIFY;

		/**
		 * Relies on valueOf, which matches the exact, case-sensitive constant name. Any exception
		 * becomes FAILED_TO_IDENTIFY, whether it is IllegalArgumentException for an unknown name
		 * or NullPointerException for null. Example: "Japan" gives Japan, but "japan" gives
		 * FAILED_TO_IDENTIFY.
		 */
		public static COUNTRY valueOfOverrided(String newName) {
	        try {
	            return COUNTRY.valueOf(newName);
	        } catch (Exception e) {
	            return FAILED_TO_IDENTIFY;
	        }
		}
		
		/**
		 * This overload takes an argument, so it does not override Object.toString: concatenation
		 * and name() still print the constant name, and the label comes from c, not this. Sixteen
		 * constants are listed, so only FAILED_TO_IDENTIFY or null reach the final return.
		 */
		public String toString(COUNTRY c){
			if (c == Japan)
				return "Япония";
			if (c == France)
				return "Франция";
			if (c == Germany)
				return "Германия";
			if (c == United_States)
				return "США";
			if (c == Euro_Area)
				return "Еврозона";
			if (c == Canada)
				return "Канада";
			if (c == United_Kingdom)
				return "Великобритания";
			if (c == Belgium)
				return "Бельгия";
			if (c == New_Zealand)
				return "Новая Зеландия";
			if (c == Australia)
				return "Австралия";
			if (c == Switzerland)
				return "Швейцария";
			if (c == China)
				return "Китай";
			if (c == GR)
				return "Греция";
			if (c == Russia)
				return "Россия";
			if (c == IT)
				return "Италия";
			if (c == Undefined)
				return "Не определена";
			return "FAILED TO IDENTIFY";
		}
	}
	
	/**
	 * Currency codes, with the same FAILED_TO_IDENTIFY fallback as the other enums.
	 */
	public enum CURRENCY {Undefined, RUB, USD, GBP, JPY, EUR, CAD, NZD, AUD, CHF, FAILED_TO_IDENTIFY;
	
		/**
		 * Exact, case-sensitive match: "usd" or null gives FAILED_TO_IDENTIFY instead of throwing.
		 */
		public static CURRENCY valueOfOverrided(String newName) {
	        try {
	            return CURRENCY.valueOf(newName);
	        } catch (Exception e) {
	            return FAILED_TO_IDENTIFY;
	        }
		}
		
	}
	
	public enum IMPORTANCE {HIGH, MEDIUM, LOW, NONE, FAILED_TO_IDENTIFY;
	
		/**
		 * Case-sensitive like the other try/catch lookups, so "high" gives FAILED_TO_IDENTIFY.
		 */
		public static IMPORTANCE valueOfOverrided(String newName) {
	        try {
	            return IMPORTANCE.valueOf(newName);
	        } catch (Exception e) {
	            return FAILED_TO_IDENTIFY;
	        }
		}
		
		/**
		 * NONE has no branch of its own, so NONE and null both fall through to the last label.
		 */
		public String toString(IMPORTANCE i){
			if (i == HIGH)
				return "Высокая";
			if (i == LOW)
				return "Низкая";
			if (i == MEDIUM)
				return "Средняя";
			if (i == FAILED_TO_IDENTIFY)
				return "FAILED TO IDENTIFY";
			return "Никакая";
		}
		
		
	}
	
	/**
	 * CATEGORY has two lookups: valueOfMdf matches display text with spaces, slashes and
	 * apostrophes, and valueOfOverrided matches constant names. Example: "Retail Sales" goes
	 * through valueOfMdf to Retail_Sales, and toString(Retail_Sales) gives "Retail Sales" again.
	 */
	public enum CATEGORY {NOT_DEFINED, FAILED_TO_IDENTIFY, ISM_Manufacturing_Index, Retail_Sales, Real_estate, Crude_Oil_Inventories, 
		PMI, Employment_Productivity, Durable_Goods_Orders, Confidence_Sentiment_indicators, GDP, Inflation_rate_prices,
		Feds_member_speec_FOMC_Statement_Beige_Book, Industrial_Production, ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech,
		International_Trade, Personal_Income_Spending, BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech,
		Loans_Credits_Mortgage, Employment, BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech,
		Bundesbank_Monthly_Report, RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech, Credit;
	
		/**
		 * Compares ignoring case and returns the first match, so "gdp" gives GDP. There is no
		 * try/catch here, so a null argument throws NullPointerException at the first
		 * equalsIgnoreCase call instead of yielding FAILED_TO_IDENTIFY.
		 */
		public static CATEGORY valueOfMdf(String newName){
			if (newName.equalsIgnoreCase("ISM Manufacturing Index"))
				return ISM_Manufacturing_Index;
			if (newName.equalsIgnoreCase("Retail Sales"))
				return Retail_Sales;
			if (newName.equalsIgnoreCase("Real estate"))
				return Real_estate;
			if (newName.equalsIgnoreCase("Crude Oil Inventories"))
				return Crude_Oil_Inventories;
			if (newName.equalsIgnoreCase("PMI"))
				return PMI;
			if (newName.equalsIgnoreCase("Employment/Productivity"))
				return Employment_Productivity;
			if (newName.equalsIgnoreCase("Durable Goods Orders"))
				return Durable_Goods_Orders;
			if (newName.equalsIgnoreCase("Confidence/Sentiment indicators"))
				return Confidence_Sentiment_indicators;
			if (newName.equalsIgnoreCase("GDP"))
				return GDP;
			if (newName.equalsIgnoreCase("Inflation rate/prices"))
				return Inflation_rate_prices;
			if (newName.equalsIgnoreCase("Fed's member speech/FOMC Statement/Beige Book"))
				return Feds_member_speec_FOMC_Statement_Beige_Book;
			if (newName.equalsIgnoreCase("Industrial Production"))
				return Industrial_Production;
			if (newName.equalsIgnoreCase("ECB Interest Rate Decision/ECB Statement/ECB's member speech"))
				return ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech;
			if (newName.equalsIgnoreCase("International Trade"))
				return International_Trade;
			if (newName.equalsIgnoreCase("Personal Income/Spending"))
				return Personal_Income_Spending;
			if (newName.equalsIgnoreCase("NOT_DEFINED"))
				return NOT_DEFINED;
			if (newName.equalsIgnoreCase("BOE Interest Rate Decision/BOE Statement/BOE's member speech"))
				return BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech;
			if (newName.equalsIgnoreCase("Loans/Credits/Mortgage"))
				return Loans_Credits_Mortgage;
			if (newName.equalsIgnoreCase("Employment"))
				return Employment;
			if (newName.equalsIgnoreCase("BOJ Interest Rate Decision/BOJ Statement/BOJ's member speech"))
				return BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech;
			if (newName.equalsIgnoreCase("Bundesbank Monthly Report"))
				return Bundesbank_Monthly_Report;
			if (newName.equalsIgnoreCase("RBA Interest Rate Decision/RBA Statement/RBA's member speech"))
				return RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech;
			if (newName.equalsIgnoreCase("Credit"))
				return Credit;
			return FAILED_TO_IDENTIFY;
		}
		
		
		/**
		 * Unlike the valueOf-based lookups of the other enums, this one ignores case, so
		 * "retail_sales" gives Retail_Sales. A null argument throws NullPointerException rather
		 * than returning the fallback. The string constructor uses this method, not valueOfMdf, so
		 * stored category text must be constant names.
		 */
		public static CATEGORY valueOfOverrided(String newName) {
	        if (newName.equalsIgnoreCase("ISM_Manufacturing_Index"))
				return ISM_Manufacturing_Index;
			if (newName.equalsIgnoreCase("Retail_Sales"))
				return Retail_Sales;
			if (newName.equalsIgnoreCase("Real_estate"))
				return Real_estate;
			if (newName.equalsIgnoreCase("Crude_Oil_Inventories"))
				return Crude_Oil_Inventories;
			if (newName.equalsIgnoreCase("PMI"))
				return PMI;
			if (newName.equalsIgnoreCase("Employment_Productivity"))
				return Employment_Productivity;
			if (newName.equalsIgnoreCase("Durable_Goods_Orders"))
				return Durable_Goods_Orders;
			if (newName.equalsIgnoreCase("Confidence_Sentiment_indicators"))
				return Confidence_Sentiment_indicators;
			if (newName.equalsIgnoreCase("GDP"))
				return GDP;
			if (newName.equalsIgnoreCase("Inflation_rate_prices"))
				return Inflation_rate_prices;
			if (newName.equalsIgnoreCase("Feds_member_speec_FOMC_Statement_Beige_Book"))
				return Feds_member_speec_FOMC_Statement_Beige_Book;
			if (newName.equalsIgnoreCase("Industrial_Production"))
				return Industrial_Production;
			if (newName.equalsIgnoreCase("ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech"))
				return ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech;
			if (newName.equalsIgnoreCase("International_Trade"))
				return International_Trade;
			if (newName.equalsIgnoreCase("Personal_Income_Spending"))
				return Personal_Income_Spending;
			if (newName.equalsIgnoreCase("NOT_DEFINED"))
				return NOT_DEFINED;
			if (newName.equalsIgnoreCase("BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech"))
				return BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech;
			if (newName.equalsIgnoreCase("Loans_Credits_Mortgage"))
				return Loans_Credits_Mortgage;
			if (newName.equalsIgnoreCase("Employment"))
				return Employment;
			if (newName.equalsIgnoreCase("BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech"))
				return BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech;
			if (newName.equalsIgnoreCase("Bundesbank_Monthly_Report"))
				return Bundesbank_Monthly_Report;
			if (newName.equalsIgnoreCase("RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech"))
				return RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech;
			if (newName.equalsIgnoreCase("Credit"))
				return Credit;
			return FAILED_TO_IDENTIFY;
		}
	
		/**
		 * Each of the 24 constants has a branch, so "Another" is returned only for null.
		 * Underscores become spaces or slashes following the text valueOfMdf accepts.
		 */
		public String toString(CATEGORY c){
			if (c == ISM_Manufacturing_Index)
				return "ISM Manufacturing Index";
			if (c == Retail_Sales)
				return "Retail Sales";
			if (c == Real_estate)
				return "Real estate";
			if (c == Crude_Oil_Inventories)
				return "Crude Oil Inventories";
			if (c == PMI)
				return "PMI";
			if (c == Employment_Productivity)
				return "Employment/Productivity";
			if (c == Durable_Goods_Orders)
				return "Durable Goods Orders";
			if (c == Confidence_Sentiment_indicators)
				return "Confidence/Sentiment indicators";
			if (c == GDP)
				return "GDP";
			if (c == Inflation_rate_prices)
				return "Inflation rate/prices";
			if (c == Feds_member_speec_FOMC_Statement_Beige_Book)
				return "Fed's member speech/FOMC Statement/Beige Book";
			if (c == Industrial_Production)
				return "Industrial Production";
			if (c == ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech)
				return "ECB Interest Rate Decision/ECB Statement/ECB's member speech";
			if (c == International_Trade)
				return "International Trade";
			if (c == Personal_Income_Spending)
				return "Personal Income/Spending";
			if (c == FAILED_TO_IDENTIFY)
				return "FAILED TO IDENTIFY";
			if (c == NOT_DEFINED)
				return "NOT DEFINED";
			if (c == BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech)
				return "BOE Interest Rate Decision/BOE Statement/BOE's member speech";
			if (c == Loans_Credits_Mortgage)
				return "Loans/Credits/Mortgage";
			if (c == Employment)
				return "Employment";
			if (c == BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech)
				return "BOJ Interest Rate Decision/BOJ Statement/BOJ's member speech";
			if (c == Bundesbank_Monthly_Report)
				return "Bundesbank Monthly Report";
			if (c == RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech)
				return "RBA Interest Rate Decision/RBA Statement/RBA's member speech";
			if (c == Credit)
				return "Credit";
			return "Another";
		} 
		

		
		
		/**
		 * Each constant is covered here too, so "Другие" appears only for null.
		 * Loans_Credits_Mortgage and Credit share one label, so the Russian text cannot be mapped
		 * back to a single constant.
		 */
		public String toStringRUS(CATEGORY c){
			if (c == ISM_Manufacturing_Index)
				return "Производственный индекс института управления поставками";
			if (c == Retail_Sales)
				return "Розничные продажи";
			if (c == Real_estate)
				return "Рынок жилья";
			if (c == Crude_Oil_Inventories)
				return "Запасы нефти";
			if (c == PMI)
				return "Индекс деловой активности";
			if (c == Employment_Productivity)
				return "Безработица/Производительность";
			if (c == Durable_Goods_Orders)
				return "Заказы на товары длительного пользования";
			if (c == Confidence_Sentiment_indicators)
				return "Индикаторы настроений";
			if (c == GDP)
				return "ВВП";
			if (c == Inflation_rate_prices)
				return "Инфляция/Цены";
			if (c == Feds_member_speec_FOMC_Statement_Beige_Book)
				return "Протоколы ФРС/речь членов/Бежевая книга";
			if (c == Industrial_Production)
				return "Промышленное производство";
			if (c == ECB_Interest_Rate_Decision_ECB_Statement_ECBs_member_speech)
				return "Решение по процентным ставкам/Заявления ECB/речь представителей ECB";
			if (c == International_Trade)
				return "Международная торговля";
			if (c == Personal_Income_Spending)
				return "Личные доходы/расходы";
			if (c == FAILED_TO_IDENTIFY)
				return "НЕ В СОСТОЯНИИ ОПРЕДЕЛИТЬ";
			if (c == NOT_DEFINED)
				return "НЕ ОПРЕДЕЛЕНА";
			if (c == BOE_Interest_Rate_Decision_BOE_Statement_BOEs_member_speech)
				return "Решение по процентным ставкам/Заявления BOE/речь представителей BOE";
			if (c == Loans_Credits_Mortgage)
				return "Кредитование";
			if (c == Employment)
				return "Безработица";
			if (c == BOJ_Interest_Rate_Decision_BOJ_Statement_BOJs_member_speech)
				return "Решение по процентным ставкам/Заявления BOJ/речь представителей BOJ";
			if (c == Bundesbank_Monthly_Report)
				return "Ежемесячный отчет Бундесбанка";
			if (c == RBA_Interest_Rate_Decision_RBA_Statement_RBAs_member_speech)
				return "Решение по процентным ставкам/Заявления RBA/речь представителей RBA";
			if (c == Credit)
				return "Кредитование";
			return "Другие";
		} 	
		
	}
	
	public enum REL_TYPE {NOT_DEFINED, SPEACH, PUBLICATION, FAILED_TO_IDENTIFY;
	
		/**
		 * Exact, case-sensitive match; an unknown name or null becomes FAILED_TO_IDENTIFY.
		 */
		public static REL_TYPE valueOfOverrided(String newName) {
	        try {
	            return REL_TYPE.valueOf(newName);
	        } catch (Exception e) {
	            return FAILED_TO_IDENTIFY;
	        }
		}
		
	}
	
	
	/**
	 * Stored as long, but the string constructor reads it with Integer.parseInt, so on that path
	 * ids outside the int range throw NumberFormatException.
	 */
	protected long id;	
	protected Date d;
	protected COUNTRY country;
	
	protected CURRENCY cur;
	protected IMPORTANCE imp;
	protected String event;
	protected CATEGORY cat;
	protected REL_TYPE rt;
	
	protected String value;
	protected String value_note;
	
	protected String forecast;
	protected String forecastNote;
	
	protected String pervValue;
	protected String perfValueNote;
	
	protected String source;

	/**
	 * The field initializer runs before either constructor body, so the string constructor's parse
	 * and getDateAsString both use this pattern. It reads as year_month_day, a double underscore,
	 * then 24-hour hour_minute_second.
	 */
	protected SimpleDateFormat sdf = AccessDB_Worker.createDateFormat("yyyy_MM_dd__HH_mm_ss");

	/**
	 * Only the id and date steps can throw, with NumberFormatException or ParseException, and then
	 * no row is created. The enum steps fall back to FAILED_TO_IDENTIFY, except that a null
	 * category throws. Text fields are stored as given, null included.
	 */
	public CalendarRow(String _id, String _d, String _country, String _cur, String _imp, String _event, 
			String _cat, String _rt, String _value, String _value_note, String _forecast, String _forecastNote, 
			String _pervValue, String _perfValueNote, String _source) 
			throws Exception {
		// Accepts only a plain integer: "42" works, but "42.0", "" or null throw. The int result
		// is widened to long.
		id = Integer.parseInt(_id);
		// DateFormat.parse(String) reads from the start of the text and may ignore trailing
		// characters after a full match.
		d = sdf.parse(_d);
		// These lookups run after the date parse, so a bad id or date throws before any enum is
		// resolved.
		country = COUNTRY.valueOfOverrided(_country);
		cur = CURRENCY.valueOfOverrided(_cur);
		imp = IMPORTANCE.valueOfOverrided(_imp);
		event = _event;
		// Uses the constant-name lookup, so display text such as "Retail Sales" gives
		// FAILED_TO_IDENTIFY.
		cat = CATEGORY.valueOfOverrided(_cat);
		rt = REL_TYPE.valueOfOverrided(_rt);
		
		
		value = _value;
		value_note=_value_note;
		
		forecast = _forecast;
		forecastNote = _forecastNote;
		
		pervValue = _pervValue;
		perfValueNote = _perfValueNote;
		
		source = _source;
	}

	/**
	 * Stores each argument as given, with no parsing or checks, so null enums or dates are kept. A
	 * null date would later make getDateAsString fail.
	 */
	public CalendarRow(long id, Date d, COUNTRY country, CURRENCY cur, IMPORTANCE imp, String event, 
			CATEGORY cat, REL_TYPE rt, String value, String value_note, String forecast, String forecastNote, 
			String pervValue, String perfValueNote, String source) {
		this.id = id;
		this.d = d;
		this.country = country;
		this.cur = cur;
		this.imp = imp;
		this.event = event;
		this.cat = cat;
		this.rt = rt;
		this.value = value;
		this.value_note = value_note;
		this.forecast = forecast;
		this.forecastNote = forecastNote;
		this.pervValue = pervValue;
		this.perfValueNote = perfValueNote;
		this.source = source;
	}

	public long getid() {
		return id;
	}

	public Date getDate() {
		return d;
	}
	
	/**
	 * Uses the same pattern the string constructor parses, so its output can be passed back as the
	 * _d argument.
	 */
	public String getDateAsString(){
		return sdf.format(d);
	}
	
	public COUNTRY getCountry(){
		return country;
	}

	public CURRENCY getCurrency(){
		return cur;
	}

	public IMPORTANCE getImportance(){
		return imp;
	}
	
	public String getEvent() {
		return event;
	}

	public CATEGORY getCategory(){
		return cat;
	}
	
	public REL_TYPE getReleaseType(){
		return rt;
	}
	
	public String getValue(){
		return value;
	}
	
	public String getValueNote(){
		return value_note;
	}
	
	public String getForecast(){
		return forecast;
	}
	
	public String getForecastNote(){
		return forecastNote;
	}
	
	/**
	 * Returns the previous value as stored, with no parsing.
	 */
	public String getPervValue(){
		return pervValue;
	}
	
	public String getPerfValueNote(){
		return perfValueNote;
	}
	
	public String getSource(){
		return source;
	}
	
	/**
	 * Joins every field with single spaces and prints null fields as "null". Enums appear as
	 * constant names, because their label methods are overloads, not overrides. The date is
	 * printed by Date.toString, not the row's pattern, so this text cannot be fed back into the
	 * string constructor.
	 */
	@Override
	public String toString(){
		return id + " " + d + " " + country + " " + cur + " " + imp + " " + event + " " + cat + " " + rt + " " + value + 
				" " + value_note + " " + forecast + " " + forecastNote + " " + pervValue + " " + perfValueNote + " " + source;
	}
	
}
