/*
 * Declares the binding for the navigation drawer's document info panel: fourteen public views from
 * the nav_drawer_info_layout layout, plus a bindable DocumentForm that a subclass applies through
 * setForm. The constructor only stores the views it is handed, so the caller decides which
 * inflated view fills each field and must pass them in parameter order. The static inflate and
 * bind methods create or attach the binding. They use the default data-binding component unless a
 * deprecated overload supplies one.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;

public abstract class NavDrawerInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView createdOnText;
    @NonNull
    public final TextView createdOnTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView generalInfo;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final AppCompatTextView openDoc;
    @NonNull
    public final LinearLayout openDocContainer;
    @NonNull
    public final TextView projectText;
    @NonNull
    public final TextView projectTitle;
    @NonNull
    public final TextView templateText;
    @NonNull
    public final TextView templateTitle;
    @NonNull
    public final TextView updatedOnText;
    @NonNull
    public final TextView updatedOnTitle;
    @Bindable
    protected DocumentForm mForm;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * view arguments are stored as given.
     */
    protected NavDrawerInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createdOnText, TextView createdOnTitle, View divider, TextView generalInfo, TextView nameText, TextView nameTitle, AppCompatTextView openDoc, LinearLayout openDocContainer, TextView projectText, TextView projectTitle, TextView templateText, TextView templateTitle, TextView updatedOnText, TextView updatedOnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdOnText = createdOnText;
        this.createdOnTitle = createdOnTitle;
        this.divider = divider;
        this.generalInfo = generalInfo;
        this.nameText = nameText;
        this.nameTitle = nameTitle;
        this.openDoc = openDoc;
        this.openDocContainer = openDocContainer;
        this.projectText = projectText;
        this.projectTitle = projectTitle;
        this.templateText = templateText;
        this.templateTitle = templateTitle;
        this.updatedOnText = updatedOnText;
        this.updatedOnTitle = updatedOnTitle;
    }

    public abstract void setForm(@Nullable DocumentForm Form);

    @Nullable
    public DocumentForm getForm() {
        return mForm;
    }

    @NonNull
    public static NavDrawerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates nav_drawer_info_layout under root and attaches it there only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavDrawerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared by the inflate overloads; the layout id picks the binding that inflateInternal
        // returns.
        return ViewDataBinding.<NavDrawerInfoLayoutBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.nav_drawer_info_layout, root, attachToRoot, component);
    }
    @NonNull
    public static NavDrawerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container supplies layout parameters and the view is
        // left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavDrawerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NavDrawerInfoLayoutBinding>inflateInternal( inflater, com.branevia.iris.dynamicforms.R.layout.nav_drawer_info_layout, null, false, component);
    }
    @NonNull
    public static NavDrawerInfoLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from nav_drawer_info_layout rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavDrawerInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (NavDrawerInfoLayoutBinding)bind(component, view, com.branevia.iris.dynamicforms.R.layout.nav_drawer_info_layout);
    }
}
