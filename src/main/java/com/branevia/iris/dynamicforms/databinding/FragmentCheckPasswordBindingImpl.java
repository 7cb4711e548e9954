/*
 * Two-way binds the password screen to a CheckPasswordPresenter. executeBindings pushes
 * presenter.getPassword() into the text field, a listener on the field pushes each edit back
 * through setPassword, and a click callback on the proceed button calls checkPassword. mDirtyFlags
 * is guarded by the object lock, with bit 0x1 for a new presenter and 0x4 for a full rebind. The
 * text is refreshed on either bit, but the text watcher and click listener are installed only on a
 * full rebind, such as the first pass the constructor schedules. Each callback reads mPresenter
 * when it fires, so a later setPresenter takes effect without reinstalling them.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class FragmentCheckPasswordBindingImpl extends FragmentCheckPasswordBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and input layout are found by resource id and receive no bound values, so
        // their tags are not cleared.
        sViewsWithIds.put(R.id.label_pin_required, 3);
        sViewsWithIds.put(R.id.pass_input_layout, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The click listener is created once in the constructor with source id 1 and routes each click
     * back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentCheckPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.passInputEditText.setTag(null);
        this.proceedPinButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists before any pass tries to install
        // it.
        mCallback19 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4, the only bit that installs the text watcher and the
                // click listener.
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

    /**
     * Any id other than 13 or 21 returns false, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter, 21: view
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.CheckPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the scheduled pass reads the new
     * presenter.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no dirty bit is set and no rebind is scheduled, because nothing
     * in executeBindings reads mView.
     */
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.CheckPasswordFragment View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPresenter arriving during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterPassword = null;
        // Read once so the whole pass works on one presenter.
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter presenter = mPresenter;

        // Mask 0x5 means a new presenter or a full rebind. With a null presenter the field is
        // given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (presenter != null) {
                    // read presenter.password
                    presenterPassword = presenter.getPassword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passInputEditText, presenterPassword);
        }
        // Runs only on a full rebind, since neither listener depends on the presenter. Only the
        // inverse listener is passed; the three per-phase text callbacks are null.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passInputEditTextandroidTextAttrChanged);
            this.proceedPinButton.setOnClickListener(mCallback19);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because this binding has a single callback. A click that arrives
     * while no presenter is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.checkPassword();
        }
    }
    // Writes the edited text back to presenter.password
    private androidx.databinding.InverseBindingListener passInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change: the field's text is read as a String and written to the
        // presenter if one is set, otherwise the edit is not stored.
        @Override
        public void onChange() {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // passInputEditText.getText()
            java.lang.String passInputEditTextGetText = null;
            // presenter
            com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPasswordPresenter presenter = mPresenter;

            // passInputEditText.getText()
            passInputEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passInputEditText);

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setPassword(passInputEditTextGetText);
                }
        }
    };
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
