/*
 * Writes the item string into rowText. divider and file are located and exposed but never written
 * to. setItem stores the string, sets dirty bit 0x1 and schedules a rebind; invalidateAll sets 0x2
 * instead. executeBindings takes and clears the flags under the lock and applies the text when
 * either bit is set. No object is observed, so only setItem or invalidateAll causes a rebind.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class StringAdapterRowBindingImpl extends StringAdapterRowBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views with an id but no binding expression are found by id: file goes to slot 2 and
		// divider to slot 3. Slots 0 and 1, the root and rowText, come from binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.file, 2);
		sViewsWithIds.put(R.id.divider, 3);
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;

	private long mDirtyFlags = -1L;

	public StringAdapterRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots in total: root, rowText, file and divider.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private StringAdapterRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, because a String item has no change listener to register.
		super(bindingComponent, root, 0
			, (View) bindings[3]
			, (com.branevia.iris.dynamicforms.ui.view.IconTextView) bindings[2]
			, (TextView) bindings[1]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Only the tagged views have their tags cleared; file and divider, found by id, are left
		// as they are.
		this.rowText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment replaces any pending 0x1; the 0x3 mask in executeBindings makes the
				// two bits equivalent.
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
		// Id 11 is accepted for the item; other ids return false.
		if (11 == variableId) {
			setItem((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable String Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed fields exist, so no field change can trigger a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String item = mItem;

		// After setItem the flags are 0x1, so the text is applied. A null item sets null text on
		// rowText.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowText, item);
		}
	}
}
