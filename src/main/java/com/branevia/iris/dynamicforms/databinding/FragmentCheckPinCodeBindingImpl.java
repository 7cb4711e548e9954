/*
 * Wires fragment_check_pin_code to a CheckPinCodePresenter: the presenter's pin code is pushed
 * into the input field, edits are pushed back through an inverse listener, and two click callbacks
 * call checkPinCode and resetPinCode. State lives in mDirtyFlags under the instance lock: bit 0
 * marks a new presenter, bit 1 the view variable and bit 2 a full invalidate. setPresenter raises
 * bit 0 and asks for a rebind; executeBindings then snapshots and clears the flags and applies
 * only the parts those bits cover.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

/**
 * Implementing Listener lets each generated OnClickListener call back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentCheckPinCodeBindingImpl extends FragmentCheckPinCodeBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and input layout have no bindings, so they are found by id into slots 4 and 5.
        sViewsWithIds.put(R.id.label_pin_required, 4);
        sViewsWithIds.put(R.id.pin_input_layout, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Both listeners are built once in the constructor and reused on every full rebind, so the
     * buttons keep the same listener objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public FragmentCheckPinCodeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the edit text, the proceed button and the reset button; slots 4 and 5
        // come from the id map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.pinInputEditText.setTag(null);
        this.proceedPinButton.setTag(null);
        this.resetPinButton.setTag(null);
        // Stores this binding on the root, so a later bind on the same root view can return it
        // rather than map the views again.
        setRootTag(root);
        // Source id 1 is the proceed button, 2 the reset button.
        mCallback26 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        // Called last, once the callbacks exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace of the first pass: flags 0x4, so 0x4 & 0x5 is nonzero and the text is set
                // from mPresenter (null before setPresenter), and 0x4 & 0x4 attaches the watcher
                // and both listeners.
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
     * Returns false for any id other than 13 and 21, so a caller setting a variable this layout
     * lacks can detect it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter, 21: view
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.CheckPinCodeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the bit is raised, and the later pass reads mPresenter. With
     * flags at 0, this leaves 0x1: executeBindings sees 0x1 & 0x5 = 0x1 and refreshes the text,
     * but 0x1 & 0x4 = 0, so the listeners are not reattached.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Stores the fragment only; it raises no flag and requests no rebind, since nothing bound
     * reads it.
     */
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.CheckPinCodeFragment View) {
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a setPresenter call that lands during this
        // pass raises its bit for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterPinCode = null;
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null presenter leaves presenterPinCode null, and that null is what gets passed
                // to setText.
                if (presenter != null) {
                    // read presenter.pinCode
                    presenterPinCode = presenter.getPinCode();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinInputEditText, presenterPinCode);
        }
        // The text watcher and click listeners are set only on a full invalidate. They read
        // mPresenter when the event fires, so a new presenter needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputEditTextandroidTextAttrChanged);
            this.proceedPinButton.setOnClickListener(mCallback26);
            this.resetPinButton.setOnClickListener(mCallback27);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mPresenter at click time, so a click before setPresenter, or after it is set to null,
     * does nothing; source ids other than 1 and 2 fall through the switch and are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.checkPinCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.resetPinCode();
                }
                break;
            }
        }
    }
    // Writes the edited text back to presenter.pinCode
    private androidx.databinding.InverseBindingListener pinInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change through the watcher set in executeBindings; it reads the
        // field's current text and the presenter at that moment, and drops the edit when no
        // presenter is set.
        @Override
        public void onChange() {
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // pinInputEditText.getText()
            java.lang.String pinInputEditTextGetText = null;
            // presenter
            com.branevia.iris.dynamicforms.mvp.presentation.presenter.CheckPinCodePresenter presenter = mPresenter;

            pinInputEditTextGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinInputEditText);

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setPinCode(pinInputEditTextGetText);
                }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x4 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
