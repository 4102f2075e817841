package com.dto;

/**
 * A vaccine with its doses, as Domparser lists it: the name, date, interval and doses of a
 * DoseDetails.
 */
public class Vaccine extends DoseDetails 
{
	
}
