/*
 * Declares the typed handle for the chip_add layout, a single ImageView named chip, and a bindable
 * item of type kotlin.Unit. It also provides static factories that inflate or bind that layout.
 * Unit has one instance, so the item can only be that instance or null and carries no data. Every
 * factory casts the result of inflateInternal or the parent bind for the chip_add layout id, so
 * the cast holds only when that layout maps to this binding type.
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

import kotlin.Unit;

public abstract class ChipAddBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chip;
    @Bindable
    protected Unit mItem;

    /**
     * Receives the ImageView already cast from slot 1 by the subclass.
     */
    protected ChipAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView chip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
    public abstract void setItem(@Nullable Unit Item);

    @Nullable
    public Unit getItem() {
        return mItem;
    }

    @NonNull
    public static ChipAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChipAddBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChipAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached.
        return (ChipAddBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_add, null, false, bindingComponent);
    }
    public static ChipAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChipAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from chip_add; views from any other layout fail the cast.
        return (ChipAddBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.chip_add);
    }
}
