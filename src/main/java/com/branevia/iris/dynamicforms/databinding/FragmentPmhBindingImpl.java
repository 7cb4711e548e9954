/*
 * Connects the fragment_pmh hierarchy to a PmhPresenter and a PmhFragment. The constructor creates
 * two click callbacks numbered 1 and 2, and the first executeBindings pass after invalidateAll
 * attaches them to buttonPmhLogin and buttonDefaultLogin. A click on the PMH button calls the
 * presenter's openPmhLogin, and a click on the default button calls the fragment's
 * openDefaultLogin; both targets are read from their fields at click time. mDirtyFlags, locked on
 * this, uses 0x1 for the presenter, 0x2 for the view and 0x4 for a full rebind.
 */
package com.branevia.iris.dynamicforms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class FragmentPmhBindingImpl extends FragmentPmhBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 and 4 are mapped by id. Slot 0 (the root) and slots 1 and 2 (the two
        // buttons) are found by binding tag, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseInstanceTitle, 3);
        sViewsWithIds.put(R.id.irisLogo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    private long mDirtyFlags = -1L;

    public FragmentPmhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the root, the two tagged buttons, and the title and logo from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPmhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.buttonDefaultLogin.setTag(null);
        this.buttonPmhLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 and schedules the pass that attaches both listeners; without it the buttons
        // would stay inert.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 13 selects the presenter and 21 the view. A wrong object type fails at the cast with
        // ClassCastException, and unknown ids return false.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.PmhFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks the presenter changed and requests a rebind. The click case reads mPresenter
            // afresh on each press, so a new presenter takes effect immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.PmhFragment View) {
        this.mView = View;
        synchronized(this) {
            // Same pattern for the fragment, whose later clicks go to the new mView.
            mDirtyFlags |= 0x2L;
        }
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
        synchronized(this) {
            // Taking the snapshot and clearing the flags under one lock means a setter's bit set
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter Presenter = mPresenter;
        com.branevia.iris.dynamicforms.ui.fragment.PmhFragment View = mView;
        // Only the full-rebind bit attaches listeners. The two callback objects are final, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonDefaultLogin.setOnClickListener(mCallback18);
            this.buttonPmhLogin.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean Presenter___ = false;
                // Presenter
                com.branevia.iris.dynamicforms.mvp.presentation.presenter.PmhPresenter Presenter = mPresenter;

                // The presenter is read once into a local, so the null check and openPmhLogin use
                // the same object. With no presenter set, the PMH button does nothing.
                Presenter___ = (Presenter) != (null);
                if (Presenter___) {



                    Presenter.openPmhLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.PmhFragment View = mView;

                // With no fragment set, the default login button does nothing.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.openDefaultLogin();
                }
                break;
            }
        }
    }
}
