package p.calendar;

import java.util.Date;

import p.calendar.interf.ICalendarChangeEvent;
import p.calendar.interf.IFreeUpdatesListener;
import p.calendar.worker.AccessDB_Worker;
import p.calendar.worker.DBRequest;

import prime_tass.connect.client_api.interf.ISimpleNetworkInterface;

public class InfoCalendarAPI 
{

    static public enum DIRECTION{asc, dec}; 
    
    static public enum COLUMN {Date,  Country, Currency, Importance, Event, Category, Type, Value, Forecast, PervousValue, Source}; 
    
    protected AccessDB_Worker accessDB;
    
    public InfoCalendarAPI(IFreeUpdatesListener ulistener)
    {
	System.out.println("InfoCalendarAPI v0.5.5 17.08.2016 ");

	// One worker is created per API object, and every later request goes through it.
	accessDB =new  AccessDB_Worker(ulistener);
    }
    
    
    /**
     * Queues a request for calendar events.
     * 
     * @param _from start date
     * @param _to  end date
     * @param _filter the filter string
     * @param sortColumn the column to sort by
     * @param sortDir the sort direction
     * @param listener the callback passed with the request
     */
    public void requestCalendarEvents(Date _from, Date _to, String _filter, COLUMN sortColumn, DIRECTION sortDir, ICalendarChangeEvent listener )
    {
	// Returns nothing, so results reach the caller only through the listener stored in the
	// request.
	accessDB.addAccessDBRequest(new DBRequest(_from, _to, _filter, sortColumn, sortDir, listener));
    }
    
    public ISimpleNetworkInterface getNetworkInterface()
    {
	// The worker that queues requests is also returned as the network interface, so both uses
	// share one AccessDB_Worker instance.
	return accessDB;
    }
   
  
}
