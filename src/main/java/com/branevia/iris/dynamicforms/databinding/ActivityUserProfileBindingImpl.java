/*
 * Finds the user profile views, wires four click actions and three two-way text rows, and pushes
 * presenter, view, auth and user data into the layout and its five included item bindings. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings takes and clears those
 * bits under the lock and updates only the views whose mask matches. Text edited in the first
 * name, last name and mobile phone rows flows back into the bound User through the inverse
 * listeners, and clicks return through _internalCallbackOnClick. Bit 0x200, set by invalidateAll,
 * means a full refresh.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.branevia.iris.dynamicforms.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the includes for mapBindings: 19 binding slots, and inside the view at slot 7
        // five included layouts placed in slots 10 to 14, in the order default, default, default,
        // pincode, download data.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"item_user_profile_default", "item_user_profile_default", "item_user_profile_default", "item_user_profile_pincode", "item_user_profile_download_data"},
            new int[] {10, 11, 12, 13, 14},
            new int[] {com.branevia.iris.dynamicforms.R.layout.item_user_profile_default, com.branevia.iris.dynamicforms.R.layout.item_user_profile_default, com.branevia.iris.dynamicforms.R.layout.item_user_profile_default, com.branevia.iris.dynamicforms.R.layout.item_user_profile_pincode, com.branevia.iris.dynamicforms.R.layout.item_user_profile_download_data});
        // Views that have an id but no bound expression get slots 15 to 18, so the header, avatar
        // card, settings list and version label can still be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.userProfileHeader, 15);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.changeAvatarView, 16);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.userSettingsList, 17);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.appVersion, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot views with no public field: besides the root at slot 0, the image at slot 1 whose click
     * calls finish on the activity, the avatar at slot 3, and the container at slot 7 that holds
     * the included rows.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.branevia.iris.dynamicforms.ui.customView.AvatarView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * One click listener per clickable view; the number in each field name is not its source id:
     * mCallback7 is id 1 (close image), mCallback8 id 2 (avatar), mCallback9 id 3 (save),
     * mCallback10 id 4 (logout).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // listeners
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventPrimaryText1105387203;
    /**
     * These three hold the inverse listener last installed on each text row (first name, last
     * name, mobile phone, in that order); they stay null until the first full refresh stores them.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventPrimaryText453032809;
    @Nullable
    private androidx.databinding.InverseBindingListener mOldEventPrimaryText460028988;
    // Inverse Binding Event Handlers
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener firstNameLayoutprimaryText =
            new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(14) {
        // Runs when the first name row reports a primary text change: the row's current text is
        // copied into the bound User's first name, and the edit is dropped when no User is set.
        @Override
        public void onChange() {
            // Inverse of mUserData.firstname
            //         is mUserData.setFirstname((String) callbackArg_0)
            java.lang.String callbackArg_0 = firstNameLayout.getPrimaryText();
            // localize variables for thread safety
            // mUserData
            com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User mUserData = ActivityUserProfileBindingImpl.this.mUserData;
            // mUserData != null
            boolean mUserDataJavaLangObjectNull = false;
            // mUserData.setFirstname((callbackArg_0))
            mUserDataJavaLangObjectNull = (mUserData) != (null);
            if (mUserDataJavaLangObjectNull) {
                mUserData.setFirstname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the last name row, writing through setLastname.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener lastNameLayoutprimaryText =
            new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(14) {
        @Override
        public void onChange() {
            // Inverse of mUserData.lastname
            //         is mUserData.setLastname((String) callbackArg_0)
            java.lang.String callbackArg_0 = lastNameLayout.getPrimaryText();
            // localize variables for thread safety
            // mUserData
            com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User mUserData = ActivityUserProfileBindingImpl.this.mUserData;
            // mUserData != null
            boolean mUserDataJavaLangObjectNull = false;
            // mUserData.setLastname((callbackArg_0))
            mUserDataJavaLangObjectNull = (mUserData) != (null);
            if (mUserDataJavaLangObjectNull) {
                mUserData.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the mobile phone row, the only one of the three that executeBindings marks
     * editable.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener mobilePhoneLayoutprimaryText =
            new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(14) {
        @Override
        public void onChange() {
            // Inverse of mUserData.mobileNumber
            //         is mUserData.setMobileNumber((String) callbackArg_0)
            java.lang.String callbackArg_0 = mobilePhoneLayout.getPrimaryText();
            // localize variables for thread safety
            // mUserData
            com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User mUserData = ActivityUserProfileBindingImpl.this.mUserData;
            // mUserData != null
            boolean mUserDataJavaLangObjectNull = false;
            // mUserData.setMobileNumber((callbackArg_0))
            mUserDataJavaLangObjectNull = (mUserData) != (null);
            if (mUserDataJavaLangObjectNull) {
                mUserData.setMobileNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 19-slot array using sIncludes and sViewsWithIds; the
     * private constructor then takes each view from its slot.
     */
    public ActivityUserProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the ids 0 to 4 that onFieldChange handles;
        // the slot casts follow the maps above, e.g. slot 10 is the first default item, used as
        // firstNameLayout, and slot 13 is the pincode item.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.branevia.iris.dynamicforms.databinding.ItemUserProfileDownloadDataBinding) bindings[14]
            , (com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) bindings[11]
            , (android.widget.Button) bindings[9]
            , (com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) bindings[12]
            , (com.branevia.iris.dynamicforms.databinding.ItemUserProfilePincodeBinding) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags on bound views are cleared once the views are found, while included bindings are
        // instead registered as contained in this one.
        this.avatarView.setTag(null);
        setContainedBinding(this.downloadDataLayout);
        setContainedBinding(this.firstNameLayout);
        this.instanceName.setTag(null);
        setContainedBinding(this.lastNameLayout);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.branevia.iris.dynamicforms.ui.customView.AvatarView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.mobilePhoneLayout);
        setContainedBinding(this.pincodeLayout);
        this.saveButton.setTag(null);
        this.userFullName.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so bind can find it later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        // Runs after every field is assigned: it replaces the all-ones initial value of
        // mDirtyFlags with 0x200 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are replaced by 0x200,
                // which every mask in executeBindings contains.
                mDirtyFlags = 0x200L;
        }
        firstNameLayout.invalidateAll();
        lastNameLayout.invalidateAll();
        mobilePhoneLayout.invalidateAll();
        pincodeLayout.invalidateAll();
        downloadDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameLayout.hasPendingBindings()) {
            return true;
        }
        if (lastNameLayout.hasPendingBindings()) {
            return true;
        }
        if (mobilePhoneLayout.hasPendingBindings()) {
            return true;
        }
        if (pincodeLayout.hasPendingBindings()) {
            return true;
        }
        if (downloadDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter) variable);
        }
        else if (1 == variableId) {
            setAuthData((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity) variable);
        }
        else if (19 == variableId) {
            setUserData((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its dirty bit in under the lock,
     * announce the change with the id setVariable uses, and request a rebind. The bit is set even
     * when the same value is stored again.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives the 0x240 masks in executeBindings: the instance name and the avatar.
     */
    public void setAuthData(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory AuthData) {
        this.mAuthData = AuthData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only controls pushing the view into the five included bindings; click handlers read
     * mView when the click happens, so they see a new view even before the rebind.
     */
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x100 refreshes the three text rows and the name and email labels; setting null clears
     * them all to null.
     */
    public void setUserData(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstNameLayout.setLifecycleOwner(lifecycleOwner);
        lastNameLayout.setLifecycleOwner(lifecycleOwner);
        mobilePhoneLayout.setLifecycleOwner(lifecycleOwner);
        pincodeLayout.setLifecycleOwner(lifecycleOwner);
        downloadDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadDataLayout((com.branevia.iris.dynamicforms.databinding.ItemUserProfileDownloadDataBinding) object, fieldId);
            case 1 :
                return onChangeMobilePhoneLayout((com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) object, fieldId);
            case 2 :
                return onChangePincodeLayout((com.branevia.iris.dynamicforms.databinding.ItemUserProfilePincodeBinding) object, fieldId);
            case 3 :
                return onChangeLastNameLayout((com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) object, fieldId);
            case 4 :
                return onChangeFirstNameLayout((com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included binding sets bit 0x1 and reports the change as handled;
     * any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeDownloadDataLayout(com.branevia.iris.dynamicforms.databinding.ItemUserProfileDownloadDataBinding downloadDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The other four handlers repeat this rule with bits 0x2 (mobile phone), 0x4 (pincode), 0x8
     * (last name) and 0x10 (first name).
     */
    private boolean onChangeMobilePhoneLayout(com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding mobilePhoneLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePincodeLayout(com.branevia.iris.dynamicforms.databinding.ItemUserProfilePincodeBinding pincodeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameLayout(com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding lastNameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameLayout(com.branevia.iris.dynamicforms.databinding.ItemUserProfileDefaultBinding firstNameLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets fresh bits for another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter presenter = mPresenter;
        com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory authData = mAuthData;
        java.lang.String authDataGetAvatarData = null;
        java.lang.String authDataInstanceUrl = null;
        java.lang.String authDataGetUserInitials = null;
        com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
        com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User userData = mUserData;
        java.lang.String userDataFirstname = null;
        java.lang.String userDataEmail = null;
        java.lang.String userDataMobileNumber = null;
        java.lang.String userDataFullName = null;
        java.lang.String userDataLastname = null;

        // Mask 0x240 means auth data (0x40) or a full refresh (0x200); with null authData the
        // three strings stay null and are still applied below.
        if ((dirtyFlags & 0x240L) != 0) {



                if (authData != null) {
                    // read authData.getAvatarData()
                    authDataGetAvatarData = authData.getAvatarData();
                    // read authData.getInstanceUrl()
                    authDataInstanceUrl = authData.getInstanceUrl();
                    // read authData.getUserInitials()
                    authDataGetUserInitials = authData.getUserInitials();
                }
        }
        // Same idea for user data (0x100 or 0x200). For example, a lone setUserData leaves
        // dirtyFlags at 0x100: 0x100 & 0x300 is non-zero but 0x100 & 0x240 is zero, so the auth
        // values are neither read nor applied.
        if ((dirtyFlags & 0x300L) != 0) {



                if (userData != null) {
                    // read userData.firstname
                    userDataFirstname = userData.getFirstname();
                    // read userData.email
                    userDataEmail = userData.getEmail();
                    // read userData.mobileNumber
                    userDataMobileNumber = userData.getMobileNumber();
                    // read userData.fullName
                    userDataFullName = userData.getFullName();
                    // read userData.lastname
                    userDataLastname = userData.getLastname();
                }
        }
        // Full-refresh-only work that depends on no variable: click listeners, input types, edit
        // flags, inverse listeners and row labels. The first and last name rows are read-only
        // text, while mobile phone is an editable phone field.
        if ((dirtyFlags & 0x200L) != 0) {

            this.avatarView.setOnClickListener(mCallback8);
            this.firstNameLayout.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            this.firstNameLayout.setIsEditable(false);
            // Passes the listener stored at the previous full refresh along with the current one;
            // the stored value changes only near the end of this method.
            setBindingInverseListener(this.firstNameLayout, mOldEventPrimaryText1105387203, firstNameLayoutprimaryText);
            this.firstNameLayout.setSecondaryText(getRoot().getResources().getString(R.string.firstname));
            this.lastNameLayout.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            this.lastNameLayout.setIsEditable(false);
            setBindingInverseListener(this.lastNameLayout, mOldEventPrimaryText453032809, lastNameLayoutprimaryText);
            this.lastNameLayout.setSecondaryText(getRoot().getResources().getString(R.string.lastName));
            this.logout.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mobilePhoneLayout.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            this.mobilePhoneLayout.setIsEditable(true);
            setBindingInverseListener(this.mobilePhoneLayout, mOldEventPrimaryText460028988, mobilePhoneLayoutprimaryText);
            this.mobilePhoneLayout.setSecondaryText(getRoot().getResources().getString(R.string.mobile_phone));
            this.saveButton.setOnClickListener(mCallback9);
        }
        // Only the download-data row receives the presenter.
        if ((dirtyFlags & 0x220L) != 0) {

            this.downloadDataLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.downloadDataLayout.setView(view);
            this.firstNameLayout.setView(view);
            this.lastNameLayout.setView(view);
            this.mobilePhoneLayout.setView(view);
            this.pincodeLayout.setView(view);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.firstNameLayout.setPrimaryText(userDataFirstname);
            this.lastNameLayout.setPrimaryText(userDataLastname);
            this.mobilePhoneLayout.setPrimaryText(userDataMobileNumber);
            // The labels go through TextViewBindingAdapter.setText, while the rows use their own
            // setPrimaryText; the header shows the full name and the username label shows the
            // email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, userDataFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userDataEmail);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // BindingsUtils.instanceNameFormUrl fills the instance name label from the instance
            // URL, and the avatar view gets both the avatar data and the initials.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.instanceNameFormUrl(this.instanceName, authDataInstanceUrl);
            this.mboundView3.setAvatarData(authDataGetAvatarData);
            this.mboundView3.setInitials(authDataGetUserInitials);
        }
        // The installed inverse listeners are stored only after they were passed on above, so the
        // next full refresh sees them as the old ones.
        if ((dirtyFlags & 0x200L) != 0) {
                mOldEventPrimaryText1105387203 = firstNameLayoutprimaryText;
                mOldEventPrimaryText453032809 = lastNameLayoutprimaryText;
                mOldEventPrimaryText460028988 = mobilePhoneLayoutprimaryText;
        }
        // The included bindings run last, after the values pushed into them above.
        executeBindingsOn(firstNameLayout);
        executeBindingsOn(lastNameLayout);
        executeBindingsOn(mobilePhoneLayout);
        executeBindingsOn(pincodeLayout);
        executeBindingsOn(downloadDataLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startGalleryActivity();
                }
                break;
            }
            // Save: only the presenter is null-checked; userData and authData are passed as they
            // are, so either may reach updateUserData as null.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter presenter = mPresenter;
                // userData
                com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User userData = mUserData;
                // authData
                com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory authData = mAuthData;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.updateUserData(userData, authData);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadDataLayout
        flag 1 (0x2L): mobilePhoneLayout
        flag 2 (0x4L): pincodeLayout
        flag 3 (0x8L): lastNameLayout
        flag 4 (0x10L): firstNameLayout
        flag 5 (0x20L): presenter
        flag 6 (0x40L): authData
        flag 7 (0x80L): view
        flag 8 (0x100L): userData
        flag 9 (0x200L): null
    flag mapping end*/
}
