/*
 * Keeps the reset-PIN form's two text fields in step with a ResetPinCodePresenter in both
 * directions and forwards the proceed button click to it. executeBindings pushes getPassword and
 * getPinCode into the fields whenever the presenter changes or everything is invalidated. On full
 * invalidation it also installs text watchers, whose InverseBindingListener fields write each edit
 * back through setPassword or setPinCode. mDirtyFlags, guarded by synchronized(this), uses 0x1 for
 * a new presenter and 0x4 for full invalidation. Every callback reads mPresenter when it fires and
 * does nothing while it is null.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.generated.callback.OnClickListener;

public class FragmentResetPinCodeBindingImpl extends FragmentResetPinCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two layouts are found by id alone; slots 0–3 hold the root, both edit texts and
        // the button, whose tags the constructor clears.
        sViewsWithIds.put(R.id.password_input_layout, 4);
        sViewsWithIds.put(R.id.pin_input_layout, 5);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Runs on each change of the password text: reads the field as a String and passes it to
     * presenter.setPassword.
     */
    private InverseBindingListener passwordInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.password
            //         is presenter.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInputEditText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter presenter = mPresenter;

            // Text typed before a presenter is set is stored nowhere but the field itself.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Performs the same write-back for the PIN field, through presenter.setPinCode(String).
     */
    private InverseBindingListener pinInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinCode
            //         is presenter.setPinCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinInputEditText);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setPinCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    private FragmentResetPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slots map to the base parameters out of index order: 1 is the password edit text, 4 the
        // password layout, 2 the PIN edit text, 5 the PIN layout and 3 the button.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Mapping tags on the root, both edit texts and the button are cleared before setRootTag
        // ties this binding to root.
        this.mboundView0.setTag(null);
        this.passwordInputEditText.setTag(null);
        this.pinInputEditText.setTag(null);
        this.proceedPinButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public FragmentResetPinCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and also matches the 0x5 mask, so one pass both
                // fills the fields and installs the watchers and the click listener.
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
        // 13 selects the presenter and 21 the fragment; any other id changes nothing and returns
        // false.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.ResetPinCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the field text from the new presenter without
            // reinstalling the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.ResetPinCodeFragment View) {
        // Only stores the fragment: there is no dirty bit, notification or rebind, and
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These stay null when the presenter is null, so both fields are then cleared.
        java.lang.String presenterPin = null;
        java.lang.String presenterPassword = null;
        // Copies and clears under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter presenter = mPresenter;

        // 0x5 is 0x1 | 0x4. After setPresenter, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the text
        // is refreshed; after invalidateAll, 0x4 & 0x5 = 0x4, so it is refreshed then too.
        if ((dirtyFlags & 0x5L) != 0) {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterPin = presenter.getPinCode();
                    presenterPassword = presenter.getPassword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the field when its content already matches, so
            // a value just written back by a watcher does not echo into another text change or
            // move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEditText, presenterPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInputEditText, presenterPin);
        }
        // Watchers and the click listener are installed only on full invalidation; a presenter
        // change (0x1) leaves them in place, and they reach the new presenter because they read
        // mPresenter when they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            // The three null callbacks leave only textAttrChanged active, so each change of the
            // password text runs the listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputEditTextandroidTextAttrChanged);
            this.proceedPinButton.setOnClickListener(mCallback16);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.ResetPinCodePresenter presenter = mPresenter;

        // Reads mPresenter at click time; with no presenter the click does nothing, otherwise the
        // presenter's no-argument setPinCode() runs.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.setPinCode();
        }
    }
}
