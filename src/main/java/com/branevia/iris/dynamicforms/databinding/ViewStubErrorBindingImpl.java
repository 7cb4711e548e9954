/*
 * Keeps the error layout's root, text and button in a three-slot array and sends retry clicks to
 * the ErrorStubHolder. The click listener is created once in the constructor and set on the button
 * in the first binding pass. On a click it calls _internalCallbackOnClick, which reads mHolder at
 * that moment. setHolder therefore only stores the holder and a dirty bit, and later passes change
 * no view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The retry button's click goes through the generated callback to holder.onRetry(); a click while
 * no holder is set does nothing.
 */
public class ViewStubErrorBindingImpl extends ViewStubErrorBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // errorView has an id but no binding tag, so it is found by id and put in slot 2. The
        // tagged retry button takes slot 1 and the root takes slot 0.
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.errorView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewStubErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the retry button and errorView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStubErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the root and the button.
        this.retryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the pass it schedules sets that listener
        // on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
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
        // Only the holder variable is known; any other id returns false and leaves mHolder
        // unchanged.
        if (8 == variableId) {
            setHolder((com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 marks the holder, but executeBindings tests only 0x2. The new holder
            // therefore changes no view and is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The bits are read and zeroed under one lock, so a setter during this pass keeps its
            // bit.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.retryButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // holder
        com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder holder = mHolder;
        // holder != null
        boolean holderJavaLangObjectNull = false;



        // The test uses the local copy, so a setHolder(null) between this check and the call
        // cannot cause a null dereference.
        holderJavaLangObjectNull = (holder) != (null);
        if (holderJavaLangObjectNull) {


            // sourceId is not checked; 1 is the only source id this class registers.
            holder.onRetry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
