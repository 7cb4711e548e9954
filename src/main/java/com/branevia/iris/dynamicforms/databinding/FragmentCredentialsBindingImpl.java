/*
 * Ties the default credentials layout to a CredentialsFragment, keeping the same slots and
 * callbacks as the h600dp binding. Construction maps ten views into slots, gives them to the base
 * class, creates click callbacks numbered 1 and 2, and requests a first bind. executeBindings
 * later sets those callbacks on the forgot-password and switch-accounts buttons. A click calls
 * _internalCallbackOnClick with the callback's number, which dispatches to the current fragment.
 * After construction, setView, invalidateAll, hasPendingBindings and executeBindings all read or
 * write mDirtyFlags inside synchronized(this).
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

/**
 * Implements OnClickListener.Listener so the two button callbacks can call back into this binding
 * with their source ids.
 */
public class FragmentCredentialsBindingImpl extends FragmentCredentialsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a bindings slot. Slots 0 to 2 are not listed here and are located by tag
        // instead.
        sViewsWithIds.put(R.id.irisLogo, 3);
        sViewsWithIds.put(R.id.instanceLabel, 4);
        sViewsWithIds.put(R.id.email_input_layout, 5);
        sViewsWithIds.put(R.id.email_input_edit_text, 6);
        sViewsWithIds.put(R.id.password_input_layout, 7);
        sViewsWithIds.put(R.id.password_input_edit_text, 8);
        sViewsWithIds.put(R.id.sign_in_button, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCredentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries, one for each slot 0 through 9, and hands it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCredentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                );
        this.forgotPasswordButton.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAccountsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Callback 2 dispatches to popBackStack, and callback 1 above dispatches to
        // openForgotPasswordFragment.
        mCallback23 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, so every invalidation rebinds the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setView, even though binding that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment) variable);
        }
        else {
            // Variable ids this layout does not know are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment View) {
        // The fragment is stored before the flag is set, so a click handled after this line
        // already sees the new value.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing the flags here lets changes made during binding schedule another pass.
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Reached on the first bind and after any invalidateAll. The same two callback objects
            // are reused each time.
            this.forgotPasswordButton.setOnClickListener(mCallback22);
            this.switchAccountsButton.setOnClickListener(mCallback23);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.branevia.iris.dynamicforms.ui.fragment.CredentialsFragment view = null;

        switch(sourceId) {
            // Source 1 comes from the forgot-password listener and opens that screen through the
            // fragment, if a fragment is set.
            case 1: {
                // localize variables for thread safety
                view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.openForgotPasswordFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                view = mView;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.popBackStack();
                }
                break;
            }
        }
    }
}
