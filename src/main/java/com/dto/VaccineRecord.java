/*
 * Carries a baby's vaccine dose date and status as strings, with no setters. The three-argument
 * constructor leaves vaccineId null, so getVaccineId returns null for records built that way.
 */
package com.dto;

public class VaccineRecord {
	String vaccineId;
	String babyId;
	String doseDate;
	String status;
	
	public VaccineRecord(String BabyId, String DoseDate, String status)
	{
		this.babyId = BabyId;
		this.doseDate = DoseDate;
		this.status = status;
	}
	
	public VaccineRecord(String VaccineId, String BabyId, String DoseDate, String status)
	{
		this.vaccineId = VaccineId;
		this.babyId = BabyId;
		this.doseDate = DoseDate;
		this.status = status;
	}
	
	public String getVaccineId()
	{
		return this.vaccineId;
	}
	
	public String getBabyId()
	{
		return this.babyId;
	}
	
	public String getDoseDate()
	{
		return this.doseDate;
	}
	
	public String getStatus()
	{
		return this.status;
	}
}
