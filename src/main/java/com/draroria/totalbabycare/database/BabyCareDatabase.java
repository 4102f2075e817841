/*
 * Wraps the app's SQLite database, built by DatabaseHelper, with one insert method per table and
 * query methods that turn rows into lists of the com.dto value types. open() must be called first:
 * it stores the writable database in the database field, which every insert, query and update uses
 * and which is null until then. Inserts return the new row id from SQLiteDatabase.insert, or -1
 * when the row is rejected. Query methods bind their argument as a parameter, walk the cursor from
 * the first row to the last and close it, so no matching rows give an empty list.
 */
package com.draroria.totalbabycare.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.dto.BabyDetails;
import com.dto.Dose;
import com.dto.DoseDetails;
import com.dto.VaccineRecord;

import java.util.ArrayList;

public class BabyCareDatabase {
	
	private Context context;
	
	DatabaseHelper helper;
	/**
	 * Set by open() and then reused by every call.
	 */
	SQLiteDatabase database;
	
	private static String storagePath = Environment
			.getExternalStorageDirectory() + "/";
	
	
	/**
	 * Only the helper is created here; SQLiteOpenHelper opens or creates the database file later,
	 * when open() asks for it.
	 */
	public BabyCareDatabase (Context context){
		
		this.context = context;
		helper = new DatabaseHelper(this, this.context);
	}
	/**
	 * Diet tables have no key, so inserting the same date, time and food twice stores two rows.
	 */
	public long insertSolidDiet(String date,String time,String food){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("date", date);
		contentValues.put("time", time);
		contentValues.put("food", food);
		
		return database.insert("Solid_Diet", null, contentValues);
		
	}
	
	/**
	 * b_id links the vaccine to a baby only by value; the column is text not null, so a null b_id
	 * makes insert return -1 instead of throwing.
	 */
	public long insertVaccine(String b_id,String name,String doses,String sgst){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("b_id", b_id);
		contentValues.put("nameOfVaccine", name);
		contentValues.put("noOfDoses", doses);
		contentValues.put("sgstFirstDose", sgst);
		
		return database.insert("Vaccine", null, contentValues);
		
	}
	/**
	 * Columns are named one by one, so putting weight_kg before weight_pound does not matter even
	 * though the parameters come in the other order; v_id is not null in the schema.
	 */
	public long insertDose(String v_id,String dose_name,String sgst,String calday,String dueDate,String actualDate,String height,String weight_pound,String weight_kg){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("v_id", v_id);
		contentValues.put("doseName", dose_name);
		contentValues.put("sgstAge", sgst);
		contentValues.put("calday", calday);
		contentValues.put("dueDate", dueDate);
		contentValues.put("actualDate", actualDate);
		contentValues.put("height", height);
		contentValues.put("weight_kg", weight_kg);
		contentValues.put("weight_pound", weight_pound);
		
		return database.insert("Dose", null, contentValues);
		
	}
	
