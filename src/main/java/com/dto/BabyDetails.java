/*
 * Carries one registered baby's values, all as strings, set by the constructor and read back
 * through getters; no value is parsed or checked here.
 */
package com.dto;

/**
 * One row of the Baby_Details table, as the registration stored it.
 */
public class BabyDetails 
{
	String name;
	String dob;
	String time;
	String height;
	String weight_kg;
	String weight_pound;
	String bloodGroup;
	String hospital;
	String gender;
	String photo;
	
	/**
	 * Every argument is a String, so callers must keep this exact order; swapping two, such as the
	 * kg and pound weights, still compiles but puts them in the wrong fields.
	 */
	public BabyDetails(String name,String dob,String time,String height,String weight_kg,String weight_pound,String bloodGroup,String hospital,String gender,String photo)
	{
		this.name = name;
		this.dob = dob;
		this.time = time;
		this.height = height;
		this.weight_kg = weight_kg;
		this.weight_pound = weight_pound;
		this.bloodGroup = bloodGroup;
		this.hospital = hospital;
		this.gender = gender;
		this.photo = photo;
	}
	
	public String getName()
	{
		return name;
	}
	public String getDob()
	{
		return dob;
	}
	public String getTime()
	{
		return time;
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
	public String getBloodGroup()
	{
		return bloodGroup;
	}
	public String getHospital()
	{
		return hospital;
	}
}
