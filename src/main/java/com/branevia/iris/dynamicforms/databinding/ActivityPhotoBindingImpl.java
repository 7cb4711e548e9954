/*
 * Builds the photo screen binding and routes button presses and the flashlight toggle to the
 * current PhotoActivity. The constructor maps ten views into slots, wraps this binding in one
 * listener object per control with a source id, and marks flag 1 so that the first rebind attaches
 * those listeners. Click and check events come back to the two _internalCallback methods. These
 * switch on the source id and call the activity read from mView at event time, so a later setView
 * needs no re-attachment. Flag 0 marks a new view variable; flag 1 marks a full invalidation.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.generated.callback.OnCheckedChangeListener;
import com.branevia.iris.dynamicforms.generated.callback.OnClickListener;
import com.branevia.iris.dynamicforms.ui.activity.PhotoActivity;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed here, in slots 6 to 9. The controls in slots 1 to 5 have
        // no entry and are located through their layout tags instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.camera_view, 6);
        sViewsWithIds.put(R.id.focusView, 7);
        sViewsWithIds.put(R.id.camera_actions_group, 8);
        sViewsWithIds.put(R.id.result_actions_group, 9);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Listener objects are built once in the constructor and attached in executeBindings; being
     * final, the same instances are reused on every rebind.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback12;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback13;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five tagged controls and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (Group) bindings[8]
            , (CameraView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (FocusView) bindings[7]
            , (Group) bindings[9]
            , (AppCompatCheckBox) bindings[2]
            );
        // Clears the tags used to find these views, which leaves them free for other code;
        // setRootTag then stores this binding on the root.
        this.addPhoto.setTag(null);
        this.capture.setTag(null);
        this.discardPhoto.setTag(null);
        this.editPhoto.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleFlashlight.setTag(null);
        setRootTag(root);
        // Source ids here must match the switch cases below: 1 goes to takePhoto, 2 to the check
        // handler, 3 to discardPhoto, 4 to editPhoto and 5 to addPhoto.
        mCallback14 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 5);
        mCallback12 = new OnCheckedChangeListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones start value; flag 1 is the bit that
                // makes executeBindings attach the listeners.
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
        // 21 is the id of the "view" variable
        if (21 == variableId) {
            setView((PhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0, notifies observers of property 21, then requests a rebind. executeBindings
     * attaches nothing for flag 0 alone, because the listeners read mView only when an event
     * fires.
     */
    public void setView(@Nullable PhotoActivity View) {
        this.mView = View;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setView that arrives during the
            // rebind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, a mask of 0x1 from
        // setView skips this block, while a mask of 0x2 or 0x3 attaches all five.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addPhoto.setOnClickListener(mCallback15);
            this.capture.setOnClickListener(mCallback11);
            this.discardPhoto.setOnClickListener(mCallback13);
            this.editPhoto.setOnClickListener(mCallback14);
            // Sets the check listener and passes no inverse listener, so the check state is not
            // written back to any variable.
            CompoundButtonBindingAdapter.setListeners(this.toggleFlashlight, mCallback12, (InverseBindingListener)null);
        }
    }

    /**
     * sourceId picks the activity method; an id with no case, such as 2, falls through and does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading mView once into a local means a concurrent setView cannot swap the
                // target between the null check and the call. A null view, before setView or after
                // setView(null), turns the click into a no-op.
                PhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull1;


                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.takePhoto();
                }
                break;
            }
            case 4: {
                PhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull1;


                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.editPhoto();
                }
                break;
            }
            case 5: {
                PhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull1;


                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.addPhoto();
                }
                break;
            }
            case 3: {
                PhotoActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull1;


                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.discardPhoto();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored because only the flashlight check box, id 2, uses this path;
     * callbackArg_1 is the new checked state passed to toggleFlashlight.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // view != null
        boolean viewJavaLangObjectNull;
        PhotoActivity view = mView;



        // The same null rule as the click handler applies: with no view set, the toggle reaches no
        // activity.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.toggleFlashlight(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
