/*
 * Makes the whole row clickable and routes the click, through a callback object with source id 1,
 * to the bound activity. The constructor maps three views, clears the root's binding tag and calls
 * invalidateAll. The first executeBindings pass then sees bit 0x2 and puts the click listener on
 * the root. setView only records the activity and sets bit 0x1, which no mask reads, so a later
 * activity is reached when the click arrives rather than by rebinding. Neither text view is
 * written here.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A click on the row calls view.startChangePinCodeView(); nothing happens while no view is set.
 */
public class ItemUserProfilePincodeBindingImpl extends ItemUserProfilePincodeBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both text views are found by id into slots 1 and 2. Only the root in slot 0 carries a
        // binding tag, which is why it alone is cleared.
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.secondaryText, 1);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.primaryText, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserProfilePincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserProfilePincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes primaryText and then secondaryText, so slot 2 goes first. Swapping
        // these casts would swap the two fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so each invalidateAll sets the
                // same click listener again.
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
        // Id 21 is the one setView passes to notifyPropertyChanged. Any other id returns false.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 requests a pass, but the 0x2 mask ignores it, so that pass changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId and the clicked view are ignored, since mCallback1 is the only click source.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.startChangePinCodeView();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
