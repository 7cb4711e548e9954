/*
 * Declares the holder type for the document_placeholder_item layout. It keeps final references to
 * that layout's card, text, image, checkbox and container views, plus one bindable DocumentItem.
 * Subclasses supply setItem, while the static inflate and bind methods create instances through
 * ViewDataBinding, using either the default binding component or a given one.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem;

public abstract class DocumentPlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachmentImage;

  @NonNull
  public final TextView botAView;

  @NonNull
  public final TextView botBView;

  @NonNull
  public final CardView cardDocument;

  @NonNull
  public final CardView documentCard;

  @NonNull
  public final TextView midAView;

  @NonNull
  public final TextView midBView;

  @NonNull
  public final AppCompatCheckBox multiSelectCheckBox;

  @NonNull
  public final AppCompatImageView syncDocumentImage;

  @NonNull
  public final TextView topAView;

  @NonNull
  public final TextView topBView;

  @NonNull
  public final LinearLayout viewForeground;

  @NonNull
  public final LinearLayout workflowStatus;

  /**
   * Set by a subclass's setItem; getItem here only returns it.
   */
  @Bindable
  protected DocumentItem mItem;

  /**
   * Subclasses pass in views already cast from the mapped layout; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DocumentPlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachmentImage, TextView botAView, TextView botBView,
      CardView cardDocument, CardView documentCard, TextView midAView, TextView midBView,
      AppCompatCheckBox multiSelectCheckBox, AppCompatImageView syncDocumentImage,
      TextView topAView, TextView topBView, LinearLayout viewForeground,
      LinearLayout workflowStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.botAView = botAView;
    this.botBView = botBView;
    this.cardDocument = cardDocument;
    this.documentCard = documentCard;
    this.midAView = midAView;
    this.midBView = midBView;
    this.multiSelectCheckBox = multiSelectCheckBox;
    this.syncDocumentImage = syncDocumentImage;
    this.topAView = topAView;
    this.topBView = topBView;
    this.viewForeground = viewForeground;
    this.workflowStatus = workflowStatus;
  }

  public abstract void setItem(@Nullable DocumentItem item);

  @Nullable
  public DocumentItem getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere.
   */
  @NonNull
  public static DocumentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but uses the given binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static DocumentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentPlaceholderItemBinding>inflateInternal(inflater, R.layout.document_placeholder_item, null, false, component);
  }

  /**
   * With attachToRoot true the inflated views are added to root; root may be null.
   */
  @NonNull
  public static DocumentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentPlaceholderItemBinding>inflateInternal(inflater, R.layout.document_placeholder_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default binding component.
   */
  public static DocumentPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the document_placeholder_item layout and casts it to this type.
   */
  @Deprecated
  public static DocumentPlaceholderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentPlaceholderItemBinding)bind(component, view, R.layout.document_placeholder_item);
  }
}
