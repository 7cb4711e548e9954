/*
 * Declares the binding type for the activity_filter layout, made up of ten final view references
 * (container, download label and switch, two progress bars, root, save button, scroll view,
 * toolbar and unsynced-documents area) and no bindable variables. The inflate and bind factories
 * create instances for that layout through ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView downloadDocumentsLabel;

  @NonNull
  public final SwitchMaterial downloadDocumentsSwitch;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is a second ProgressBar, kept apart from progressBar; both are exposed as separate
   * fields.
   */
  @NonNull
  public final ProgressBar progressDeterminateBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton saveFilter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Like rootView, this is a RelativeLayout, exposed as its own field.
   */
  @NonNull
  public final RelativeLayout unsyncDocumentsView;

  /**
   * The ten view arguments are stored once in declaration order, so a subclass must pass them in
   * this parameter order. _localFieldCount is forwarded to the base class.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialTextView downloadDocumentsLabel,
      SwitchMaterial downloadDocumentsSwitch, ProgressBar progressBar,
      ProgressBar progressDeterminateBar, RelativeLayout rootView, FloatingActionButton saveFilter,
      ScrollView scrollView, Toolbar toolbar, RelativeLayout unsyncDocumentsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.downloadDocumentsLabel = downloadDocumentsLabel;
    this.downloadDocumentsSwitch = downloadDocumentsSwitch;
    this.progressBar = progressBar;
    this.progressDeterminateBar = progressDeterminateBar;
    this.rootView = rootView;
    this.saveFilter = saveFilter;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.unsyncDocumentsView = unsyncDocumentsView;
  }

  /**
   * With attachToRoot false, root may be null or only lend layout parameters to the inflated
   * filter layout.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  /**
   * Inflates the filter layout detached from any parent, using the default component.
   */
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  /**
   * Attaches this binding to a view that was already inflated from activity_filter.
   */
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for R.layout.activity_filter to be an
    // ActivityFilterBinding.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
