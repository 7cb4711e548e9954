/*
 * Fills the drawer info panel from one DocumentForm. The form's meta name and document template
 * name go into nameText and templateText. Its created and updated dates go through
 * BindingsUtils.formatDate into createdOnText and updatedOnText. setForm stores the form, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the object lock, reads the form and its MetaJson with a null check at
 * each level, and writes all four views. The form is not observed, so later changes inside it
 * appear only after another setForm or invalidateAll.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

public class NavDrawerInfoLayoutBindingImpl extends NavDrawerInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views with ids but no binding expression get slots 5 to 14 of the fifteen-slot
        // array; slots 0 to 4 hold the root and the four bound text views found by their tags.
        // projectText is one of the id-only views, so no value is written to it here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalInfo, 5);
        sViewsWithIds.put(R.id.nameTitle, 6);
        sViewsWithIds.put(R.id.projectTitle, 7);
        sViewsWithIds.put(R.id.projectText, 8);
        sViewsWithIds.put(R.id.templateTitle, 9);
        sViewsWithIds.put(R.id.createdOnTitle, 10);
        sViewsWithIds.put(R.id.updatedOnTitle, 11);
        sViewsWithIds.put(R.id.openDocContainer, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.openDoc, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public NavDrawerInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NavDrawerInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: createdOnText
        // is slot 3, nameText slot 1, templateText slot 2 and updatedOnText slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears tags only on the root and the four bound views, the ones mapBindings located by
        // tag.
        this.createdOnText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.templateText.setTag(null);
        this.updatedOnText.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, so the four views are written, with null values if no
        // form is set, without waiting for setForm.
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
        if (4 == variableId) {
            setForm((DocumentForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(@Nullable DocumentForm Form) {
        // Keeps only a reference and makes no observable registration, which agrees with the local
        // field count of 0.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson formMeta = null;
        java.util.Date formCreatedOn = null;
        java.util.Date formUpdatedOn = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm form = mForm;
        java.lang.String formMetaName = null;
        java.lang.String formMetaDocumentTemplateName = null;

        // Bit 0x1 comes from setForm and 0x2 from invalidateAll; the 0x3 mask refreshes on either.
        if ((dirtyFlags & 0x3L) != 0) {



                if (form != null) {
                    // read form.meta
                    formMeta = form.meta();
                    // read form.createdOn
                    formCreatedOn = form.getCreatedOn();
                    // read form.updatedOn
                    formUpdatedOn = form.getUpdatedOn();
                }


                // formMeta stays null when form is null, so this check covers both cases. For
                // example, a form whose meta() returns null still gets both dates formatted, while
                // both name texts become null.
                if (formMeta != null) {
                    // read form.meta.name
                    formMetaName = formMeta.getName();
                    // read form.meta.documentTemplateName
                    formMetaDocumentTemplateName = formMeta.getDocumentTemplateName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // formatDate receives the date even when it is null, so how a missing date is shown
            // depends on BindingsUtils.
            com.branevia.iris.dynamicforms.utils.BindingsUtils.formatDate(this.createdOnText, formCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, formMetaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateText, formMetaDocumentTemplateName);
            com.branevia.iris.dynamicforms.utils.BindingsUtils.formatDate(this.updatedOnText, formUpdatedOn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): form
        flag 1 (0x2L): null
    flag mapping end*/
}
