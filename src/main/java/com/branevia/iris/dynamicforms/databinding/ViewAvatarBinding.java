/*
 * Holds the views of the view_avatar layout, an image view and a MaterialTextView for initials,
 * together with a bindable AvatarView variable. Callers create the binding through inflate or bind
 * and may hand it an AvatarView through setView. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated variants.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.customView.AvatarView;

public abstract class ViewAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final MaterialTextView initialsImageView;

  /**
   * Holds the AvatarView given to setView. The subclass only stores it and binds nothing from it.
   */
  @Bindable
  protected AvatarView mView;

  /**
   * Both views are supplied by the subclass after mapping the layout and remain the same objects
   * for the binding's life.
   */
  protected ViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImageView, MaterialTextView initialsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.initialsImageView = initialsImageView;
  }

  /**
   * Implementations receive the AvatarView; in the subclass shown this only stores the value.
   */
  public abstract void setView(@Nullable AvatarView View);

  @Nullable
  public AvatarView getView() {
    return mView;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_avatar and returns the binding created for its root.
    return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the result.
    return ViewDataBinding.<ViewAvatarBinding>inflateInternal(inflater, R.layout.view_avatar, null, false, component);
  }

  public static ViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_avatar.
    return (ViewAvatarBinding)bind(component, view, R.layout.view_avatar);
  }
}
