/*
 * Binds one DocumentItem onto a document row: the constructor resolves fifteen view slots and
 * schedules a first pass, setItem stores a new item and schedules another, and executeBindings
 * copies the item's workflow state, form status, meta version and six view-data pairs onto the
 * views. The shared state is the bit mask mDirtyFlags, which is read and written only under the
 * object's lock. executeBindings takes and clears it in one step, so a change made during a pass
 * schedules a fresh one. Bit 0x1 means the item changed and bit 0x2 means everything must be
 * rebound, and either bit makes executeBindings recompute every value.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DocumentPlaceholderItemBindingImpl extends DocumentPlaceholderItemBinding  {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a resource id to a binding slot for a view looked up by id rather than by tag.
        // view_foreground lands in slot 14, the one slot the constructor never passes to
        // setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branevia.iris.dynamicforms.R.id.view_foreground, 14);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills a 15-element array indexed by slot, which the private
     * constructor then hands out by index.
     */
    public DocumentPlaceholderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DocumentPlaceholderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot views go to the parent in its parameter order, which is not slot order (slot 4
        // first, slot 2 last). If the layout's slots change, both this list and its casts must
        // change with it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each tagged view has its lookup tag cleared once the slots are resolved, leaving it with
        // no tag.
        this.attachmentImage.setTag(null);
        this.botAView.setTag(null);
        this.botBView.setTag(null);
        this.cardDocument.setTag(null);
        this.documentCard.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.midAView.setTag(null);
        this.midBView.setTag(null);
        this.multiSelectCheckBox.setTag(null);
        this.syncDocumentImage.setTag(null);
        this.topAView.setTag(null);
        this.topBView.setTag(null);
        this.workflowStatus.setTag(null);
        // Records this binding on the root view, so later bind or lookup calls on the same root
        // find this instance.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views get their empty
        // defaults even before any item is set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 rather than ORing it in; the 0x3 tests in executeBindings treat
     * this the same as an item change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setItem or invalidateAll until the next executeBindings clears the mask.
     */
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
     * Id 11 is the only variable handled here. Any other id returns false so the caller knows the
     * value was not taken, and a value for id 11 that is not a DocumentItem fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: item
        if (11 == variableId) {
            setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass scheduled by requestRebind
     * reads the new item. notifyPropertyChanged(11) tells observers of this binding that its item
     * changed.
     */
    public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the parent got a local field count of 0), so a field
     * change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each value starts at a default and is overwritten only when every object on its path from
     * the item is non-null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem arriving mid-pass sets a new bit instead
        // of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetWorkflowStateName = null;
        int documentFormAsyncIsSynchronizedViewGONEViewVISIBLE = 0;
        int androidViewVisibilityAttachmentsSizeGTZeroAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm documentFormAsync = null;
        int workflowStateColor = 0;
        int itemIsRejected = 0;
        java.lang.String itemMetaVersion = null;
        io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments> documentFormAsyncAttachments = null;
        int documentFormAsyncAttachmentsSize = 0;
        boolean documentFormAsyncIsChecked = false;
        boolean documentFormAsyncIsSynchronized = false;
        com.branevia.iris.dynamicforms.mvp.model.DocumentViewData itemViewData = null;
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MetaJson itemDocumentFormAsyncMeta = null;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetTopAViewTopAView = null;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetBotAViewBotAView = null;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetBotBViewBotBView = null;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetTopBViewTopBView = null;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetMidAViewMidAView = null;
        int workflowStateTextColor = 0;
        kotlin.Pair<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm, io.realm.RealmList<com.branevia.iris.dynamicforms.mvp.data.pojo.documents.MobileListConfigValue>> itemViewDataGetMidBViewMidBView = null;
        // Read once into a local so the whole pass works on one item even if setItem replaces it
        // meanwhile.
        com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every read below is skipped, and the views receive null texts,
                // 0 colors, false flags and null pairs.
                if (Item != null) {
                    // read item.workflowStateName
                    itemGetWorkflowStateName = Item.getWorkflowStateName();
                    // read item.documentForm
                    documentFormAsync = Item.getDocumentForm();
                    // read item.workflowStateColor
                    workflowStateColor = Item.getWorkflowStateColor();
                    // read item.viewData
                    itemViewData = Item.getViewData();
                    // read item.isRejected
                    itemIsRejected = Item.isRejected();
                }

                // A null form leaves isSynchronized false and the attachment size 0, so the sync
                // icon is shown and the attachment icon is hidden.
                if (documentFormAsync != null) {
                    // read item.documentForm.attachments
                    documentFormAsyncAttachments = documentFormAsync.getAttachments();
                    // read item.documentForm.isSynchronized
                    documentFormAsyncIsSynchronized = documentFormAsync.isSynchronized();
                    // read item.documentForm.workflowStateTextColor
                    workflowStateTextColor = documentFormAsync.workflowStateTextColor();
                    // read item.documentForm.meta
                    itemDocumentFormAsyncMeta = documentFormAsync.meta();
                    // read item.documentForm.isChecked
                    documentFormAsyncIsChecked = documentFormAsync.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(documentFormAsyncIsSynchronized) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (itemViewData != null) {
                    // read item.viewData.topAView
                    itemViewDataGetTopAViewTopAView = itemViewData.getTopAView();
                    // read item.viewData.botAView
                    itemViewDataGetBotAViewBotAView = itemViewData.getBotAView();
                    // read item.viewData.topBView
                    itemViewDataGetTopBViewTopBView = itemViewData.getTopBView();
                    // read item.viewData.midBView
                    itemViewDataGetMidBViewMidBView = itemViewData.getMidBView();
                    // read item.viewData.botBView
                    itemViewDataGetBotBViewBotBView = itemViewData.getBotBView();
                    // read item.viewData.midAView
                    itemViewDataGetMidAViewMidAView = itemViewData.getMidAView();
                }

                // Null attachments leave the size at 0, which gives the same result as an empty
                // list.
                if (documentFormAsyncAttachments != null) {
                    // read item.documentForm.attachments.size()
                    documentFormAsyncAttachmentsSize = documentFormAsyncAttachments.size();
                }

                // read item.documentForm.isSynchronized ? View.GONE : View.VISIBLE
                documentFormAsyncIsSynchronizedViewGONEViewVISIBLE = ((documentFormAsyncIsSynchronized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // A null meta leaves the version null, and the version text view is then set to
                // null.
                if (itemDocumentFormAsyncMeta != null) {
                    // read item.documentForm.meta.version
                    itemMetaVersion = itemDocumentFormAsyncMeta.getVersion();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(documentFormAsyncAttachmentsSize > 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read item.documentForm.attachments.size() > 0 ? View.VISIBLE : View.GONE
                    androidViewVisibilityAttachmentsSizeGTZeroAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((documentFormAsyncAttachmentsSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is written on each pass that had bit 0x1 or 0x2, whether or not its value
        // changed. Example: a synchronized form with 3 attachments gives syncDocumentImage GONE
        // and attachmentImage VISIBLE, while an unsynchronized form with none gives VISIBLE and
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                this.attachmentImage.setVisibility(androidViewVisibilityAttachmentsSizeGTZeroAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
                // The top, mid and bot A slots are each passed 0.6f and the B slots 0.4f, together
                // with their Pair of form and config values, any of which may be null.
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.botAView, itemViewDataGetBotAViewBotAView, 0.6f);
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.botBView, itemViewDataGetBotBViewBotBView, 0.4f);
                // The int returned by isRejected() is applied unchanged as the card background
                // color; it is 0 when the item is null.
                this.cardDocument.setCardBackgroundColor(itemIsRejected);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetWorkflowStateName);
                this.mboundView3.setTextColor(workflowStateTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMetaVersion);
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.midAView, itemViewDataGetMidAViewMidAView, 0.6f);
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.midBView, itemViewDataGetMidBViewMidBView, 0.4f);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.multiSelectCheckBox, documentFormAsyncIsChecked);
                // workflowStateColor feeds both this tint and the workflowStatus background below.
                com.branevia.iris.dynamicforms.utils.BindingsUtils.setTintAboveBackground(this.syncDocumentImage, workflowStateColor);
                this.syncDocumentImage.setVisibility(documentFormAsyncIsSynchronizedViewGONEViewVISIBLE);
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.topAView, itemViewDataGetTopAViewTopAView, 0.6f);
                com.branevia.iris.dynamicforms.utils.BindingsUtils.parseValue(this.topBView, itemViewDataGetTopBViewTopBView, 0.4f);

            // Converters wraps the color int in a ColorDrawable; with a null item this is color 0,
            // which is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.workflowStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(workflowStateColor));
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
