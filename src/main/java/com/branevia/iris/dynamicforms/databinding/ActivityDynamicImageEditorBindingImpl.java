/*
 * Connects the image editor layout to a DynamicImageEditorActivity held as the view variable.
 * After the layout's views are looked up once, each rebind reads the activity's allow-markers,
 * allow-drawings and draw-mode values to show or hide the marker and drawing controls and to set
 * the draw-mode switch. Clicks on the three buttons go through numbered OnClickListener callbacks
 * to _internalCallbackOnClick, which calls the matching activity method. Toggling the switch
 * writes its state back through setDrawMode. A long bit mask, guarded by synchronized(this),
 * records what must be rebound: setView and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.generated.callback.OnClickListener;
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity;

public class ActivityDynamicImageEditorBindingImpl extends ActivityDynamicImageEditorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views with ids fill slots 6 to 9 of the bindings array; the constructor reads slots
        // 0 to 5 for the other bound views, so both sets of indices must stay in step with the
        // count of 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.control_panel, 7);
        sViewsWithIds.put(R.id.selected_marker_label, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
        // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView3;
    @NonNull
    private final SwitchMaterial mboundView4;
    @NonNull
    private final AppCompatImageButton mboundView5;
        // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
        // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.isDrawMode()
            //         is view.setDrawMode((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view
            DynamicImageEditorActivity view = mView;

            // If no activity is bound yet, for example before setView runs, the new checked state
            // is dropped rather than stored anywhere.
            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {




                view.setDrawMode(((boolean) (callbackArg_0)));
            }
        }
    };
    // 0x2L: view changed, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityDynamicImageEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 10-slot array; each index must match a cast
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.branevia.iris.dynamicforms.ui.view.DynamicImageCanvas) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.addMarkerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.removeMarkerButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        // Setting the full-rebind bit makes the first executeBindings both attach the listeners
        // and read the activity state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x2 is replaced. Nothing
                // is lost, because the 0x6 checks in executeBindings also match 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The number 13 routes to the presenter and 21 to the view; any other id returns false, so
        // the caller knows this binding has no such variable.
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorPresenter Presenter) {
        // Only the presenter reference is stored: no dirty bit is set and no rebind is requested,
        // because nothing in executeBindings reads it.
        this.mPresenter = Presenter;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity View) {
        this.mView = View;
        synchronized(this) {
            // The view bit alone is enough to refresh visibility and the checked state.
            // notifyPropertyChanged(21) then informs observers of this binding, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a field change never
        // dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setView that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // view
        com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity view = mView;
        // view.getAllowMarkers()
        boolean viewGetAllowMarkers = false;
        // view.getAllowDrawings()
        boolean viewGetAllowDrawings = false;
        // view.isDrawMode()
        boolean viewIsDrawMode = false;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // The value 0x6 matches either the view bit or the full-rebind bit. With a null activity,
        // all three values stay false and are still applied below.
        if ((dirtyFlags & 0x6L) != 0) {



                // view != null
                viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewGetAllowMarkers = view.getAllowMarkers();
                viewGetAllowDrawings = view.getAllowDrawings();
                viewIsDrawMode = view.isDrawMode();
            }
        }
        // Listeners never change, so they are attached only on a full rebind. A lone setView
        // leaves flags 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addMarkerButton.setOnClickListener(mCallback28);
            // No plain change listener is passed, only the inverse listener, which pushes switch
            // toggles into the activity.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            this.mboundView5.setOnClickListener(mCallback30);
            this.removeMarkerButton.setOnClickListener(mCallback29);
        }
        // Runs on either bit: for flags 0x2, 0x2 & 0x6 is 2, so the values read above are applied
        // whenever the activity changes.
        if ((dirtyFlags & 0x6L) != 0) {

            com.branevia.iris.dynamicforms.utils.BindingsUtils.setVisibleIf(this.addMarkerButton, viewGetAllowMarkers, false);
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setVisibleIf(this.mboundView3, viewGetAllowDrawings, false);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewIsDrawMode);
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setVisibleIf(this.mboundView4, viewGetAllowDrawings, false);
            com.branevia.iris.dynamicforms.utils.BindingsUtils.setVisibleIf(this.mboundView5, viewGetAllowMarkers, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                DynamicImageEditorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showMarkersPopup();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                DynamicImageEditorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.removeMarker();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                DynamicImageEditorActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openTable();
                }
                break;
            }
        }
    }
}
