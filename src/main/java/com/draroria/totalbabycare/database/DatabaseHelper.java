/*
 * Opens the SQLite database BabyCareDb at schema version 1 and, on first open, creates six tables:
 * Baby_Details, Vaccine and Dose with autoincrement ids, and three diet tables with no key. Links
 * from vaccine to baby and from dose to vaccine are plain text columns with no foreign keys.
 */
package com.draroria.totalbabycare.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHelper extends SQLiteOpenHelper {
	static private final String DATABASE_NAME = "BabyCareDb";
	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade, and since that method is empty, the
	 * existing tables would stay as they are.
	 */
	static private final int DATABASE_VERSION = 1;

	final BabyCareDatabase database;

	
	public DatabaseHelper(BabyCareDatabase babyCareDatabase, Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		database = babyCareDatabase;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		try{
			
			db.execSQL("create table "+"Baby_Details"+"(b_id integer primary key autoincrement,"
					+"child_name text not null,dob text not null,time text,"
					+ "height text,weight_kg text,weight_pound text,blood_group text,hospital text,"
					+ "gender text,photo text)");
			
			// b_id holds a Baby_Details id as text, and nothing checks that the baby exists.
			db.execSQL("create table "+"Vaccine"+"(v_id integer primary key autoincrement,"
					+"b_id text not null,"
					+ "nameOfVaccine text,noOfDoses text ,sgstFirstDose text)");
			
			db.execSQL("create table "+"Dose"+"(d_id integer primary key autoincrement,"
					+"v_id text not null,"
					+ "doseName text,sgstAge text,calday text,dueDate text,actualDate text,height text,weight_kg text,weight_pound text)");
			
			// The diet tables have no primary key, so duplicate rows are kept.
			db.execSQL("create table "+"Solid_Diet"+"(date text,"
					+"time text,"
					+ "food text)");
			db.execSQL("create table "+"Bottle_Diet"+"(date text,"
					+"time text,"
					+ "bottle_food text)");
			db.execSQL("create table "+"Feed_Diet"+"(position text,date text,"
					+"time text,"
					+ "feed_food text)");
			}
		catch(SQLException e){
			e.printStackTrace();
			// Rethrown so that the schema is not kept half made; the next open creates it again.
			throw e;
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
