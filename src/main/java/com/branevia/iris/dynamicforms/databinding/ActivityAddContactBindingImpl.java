/*
 * Implements the add-contact binding. The constructor collects 25 views into an array through
 * mapBindings, hands them to the parent, clears lookup tags and calls invalidateAll. Dirty bits in
 * mDirtyFlags drive executeBindings, which on a full invalidation attaches one click listener to
 * saveButton; that listener leads to _internalCallbackOnClick, which calls the current view's
 * saveContact. setView marks its own bit and requests a rebind, setVariable dispatches by BR id,
 * and after construction every update of mDirtyFlags happens under this object's lock.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.BR;
import com.branevia.iris.dynamicforms.R;

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root CoordinatorLayout
        // and saveButton, have no entry here and are read from bindings[0] and bindings[1] in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.firstNameInput, 5);
        sViewsWithIds.put(R.id.firstName, 6);
        sViewsWithIds.put(R.id.lastNameInput, 7);
        sViewsWithIds.put(R.id.lastName, 8);
        sViewsWithIds.put(R.id.companyInput, 9);
        sViewsWithIds.put(R.id.company, 10);
        sViewsWithIds.put(R.id.emailnput, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.phoneInput, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.addressInput, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.cityInput, 17);
        sViewsWithIds.put(R.id.city, 18);
        sViewsWithIds.put(R.id.stateInput, 19);
        sViewsWithIds.put(R.id.state, 20);
        sViewsWithIds.put(R.id.zipInput, 21);
        sViewsWithIds.put(R.id.zip, 22);
        sViewsWithIds.put(R.id.countryInput, 23);
        sViewsWithIds.put(R.id.country, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback53;

    public ActivityAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 25 covers slots 0 to 24, the highest being country at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. Each cast picks the slot that
        // sViewsWithIds gives that view; for example, address is slot 16 and saveButton is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout) bindings[21]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags of the two views that have no id entry; setRootTag then marks root with
        // this binding so a later bind can find it.
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set so the first executeBindings attaches the save listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, and 0x4 is the only bit executeBindings
                // tests. For example, flags of 0x2 left by setView become 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flags count as a pending rebind, including the all-ones starting value
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter (13) and BR.view (21) are the only ids accepted; any other id returns false
        // and stores nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter) variable);
        }
        else if (BR.view == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.NewContactPresenter Presenter) {
        // Stores the presenter without setting a dirty bit or notifying, so no rebind follows.
        this.mPresenter = Presenter;
    }
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 records the view change. executeBindings doesn't test it, since the click
            // callback reads mView when the click happens rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs registered property-change listeners that view changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 local fields, no observable reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock, so a setter that fires during the
            // binding pass queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity view = mView;
        // Example: after the constructor the flags are 0x4, so the listener is set. A later
        // setView leaves only 0x2, and since 0x2 & 0x4 is 0, the listener is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(mCallback53);
        }
    }
    /**
     * Handles clicks from mCallback53, which the constructor made with this object as listener and
     * source id 1. sourceId isn't checked because that is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        viewJavaLangObjectNull = (view) != (null);
        // With no view set, the click is dropped instead of throwing.
        if (viewJavaLangObjectNull) {

            view.saveContact();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
