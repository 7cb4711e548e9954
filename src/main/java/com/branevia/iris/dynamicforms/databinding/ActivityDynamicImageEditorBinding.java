/*
 * Gives typed access to the activity_dynamic_image_editor layout, exposing the add and remove
 * buttons, the control panel, the DynamicImageCanvas view, the selected-marker label and the
 * toolbar as final fields, plus two bindable variables for the editor activity and its presenter.
 * Instances come from the inflate overloads for R.layout.activity_dynamic_image_editor or from
 * bind on a view that is already inflated, all through ViewDataBinding, which builds the concrete
 * subclass. That subclass implements setView and setPresenter, and the getters return the
 * protected fields those setters write.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageEditorPresenter;
import com.branevia.iris.dynamicforms.ui.activity.DynamicImageEditorActivity;
import com.branevia.iris.dynamicforms.ui.view.DynamicImageCanvas;

public abstract class ActivityDynamicImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addMarkerButton;

  @NonNull
  public final LinearLayoutCompat controlPanel;

  /**
   * The field is named image but holds the DynamicImageCanvas view, not an ImageView.
   */
  @NonNull
  public final DynamicImageCanvas image;

  @NonNull
  public final MaterialButton removeMarkerButton;

  @NonNull
  public final MaterialTextView selectedMarkerLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Backing fields for the two layout variables; only the abstract setters write them.
   */
  @Bindable
  protected DynamicImageEditorActivity mView;

  @Bindable
  protected DynamicImageEditorPresenter mPresenter;

  /**
   * Receives the six views the subclass already found; _localFieldCount is how many observed
   * fields it tracks.
   */
  protected ActivityDynamicImageEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addMarkerButton, LinearLayoutCompat controlPanel,
      DynamicImageCanvas image, MaterialButton removeMarkerButton,
      MaterialTextView selectedMarkerLabel, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMarkerButton = addMarkerButton;
    this.controlPanel = controlPanel;
    this.image = image;
    this.removeMarkerButton = removeMarkerButton;
    this.selectedMarkerLabel = selectedMarkerLabel;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether a new activity triggers a rebind.
   */
  public abstract void setView(@Nullable DynamicImageEditorActivity View);

  @Nullable
  public DynamicImageEditorActivity getView() {
    return mView;
  }

  /**
   * Implemented by the subclass, like setView; getPresenter returns the stored value or null
   * before it is set.
   */
  public abstract void setPresenter(@Nullable DynamicImageEditorPresenter Presenter);

  @Nullable
  public DynamicImageEditorPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDynamicImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for
    // R.layout.activity_dynamic_image_editor.
    return ViewDataBinding.<ActivityDynamicImageEditorBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the hierarchy detached until the caller
    // attaches the root.
    return ViewDataBinding.<ActivityDynamicImageEditorBinding>inflateInternal(inflater, R.layout.activity_dynamic_image_editor, null, false, component);
  }

  public static ActivityDynamicImageEditorBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicImageEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_dynamic_image_editor, since the
    // base bind chooses the class by that layout id.
    return (ActivityDynamicImageEditorBinding)bind(component, view, R.layout.activity_dynamic_image_editor);
  }
}
