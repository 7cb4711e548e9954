/*
 * Fills an instance-history card from an AuthorizationHistory item. setItem stores the item and
 * requests a rebind. executeBindings then reads five values from the item and pushes them into
 * three TextViews and the AvatarView. Bit 0x1 marks a new item and bit 0x2 a full invalidation,
 * and either one causes every target to be rewritten.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;

public class InstanceHistoryItemBindingImpl extends InstanceHistoryItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Every view with an id also has a binding, so all are found through their tags.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final CardView mboundView0;
	@NonNull
	private final com.branevia.iris.dynamicforms.ui.customView.AvatarView mboundView1;

	private long mDirtyFlags = -1L;

	public InstanceHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the card at 0, the avatar at 1 and the three text views at 2 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private InstanceHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[4]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		// Each view's binding tag is cleared once its reference is stored.
		this.instanceUrl.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (com.branevia.iris.dynamicforms.ui.customView.AvatarView) bindings[1];
		this.mboundView1.setTag(null);
		this.userEmail.setTag(null);
		this.userFullName.setTag(null);
		setRootTag(root);
		// Schedules the first bind, which writes nulls if no item has been set yet.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting only 0x2 still passes the 0x3 test in executeBindings, so every target
				// is refreshed.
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
		// 11 is the item variable id. A value of another type passed under this id throws
		// ClassCastException at the cast.
		if (11 == variableId) {
			setItem((AuthorizationHistory) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setItem(@Nullable AuthorizationHistory Item) {
		this.mItem = Item;
		synchronized(this) {
			// Without this bit, the rebind requested below would find no dirty flag for the item
			// and would update nothing.
			mDirtyFlags |= 0x1L;
		}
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
			dirtyFlags = mDirtyFlags;
			// Reading and clearing happen together under the lock, so a setItem during binding
			// leaves its 0x1 for the next pass.
			mDirtyFlags = 0;
		}
		com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory item = mItem;
		java.lang.String itemUserInitials = null;
		java.lang.String itemAvatarData = null;
		java.lang.String itemEmail = null;
		java.lang.String itemUsername = null;
		java.lang.String itemInstanceUrl = null;

		// The mask 0x3 covers both the item bit and the invalidate bit. Example: setItem leaves
		// 0x1, and 0x1 & 0x3 = 0x1, so the item is read.
		if ((dirtyFlags & 0x3L) != 0) {



				// When there is no item, all values stay null and null is pushed to every target.
				if (item != null) {
					// read item.userInitials
					itemUserInitials = item.getUserInitials();
					// read item.avatarData
					itemAvatarData = item.getAvatarData();
					// read item.email
					itemEmail = item.getEmail();
					// read item.username
					itemUsername = item.getUsername();
					// read item.instanceUrl
					itemInstanceUrl = item.getInstanceUrl();
				}
		}
		// Same mask as above, so the views are written exactly when the values were just read.
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instanceUrl, itemInstanceUrl);
			// Both the avatar data and the initials are passed on every bind, even when one of
			// them is null.
			this.mboundView1.setAvatarData(itemAvatarData);
			this.mboundView1.setInitials(itemUserInitials);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, itemEmail);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, itemUsername);
		}
	}
	// dirty flag
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
