/*
 * Fills the view slots of the forgot-password layout, attaches one click listener to the reset
 * button and forwards its clicks to resetPassword on the bound fragment. invalidateAll sets bit
 * 0x2 of the dirty flags and setView sets bit 0x1. executeBindings clears both under the lock and
 * attaches the listener only when bit 0x2 was set, so the listener is set up on the first pass.
 * The click handler reads the bound fragment at click time, which is why a new setView needs no
 * change to the listener.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the reset button occupy slots 0 and 1 and are not in this table; the other
        // four views take slots 2 to 5.
        sViewsWithIds.put(R.id.forgot_password_label, 2);
        sViewsWithIds.put(R.id.instance_label, 3);
        sViewsWithIds.put(R.id.email_input_layout, 4);
        sViewsWithIds.put(R.id.email_input_edit_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the reset button's tag once it has been placed in slot 1.
        this.resetPasswordButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so any pending 0x1 bit is
                // dropped; executeBindings does no work for that bit.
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
        // Variable id 21 is the only one applied; for any other id the method returns false and
        // nothing is stored.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: a setView after the first pass leaves the flags at 0x1, and the pass that
            // follows attaches nothing because bit 0x2 is clear.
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
            // The snapshot and reset happen under the lock, so bits set by a concurrent setView
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment view = mView;

        if ((dirtyFlags & 0x2L) != 0) {

            this.resetPasswordButton.setOnClickListener(mCallback58);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branevia.iris.dynamicforms.ui.fragment.ForgotPasswordFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // Clicks before a fragment is bound, or after setView(null), do nothing.
        if (viewJavaLangObjectNull) {




            view.resetPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
