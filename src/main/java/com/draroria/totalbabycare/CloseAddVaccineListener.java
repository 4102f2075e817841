/*
 * Click handler that closes the Add_Vaccine screen without saving anything entered.
 */
package com.draroria.totalbabycare;

import android.view.View;

class CloseAddVaccineListener implements View.OnClickListener {
    final private Add_Vaccine addVaccine;

    CloseAddVaccineListener(Add_Vaccine add_Vaccine) {
        addVaccine = add_Vaccine;
    }

    public void onClick(View v) {
    	addVaccine.finish();
    }
}
