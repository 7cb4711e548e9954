/*
 * Wires the HTML editor's formatting buttons to the HtmlEditActivity held in mView. The
 * constructor maps the layout into 23 slots, clears the binding tags on the tagged views, and
 * creates one click listener per button, each with its own source id. It then calls invalidateAll,
 * and the first executeBindings pass attaches those listeners. Every click lands in
 * _internalCallbackOnClick, which reads mView at that moment and calls the matching activity
 * method only when mView is not null. As a result, setView can swap or clear the activity at any
 * time without rewiring the buttons. The flags in mDirtyFlags are guarded by synchronizing on this
 * binding.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public class ActivityHtmlEditBindingImpl extends ActivityHtmlEditBinding implements com.branevia.iris.dynamicforms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only untagged views need an id lookup. They take slots 18 to 22, after the root at 0 and
        // the seventeen tagged buttons at 1 to 17, which is why mapBindings is asked for 23 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.button_view, 20);
        sViewsWithIds.put(R.id.buttons, 21);
        sViewsWithIds.put(R.id.html, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener is final and built once in the constructor. Rebinding reuses the same objects
     * instead of creating new ones.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * The slot array is built inside the this(...) call, so the private constructor can cast the
     * entries and hand them to the superclass's final fields in one step.
     */
    public ActivityHtmlEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHtmlEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. For example, bold is slot 3, the h1
        // to h6 buttons are slots 7 to 12, and the RichEditor is slot 22, from R.id.html.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (jp.wasabeef.richeditor.RichEditor) bindings[22]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            );
        // Each button had a binding tag that mapBindings needed to find its slot. That tag is
        // cleared now that the slot array is built.
        this.bold.setTag(null);
        this.bullet.setTag(null);
        this.colorText.setTag(null);
        this.colorTextBackground.setTag(null);
        this.h1.setTag(null);
        this.h2.setTag(null);
        this.h3.setTag(null);
        this.h4.setTag(null);
        this.h5.setTag(null);
        this.h6.setTag(null);
        this.italic.setTag(null);
        // Slot 0 is the CoordinatorLayout root. No public field exposes it, so it is kept
        // privately here only to clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.number.setTag(null);
        this.redo.setTag(null);
        this.removeAll.setTag(null);
        this.strikethrough.setTag(null);
        this.underline.setTag(null);
        this.undo.setTag(null);
        // setRootTag records this binding on the root so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback49 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 14);
        // Each listener gets this binding as its Listener and a source id from 1 to 17. The id
        // equals the slot of the button it is attached to: for example, undo sits in slot 1 and
        // receives mCallback36, built with id 1, and _internalCallbackOnClick switches on that id.
        mCallback39 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 12);
        mCallback37 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 10);
        mCallback43 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 8);
        mCallback52 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 17);
        mCallback42 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 7);
        mCallback50 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 15);
        mCallback40 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 13);
        mCallback46 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 11);
        mCallback44 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 9);
        mCallback41 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.branevia.iris.dynamicforms.generated.callback.OnClickListener(this, 16);
        // Called after every listener exists, because the pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2L, which makes the next pass attach the click listeners. Bit
                // 0x1L belongs to setView, and executeBindings does not test it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the starting value of all ones, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is routed to setView. The value is cast to HtmlEditActivity, so an object of
        // another type throws ClassCastException. Any other id returns false and stores nothing.
        if (21 == variableId) {
            setView((com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity View) {
        // Stores the activity, then sets bit 0x1L under the lock, notifies observers of property
        // 21 and requests a rebind. The buttons need no rewiring because every click reads mView
        // afresh.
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
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one synchronized block, so a flag set while this pass
        // runs survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
        // Bit 0x2L is set by invalidateAll; the starting value of all ones is replaced in the
        // constructor. Listeners are therefore attached on the first pass and after any later
        // invalidateAll, but never for a setView call alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets the listener whose source id matches its slot. For example, bold in
            // slot 3 gets mCallback38, built with id 3, which leads to makeBold.
            this.bold.setOnClickListener(mCallback38);
            this.bullet.setOnClickListener(mCallback48);
            this.colorText.setOnClickListener(mCallback50);
            this.colorTextBackground.setOnClickListener(mCallback51);
            this.h1.setOnClickListener(mCallback42);
            this.h2.setOnClickListener(mCallback43);
            this.h3.setOnClickListener(mCallback44);
            this.h4.setOnClickListener(mCallback45);
            this.h5.setOnClickListener(mCallback46);
            this.h6.setOnClickListener(mCallback47);
            this.italic.setOnClickListener(mCallback40);
            this.number.setOnClickListener(mCallback49);
            this.redo.setOnClickListener(mCallback37);
            this.removeAll.setOnClickListener(mCallback52);
            this.strikethrough.setOnClickListener(mCallback41);
            this.underline.setOnClickListener(mCallback39);
            this.undo.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches a click by source id; the clicked View argument is not used. Ids follow the
        // button slots: 1 is undo, 2 is redo, 3 is bold, and so on up to 17, removeAll. An id
        // outside 1 to 17 matches no case and does nothing.
        boolean callbackArg_0_1;
        switch(sourceId) {
            case 1: {
                // mView is read once into a local, so a concurrent setView cannot change the
                // target between the null check and the call. A null target, before setView or
                // after setView(null), makes the click do nothing.
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.undo();
                }
                break;
            }
            case 2: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.redo();
                }
                break;
            }
            case 3: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeBold();
                }
                break;
            }
            case 4: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeUnderline();
                }
                break;
            }
            case 5: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeItaly();
                }
                break;
            }
            case 6: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeStrike();
                }
                break;
            }
            case 7: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    // Heading buttons h1 to h6 occupy slots 7 to 12, so ids 7 to 12 map in order
                    // to makeH1 through makeH6.
                    view.makeH1();
                }
                break;
            }
            case 8: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeH2();
                }
                break;
            }
            case 9: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeH3();
                }
                break;
            }
            case 10: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeH4();
                }
                break;
            }
            case 11: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeH5();
                }
                break;
            }
            case 12: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeH6();
                }
                break;
            }
            case 13: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    // Ids 13 and 14 come from the bullet and number list buttons in slots 13 and
                    // 14.
                    view.makeBulletList();
                }
                break;
            }
            case 14: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeNumberList();
                }
                break;
            }
            case 15: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeTextColor();
                }
                break;
            }
            case 16: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    view.makeBackgroundColor();
                }
                break;
            }
            case 17: {
                com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity view = mView;
                callbackArg_0_1 = (view) != (null);
                if (callbackArg_0_1) {
                    // Id 17 comes from mCallback52, which is attached to the removeAll button in
                    // slot 17.
                    view.removeAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
