/*
 * Binds the document list screen's layout to its data. It keeps references to 50 mapped views and
 * fills the drawer's user name, email and avatar from the bound user details. It shows the
 * project, page and template names from the bound path filter and passes the bound form to the
 * included drawer info layout binding. Each setter records a bit in mDirtyFlags and requests a
 * rebind; executeBindings later snapshots and clears those bits and refreshes only the views whose
 * masks match. Clicks on five selector containers come back through shared OnClickListener objects
 * into _internalCallbackOnClick, which calls the bound DocumentListFragment.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the listener interface so each of the five click listeners built in the constructor
 * can call back into this object with its own source id.
 */
public class DocumentListFragmentBindingImpl extends DocumentListFragmentBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 13 of the 50-slot bindings array holds the
     * nav_drawer_info_layout include found inside the view at slot 1.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each remaining view id to a fixed slot from 14 to 49; the constructor's casts read
     * these same slots, so the table and the casts must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"nav_drawer_info_layout"},
            new int[] {13},
            new int[] {com.branevia.iris.dynamicforms.R.layout.nav_drawer_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.rootView, 14);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.toolbarOld, 15);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.topActionView, 16);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.unsyncDocumentsView, 17);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.showUnsyncDocumentsView, 18);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.pinnedFiltersView, 19);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.refresh, 20);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.recyclerView, 21);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.paginationView, 22);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.emptyView, 23);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.face, 24);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.errorText, 25);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.drawerLayout, 26);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.nestedScrollView, 27);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.allPinnedFiltersView, 28);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.scrollFAB, 29);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.progressBar, 30);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.toolbar, 31);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.centralActionButton, 32);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.userNavigationView, 33);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.avatarView, 34);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.changeAvatarView, 35);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.userSelectorArrow, 36);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.favoritePathFiltersRecyclerView, 37);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.projectHint, 38);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.projectArrow, 39);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.projectDivider, 40);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.pageHint, 41);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.pageArrow, 42);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.pageDivider, 43);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.templateHint, 44);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.templateArrow, 45);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.previousSelectionsHeaderContainer, 46);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.previousSelections, 47);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.clearSelections, 48);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.notFavoritePathFiltersRecyclerView, 49);
    }
    /**
     * Bit set of pending work: 0x1 included drawer binding changed, 0x2 user details, 0x8
     * fragment, 0x10 form, 0x20 path filter, 0x80 full invalidation. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x80 before any pass runs; every read and
     * write is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.branevia.iris.dynamicforms.ui.customView.AvatarView mboundView3;
    /**
     * Click listeners are created once in the constructor, each carrying the source id that
     * _internalCallbackOnClick switches on: 1 user account, 2 user selector, 3 project, 4 page, 5
     * template.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Maps the inflated view tree into a 50-slot array using the include and id tables above, then
     * hands that array to the private constructor.
     */
    public DocumentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots into the parent type's view fields; the 1 is the single observed
     * local field, which onFieldChange handles as id 0 for the included drawer binding.
     */
    private DocumentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers the included drawer binding as a child, so its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.documentInfoLayout);
        // The avatar at slot 3 receives bound values but has no field in the parent type, so it is
        // kept here.
        this.mboundView3 = (com.branevia.iris.dynamicforms.ui.customView.AvatarView) bindings[3];
        // Tags on the views that receive bound values are cleared once mapping has used them.
        this.mboundView3.setTag(null);
        this.navigationView.setTag(null);
        this.pageSelectedName.setTag(null);
        this.pageSelectorContainer.setTag(null);
        this.projectSelectedName.setTag(null);
        this.projectSelectorContainer.setTag(null);
        this.rootDrawerLayout.setTag(null);
        this.templateSelectedName.setTag(null);
        this.templateSelectorContainer.setTag(null);
        this.userAccountContainer.setTag(null);
        this.userEmail.setTag(null);
        this.userFullName.setTag(null);
        this.userSelectorContainer.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings pass sets every text and attaches
        // the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 rather than OR-ing into them; every mask tested in
     * executeBindings includes that bit, so one pass refreshes all views. The included binding is
     * invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        documentInfoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included drawer binding has
     * pending bindings of its own; it checks its own flags first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (documentInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id to the matching typed setter; the cast throws
     * ClassCastException for a value of the wrong type. Returns false and changes nothing for any
     * id not listed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setUserDetails((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory) variable);
        }
        else if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter) variable);
        }
        else if (3 == variableId) {
            setDocumentListFragment((com.branevia.iris.dynamicforms.ui.fragment.DocumentListFragment) variable);
        }
        else if (6 == variableId) {
            setFormValue((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) variable);
        }
        else if (2 == variableId) {
            setCurrentPathFilter((com.branevia.iris.dynamicforms.mvp.data.Filter) variable);
        }
        else if (7 == variableId) {
            setHandler((com.branevia.iris.dynamicforms.ui.common.SwipeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x2, so the pass triggered by the rebind request sees
     * the new details; it also notifies observers of property 20.
     */
    public void setUserDetails(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: there is no dirty bit, notification or rebind, and
     * executeBindings does not read it.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * The fragment is read afresh on each click in _internalCallbackOnClick, so replacing it
     * redirects later clicks without attaching the listeners again.
     */
    public void setDocumentListFragment(@Nullable com.branevia.iris.dynamicforms.ui.fragment.DocumentListFragment DocumentListFragment) {
        this.mDocumentListFragment = DocumentListFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass forward the form to the included drawer binding (mask 0x90).
     */
    public void setFormValue(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm FormValue) {
        this.mFormValue = FormValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass refresh the project, page and template names (mask 0xa0).
     */
    public void setCurrentPathFilter(@Nullable com.branevia.iris.dynamicforms.mvp.data.Filter CurrentPathFilter) {
        this.mCurrentPathFilter = CurrentPathFilter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Like setPresenter, this only stores the value and schedules no rebind.
     */
    public void setHandler(@Nullable com.branevia.iris.dynamicforms.ui.common.SwipeHandler Handler) {
        this.mHandler = Handler;
    }

    /**
     * Forwards the lifecycle owner so the included drawer binding observes with the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        documentInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included drawer binding; any other local field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentInfoLayout((com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 of the included binding counts: it sets bit 0x1 and returns true, and
     * other ids return false.
     */
    private boolean onChangeDocumentInfoLayout(com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding DocumentInfoLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailsInitials = null;
        java.lang.String userDetailsUserAvatar = null;
        java.lang.String userDetailsUserEmail = null;
        // Fields are read once into locals, so every view in this pass is built from the same
        // values.
        com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory userDetails = mUserDetails;
        com.branevia.iris.dynamicforms.ui.fragment.DocumentListFragment documentListFragment = mDocumentListFragment;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm formValue = mFormValue;
        com.branevia.iris.dynamicforms.mvp.data.Filter currentPathFilter = mCurrentPathFilter;
        java.lang.String userDetailsFullName = null;
        java.lang.String currentPathFilterProjectName = null;
        java.lang.String currentPathFilterTemplate = null;
        java.lang.String currentPathFilterPageName = null;

        // 0x82 is 0x80 | 0x2, so user values are read on full invalidation or after
        // setUserDetails. With null details all four strings stay null and are still passed to the
        // views below.
        if ((dirtyFlags & 0x82L) != 0) {

                if (userDetails != null) {
                    // read userDetails.userInitials
                    userDetailsInitials = userDetails.getUserInitials();
                    // read userDetails.avatarData
                    userDetailsUserAvatar = userDetails.getAvatarData();
                    // read userDetails.email
                    userDetailsUserEmail = userDetails.getEmail();
                    // read userDetails.fullName
                    userDetailsFullName = userDetails.getFullName();
                }
        }
        // 0xa0 is 0x80 | 0x20. Example: setCurrentPathFilter alone leaves flags 0x20, and 0x20 &
        // 0xa0 = 0x20, so this block runs, while 0x20 & 0x82 = 0 skips the user block.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (currentPathFilter != null) {
                    // read currentPathFilter.findTemplateNameInPage
                    currentPathFilterTemplate = currentPathFilter.findTemplateNameInPage();
                    // read currentPathFilter.project
                    com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper currentPathFilterProject = currentPathFilter.getProject();
                    // read currentPathFilter.page
                    com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper currentPathFilterPage1 = currentPathFilter.getPage();
                    // A null project or page leaves only its own name null; the template name is
                    // still read from the filter.
                    if (currentPathFilterProject != null) {
                        // read currentPathFilter.project.projectName
                        currentPathFilterProjectName = currentPathFilterProject.getProjectName();
                    }
                    if (currentPathFilterPage1 != null) {
                        // read currentPathFilter.page.name
                        currentPathFilterPageName = currentPathFilterPage1.getName();
                    }
                }
        }
        // 0x90 is 0x80 | 0x10; a null form is passed on as it is.
        if ((dirtyFlags & 0x90L) != 0) {

            this.documentInfoLayout.setForm(formValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView3.setAvatarData(userDetailsUserAvatar);
            this.mboundView3.setInitials(userDetailsInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, userDetailsUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFullName, userDetailsFullName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageSelectedName, currentPathFilterPageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectSelectedName, currentPathFilterProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateSelectedName, currentPathFilterTemplate);
        }
        // Listeners are attached only on full invalidation, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.pageSelectorContainer.setOnClickListener(mCallback4);
            this.projectSelectorContainer.setOnClickListener(mCallback3);
            this.templateSelectorContainer.setOnClickListener(mCallback5);
            this.userAccountContainer.setOnClickListener(mCallback1);
            this.userSelectorContainer.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work inside this pass, after this binding's own
        // views are updated.
        executeBindingsOn(documentInfoLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // documentListFragment
        com.branevia.iris.dynamicforms.ui.fragment.DocumentListFragment documentListFragment = mDocumentListFragment;
        // documentListFragment != null
        boolean documentListFragmentJavaLangObjectNull = false;



        // Each case reads the fragment as it is at click time and does nothing while none is set.
        // Case 2 passes the clicked view to the popup, and the other cases pass no argument. A
        // source id outside 1 to 5 is ignored.
        switch(sourceId) {
            case 5: {
                // documentListFragment.startTemplateSelection()
                documentListFragmentJavaLangObjectNull = (documentListFragment) != (null);
                if (documentListFragmentJavaLangObjectNull) {



                    documentListFragment.startTemplateSelection();
                }
                break;
            }
            case 1: {
                // documentListFragment.presentUserProfileActivity()
                documentListFragmentJavaLangObjectNull = (documentListFragment) != (null);
                if (documentListFragmentJavaLangObjectNull) {



                    documentListFragment.presentUserProfileActivity();
                }
                break;
            }
            case 2: {
                // documentListFragment.showUserSelectionPopup(callbackArg_0)
                documentListFragmentJavaLangObjectNull = (documentListFragment) != (null);
                if (documentListFragmentJavaLangObjectNull) {



                    documentListFragment.showUserSelectionPopup(callbackArg_0);
                }
                break;
            }
            case 4: {
                // documentListFragment.startPageSelection()
                documentListFragmentJavaLangObjectNull = (documentListFragment) != (null);
                if (documentListFragmentJavaLangObjectNull) {



                    documentListFragment.startPageSelection();
                }
                break;
            }
            case 3: {
                // documentListFragment.startProjectSelection()
                documentListFragmentJavaLangObjectNull = (documentListFragment) != (null);
                if (documentListFragmentJavaLangObjectNull) {



                    documentListFragment.startProjectSelection();
                }
                break;
            }
        }
    }
}
