/*
 * Finds the dialog's views by slot, attaches click listeners to the accept and discard buttons and
 * routes their clicks to accept and discard on the bound fragment. A dirty-flag word records what
 * must be rebound: setView sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the object lock and sets the listeners only when bit 0x2 is present,
 * which is the case on the first pass after construction. Each click reads the fragment bound at
 * that moment, so a later setView needs no change to the listeners.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.R;

public class FragmentDrawingStylePickerDialogBindingImpl extends FragmentDrawingStylePickerDialogBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; the root and the two
        // buttons take slots 0, 1 and 2 and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_picker_view, 3);
        sViewsWithIds.put(R.id.brightness_slider, 4);
        sViewsWithIds.put(R.id.icon_thin, 5);
        sViewsWithIds.put(R.id.icon_thick, 6);
        sViewsWithIds.put(R.id.thickness_slider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;

    public FragmentDrawingStylePickerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the highest index used in the table being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDrawingStylePickerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.skydoves.colorpickerview.sliders.BrightnessSlideBar) bindings[4]
            , (com.skydoves.colorpickerview.ColorPickerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.slider.Slider) bindings[7]
            );
        // Clears the tags on the button views once they have been placed in their slots, leaving
        // them with no tag.
        this.acceptButton.setTag(null);
        this.discardButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first pass, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings
                // never acts on that bit.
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
        // Only variable id 21 is applied; for any other id nothing is stored and false is
        // returned.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment View) {
        this.mView = View;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and a setView before the first
            // pass makes them 0x3, so that pass still attaches the listeners. A later setView
            // yields 0x1 alone, which changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means that a setView running during
            // this pass leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read but not used here; the fragment is consulted only inside the click handler.
        com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment view = mView;

        if ((dirtyFlags & 0x2L) != 0) {

            this.acceptButton.setOnClickListener(mCallback64);
            this.discardButton.setOnClickListener(mCallback63);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the discard button, source 2 the accept button
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // If no fragment is bound yet, or setView(null) was called, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.discard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branevia.iris.dynamicforms.ui.fragment.DrawingStylePickerDialogFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same guard as for the discard button: without a bound fragment, accept is not
                // called.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.accept();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
