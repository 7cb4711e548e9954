/*
 * Maps its layout into five slots, the root plus four views found by id, and passes those four
 * views to the base class. No variable is ever bound. The only dirty bit is the full-rebind bit,
 * and executeBindings just clears it without touching any view.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

/**
 * The layout has no variables and no expressions. The four views are found by id, and
 * SignaturePropertyView fills them itself.
 */
public class ViewSignaturePropertyBindingImpl extends ViewSignaturePropertyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0; the id-only views take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding tags, so mapBindings finds them by id and puts them
        // in slots 1 to 4.
        sViewsWithIds.put(R.id.nameView, 1);
        sViewsWithIds.put(R.id.drawView, 2);
        sViewsWithIds.put(R.id.valueView, 3);
        sViewsWithIds.put(R.id.signatureHintView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSignaturePropertyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSignaturePropertyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its slot: 2 is drawView, 1 nameView, 4 signatureHintView and 3
        // valueView. The base constructor takes them in this order, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it means a full rebind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
