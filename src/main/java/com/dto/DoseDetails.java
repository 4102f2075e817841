/*
 * Holds a dose entry's name, interval and date as strings, plus a raw list of doses that neither
 * constructor sets, so it stays null until setDoses.
 */
package com.dto;

import java.util.ArrayList;

public class DoseDetails 
{
	public DoseDetails()
	{
		
	}
	
	/**
	 * Arguments come in the order name, interval, date, which differs from the field order.
	 */
	public DoseDetails(String name,String interval,String date)
	{
		this.name = name;
		this.date = date;
		this.interval = interval;
	}
    String name;
    String date;
    String interval;
    ArrayList doses;
	public ArrayList getDoses() {
		return doses;
	}

	public void setName(String name)
	{
		this.name = name;
	}
	public void setDoses(ArrayList doses) {
		this.doses = doses;
	}

	public String getName()
	{
		return name;
	}
	public void setDate(String date)
	{
		this.date = date;
	}
	public String getDate()
	{
		return date;
	}
	public void setInterval(String interval)
	{
		this.interval = interval;
	}
	public String getInterval()
	{
		return interval;
	}
}
