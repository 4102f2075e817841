/*
 * ArrayAdapter over option strings that shows each one in an option_row view. Each row's
 * background is tinted by the theme color read through Options_list.prefs.
 */
package com.draroria.totalbabycare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

class ColoredOptionAdapter extends ArrayAdapter {
    final private Options_list optionsList;

    ColoredOptionAdapter(Options_list options_list, Context context,
            int resource, String[] options) {
        super(context, resource, options);
        optionsList = options_list;
    }

    public View getView(int position, View convertView,
            ViewGroup parent) {
        LayoutInflater inflater;
        if (convertView == null) {
        	inflater = optionsList.getLayoutInflater();
            convertView = inflater.inflate(R.layout.option_row, null);
            
        }
        // Each call overwrites Options_list.contentLayout with this row's layout, so after a pass
        // over the list it points at the row bound last.
        optionsList.contentLayout=(LinearLayout) convertView.findViewById(R.id.linear_layout);
        TextView optionText = (TextView) convertView.findViewById(R.id.row_txt);
        // getItem returns the string at this position from the array given to the constructor.
        optionText.setText((String) getItem(position));
        if(optionsList.prefs.getString("color","").equals("pink"))
        {
        	optionsList.contentLayout.setBackgroundResource(R.drawable.pink_vaccin_bg);
        }
        if(optionsList.prefs.getString("color","").equals("blue"))
        {
        	optionsList.contentLayout.setBackgroundResource(R.drawable.blue_vaccin_bg);
        }
        return convertView;
    }
}
