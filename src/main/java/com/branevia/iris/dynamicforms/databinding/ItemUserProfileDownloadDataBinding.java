/*
 * Abstract binding for R.layout.item_user_profile_download_data. It exposes nine views as final
 * fields: two progress title rows, cancel and remove image views, an offline-mode switch, a
 * progress bar and three text views. Three bindable variables sit alongside them: the profile
 * activity, its presenter and a Boolean useDownloadData. Setters are abstract for a subclass to
 * implement, getters return the protected fields, and the inflate and bind factories tie the class
 * to this layout id with the default or a supplied component.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.UserProfilePresenter;
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity;

public abstract class ItemUserProfileDownloadDataBinding extends ViewDataBinding {
  /**
   * An image view, kept apart from removeDataImageView, which is a second image view in the same
   * row.
   */
  @NonNull
  public final AppCompatImageView cancelDownloadImageView;

  @NonNull
  public final AppCompatTextView downloadProgressTextView;

  @NonNull
  public final AppCompatTextView downloadSucceededProgressTextView;

  /**
   * A SwitchMaterial from the Material components library. Any listener or checked state is
   * applied outside this class.
   */
  @NonNull
  public final SwitchMaterial offlineModeSwitch;

  /**
   * A ContentLoadingProgressBar from androidx.core, exposed so callers can show or hide it
   * directly.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * progressTitleView and succeededProgressTitleView are separate RelativeLayout rows. Each has
   * its own text view, downloadProgressTextView and downloadSucceededProgressTextView.
   */
  @NonNull
  public final RelativeLayout progressTitleView;

  @NonNull
  public final AppCompatImageView removeDataImageView;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final RelativeLayout succeededProgressTitleView;

  @Bindable
  protected UserProfileActivity mView;

  @Bindable
  protected UserProfilePresenter mPresenter;

  /**
   * Boxed, so it stays null until a value is set. A subclass must handle null when reading it.
   */
  @Bindable
  protected Boolean mUseDownloadData;

  /**
   * The subclass passes views cast from its mapped array. They must arrive in this parameter
   * order, because every one is a View subtype and a swap of same-typed views would still compile.
   */
  protected ItemUserProfileDownloadDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelDownloadImageView,
      AppCompatTextView downloadProgressTextView, AppCompatTextView downloadSucceededProgressTextView,
      SwitchMaterial offlineModeSwitch, ContentLoadingProgressBar progressBar,
      RelativeLayout progressTitleView, AppCompatImageView removeDataImageView,
      AppCompatTextView secondaryText, RelativeLayout succeededProgressTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDownloadImageView = cancelDownloadImageView;
    this.downloadProgressTextView = downloadProgressTextView;
    this.downloadSucceededProgressTextView = downloadSucceededProgressTextView;
    this.offlineModeSwitch = offlineModeSwitch;
    this.progressBar = progressBar;
    this.progressTitleView = progressTitleView;
    this.removeDataImageView = removeDataImageView;
    this.secondaryText = secondaryText;
    this.succeededProgressTitleView = succeededProgressTitleView;
  }

  /**
   * The parameter named View hides android.view.View inside implementations.
   */
  public abstract void setView(@Nullable UserProfileActivity View);

  @Nullable
  public UserProfileActivity getView() {
    return mView;
  }

  /**
   * Implementations decide whether a change triggers a rebind. This class only declares the
   * setter.
   */
  public abstract void setPresenter(@Nullable UserProfilePresenter Presenter);

  @Nullable
  public UserProfilePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Accepts null, which getUseDownloadData then returns unchanged.
   */
  public abstract void setUseDownloadData(@Nullable Boolean UseDownloadData);

  @Nullable
  public Boolean getUseDownloadData() {
    return mUseDownloadData;
  }

  @NonNull
  public static ItemUserProfileDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as it is created.
    return ViewDataBinding.<ItemUserProfileDownloadDataBinding>inflateInternal(inflater, R.layout.item_user_profile_download_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached hierarchy, and the caller must add getRoot() to a parent.
    return ViewDataBinding.<ItemUserProfileDownloadDataBinding>inflateInternal(inflater, R.layout.item_user_profile_download_data, null, false, component);
  }

  public static ItemUserProfileDownloadDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileDownloadDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_profile_download_data.
    return (ItemUserProfileDownloadDataBinding)bind(component, view, R.layout.item_user_profile_download_data);
  }
}
