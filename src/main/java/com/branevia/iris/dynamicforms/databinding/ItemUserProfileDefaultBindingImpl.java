/*
 * Implements the user profile row binding. It keeps the primary EditText two-way in sync with
 * mPrimaryText and applies the editability flag, input type and secondary text. Each setter except
 * setView ORs its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * then applies only the view properties whose mask overlaps the saved bits. The text-change
 * listener sends edits back through setPrimaryText, which feeds the next pass.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserProfileDefaultBindingImpl extends ItemUserProfileDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener primaryTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The listener is registered only in passes where bit 0x20 is set, so it is not added
        // again on every text change.
        @Override
        public void onChange() {
            // writes the edited text back into the primaryText variable
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(primaryText);
            // Going through the setter also sets bit 0x1 and notifies property 14, so observers of
            // primaryText see the user's edit.
            setPrimaryText(text);
        }
    };

    public ItemUserProfileDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: index 0 is the root RelativeLayout, index 1 the secondary text and index 2 the
        // primary EditText. The super call takes them as (2, 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserProfileDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 ("null"), and it appears in every mask used in executeBindings
                // (0x20, 0x21, 0x22, 0x24, 0x28). A full invalidation therefore reapplies every
                // property and registers the text watcher.
                mDirtyFlags = 0x20L;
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
        // Id mapping: 14 primaryText, 9 inputType, 16 secondaryText, 10 isEditable, 21 view. An
        // unknown id returns false.
        if (14 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (9 == variableId) {
            setInputType((Integer) variable);
        }
        else if (16 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (10 == variableId) {
            setIsEditable((Boolean) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrimaryText(@Nullable String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // Bit 0x1 pairs with 0x20 in mask 0x21, which pushes the text into the EditText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            // Bit 0x2 selects mask 0x22, which reapplies setInputType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.mSecondaryText = SecondaryText;
        synchronized(this) {
            // Bit 0x4 selects mask 0x24, which refreshes only the secondary text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsEditable(@Nullable Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            // Bit 0x8 selects mask 0x28, which recomputes focus, cursor and colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity View) {
        // Only stores the reference. It sets no dirty bit (0x10 is never set), sends no
        // notification and requests no rebind, and executeBindings never reads mView.
        this.mView = View;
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
            mDirtyFlags = 0;
        }
        // Fields are copied into locals after the bits are taken, so each pass works from one
        // snapshot of the values.
        java.lang.String primaryText = mPrimaryText;
        java.lang.Integer inputType = mInputType;
        java.lang.String secondaryText = mSecondaryText;
        java.lang.Boolean isEditable = mIsEditable;
        boolean isEditableSafeUnbox = false;
        int primaryTextViewColor = 0;
        int inputTypeSafeUnboxInputType = 0;

        if ((dirtyFlags & 0x22L) != 0) {

                // read safeUnbox(inputType)
                inputTypeSafeUnboxInputType = androidx.databinding.ViewDataBinding.safeUnbox(inputType);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read safeUnbox(isEditable)
                isEditableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
            if ((dirtyFlags & 0x28L) != 0) {
                // This marks bit 0x80 or 0x40 on the local copy only, and no later check in this
                // method tests either bit.
                dirtyFlags |= isEditableSafeUnbox ? 0x80L : 0x40L;
            }
                // editable text uses the primary color, read-only text is gray
                primaryTextViewColor = getColorFromResource(this.primaryText, isEditableSafeUnbox ? (com.branevia.iris.dynamicforms.R.color.user_profile_item_primary) : (com.branevia.iris.dynamicforms.R.color.light_gray));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.primaryText.setFocusable(isEditableSafeUnbox);
            this.primaryText.setCursorVisible(isEditableSafeUnbox);
            this.primaryText.setTextColor(primaryTextViewColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, primaryText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // setInputType is applied only when the build SDK is at least 3.
            if (getBuildSdkInt() >= 3) {

                this.primaryText.setInputType(inputTypeSafeUnboxInputType);
            }
        }
        // Registered only on construction or invalidateAll. The listener's onChange calls
        // setPrimaryText, which rebinds the text but not the watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryText,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    primaryTextandroidTextAttrChanged);
        }
        // The secondary text changes only through setSecondaryText or a full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryText
        flag 1 (0x2L): inputType
        flag 2 (0x4L): secondaryText
        flag 3 (0x8L): isEditable
        flag 4 (0x10L): view
        flag 5 (0x20L): null
    flag mapping end*/
}
