/*
 * Adapts the SortType choices for a spinner, so the closed field and each drop-down row show the
 * choice's name.
 */
package ru.zalvitix.takebusapp.ui.custom.sort;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.zalvitix.takebusapp.R;

/**
 * Spinner adapter of SortView: shows each {@link SortType} by name, getItem returns the SortType.
 */
public class SortTypeAdapter extends ArrayAdapter<SortType> {

    public SortTypeAdapter(Context context, List<SortType> types) {
        super(context, R.layout.spinner_simple_item, types);
        setDropDownViewResource(R.layout.spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setText(getItem(position).getName());
        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The row comes from spinner_dropdown_item, set in the constructor. ArrayAdapter's
        // toString text is replaced by the name, and the root must be a TextView for the cast.
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        tv.setText(getItem(position).getName());
        return tv;
    }
}
