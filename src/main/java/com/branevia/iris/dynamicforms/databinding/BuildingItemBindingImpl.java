/*
 * Binds a building row, writing the item's name into the building TextView and passing its colour
 * value to BindingsUtils.setColorTint for the buildingColor ImageView. setItem stores the
 * Building, sets dirty bit 0x1, notifies observers of property 11 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. It applies both values when bit
 * 0x1 or the invalidate-all bit 0x2 was set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BuildingItemBindingImpl extends BuildingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so every view is located through its layout tag alone: the TextView
        // sits in slot 2 and the ImageView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public BuildingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private BuildingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.building.setTag(null);
        this.buildingColor.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "item" binding variable
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a 0x2 still pending from invalidateAll, so the next pass covers both
            // causes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 11, the item, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one lock means a setItem arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemBuildingColor = 0;

        // The 0x3 mask covers both bits. After setItem alone the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the views refresh; after invalidateAll, 0x2 & 0x3 = 2 gives the same result. A null
        // item yields null text and colour 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // read Item.name
                androidxDatabindingViewDataBindingSafeUnboxItemName = (Item != null) ? Item.getName() : null;
                // read Item.buildingColor()
                androidxDatabindingViewDataBindingSafeUnboxItemBuildingColor = (Item != null) ? Item.buildingColor() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.building, androidxDatabindingViewDataBindingSafeUnboxItemName);
            // Passes the int from buildingColor() unchanged to setColorTint.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setColorTint(this.buildingColor, androidxDatabindingViewDataBindingSafeUnboxItemBuildingColor);
        }
    }
}
