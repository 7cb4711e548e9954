/*
 * Shows one SelectionEntity in a row, ticking the checkbox from isSelected and writing optionName
 * into the text view. setSelection also registers the selection as observable field 0. A change
 * notification from the entity then arrives in onFieldChange, sets the same dirty bit and triggers
 * another executeBindings. That pass takes and clears mDirtyFlags under the object lock and
 * applies both values, using false and null when no selection is set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity;

public class MultipleSelectionRowBindingImpl extends MultipleSelectionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means every view in the three-slot array is found through its binding tag:
        // the root at 0, the checkbox at 1 and the text at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MultipleSelectionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MultipleSelectionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared to hold the observable registration that setSelection makes
        // at index 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionCheckbox.setTag(null);
        this.optionTxtView.setTag(null);
        setRootTag(root);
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
        if (17 == variableId) {
            setSelection((SelectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable SelectionEntity Selection) {
        // Moves the listener from any earlier selection to this one; passing null drops the
        // registration.
        updateRegistration(0, Selection);
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only index 0 is ever registered, so any other id falls through to false.
                return onChangeSelection((com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelection(com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity Selection, int fieldId) {
        // field id 0 means any property of the selection changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed. Notifications for a
            // specific property id other than 0 return false and do not refresh the row.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectionIsSelected = false;
        java.lang.String selectionOptionName = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity selection = mSelection;

        // Both bits lead to the same refresh: 0x1 comes after setSelection or a change event, and
        // 0x2 after invalidateAll. For example, flags of 0x2 alone still read and apply both
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selection != null) {
                    // read selection.isSelected
                    selectionIsSelected = selection.isSelected();
                    // read selection.optionName
                    selectionOptionName = selection.getOptionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionCheckbox, selectionIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTxtView, selectionOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
}
