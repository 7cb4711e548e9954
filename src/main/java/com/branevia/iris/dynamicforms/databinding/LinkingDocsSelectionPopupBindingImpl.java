/*
 * Keeps a search view tied to an observable query string for the document-linking popup.
 * Construction maps the inflated tree into thirteen slots and forces a first rebind. Slot 0 is the
 * root, slot 1 the search view, and slots 2 to 12 come from the id table. setLinkDocsQuery
 * registers the observable as watched field 0. Both a new observable and a change inside the
 * current one therefore raise dirty bit 0 and schedule executeBindings, which hands the observable
 * to BindingsUtils.observeText.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branevia.iris.dynamicforms.R;

public class LinkingDocsSelectionPopupBindingImpl extends LinkingDocsSelectionPopupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views found by id fill slots 2 to 12; none is written during a rebind, they are
        // only exposed through the parent's fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linkingDocPopupTitle, 2);
        sViewsWithIds.put(R.id.linkingDocProjectName, 3);
        sViewsWithIds.put(R.id.linkingDocPageName, 4);
        sViewsWithIds.put(R.id.docsAmount, 5);
        sViewsWithIds.put(R.id.createNewDocBtn, 6);
        sViewsWithIds.put(R.id.linkDocRecView, 7);
        sViewsWithIds.put(R.id.emptyDocsView, 8);
        sViewsWithIds.put(R.id.fileImage, 9);
        sViewsWithIds.put(R.id.botAView, 10);
        sViewsWithIds.put(R.id.linkingDocBackButton, 11);
        sViewsWithIds.put(R.id.linkDocButton, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LinkingDocsSelectionPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LinkingDocsSelectionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one watched-field slot, used at index 0 for the query observable.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        // Only the search view and the root carried binding markers, so only their tags are
        // cleared.
        this.linkingDocSearchView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit within 0x3 makes the next executeBindings pass the observable to
                // observeText again.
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
        // 12: binding variable id of "linkDocsQuery"
        if (12 == variableId) {
            setLinkDocsQuery((com.stepango.rxdatabindings.ObservableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLinkDocsQuery(@Nullable com.stepango.rxdatabindings.ObservableString LinkDocsQuery) {
        // Registration comes first, so the listener moves from any previous observable to this one
        // and only the current query's changes reach onFieldChange.
        updateRegistration(0, LinkDocsQuery);
        this.mLinkDocsQuery = LinkDocsQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; an unknown id returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkDocsQuery((com.stepango.rxdatabindings.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkDocsQuery(com.stepango.rxdatabindings.ObservableString LinkDocsQuery, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.stepango.rxdatabindings.ObservableString linkDocsQuery = mLinkDocsQuery;

        if ((dirtyFlags & 0x3L) != 0) {

                // The text read here is not used; observeText below receives the observable
                // itself, and a null query is passed to it unchanged.
                if (linkDocsQuery != null) {
                    // read linkDocsQuery.get()
                    linkDocsQuery.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on each pass where bit 0 or 1 is set, for example after invalidateAll (0x2) or
            // a query change (0x1).
            com.branevia.iris.dynamicforms.utils.BindingsUtils.observeText(this.linkingDocSearchView, linkDocsQuery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkDocsQuery
        flag 1 (0x2L): null
    flag mapping end*/
}
