/*
 * Gives typed access to the photo screen's layout: a camera view with its focus view, capture,
 * discard, edit and add buttons, a flashlight check box, and two constraint Groups for the camera
 * actions and the result actions. The constructor fixes all the widgets. Instances come from
 * inflate, which inflates activity_photo, or from bind, which wraps a view inflated from it; the
 * default binding component is supplied when none is passed. The subclass implements setView, and
 * the PhotoActivity it stores is what getView returns.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.PhotoActivity;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

@SuppressWarnings("unchecked")
public abstract class ActivityPhotoBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView addPhoto;

  /**
   * This is a constraint Group, so changing its visibility applies to every widget it references
   * in the layout.
   */
  @NonNull
  public final Group cameraActionsGroup;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final AppCompatImageView discardPhoto;

  @NonNull
  public final AppCompatImageView editPhoto;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final Group resultActionsGroup;

  @NonNull
  public final AppCompatCheckBox toggleFlashlight;

  /**
   * Stays null until setView runs; getView returns it as stored.
   */
  @Bindable
  protected PhotoActivity mView;

  /**
   * The widgets arrive in the parameter order shown, whichever slots the subclass read them from.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addPhoto, Group cameraActionsGroup, CameraView cameraView,
      AppCompatImageView capture, AppCompatImageView discardPhoto, AppCompatImageView editPhoto,
      FocusView focusView, Group resultActionsGroup, AppCompatCheckBox toggleFlashlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.cameraActionsGroup = cameraActionsGroup;
    this.cameraView = cameraView;
    this.capture = capture;
    this.discardPhoto = discardPhoto;
    this.editPhoto = editPhoto;
    this.focusView = focusView;
    this.resultActionsGroup = resultActionsGroup;
    this.toggleFlashlight = toggleFlashlight;
  }

  public abstract void setView(@Nullable PhotoActivity view);

  @Nullable
  public PhotoActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * returned root.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_photo and returns the binding that this layout resolves to, cast to this
    // type.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree comes back detached.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so the view should come from activity_photo.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
