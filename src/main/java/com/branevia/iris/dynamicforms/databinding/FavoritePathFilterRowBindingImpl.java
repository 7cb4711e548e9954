/*
 * Fills a favorite path filter row from a Filter. The constructor resolves six view slots and
 * schedules a first pass, setItem stores the item and schedules another, and executeBindings
 * writes the project name and a formatted page-and-template line into two text views. mDirtyFlags,
 * guarded by the object lock, carries bit 0x1 for a new item and 0x2 for a full rebind, and either
 * bit makes the pass recompute both texts.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class FavoritePathFilterRowBindingImpl extends FavoritePathFilterRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by resource id and receive no bound values, which is why only
        // slots 0 to 2 have their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectableContainer, 3);
        sViewsWithIds.put(R.id.favoriteImageContainer, 4);
        sViewsWithIds.put(R.id.favoriteImageView, 5);
    }

    public FavoritePathFilterRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavoritePathFilterRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the lookup tags of the three views that receive bound values.
        this.pageAndTemplateTv.setTag(null);
        this.projectNameTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // The first pass runs with a null item, so the project text is null and the template line
        // is formatted from null arguments.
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

    /**
     * Id 11 is the only variable handled here; other ids return false, and a value that is not a
     * Filter fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: item
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the scheduled pass reads the new item.
     */
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.Filter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setItem arriving during the pass schedules
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProjectProjectName = null;
        com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper itemProject = null;
        java.lang.String pageAndTemplateTvResourcesGetStringTemplatePageItemPageNameItemFindTemplateNameInPage = null;
        com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper itemPage = null;
        java.lang.String itemPageName = null;
        com.branevia.iris.dynamicforms.mvp.data.Filter Item = mItem;
        java.lang.String itemFindTemplateNameInPage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves project, page and template name null, and every later read
                // falls back the same way.
                if (Item != null) {
                    // read item.project
                    itemProject = Item.getProject();
                    // read item.page
                    itemPage = Item.getPage();
                    // read item.findTemplateNameInPage()
                    itemFindTemplateNameInPage = Item.findTemplateNameInPage();
                }

                if (itemProject != null) {
                    // read item.project.projectName
                    itemProjectProjectName = itemProject.getProjectName();
                }

                // The format call that follows runs even when the page or template name is null,
                // passing those nulls as the arguments. For example, with page name P and template
                // name T the text is getString(R.string.template_page, P, T).
                if (itemPage != null) {
                    // read item.page.name
                    itemPageName = itemPage.getName();
                }
                // read pageAndTemplateTv.resources.getString(R.string.template_page, item.page.name, item.findTemplateNameInPage())
                pageAndTemplateTvResourcesGetStringTemplatePageItemPageNameItemFindTemplateNameInPage = pageAndTemplateTv.getResources().getString(R.string.template_page, itemPageName, itemFindTemplateNameInPage);
        }
        // Both text views are rewritten on every pass that had bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageAndTemplateTv, pageAndTemplateTvResourcesGetStringTemplatePageItemPageNameItemFindTemplateNameInPage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTv, itemProjectProjectName);
        }
    }

    /**
     * No observable fields are tracked, so only setItem and invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
