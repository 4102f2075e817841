/*
 * Saves a vaccine entered on the Add_Vaccine screen. If the name, dose count and first dose fields
 * are all non-empty, it inserts a row, clears the fields and closes the screen. Otherwise it shows
 * a toast.
 */
package com.draroria.totalbabycare;

import android.view.View;
import android.widget.Toast;

class SaveVaccineListener implements View.OnClickListener {
    final private Add_Vaccine addVaccine;

    SaveVaccineListener(Add_Vaccine add_Vaccine) {
        addVaccine = add_Vaccine;
    }

    public void onClick(View v) {
    	if (!addVaccine.vaccineNameField.getText().toString().equals("")&&!addVaccine.doseCountField.getText().toString().equals("")
    				&&!addVaccine.firstDoseField.getText().toString().equals("")){
    		
    			// The database is opened only around this single insert and closed before the
    			// screen finishes.
    			addVaccine.database.open();
    			addVaccine.database.insertVaccine("1", addVaccine.vaccineNameField.getText().toString(),
    					addVaccine.doseCountField.getText().toString(), addVaccine.firstDoseField.getText().toString());
    			addVaccine.database.close();
    			
    			addVaccine.vaccineNameField.setText("");
    			addVaccine.doseCountField.setText("");
    			addVaccine.firstDoseField.setText("");
    			addVaccine.finish();

    	} else
    		Toast.makeText(addVaccine, "Please Enter All Fields",
				Toast.LENGTH_SHORT).show();
    }
}
