package com.draroria.totalbabycare;

import android.view.View;

/**
 * Finishes Add_Vaccine on click without saving the fields.
 */
class CloseAddVaccineListener implements View.OnClickListener {
    final private Add_Vaccine outerClass;

    CloseAddVaccineListener(Add_Vaccine add_Vaccine) {
        outerClass = add_Vaccine;
    }

    public void onClick(View v) {
    	outerClass.finish();
    }
}