	/**
	 * child_name and dob are not null in the schema, so a null for either makes insert return -1;
	 * otherwise the returned value is the autoincremented b_id.
	 */
	public long insertBabyDetails(String name,String dob,String time,String height,String weight_kg,String weight_pound,String bloodGroup,String hospital,String gender,String photo){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("child_name", name);
		contentValues.put("dob", dob);
		contentValues.put("time", time);
		contentValues.put("height", height);
		contentValues.put("weight_kg", weight_kg);
		contentValues.put("weight_pound", weight_pound);
		contentValues.put("blood_group", bloodGroup);
		contentValues.put("hospital", hospital);
		contentValues.put("gender", gender);
		contentValues.put("photo",photo);
		
		return database.insert("Baby_Details", null, contentValues);
		
	}
	/**
	 * Returns this so the call can be chained, as in new
	 * BabyCareDatabase(ctx).open().getAllDoses().
	 */
	public BabyCareDatabase open() {
		database = helper.getWritableDatabase();
		return this;
	}
	/**
	 * Builds one DoseDetails per Vaccine row of the given baby from nameOfVaccine, noOfDoses and
	 * sgstFirstDose; b_id is compared as text, as the column is declared.
	 */
	public ArrayList getVaccines(String b_id){
		
		DoseDetails vaccine;
		ArrayList<DoseDetails> vaccineList = new ArrayList();
		
		String query = "Select * from Vaccine where b_id=?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(b_id)});
		
		if(cursor.moveToFirst()){
			
			do{
				vaccine = new DoseDetails(cursor.getString(cursor.getColumnIndex("nameOfVaccine")),cursor.getString(cursor.getColumnIndex("noOfDoses")),
						cursor.getString(cursor.getColumnIndex("sgstFirstDose")));
				
				vaccineList.add(vaccine);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return vaccineList;
	}
	
	/**
	 * Sets the actual date and the measurements on every Dose row that has both this v_id and this
	 * doseName. If no row matches, nothing changes and no error is raised.
	 */
	public void updateDose(String v_id,String actual,String name,String height,String weight_kg,String weight_pound){
		
		String update = "UPDATE Dose SET actualDate =?,height =?,weight_kg =?,weight_pound =? WHERE v_id=? and doseName=? ";
		
		database.execSQL(update, new Object[]{String.valueOf(actual), String.valueOf(height), String.valueOf(weight_kg),
				String.valueOf(weight_pound), String.valueOf(v_id), String.valueOf(name)});
		
		
	}
	
	public long insertBottleDiet(String date,String time,String bottleFood){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("date", date);
		contentValues.put("time", time);
		contentValues.put("bottle_food", bottleFood);
		
		return database.insert("Bottle_Diet", null, contentValues);
		
	}
	
	/**
	 * position is stored as text, and getFeedDiet passes it back as the first VaccineRecord
	 * argument.
	 */
	public long insertFeedDiet(String position,String date,String time,String feedFood){
		
		ContentValues contentValues = new ContentValues();
		
		contentValues.put("position", position);
		contentValues.put("date", date);
		contentValues.put("time", time);
		contentValues.put("feed_food", feedFood);
		
		return database.insert("Feed_Diet", null, contentValues);
		
	}
	
	/**
	 * Reads column 0 of the first matching row; with several vaccines of the same name, the query
	 * has no ORDER BY, so SQLite decides which id comes back.
	 */
	public String getVaccineId(String vacc_name){
		
		String query = "Select v_id from Vaccine where nameOfVaccine=?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(vacc_name)});
		Log.v("get vacc_id query ",query);
		
		if (cursor != null) {
			cursor.moveToFirst();
		}
		String v_id = cursor.getString(0);
		cursor.close();
		return v_id;
	}
	
	/**
	 * Closing the helper closes the database obtained in open(), so a later call needs open()
	 * again.
	 */
	public void close() {
		helper.close();
	}
	/**
	 * Reads every Dose row regardless of vaccine; getDosesForVaccine maps rows the same way but
	 * keeps only one v_id.
	 */
	public ArrayList getAllDoses(){
		
		Dose dose;
		ArrayList<Dose> doseList = new ArrayList();
		
		String query = "Select * from Dose";
		Cursor cursor = database.rawQuery(query, null);
		Log.v("In getphotogallery",query);
		if(cursor.moveToFirst()){
			
			do{
				dose = new Dose(cursor.getString(cursor.getColumnIndex("v_id")), cursor.getString(cursor.getColumnIndex("doseName")),
						cursor.getString(cursor.getColumnIndex("sgstAge")),cursor.getString(cursor.getColumnIndex("calday")),
						cursor.getString(cursor.getColumnIndex("dueDate")),cursor.getString(cursor.getColumnIndex("actualDate")),
						cursor.getString(cursor.getColumnIndex("height")),cursor.getString(cursor.getColumnIndex("weight_kg")),
						cursor.getString(cursor.getColumnIndex("weight_pound")));
				
				doseList.add(dose);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return doseList;
	}
	public ArrayList getDosesForVaccine(String v_id){
		
		Dose dose;
		ArrayList<Dose> doseList = new ArrayList();
		
		String query = "Select * from Dose where v_id=?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(v_id)});
		Log.v("In getphotogallery",query);
		if(cursor.moveToFirst()){
			
			do{
				dose = new Dose(cursor.getString(cursor.getColumnIndex("v_id")), cursor.getString(cursor.getColumnIndex("doseName")),
						cursor.getString(cursor.getColumnIndex("sgstAge")),cursor.getString(cursor.getColumnIndex("calday")),
						cursor.getString(cursor.getColumnIndex("dueDate")),cursor.getString(cursor.getColumnIndex("actualDate")),
						cursor.getString(cursor.getColumnIndex("height")),cursor.getString(cursor.getColumnIndex("weight_kg")),
						cursor.getString(cursor.getColumnIndex("weight_pound")));
				
				doseList.add(dose);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return doseList;
	}
	
	/**
	 * Each row becomes a BabyDetails built from the ten stored fields, so the b_id key is not
	 * carried into the list.
	 */
	public ArrayList getAllBabyDetails(){
		
		BabyDetails babyDetails;
		ArrayList<BabyDetails> babyList = new ArrayList();
		
		String query = "Select * from Baby_Details";
		Cursor cursor = database.rawQuery(query, null);
		Log.v("In getbaby_details",query);
		if(cursor.moveToFirst()){
			
			do{
				babyDetails = new BabyDetails(cursor.getString(cursor.getColumnIndex("child_name")), cursor.getString(cursor.getColumnIndex("dob")),
						cursor.getString(cursor.getColumnIndex("time")),cursor.getString(cursor.getColumnIndex("height")),
						cursor.getString(cursor.getColumnIndex("weight_kg")),cursor.getString(cursor.getColumnIndex("weight_pound")),
						cursor.getString(cursor.getColumnIndex("blood_group")),cursor.getString(cursor.getColumnIndex("hospital")),
						cursor.getString(cursor.getColumnIndex("gender")),cursor.getString(cursor.getColumnIndex("photo")));
				
				babyList.add(babyDetails);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return babyList;
	}
	
	/**
	 * The date matches only as exact text, so it must have the form it was stored in; "05/03/..."
	 * does not match "5/3/...". Each row becomes VaccineRecord(date, time, food).
	 */
	public ArrayList getSolidDiet(String date){
		
		VaccineRecord vaccineRecord;
		ArrayList<VaccineRecord> solidDiet = new ArrayList();
		
		String query = "Select * from Solid_Diet where date=?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(date)});
		Log.v("Select solid diet",query);
		if(cursor.moveToFirst()){
			
			do{
				vaccineRecord = new VaccineRecord(cursor.getString(cursor.getColumnIndex("date")), cursor.getString(cursor.getColumnIndex("time")),
						cursor.getString(cursor.getColumnIndex("food")));
				
				solidDiet.add(vaccineRecord);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return solidDiet;
	}
	
/**
 * Works like getSolidDiet but reads Bottle_Diet, with bottle_food as the third value.
 */
public ArrayList getBottleDiet(String date){
		
		VaccineRecord vaccineRecord;
		ArrayList<VaccineRecord> bottleDiet = new ArrayList();
		
		String query = "Select * from Bottle_Diet where date=?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(date)});
		Log.v("Select Bottle_Diet",query);
		if(cursor.moveToFirst()){
			
			do{
				vaccineRecord = new VaccineRecord(cursor.getString(cursor.getColumnIndex("date")), cursor.getString(cursor.getColumnIndex("time")),
						cursor.getString(cursor.getColumnIndex("bottle_food")));
				
				bottleDiet.add(vaccineRecord);
			}while(cursor.moveToNext());
		}
		cursor.close();
		return bottleDiet;
	}


/**
 * Uses the four-argument VaccineRecord constructor, so the stored position comes before date, time
 * and feed_food.
 */
public ArrayList getFeedDiet(String date){
	
	VaccineRecord vaccineRecord;
	ArrayList<VaccineRecord> feedDiet = new ArrayList();
	
	String query = "Select * from Feed_Diet where date=?";
	Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(date)});
	Log.v("Select Feed_Diet",query);
	if(cursor.moveToFirst()){
		
		do{
			vaccineRecord = new VaccineRecord(cursor.getString(cursor.getColumnIndex("position")),cursor.getString(cursor.getColumnIndex("date")), cursor.getString(cursor.getColumnIndex("time")),
					cursor.getString(cursor.getColumnIndex("feed_food")));
			
			feedDiet.add(vaccineRecord);
		}while(cursor.moveToNext());
	}
	cursor.close();
	return feedDiet;
}
}
