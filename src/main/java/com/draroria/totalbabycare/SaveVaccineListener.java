package com.draroria.totalbabycare;

import android.view.View;
import android.widget.Toast;

class SaveVaccineListener implements View.OnClickListener {
    final private Add_Vaccine outerClass;

    SaveVaccineListener(Add_Vaccine add_Vaccine) {
        outerClass = add_Vaccine;
    }

    public void onClick(View v) {
    	// Name, dose count and first dose must all be non-empty; otherwise only a toast shows and
    	// nothing is written.
    	if (!outerClass.vaccineNameField.getText().toString().equals("")&&!outerClass.doseCountField.getText().toString().equals("")
    				&&!outerClass.firstDoseField.getText().toString().equals("")){
    		
    			// The database is opened for this single insert and closed right after it.
    			outerClass.database.open();
    			outerClass.database.insertVaccine("1", outerClass.vaccineNameField.getText().toString(),
    					outerClass.doseCountField.getText().toString(), outerClass.firstDoseField.getText().toString());
    			outerClass.database.close();
    			
    			// The fields are cleared before the activity finishes.
    			outerClass.vaccineNameField.setText("");
    			outerClass.doseCountField.setText("");
    			outerClass.firstDoseField.setText("");
    			outerClass.finish();

    	} else
    		Toast.makeText(outerClass, "Please Enter All Fields",
				Toast.LENGTH_SHORT).show();
    }
}
