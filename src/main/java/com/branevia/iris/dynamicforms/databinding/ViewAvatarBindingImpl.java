/*
 * Maps the root, the initials text view and the image view but writes no values into them. setView
 * only stores the AvatarView: it sets no dirty bit and requests no rebind. executeBindings merely
 * resets the flags, so any content in avatarImageView and initialsImageView is set through those
 * fields outside this class.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.customView.AvatarView;

public class ViewAvatarBindingImpl extends ViewAvatarBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Both exposed views are found by id, initials in slot 1 and the image in slot 2; slot 0
		// is the tagged root.
		sViewsWithIds.put(R.id.initialsImageView, 1);
		sViewsWithIds.put(R.id.avatarImageView, 2);
	}

	// views
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

	private long mDirtyFlags = -1L;

	public ViewAvatarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root plus the two views found by id.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ViewAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero local fields, since nothing is observed.
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[2]
			, (MaterialTextView) bindings[1]
		);
		this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The scheduled pass only clears the flags, after which hasPendingBindings reports false.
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
		// Id 21 is accepted and returns true even though setView only stores the value.
		if (21 == variableId) {
			setView((AvatarView) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setView(@Nullable AvatarView View) {
		// No dirty bit and no notifyPropertyChanged, so a new view changes nothing on screen;
		// getView simply returns it.
		this.mView = View;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No expressions to evaluate, so the pass just marks everything clean.
			mDirtyFlags = 0;
		}
	}
}
