/*
 * Declares typed handles for the building_item layout, a building TextView and a buildingColor
 * ImageView, along with its bindable Building "item". It also provides static factories that
 * inflate or bind that layout. The subclass implements setItem, which drives the binding pass that
 * fills both views. getItem returns the last stored Building. Every factory casts the result of
 * inflateInternal or the parent bind for the building_item layout id, so the cast depends on that
 * layout being mapped to this type.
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

public abstract class BuildingItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView building;
    @NonNull
    public final android.widget.ImageView buildingColor;
    @Bindable
    protected com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building mItem;

    /**
     * The two views arrive already cast by the subclass constructor from the slots that
     * mapBindings filled.
     */
    protected BuildingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView building, android.widget.ImageView buildingColor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.building = building;
        this.buildingColor = buildingColor;
    }
    public abstract void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building Item);

    @Nullable
    public com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building getItem() {
        return mItem;
    }

    @NonNull
    public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false the view is inflated with root's layout params but left
        // detached.
        return (BuildingItemBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.building_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuildingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return (BuildingItemBinding)inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.building_item, null, false, bindingComponent);
    }
    public static BuildingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuildingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from building_item; views from any other layout fail the cast.
        return (BuildingItemBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.building_item);
    }
}
