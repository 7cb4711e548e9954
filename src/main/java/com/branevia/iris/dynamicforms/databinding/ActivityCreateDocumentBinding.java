/*
 * Typed binding for the activity_create_document layout. It gives direct references to the
 * toolbar, progress bar, scroll view, workflow card with its state text and change-state icon, the
 * FormStructureView form area and the calculate button. Two bindable variables are declared: the
 * CreateDocumentActivity as view and a CreateDocumentPresenter as presenter, each with its own
 * setter and getter. The static inflate and bind methods all resolve through
 * R.layout.activity_create_document. The concrete subclass then fills the final fields from the
 * inflated tree. The root layout itself gets no public field here.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.CreateDocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity;
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView;

public abstract class ActivityCreateDocumentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton calculate;

  @NonNull
  public final ImageView changeState;

  @NonNull
  public final FormStructureView formStructure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout workflowLinearView;

  @NonNull
  public final TextView workflowState;

  @NonNull
  public final CardView workflowView;

  @Bindable
  protected CreateDocumentActivity mView;

  @Bindable
  protected CreateDocumentPresenter mPresenter;

  /**
   * Nine widget references arrive in declaration order and are stored once. A mismatch in order
   * would put the wrong view behind a field only if the types happen to agree.
   */
  protected ActivityCreateDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton calculate, ImageView changeState,
      FormStructureView formStructure, ProgressBar progressBar, ScrollView scrollView,
      Toolbar toolbar, LinearLayout workflowLinearView, TextView workflowState,
      CardView workflowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculate = calculate;
    this.changeState = changeState;
    this.formStructure = formStructure;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.workflowLinearView = workflowLinearView;
    this.workflowState = workflowState;
    this.workflowView = workflowView;
  }

  /**
   * The subclass stores the value in mView.
   */
  public abstract void setView(@Nullable CreateDocumentActivity view);

  @Nullable
  public CreateDocumentActivity getView() {
    return mView;
  }

  /**
   * The subclass stores the value in mPresenter. Nothing checks that it belongs to the activity
   * set through setView.
   */
  public abstract void setPresenter(@Nullable CreateDocumentPresenter presenter);

  @Nullable
  public CreateDocumentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout params.
    return ViewDataBinding.<ActivityCreateDocumentBinding>inflateInternal(inflater, R.layout.activity_create_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and must be added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityCreateDocumentBinding>inflateInternal(inflater, R.layout.activity_create_document, null, false, component);
  }

  public static ActivityCreateDocumentBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_create_document tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete class from the layout id; the result is cast back to this
    // abstract type.
    return (ActivityCreateDocumentBinding)bind(component, view, R.layout.activity_create_document);
  }
}
