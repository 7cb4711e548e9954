/*
 * Declares typed handles for the adv_item row layout, a CheckBox and a name TextView, plus its
 * bindable "item" variable of type AdvSelectionStruct. It also provides static factories that
 * inflate or bind that layout. The concrete subclass implements setItem, and getItem returns
 * whatever was last stored. Every factory ends in inflateInternal or the parent bind with the
 * adv_item layout id and casts the result. The cast therefore holds only when that layout is
 * mapped to this binding type.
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

public abstract class AdvItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct mItem;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0.
     */
    protected AdvItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox, android.widget.TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.name = name;
    }
    public abstract void setItem(@Nullable com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct Item);

    @Nullable
    public com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct getItem() {
        return mItem;
    }

    @NonNull
    public static AdvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned root is attached to root only when attachToRoot is true and root is not
        // null.
        return (AdvItemBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.adv_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and has
        // no parent layout params.
        return (AdvItemBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.adv_item, null, false, bindingComponent);
    }
    public static AdvItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdvItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from adv_item; for any other layout the cast does not
        // hold.
        return (AdvItemBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.adv_item);
    }
}
