/*
 * Copies a SelectionEntity's selected flag onto the radio button and its option name onto the
 * label. mDirtyFlags records pending work: bit 0x1 for a new or changed selection and bit 0x2 for
 * a full invalidate. Setters and change callbacks set these bits and then request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the views. The entity is
 * registered as observed field 0, so its own change notifications also trigger a rebind.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity;

public class SingleSelectionRowBindingImpl extends SingleSelectionRowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	/**
	 * Starts with all bits set, so everything counts as dirty until the constructor's
	 * invalidateAll narrows it to 0x2.
	 */
	private long mDirtyFlags = -1L;

	public SingleSelectionRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills three slots: 0 the root LinearLayout, 1 the radio button, 2 the label.
		// No id map is needed because all three are found by their binding tags.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private SingleSelectionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (AppCompatRadioButton) bindings[1]
			, (TextView) bindings[2]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		// The tags that located the views are cleared after mapping.
		this.mboundView0.setTag(null);
		this.optionRadioBtn.setTag(null);
		this.optionTxtView.setTag(null);
		setRootTag(root);
		// Forces a first pass, so the views get default values even before any selection is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs. Dropping a pending 0x1 is harmless because
				// executeBindings treats both bits alike through the 0x3 mask.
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
		// Id 17 is the one this binding accepts for the selection; any other id returns false and
		// changes nothing.
		if (17 == variableId) {
			// A non-null value of another type throws ClassCastException; null is accepted.
			setSelection((SelectionEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setSelection(@Nullable SelectionEntity Selection) {
		// Moves the change listener from the previous entity to the new one; passing null only
		// removes it.
		updateRegistration(0, Selection);
		this.mSelection = Selection;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Announces the change under the same id 17 that setVariable accepts.
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the one registered in setSelection; other slots are ignored.
		switch (localFieldId) {
			case 0 :
				return onChangeSelection((SelectionEntity) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSelection(SelectionEntity Selection, int fieldId) {
		// Only fieldId 0, reported for a change to the entity as a whole, marks the binding dirty.
		// Other property ids return false and cause no rebind.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing inside the lock means a setter racing with this pass leaves its
			// bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean selectionSelected = false;
		com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity selection = mSelection;
		java.lang.String selectionOptionName = null;

		// After setSelection the flags are 0x1 and 0x1 & 0x3 = 1; after invalidateAll they are 0x2
		// and 0x2 & 0x3 = 2; both read the entity.
		if ((dirtyFlags & 0x3L) != 0) {



				// With a null selection the defaults stay in place, so the radio button is
				// unchecked and the label receives null text.
				if (selection != null) {
					// read selection.selected
					selectionSelected = selection.isSelected();
					// read selection.optionName
					selectionOptionName = selection.getOptionName();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The adapter calls setChecked only when the state differs, which avoids redundant
			// checked-change callbacks.
			CompoundButtonBindingAdapter.setChecked(this.optionRadioBtn, selectionSelected);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTxtView, selectionOptionName);
		}
	}
}
