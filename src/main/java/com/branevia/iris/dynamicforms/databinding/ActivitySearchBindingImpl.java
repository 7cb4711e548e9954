/*
 * Concrete search binding: the constructor finds five views, clears their tags and schedules a
 * first pass. Two routes set bit 0x1 and lead to a rebind. One is setQuery replacing the query
 * object. The other is onFieldChange returning true when the registered query reports a change,
 * after which the base class schedules the pass. Each pass hands the current query to
 * BindingsUtils.observeText if bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands the query to BindingsUtils.observeText, which fills the search field and writes typed
 * text back. The query is observed, so setting it from code also updates the field.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id only. Slot 0 is the root, and slot 1 is the search view,
        // which is found because it carries a bound expression.
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.toolbar, 2);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.stubLayout, 3);
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.searchResultView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indices 0 to 4. Adding an id to sViewsWithIds needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the query observer slot 0, the index setQuery passes to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            , (com.branevia.iris.dynamicforms.ui.customView.stub.StubLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass calls observeText even
        // while the query is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 15 is the query's id, the same id setQuery passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (15 == variableId) {
            setQuery((com.stepango.rxdatabindings.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuery(@Nullable com.stepango.rxdatabindings.ObservableString Query) {
        // Registration comes first, so the listener moves off the old query and onto the new one.
        // A null query only drops the old listener.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((com.stepango.rxdatabindings.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(com.stepango.rxdatabindings.ObservableString Query, int fieldId) {
        // Only fieldId 0 marks the query dirty. Any other id returns false, so no pass is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.stepango.rxdatabindings.ObservableString query = mQuery;

        // Mask 0x3: setQuery leaves 0x1 & 0x3 = 0x1, and invalidateAll leaves 0x2 & 0x3 = 0x2, so
        // either one runs observeText. The query may be null here.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.branevia.iris.dynamicforms.utils.BindingsUtils.observeText(this.searchView, query);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): null
    flag mapping end*/
}
