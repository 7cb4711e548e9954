/*
 * Concrete binding for activity_document: it places each view in an array built once from the
 * root, attaches the included drawer-info binding as a child, and keeps a bitmask of changed
 * inputs. Setters set bits in mDirtyFlags under the instance lock and request a rebind. Later the
 * framework calls executeBindings, which takes and clears the mask, passes the form document to
 * the child when its bit or the catch-all bit is set, and then runs the child's own pending work.
 * The view and presenter variables are stored, but executeBindings does not read them.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityDocumentBindingImpl extends ActivityDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: index 0 is the root drawer, 1 the navigation view, 2 the included layout, and
        // 3 to 19 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits inside the view at index 1 and its binding goes into index 2, which the
        // constructor casts to NavDrawerInfoLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"nav_drawer_info_layout"},
            new int[] {2},
            new int[] {R.layout.nav_drawer_info_layout});
        // Maps view ids to array indexes so mapBindings can put each view in its slot; the root
        // and the navigation view have no entry and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.form, 6);
        sViewsWithIds.put(R.id.linked, 7);
        sViewsWithIds.put(R.id.topAView, 8);
        sViewsWithIds.put(R.id.workflowLinearView, 9);
        sViewsWithIds.put(R.id.workflowView, 10);
        sViewsWithIds.put(R.id.workflowState, 11);
        sViewsWithIds.put(R.id.changeState, 12);
        sViewsWithIds.put(R.id.readonlyView, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.documentContainer, 17);
        sViewsWithIds.put(R.id.formStructure, 18);
        sViewsWithIds.put(R.id.calculate, 19);
    }

    public ActivityDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 20-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the child binding is the only observed field, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.branevia.iris.dynamicforms.ui.property.form.FormStructureView) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.branevia.iris.dynamicforms.ui.customView.MarqueeToolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Registering the child lets this binding observe it and run its bindings from
        // executeBindings.
        setContainedBinding(this.documentInfoLayout);
        // Clears the tags mapBindings used to locate these two views once they are stored in
        // fields.
        this.drawerLayout.setTag(null);
        this.navigationView.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance.
        setRootTag(root);
        // Starts with the catch-all bit set so the first pass pushes the current form document
        // into the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; executeBindings tests 0x18, so this bit alone makes
                // setForm run even if formDoc never changed.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty state, so it has to be invalidated separately.
        documentInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either mask is non-zero; the child is checked outside this lock
        // because it guards its own flags.
        if (documentInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13: presenter, 21: view, 5: formDoc
        if (13 == variableId) {
            setPresenter((com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter) variable);
        }
        else if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.DocumentActivity) variable);
        }
        else if (5 == variableId) {
            setFormDoc((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm) variable);
        }
        else {
            // An unknown id returns false, so generic callers can offer a variable to any binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; executeBindings does not read it, so no bit is set and no rebind
     * is requested.
     */
    public void setPresenter(@Nullable com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.DocumentActivity View) {
        this.mView = View;
    }

    public void setFormDoc(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm FormDoc) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // clears 0x8 sees the new document; notifyPropertyChanged(5) tells this binding's
        // listeners about it.
        this.mFormDoc = FormDoc;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so anything it observes follows this binding's lifecycle.
        this.documentInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change; local field 0 is the child binding, and
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDocumentInfoLayout((com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDocumentInfoLayout(com.branevia.iris.dynamicforms.databinding.NavDrawerInfoLayoutBinding DocumentInfoLayout, int fieldId) {
        // A fieldId of 0 means every property of the child changed; this sets bit 0x1, but
        // executeBindings tests only 0x18, so the child's own pass handles it.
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
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets a new bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm formDocJavaLangObjectNull = mFormDoc;
        // Example: after setFormDoc the mask is 0x8 and 0x8 & 0x18 is non-zero, so the child gets
        // the document; after only a child change the mask is 0x1, the test gives 0, and setForm
        // is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                // read documentInfoLayout.setForm(formDoc)
                documentInfoLayout.setForm(formDocJavaLangObjectNull);
        }
        // Runs the child's pending bindings now, so a new form document shows in the same pass.
        executeBindingsOn(documentInfoLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentInfoLayout
        flag 3 (0x8L): formDoc
        flag 4 (0x10L): null
    flag mapping end*/
}
