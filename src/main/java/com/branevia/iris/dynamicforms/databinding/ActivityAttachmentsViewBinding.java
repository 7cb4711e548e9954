/*
 * Holds typed references to the ViewPager and MarqueeToolbar of the activity_attachments_view
 * layout, with no bindable variables. The static inflate and bind methods hand that layout id to
 * ViewDataBinding, and the concrete subclass built there fills both final fields through the
 * protected constructor.
 */
package com.branevia.iris.dynamicforms.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;

public abstract class ActivityAttachmentsViewBinding extends ViewDataBinding {

    
    
    
    public final androidx.viewpager.widget.ViewPager pager;
    
    
    
    
    public final com.branevia.iris.dynamicforms.ui.customView.MarqueeToolbar toolbar;
    

    /**
     * The parameter order, pager then toolbar, is the order the subclass follows when it passes
     * bindings[2] and bindings[1].
     */
    protected ActivityAttachmentsViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager, com.branevia.iris.dynamicforms.ui.customView.MarqueeToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
    }

    /**
     * Inflates into root with the default component; when attachToRoot is false, root only
     * provides layout params.
     */
    @NonNull
    public static ActivityAttachmentsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAttachmentsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAttachmentsViewBinding>inflateInternal(inflater, R.layout.activity_attachments_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root to a
     * hierarchy.
     */
    @NonNull
    public static ActivityAttachmentsViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAttachmentsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAttachmentsViewBinding>inflateInternal(inflater, R.layout.activity_attachments_view, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_attachments_view, using the default component.
     */
    public static ActivityAttachmentsViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAttachmentsViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having come from this layout; the base bind resolves the
        // binding from the layout id.
        return (ActivityAttachmentsViewBinding)bind(component, view, R.layout.activity_attachments_view);
    }
}
