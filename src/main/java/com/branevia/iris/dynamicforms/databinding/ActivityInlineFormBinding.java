/*
 * Holds the views of the inline form screen, along with the InlinePropertyActivity variable. Those
 * views are the form structure, a progress bar, a read-only frame, the scroll view and the
 * toolbar. Each static inflate and bind method resolves to the activity_inline_form layout, using
 * DataBindingUtil's default component when none is given. Because the class is abstract, the
 * object returned is a subclass that implements setView, and getView then returns what was stored.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView;
import com.branevia.iris.dynamicforms.ui.property.inlineProperty.InlinePropertyActivity;

public abstract class ActivityInlineFormBinding extends ViewDataBinding {
  @NonNull
  public final FormStructureView formStructure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout readonlyView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setView stores the activity. getView returns it as is.
   */
  @Bindable
  protected InlinePropertyActivity mView;

  /**
   * Stores the views the subclass located, each in the field of the same name. _localFieldCount
   * goes to the superclass as the number of observable fields it tracks.
   */
  protected ActivityInlineFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormStructureView formStructure, ProgressBar progressBar, FrameLayout readonlyView,
      ScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formStructure = formStructure;
    this.progressBar = progressBar;
    this.readonlyView = readonlyView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations decide whether storing the activity also schedules a rebind. Passing null
   * clears it.
   */
  public abstract void setView(@Nullable InlinePropertyActivity view);

  @Nullable
  public InlinePropertyActivity getView() {
    return mView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the deprecated overload, supplying
   * the default component.
   */
  @NonNull
  public static ActivityInlineFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the layout is added to parent. When it is false, parent only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityInlineFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInlineFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Returns the binding built for R.layout.activity_inline_form. The cast holds because that
    // layout maps to this type.
    return (ActivityInlineFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inline_form, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityInlineFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityInlineFormBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inline_form, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityInlineFormBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInlineFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityInlineFormBinding)bind(bindingComponent, view, R.layout.activity_inline_form);
  }
}
