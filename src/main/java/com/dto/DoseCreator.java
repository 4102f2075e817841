/*
 * Parcelable.Creator that rebuilds a Dose through Dose's Parcel constructor and allocates Dose
 * arrays; the typed helpers back the raw interface methods.
 */
package com.dto;

import android.os.Parcel;
import android.os.Parcelable;

class DoseCreator implements Parcelable.Creator 
{

	@Override
	public Object createFromParcel(Parcel parcel) 
	{
		
     return createDose(parcel);
	}

	public Dose createDose(Parcel parcel) 
	{
         return new Dose(parcel);
	}

	@Override
	public Object[] newArray(int size) 
	{
		
		 return newDoseArray(size);
	}

	public Dose[] newDoseArray(int size) 
	{
		
		return new Dose[size]; 
	}

}
