/*
 * Maps taps on the options list to screens by position: 0 opens Feeds_option, 1 opens
 * Bottle_option and 2 opens Solid_option.
 */
package com.draroria.totalbabycare;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OptionsItemClickListener implements AdapterView.OnItemClickListener {
    final private Options_list optionsList;

    OptionsItemClickListener(Options_list options_list) {
        optionsList = options_list;
    }

    public void onItemClick(AdapterView av, View view, int position,
            long id) {
        Intent intent = null;
        // Positions above 2 match no case, so tapping them does nothing. The case order must
        // follow the order of the option strings shown in the list.
        switch (position) {
        case 0:
            intent = new Intent(optionsList, Feeds_option.class);
            optionsList.startActivity(intent);
            break;
        case 1:
            intent = new Intent(optionsList, Bottle_option.class);
            optionsList.startActivity(intent);
            break;
        case 2:
            intent = new Intent(optionsList, Solid_option.class);
            optionsList.startActivity(intent);
            break;
            
        }
    }
}
