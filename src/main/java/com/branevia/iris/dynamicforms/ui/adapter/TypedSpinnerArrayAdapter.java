/*
 * Spinner adapter that labels each typed item through a Mapper instead of the item's toString.
 * Both the closed view and the dropdown rows reuse ArrayAdapter's inflation and then overwrite the
 * label with the mapped string.
 */
package com.branevia.iris.dynamicforms.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.branevia.iris.dynamicforms.ui.common.Mapper;

import java.util.List;

public class TypedSpinnerArrayAdapter<T> extends ArrayAdapter<T> {

    private final Mapper<T, String> mapper;

    public TypedSpinnerArrayAdapter(Context context, int itemLayoutRes, int dropdownItemLayoutRes, List<T> data, Mapper<T, String> mapper) {
        super(context, itemLayoutRes, data);
        this.mapper = mapper;
        // The closed spinner inflates itemLayoutRes, while the opened list inflates
        // dropdownItemLayoutRes.
        setDropDownViewResource(dropdownItemLayoutRes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // No text view id is given to the super constructor, so each layout's root must itself be
        // a TextView, or the cast fails.
        TextView titleWrapper = (TextView) view;
        titleWrapper.setText(mapper.map(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView titleWrapper = (TextView) view;
        titleWrapper.setText(mapper.map(getItem(position)));
        return view;
    }
}
