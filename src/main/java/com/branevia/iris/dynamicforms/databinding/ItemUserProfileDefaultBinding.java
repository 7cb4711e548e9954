/*
 * Abstract binding for R.layout.item_user_profile_default, a row with an editable primary field
 * and a secondary text view. It holds five bindable variables: the activity, the primary and
 * secondary strings, an editability flag and an input type. Boxed Boolean and Integer let those
 * two stay null before they are set. The setters are abstract, the getters return the protected
 * fields, and the static factories inflate or bind this layout with the default or a given
 * component.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.UserProfileActivity;

public abstract class ItemUserProfileDefaultBinding extends ViewDataBinding {
  /**
   * An EditText, so the subclass can write user edits back into mPrimaryText as well as show it.
   */
  @NonNull
  public final AppCompatEditText primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Set through setView. Here it is only stored and returned by getView.
   */
  @Bindable
  protected UserProfileActivity mView;

  @Bindable
  protected String mPrimaryText;

  @Bindable
  protected String mSecondaryText;

  /**
   * May be null. The subclass unboxes it with safeUnbox, which treats null as false, so the field
   * becomes read-only.
   */
  @Bindable
  protected Boolean mIsEditable;

  /**
   * May be null. safeUnbox in the subclass turns null into input type 0.
   */
  @Bindable
  protected Integer mInputType;

  protected ItemUserProfileDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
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
   * Implementations mark the primary text dirty so the EditText is updated on the next binding
   * pass.
   */
  public abstract void setPrimaryText(@Nullable String PrimaryText);

  @Nullable
  public String getPrimaryText() {
    return mPrimaryText;
  }

  public abstract void setSecondaryText(@Nullable String SecondaryText);

  @Nullable
  public String getSecondaryText() {
    return mSecondaryText;
  }

  /**
   * Controls focus, cursor and text colour of primaryText together in the subclass.
   */
  public abstract void setIsEditable(@Nullable Boolean IsEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setInputType(@Nullable Integer InputType);

  @Nullable
  public Integer getInputType() {
    return mInputType;
  }

  @NonNull
  public static ItemUserProfileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfileDefaultBinding>inflateInternal(inflater, R.layout.item_user_profile_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root itself.
    return ViewDataBinding.<ItemUserProfileDefaultBinding>inflateInternal(inflater, R.layout.item_user_profile_default, null, false, component);
  }

  public static ItemUserProfileDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_profile_default.
    return (ItemUserProfileDefaultBinding)bind(component, view, R.layout.item_user_profile_default);
  }
}
