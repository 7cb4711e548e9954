/*
 * Connects the download-data profile row to a UserProfileActivity and a Boolean. The switch's
 * checked state follows useDownloadData, and the switch and cancel icon forward user actions
 * through callback objects that call back into this class. Setters store the value, set a bit in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes those bits
 * and touches only the views whose mask matches. Listeners are installed on the full-rebind bit
 * 0x8, which the constructor sets through invalidateAll. The callbacks read mView at event time,
 * so a view set after binding is still reached.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turning the offline switch on calls view.startDownloadingProcess(), and the cancel icon calls
 * view.cancelDownloadingProcess(); both do nothing while no view is set. useDownloadData sets the
 * switch, a null value leaving it off. The presenter variable is only kept; no expression reads it.
 */
public class ItemUserProfileDownloadDataBindingImpl extends ItemUserProfileDownloadDataBinding implements com.branevia.iris.dynamicforms.generated.callback.OnCheckedChangeListener.Listener, com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are views found only by id and carry no expressions. Slots 0 to 2 are the
        // root, the switch and the cancel icon.
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.secondaryText, 3);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.progressTitleView, 4);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.downloadProgressTextView, 5);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.progressBar, 6);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.succeededProgressTitleView, 7);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.downloadSucceededProgressTextView, 8);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.removeDataImageView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemUserProfileDownloadDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemUserProfileDownloadDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared only on the root, the switch and the cancel icon, the views mapped by
        // binding tag rather than by id.
        this.cancelDownloadImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offlineModeSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.branevia.iris.dynamicforms.generated.callback.OnCheckedChangeListener(this, 1);
        // Ids 1 and 2 come back as sourceId. Each callback type here has a single source, so the
        // callback methods ignore it.
        mCallback2 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x8, which matches both the 0x8 listener mask
                // and the 0xc checked-state mask, so both are applied on the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 21 and 18 are the ones setView and setUseDownloadData pass to notifyPropertyChanged.
        // setPresenter sends no notification.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter) variable);
        }
        else if (18 == variableId) {
            setUseDownloadData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is set, but no mask in executeBindings tests it, so the pass this requests changes
     * no views. The callbacks still see the new mView on their next event.
     */
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit, sends no notification and schedules no rebind.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x4 falls inside the 0xc mask only, so just the checked state is reapplied, not the
     * listeners.
     */
    public void setUseDownloadData(@Nullable java.lang.Boolean UseDownloadData) {
        this.mUseDownloadData = UseDownloadData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean useDownloadData = mUseDownloadData;
        boolean androidxDatabindingViewDataBindingSafeUnboxUseDownloadData = false;

        // Example: flags 0x4 & 0xc = 0x4, which is nonzero. safeUnbox turns a null Boolean into
        // false, so a null value leaves the switch unchecked.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(useDownloadData)
                androidxDatabindingViewDataBindingSafeUnboxUseDownloadData = androidx.databinding.ViewDataBinding.safeUnbox(useDownloadData);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.cancelDownloadImageView.setOnClickListener(mCallback2);
            // The null InverseBindingListener means toggling the switch is never written back into
            // useDownloadData. The switch and the variable can differ until the variable is set
            // again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.offlineModeSwitch, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // This runs after the listeners in the same pass. If the checked state changes to true
        // while a view is set, mCallback1 is already attached and fires, starting the download.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.offlineModeSwitch, androidxDatabindingViewDataBindingSafeUnboxUseDownloadData);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // view
        com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Only a change to checked starts the download. Unchecking does nothing here.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull && callbackArg_1) {


            view.startDownloadingProcess();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            // Runs on every click while a view is set, whatever the switch state.
            view.cancelDownloadingProcess();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): presenter
        flag 2 (0x4L): useDownloadData
        flag 3 (0x8L): null
    flag mapping end*/
}
