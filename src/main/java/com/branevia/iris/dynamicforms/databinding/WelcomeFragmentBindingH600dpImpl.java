/*
 * Binds the tall-screen welcome layout to a WelcomeFragment and an AuthHistory presenter. The
 * constructor maps seven views, creates one click callback and schedules a bind. executeBindings
 * puts that callback on the add-login button, and a click calls navigateToInstanceSelection(false)
 * on whatever fragment mView holds. mDirtyFlags uses bit 0x2 for the view and bit 0x4 for
 * invalidation. The presenter's bit 0x1 is never set by setPresenter.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.R;

/**
 * Binds the layout-h600dp variant of the welcome layout, with the same views and slots as the
 * default one. Only the add-login button gets bound behaviour (its click listener);
 * the other views are just exposed by id.
 */
public class WelcomeFragmentBindingH600dpImpl extends WelcomeFragmentBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are found by id. Slot 0, the root RelativeLayout, and slot 1, the add-login
        // button, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoContainer, 2);
        sViewsWithIds.put(R.id.chooseInstanceTitle, 3);
        sViewsWithIds.put(R.id.mottoTextView, 4);
        sViewsWithIds.put(R.id.irisLogo, 5);
        sViewsWithIds.put(R.id.loginHistoryRV, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public WelcomeFragmentBindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WelcomeFragmentBindingH600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find the button and the root are cleared once they are stored.
        this.addLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first bind attaches mCallback21.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings acts on.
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
        // 13 is the presenter id and 21 is the view id. Any other id returns false.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.AuthHistory Presenter) {
        // Only stores the presenter. It sets no flag, sends no property notification and requests
        // no rebind, and no binding step in this class reads it.
        this.mPresenter = Presenter;
    }
    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x2, which counts as pending but does not reattach the listener. Clicks read
            // mView directly.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setView during binding keeps its bit and requests
            // another pass.
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment view = mView;

        // Example: after setView alone, dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so nothing is
        // rebound. After invalidateAll it is 0x4, and the listener is set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addLogin.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.branevia.iris.dynamicforms.ui.fragment.WelcomeFragment view = mView;



        // sourceId is not checked, because mCallback21 with id 1 is the only callback here. A null
        // fragment makes the click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.navigateToInstanceSelection(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
