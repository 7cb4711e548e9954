/*
 * Declares typed handles for the chip_named layout, a chip TextView and a remove ImageView, along
 * with a bindable item of type Named. It also provides static factories that inflate or bind that
 * layout. The subclass implements setItem, whose binding pass shows the item's object name in the
 * chip. Every factory casts the result of inflateInternal or the parent bind for the chip_named
 * layout id, so the cast depends on that layout being mapped to this type.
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

public abstract class ChipNamedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chip;
    @NonNull
    public final android.widget.ImageView remove;
    @Bindable
    protected com.branevia.iris.dynamicforms.mvp.data.Named mItem;

    /**
     * The views arrive already cast from slots 1 and 2 by the subclass constructor.
     */
    protected ChipNamedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chip, android.widget.ImageView remove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
        this.remove = remove;
    }
    public abstract void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.Named Item);

    @Nullable
    public com.branevia.iris.dynamicforms.mvp.data.Named getItem() {
        return mItem;
    }

    @NonNull
    public static ChipNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false the view takes root's layout params but stays detached.
        return (ChipNamedBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_named, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChipNamedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChipNamedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller adds the returned root to a container itself.
        return (ChipNamedBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.chip_named, null, false, bindingComponent);
    }
    public static ChipNamedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChipNamedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from chip_named; views from any other layout fail the cast.
        return (ChipNamedBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.chip_named);
    }
}
