/*
 * Binds one recurring-login layout variant to a RecurringLoginFragment and handles only the
 * forgot-password and switch-accounts clicks. The constructor maps the root into ten slots, hands
 * them to the base fields, wraps two click listeners with source ids 1 and 2, and calls
 * invalidateAll so the first executeBindings attaches them. mDirtyFlags is guarded by
 * synchronized(this) and uses 0x1 for a new fragment and 0x2 for full invalidation. A click runs
 * _internalCallbackOnClick, which reads mView at that moment and calls the fragment only if one is
 * set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.generated.callback.OnClickListener;

public class FragmentRecurringLoginBindingH600dpImpl extends FragmentRecurringLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by resource id, with their slot
        // in the bindings array; slots 0–2 hold the root and the two clickable buttons instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.irisLogo, 3);
        sViewsWithIds.put(R.id.userFullName, 4);
        sViewsWithIds.put(R.id.emailLabel, 5);
        sViewsWithIds.put(R.id.instanceLabel, 6);
        sViewsWithIds.put(R.id.password_input_layout, 7);
        sViewsWithIds.put(R.id.password_input_edit_text, 8);
        sViewsWithIds.put(R.id.sign_in_button, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRecurringLoginBindingH600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentRecurringLoginBindingH600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Passes 0 local fields because no observable is watched; the arguments follow the base
        // constructor's order, so for example slot 5 becomes emailLabel and slot 1 becomes
        // forgotPasswordButton.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                );
        // Mapping tags on the two buttons and the root are cleared before setRootTag ties this
        // binding to root.
        this.forgotPasswordButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAccountsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id this binding uses for the fragment variable; any other id leaves the
        // binding unchanged and returns false.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag and the notification, so observers of id 21 already
     * read the new fragment.
     */
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // The rebind finds only 0x1, which executeBindings does not act on; the new fragment still
        // takes effect because the clicks read mView when they happen.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment view = mView;
        // Listeners are attached only on full invalidation: after setView alone, dirtyFlags is
        // 0x1, and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.forgotPasswordButton.setOnClickListener(mCallback5);
            this.switchAccountsButton.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean view_1android_databinding_dirtyRegistryGetView = false;
        // view
        com.branevia.iris.dynamicforms.ui.fragment.RecurringLoginFragment view = null;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                view = mView;
                // mView is read once into a local, so a concurrent setView(null) cannot clear it
                // between the null check and the call; a click with no fragment set does nothing.
                view_1android_databinding_dirtyRegistryGetView = (view) != (null);
                if (view_1android_databinding_dirtyRegistryGetView) {
                    view.openForgotPasswordFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                view = mView;
                // Uses the same single read for the switch-accounts button, whose click pops the
                // fragment's back stack.
                view_1android_databinding_dirtyRegistryGetView = (view) != (null);
                if (view_1android_databinding_dirtyRegistryGetView) {
                    view.popBackStack();
                }
                break;
            }
        }
    }
}
