/*
 * Declares the row binding for a multiple-choice option: a checkbox and a text view taken from the
 * inflated layout, plus a bindable SelectionEntity that a subclass applies through setSelection.
 * The static inflate and bind methods build or attach a binding for the multiple_selection_row
 * layout. The overloads without a component use the data-binding default component, and the
 * deprecated ones take it explicitly.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity;

public abstract class MultipleSelectionRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox optionCheckbox;
    @NonNull
    public final TextView optionTxtView;
    @Bindable
    protected SelectionEntity mSelection;

    protected MultipleSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox optionCheckbox, TextView optionTxtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckbox = optionCheckbox;
        this.optionTxtView = optionTxtView;
    }

    public abstract void setSelection(@Nullable SelectionEntity Selection);

    @Nullable
    public SelectionEntity getSelection() {
        return mSelection;
    }

    @NonNull
    public static MultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the new row is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MultipleSelectionRowBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.multiple_selection_row, root, attachToRoot, component);
    }
    @NonNull
    public static MultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new row is inflated unattached, with root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleSelectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MultipleSelectionRowBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.multiple_selection_row, null, false, component);
    }
    @NonNull
    public static MultipleSelectionRowBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from multiple_selection_row instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MultipleSelectionRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (MultipleSelectionRowBinding)bind(component, view, com.branevia.iris.dynamicforms.R.layout.multiple_selection_row);
    }
}
