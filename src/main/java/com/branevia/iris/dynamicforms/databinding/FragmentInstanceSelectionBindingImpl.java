/*
 * Binds a 13-slot view hierarchy to an InstanceSelectionFragment. The constructor finds the views,
 * builds three click callbacks numbered 1 to 3 and calls invalidateAll. The first executeBindings
 * pass hands those callbacks to the enter-URL, scan-QR and switch-accounts buttons. A click
 * reaches _internalCallbackOnClick, which picks the fragment method by callback number and calls
 * it on the current mView. The long mDirtyFlags, locked on this, uses 0x4 for a full rebind and
 * 0x2 for a new view, while the presenter is just kept in its field.
 */
package com.branevia.iris.dynamicforms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

/**
 * Each OnClickListener built below calls back into this object's _internalCallbackOnClick with its
 * own number, which is why this interface is implemented.
 */
public class FragmentInstanceSelectionBindingImpl extends FragmentInstanceSelectionBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 12 come from these ids. The root fills slot 0, and slots 1 to 3 are found by
     * binding tag inside mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.instanceContainer, 4);
        sViewsWithIds.put(R.id.irisLogo, 5);
        sViewsWithIds.put(R.id.chooseInstanceTitle, 6);
        sViewsWithIds.put(R.id.selectorContainer, 7);
        sViewsWithIds.put(R.id.urlPrefix, 8);
        sViewsWithIds.put(R.id.dropDownMenuLayoutSelector, 9);
        sViewsWithIds.put(R.id.autoCompleteTextViewSelector, 10);
        sViewsWithIds.put(R.id.urlSuffix, 11);
        sViewsWithIds.put(R.id.orTextViewSelector, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    /**
     * Initially all bits are set, but the constructor replaces the value with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstanceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 13 entries, indices 0 to 12, which matches the highest index read in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInstanceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered; onFieldChange therefore
        // never has work.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the binding tags from the views mapBindings located by tag.
        this.enterUrlSelector.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanQRSelector.setTag(null);
        this.switchAccountsButton.setTag(null);
        // Records this binding on the root view, so a later lookup on that view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback34 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        // Without this call no first pass would be scheduled, and the buttons would never get
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because a full rebind covers any bit set earlier.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A lone 0x2 from setView also reports pending work, although the next pass changes
            // nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects the presenter and 21 the view; an object of the wrong class throws at the
        // cast, and unknown ids return false.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.SettingsPresenter Presenter) {
        // Stored without marking anything dirty, because neither executeBindings nor any click
        // case here reads the presenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view dirty, but the listeners fetch mView at click time, so the rebind
            // this triggers does not need to touch any view.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id 21 as setVariable to notify property observers.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags are reset while holding the lock, so a concurrent
        // setter's bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;
        // Only 0x4 attaches listeners. The callback objects are fixed, so doing this once after
        // invalidateAll suffices.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enterUrlSelector.setOnClickListener(mCallback33);
            this.scanQRSelector.setOnClickListener(mCallback34);
            this.switchAccountsButton.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;

                // Reading mView into a local once keeps the null test and the call on the same
                // fragment. With no fragment set, the click does nothing.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.scanQRCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;

                // A null mView makes pressing switch accounts a no-op.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.popBackStack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;

                // A null mView makes pressing enter URL a no-op.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.onEnterUrlClicked();
                }
                break;
            }
        }
    }
}
