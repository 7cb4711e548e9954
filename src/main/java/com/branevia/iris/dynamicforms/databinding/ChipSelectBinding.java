/*
 * Declares the typed handle for the chip_select layout, a chip TextView, and a bindable String
 * item. It also provides static factories that inflate or bind that layout. The subclass
 * implements setItem, and getItem returns the last stored string, which may be null. Every factory
 * casts the result of inflateInternal or the parent bind for the chip_select layout id, so the
 * cast holds only when that layout maps to this binding type.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChipSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chip;
    @Bindable
    protected java.lang.String mItem;

    /**
     * Receives the chip TextView already cast by the subclass constructor.
     */
    protected ChipSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
    public abstract void setItem(@Nullable java.lang.String Item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static ChipSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return (ChipSelectBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChipSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return (ChipSelectBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_select, null, false, bindingComponent);
    }
    public static ChipSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChipSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from chip_select; views from any other layout fail the cast.
        return (ChipSelectBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.chip_select);
    }
}
