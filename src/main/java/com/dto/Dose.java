package com.dto;

import android.os.Parcel;

/**
 * One row of the Dose table: the vaccine it belongs to (v_id), the dose's name, its suggested age,
 * its day count after birth (calday), its due and actual dates, and the height and weights noted
 * when it was given.
 */
public class Dose 
{
	String v_id;
	String doseName;
	String sgstAge;
	String calday;
	String dueDate;
	String actualDate;
	String height;
	String weight_kg;
	String weight_pound;

	public Dose()
	{
		
	}
	
	public Dose(String v_id,String doseName,String sgstAge,String calday,String dueDate,String actualDate,String height,String weight_kg,String weight_pound)
	{
		this.v_id = v_id;
		this.doseName = doseName;
		this.sgstAge = sgstAge;
		this.calday = calday;
		this.dueDate = dueDate;
		this.actualDate = actualDate;
		this.height = height;
		this.weight_kg = weight_kg;
		this.weight_pound = weight_pound;
	}
	
	/**
	 * Reads the fields in the order the other constructor takes them.
	 */
	Dose(Parcel parcel)
	{
		this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
				parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
	}
	
	public String getVaccineId()
	{
		return v_id;
	}
	public void setDoseName(String doseName)
	{
		this.doseName = doseName;
	}
	public String getDoseName()
	{
		return doseName;
	}
	public void setSgstAge(String sgstAge)
	{
		this.sgstAge = sgstAge;
	}
	public String getSuggestedAge()
	{
		return sgstAge;
	}
	public void setCalday(String calday)
	{
		this.calday = calday;
	}
	public String getDays()
	{
		return calday;
	}
	public void setDueDate(String dueDate)
	{
		this.dueDate = dueDate;
	}
	public void setActualDate(String actualDate)
	{
		this.actualDate = actualDate;
	}
	public String getActualDate()
	{
		return actualDate;
	}
	public String getHeight()
	{
		return height;
	}
	public String getWeightKg()
	{
		return weight_kg;
	}
	public String getWeightPound()
	{
		return weight_pound;
	}
}
