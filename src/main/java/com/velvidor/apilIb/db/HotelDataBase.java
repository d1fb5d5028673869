/*
 * SQLite cache of per-hotel response text. ROOMS, SERVICES and PAGES hold rows keyed by hotel and
 * group, the matching _INFO tables hold rows keyed by hotel and object, and all_countries holds a
 * single row. Each insert removes the rows with the same key before it writes, so a key keeps one
 * current row. Each row stores the data_update stamp beside its text, and callers compare that
 * stamp with the server's stamp to decide whether to fetch again.
 */
package com.velvidor.apilIb.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

final public class HotelDataBase extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "hotels_database.db";
    /**
     * Raising this makes onUpgrade drop every table and recreate it, which wipes all cached data.
     */
    private static final int DATABASE_VERSION = 7;
    
    private static final String HOTEL_ID = "hotel_id";
    private static final String OBJECT_ID = "object_id";
    private static final String GROUP_ID = "group_id";
    private static final String DATA = "data";
    private static final String DATA_UPDATE = "data_update";
    private static final String ALL_COUNTRIES = "all_countries";
    private static final String SQL_CREATE_ALL_COUNTRIES_TABLE = "CREATE TABLE IF NOT EXISTS " + ALL_COUNTRIES
			+ " (" + DATA + " TEXT);";

    /**
     * The constant names are used directly as table names, both in onCreate and in every query.
     */
    public enum TABLES_OBJECTS {ROOMS, SERVICES,PAGES}
    public enum TABLES_OBJECTS_INFO {ROOMS_INFO, SERVICES_INFO, PAGES_INFO}
    
    private final String SqlCreateObjectTable(String tableName) {
		// Every column is TEXT. A long written to data_update is stored as text under SQLite's
		// TEXT affinity, and getLong converts it back when it is read.
		return "CREATE TABLE IF NOT EXISTS " + tableName + " (" 
				+ HOTEL_ID + " TEXT,"
				+ GROUP_ID + " TEXT,"
				+ DATA + " TEXT,"
				+ DATA_UPDATE + " TEXT);";
	}
    
    private final String SqlCreateObjectInfoTable(String tableName) {
		return "CREATE TABLE IF NOT EXISTS " + tableName + " (" +
				OBJECT_ID + " TEXT," +
				HOTEL_ID + " TEXT," + 
				DATA + " TEXT," +
				DATA_UPDATE + " TEXT);";
	}

    // Quotes a value as an SQL string literal for use in a where clause; null stays NULL.
    private static String quote(String value) {
    	// sqlEscapeString wraps the value in single quotes and doubles any quote inside it. A null
    	// becomes "= NULL", which is never true in SQL, so a null id matches no row.
    	return value == null ? "NULL" : DatabaseUtils.sqlEscapeString(value);
    }
	
    public HotelDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
	
    @Override
    public void onCreate(SQLiteDatabase db) {
    	
    	// Any exception is swallowed, so onCreate returns normally even if a statement fails.
    	try {
    		
    		for (int i=0; i<TABLES_OBJECTS.values().length; i++) {
    			db.execSQL(SqlCreateObjectTable(TABLES_OBJECTS.values()[i].name()));
    		}
    		
    		for (int i=0; i<TABLES_OBJECTS_INFO.values().length; i++) {
    			db.execSQL(SqlCreateObjectInfoTable(TABLES_OBJECTS_INFO.values()[i].name()));
    		}
    		
    		db.execSQL(SQL_CREATE_ALL_COUNTRIES_TABLE);
    		
    	} catch (Exception e) {}

    }
	
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	if (newVersion > oldVersion) {

    		try {
    			// Besides the current tables, this also drops OFFERS, WEAHER and OFFERS_INFO,
    			// which onCreate no longer creates.
    			db.execSQL("DROP TABLE IF EXISTS ROOMS");
    			db.execSQL("DROP TABLE IF EXISTS SERVICES");
    			db.execSQL("DROP TABLE IF EXISTS PAGES");
    			db.execSQL("DROP TABLE IF EXISTS OFFERS");
    			db.execSQL("DROP TABLE IF EXISTS WEAHER");
    			
    			db.execSQL("DROP TABLE IF EXISTS ROOMS_INFO");
    			db.execSQL("DROP TABLE IF EXISTS SERVICES_INFO");
    			db.execSQL("DROP TABLE IF EXISTS PAGES_INFO");
    			db.execSQL("DROP TABLE IF EXISTS OFFERS_INFO");
    			db.execSQL("DROP TABLE IF EXISTS " + ALL_COUNTRIES);
    		} catch (Exception e) {};
    		// The tables are rebuilt empty, so after an upgrade every stamp lookup returns 0 until
    		// the data is fetched again.
    		onCreate(db);
    	}
    }
    
    public final void insertAllCountries(String response) {
		ContentValues cv = new ContentValues();
		cv.put(DATA, response);
		// Clearing the table first keeps it at one row, so selectAllCountries returns the latest
		// response. The two steps are not in one transaction.
		this.getWritableDatabase().delete(ALL_COUNTRIES, null, null);
		this.getWritableDatabase().insert(ALL_COUNTRIES, null, cv);
	}
    
	public final void insertHotelObjects(TABLES_OBJECTS tableName, String hotelId, String groupId, String response, long dataUpdate) { 
		ContentValues cv = new ContentValues();
		
		cv.put(HOTEL_ID, hotelId);
		cv.put(GROUP_ID, groupId);
		cv.put(DATA_UPDATE, dataUpdate);
		cv.put(DATA, response);
		
		Cursor c;
		// A null or empty groupId means the whole hotel. For hotel h1 with rows for groups a and
		// b, inserting with groupId "" deletes both rows and writes one row with an empty group,
		// while groupId "a" replaces only the a row.
		if (groupId!=null && groupId.length()!=0) {
			c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID +" = "+ quote(hotelId) + " AND "+ GROUP_ID +" = " + quote(groupId), null, null, null, null);
		} else c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID +" = "+ quote(hotelId) , null, null, null, null);
		
		c.moveToFirst();
		
		if (c.getCount()> 0) {
			if (groupId!=null && groupId.length()!=0) this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId) + " AND " + GROUP_ID + " = " + quote(groupId), null);
			else this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId), null);			
		}
		c.close();
		// getWritableDatabase returns the helper's cached open database, so these repeated calls
		// all use the same connection.
		this.getWritableDatabase().insert(tableName.name(), null, cv);
	}
    
    public void insertObjectInfo(String objectId, String hotelId, String response, TABLES_OBJECTS_INFO tableName, long dataUpdate) { 
		ContentValues cv = new ContentValues();
		cv.put(OBJECT_ID, objectId);
		cv.put(HOTEL_ID, hotelId);
		cv.put(DATA_UPDATE, dataUpdate);
		cv.put(DATA, response);
		
		// The key is hotel plus object. Any earlier row for that pair is deleted before the new
		// one is inserted.
		Cursor c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID +" = "+ quote(hotelId) + " AND "+ OBJECT_ID +" = " + quote(objectId), null, null, null, null);
		
		if (c.getCount()> 0) {
			this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId) + " AND " + OBJECT_ID + " = " + quote(objectId), null);
		}
		c.close();
		this.getWritableDatabase().insert(tableName.name(), null, cv);
	}
    
    public String selectAllCountries() {
    	Cursor c = this.getWritableDatabase().query(ALL_COUNTRIES, new String[] { DATA }, null, null, null, null, null);
    	boolean found = c.moveToFirst();
    	
    	String result;
        int clmIndex = c.getColumnIndex(DATA);
    	// Returns null when the table is empty.
    	result = found ? c.getString(clmIndex) : null; 
    	c.close();
    	return result;
    }
    
    public String selectObject(TABLES_OBJECTS tableName, String hotelId, String groupId) {
    	Cursor c;
    	// Without a group, any row for the hotel can match, and with no ORDER BY it is not defined
    	// which row comes first.
    	if (groupId != null && groupId.length() != 0) {
    		c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID + " = " + quote(hotelId) +  " AND " + GROUP_ID + " = " + quote(groupId), null, null, null, null);
    	}else {
    		c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID + " = " + quote(hotelId), null, null, null, null);
    	}
    	
    	boolean found = c.moveToFirst();
    	
    	String result;
        int clmIndex = c.getColumnIndex(DATA);
    	
    	result = found ? c.getString(clmIndex) : null;	
    	c.close();
    	return result;
    }
    
    public long selectObjectDate(TABLES_OBJECTS tableName, String hotelId, String groupId) {

    	Cursor c = null;
    	long response = 0;
    	try {
    	if (groupId != null && groupId.length() != 0) {
    		c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA_UPDATE }, HOTEL_ID + " = " + quote(hotelId) +  " AND " + GROUP_ID + " = " + quote(groupId), null, null, null, null);
    	}else {
    		c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA_UPDATE }, HOTEL_ID + " = " + quote(hotelId), null, null, null, null);
    	}
    	
    	// When no row matches, moveToFirst fails and getLong on the unpositioned cursor throws
    	// CursorIndexOutOfBoundsException. The catch below handles that, so the method returns 0.
    	// LoaderData reads 0 as "nothing cached" for any nonzero time point.
    	c.moveToFirst();
        int clmIndex = c.getColumnIndex(DATA_UPDATE);
        response = c.getLong(clmIndex);
    	} catch (CursorIndexOutOfBoundsException e) {};
    	if (c != null) c.close();
        return response;
    }
    
    public String selectObjectInfo(TABLES_OBJECTS_INFO tableName, String hotelId, String objectId) {
    	
    	Cursor c;
    	
    	c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA }, HOTEL_ID + " = " + quote(hotelId) +  " AND " + OBJECT_ID + " = " + quote(objectId), null, null, null, null);
    	
    	boolean found = c.moveToFirst();
    	
    	String result;
        int clmIndex = c.getColumnIndex(DATA);
    	result = found ? c.getString(clmIndex) : null;	
    	c.close();
    	return result;
    }
    public long selectObjectInfoDate(TABLES_OBJECTS_INFO tableName, String hotelId, String objectId) {
    	
    	Cursor c = null;
    	long object;
    	try {
    	c = this.getWritableDatabase().query(tableName.name(), new String[] { DATA_UPDATE }, HOTEL_ID + " = " + quote(hotelId) +  " AND " + OBJECT_ID + " = " + quote(objectId), null, null, null, null);
    	
    	c.moveToFirst();
        int clmIndex = c.getColumnIndex(DATA_UPDATE);
        object = c.getLong(clmIndex);
    	} catch (CursorIndexOutOfBoundsException e) {object = 0;};
    	if (c != null) c.close();
    	return object;
    }
    
    public void deleteObjects(TABLES_OBJECTS tableName, String hotelId, String groupId) {
    	try {
    	// An empty or null group deletes all of the hotel's rows in the table, whatever their
    	// group. SQLiteException is ignored here, unlike in deleteObjectInfo.
    	if (groupId != null && groupId.length()!=0) this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId) + " AND " + GROUP_ID + " = " + quote(groupId), null);	
    	else this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId), null);	
    	} catch (SQLiteException e) {};
    }
    
    public void deleteObjectInfo(TABLES_OBJECTS_INFO tableName, String hotelId, String objectId) {
    	this.getWritableDatabase().delete(tableName.name(), HOTEL_ID + " = " + quote(hotelId) + " AND " + OBJECT_ID + " = " + quote(objectId), null);	
    }
    
    public void deleteHotel(String hotelId) {
    	try {
    		int i;
    		// Removes the hotel from every object and info table but leaves all_countries alone.
    		// If one delete throws, the tables after it are skipped.
    		for (i=0; i<TABLES_OBJECTS.values().length; i++) {
    			this.getWritableDatabase().delete(TABLES_OBJECTS.values()[i].name(), HOTEL_ID + " = " + quote(hotelId), null);
    		}
    		for (i=0; i<TABLES_OBJECTS_INFO.values().length; i++) {
    			this.getWritableDatabase().delete(TABLES_OBJECTS_INFO.values()[i].name(), HOTEL_ID + " = " + quote(hotelId), null);
    		}
    	} catch (SQLiteException e) {};
   }
}
