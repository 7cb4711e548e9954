/*
 * Connects a 13-slot view hierarchy to an InstanceSelectionFragment. The constructor resolves the
 * views into the superclass fields, creates three click callbacks numbered 1 to 3 and calls
 * invalidateAll. The first executeBindings pass then attaches those callbacks to the enter-URL,
 * scan-QR and switch-accounts buttons. Each click comes back through _internalCallbackOnClick,
 * which switches on the callback number and forwards to whatever fragment mView holds at that
 * moment. mDirtyFlags, guarded by synchronized(this), records pending work: 0x4 means a full
 * rebind and 0x2 a new view variable, while the presenter is only stored and read by nothing here.
 */
package com.branevia.iris.dynamicforms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

/**
 * Implementing Listener lets each OnClickListener object send its clicks back to
 * _internalCallbackOnClick together with the number it was created with.
 */
public class FragmentInstanceSelectionBindingH600dpImpl extends FragmentInstanceSelectionBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 12 of the bindings array. Slot 0 is the root, and slots 1 to 3
     * are not listed here, so mapBindings finds those views by their binding tags instead; the
     * constructor clears the tags afterwards.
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
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * 0x4 before any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public FragmentInstanceSelectionBindingH600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the slot count: index 0 for the root plus indices 1 to 12 read by the casts below.
        // A smaller count would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInstanceSelectionBindingH600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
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
        // The views found by tag have their binding tags removed once the lookup is done.
        this.enterUrlSelector.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanQRSelector.setTag(null);
        this.switchAccountsButton.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup on the same view finds
        // this object.
        setRootTag(root);
        // listeners
        mCallback3 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        // The number given to each OnClickListener is the sourceId that _internalCallbackOnClick
        // switches on: 1 is enter URL, 2 is scan QR and 3 is pop back stack.
        mCallback1 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 and schedules the pass; without it no executeBindings would run and the three
        // buttons would have no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 on its own already covers everything that
                // can be bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x2 from setView, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setPresenter and id 21 to setView, and a wrong object type fails at the
        // cast with ClassCastException. Any other id returns false, which tells the caller this
        // layout has no such variable.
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
        // Only the field is written, with no dirty bit and no rebind; no binding step or click
        // case in this class reads mPresenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 marks the view as changed. executeBindings does not act on it, because the click
            // cases read mView each time a button is pressed.
            mDirtyFlags |= 0x2L;
        }
        // 21 is the same id that setVariable routes here, so observers of this binding hear that
        // the view changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero tracked fields there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setView that runs during this pass sets its
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;
        // Listeners are attached only on a full invalidation. The callback objects are final and
        // never replaced, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.enterUrlSelector.setOnClickListener(mCallback1);
            this.scanQRSelector.setOnClickListener(mCallback2);
            this.switchAccountsButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;

                // mView is read once into a local, so the null check and the call see the same
                // fragment even if setView runs on another thread. A null view makes the click a
                // no-op.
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

                // With no fragment set, pressing enter URL does nothing.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.onEnterUrlClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean View_java_lang_Object__null = false;
                // View
                com.branevia.iris.dynamicforms.ui.fragment.InstanceSelectionFragment View = mView;

                // With no fragment set, pressing scan QR does nothing.
                View_java_lang_Object__null = (View) != (null);
                if (View_java_lang_Object__null) {



                    View.scanQRCode();
                }
                break;
            }
        }
    }
}
