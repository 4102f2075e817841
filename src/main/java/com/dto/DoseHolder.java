/*
 * Wraps one DoseDetails in a public field with accessors.
 */
package com.dto;

public class DoseHolder {
	public DoseDetails dose;

	public DoseDetails getDose() {
		return dose;
	}

	public void setDose(DoseDetails dose) {
		this.dose = dose;
	}


}
