/*
 * Adapts a list of Type entries for a spinner, so the closed field and each drop-down row show the
 * entry's name.
 */
package ru.zalvitix.takebusapp.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;
import ru.zalvitix.takebusapp.model.info.Type;

/**
 * Spinner adapter over {@link Type} items: shows the name, getItem returns the Type itself.
 */
public class TypeAdapter extends ArrayAdapter<Type> {

    public TypeAdapter(Context context, List<Type> types) {
        super(context, R.layout.spinner_simple_item, types);
        setDropDownViewResource(R.layout.spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and fills it with the item's toString text,
        // which the name then replaces. The cast needs the root of spinner_simple_item to be a
        // TextView.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position).getName());
        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setText(getItem(position).getName());
        return tv;
    }
}
