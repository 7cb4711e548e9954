/*
 * Declares the row binding for a template-and-project list entry. It holds five public final views
 * of the linking_form_rv_row layout and one bindable TemplateProjectCombination item, and leaves
 * setItem to a subclass. The static inflate overloads resolve to the base inflateInternal with
 * this layout's resource id, and the bind overloads resolve to the base bind. Those lacking a
 * component use DataBindingUtil's default, and each result is cast to this type.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LinkingFormRvRowBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrowRight;
  @NonNull
  public final View divider;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pageName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView projectName;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView templateName;
  // variables
  @Bindable
  protected com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination mItem;

  protected LinkingFormRvRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatImageView arrowRight
      , View divider
      , androidx.appcompat.widget.AppCompatTextView pageName
      , androidx.appcompat.widget.AppCompatTextView projectName
      , androidx.appcompat.widget.AppCompatTextView templateName
      ) {
    // _localFieldCount is the number of observables a subclass watches through listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.divider = divider;
    this.pageName = pageName;
    this.projectName = projectName;
    this.templateName = templateName;
  }

  /**
   * Abstract: a subclass decides how a new item reaches the five views.
   */
  public abstract void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination Item);

  @Nullable
  public com.branevia.iris.dynamicforms.mvp.data.pojo.other.TemplateProjectCombination getItem() {
    return mItem;
  }

  @NonNull
  public static LinkingFormRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingFormRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LinkingFormRvRowBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_form_rv_row, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LinkingFormRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingFormRvRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates without a parent, so the caller attaches the
    // returned view.
    return (LinkingFormRvRowBinding)ViewDataBinding.inflateInternal(inflater, com.branevia.iris.dynamicforms.R.layout.linking_form_rv_row, null, false, bindingComponent);
  }
  @NonNull
  public static LinkingFormRvRowBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LinkingFormRvRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from linking_form_rv_row instead of creating one.
    return (LinkingFormRvRowBinding)bind(bindingComponent, view, com.branevia.iris.dynamicforms.R.layout.linking_form_rv_row);
  }
}
