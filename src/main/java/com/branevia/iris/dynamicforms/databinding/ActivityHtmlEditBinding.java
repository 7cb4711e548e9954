/*
 * Declares the typed view holder for the HTML editing screen: one final field per formatting and
 * heading button, plus the rich-text editor, the toolbar and the bars around them, along with the
 * HtmlEditActivity variable that button clicks act on. Each static inflate and bind method
 * resolves to the activity_html_edit layout. When the caller gives no binding component, these
 * methods use DataBindingUtil's default one. Because the class is abstract, what comes back is a
 * subclass that implements setView. Callers inflate or bind first, then call setView so that
 * clicks have an activity to reach.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.ui.activity.HtmlEditActivity;

import jp.wasabeef.richeditor.RichEditor;

public abstract class ActivityHtmlEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final ImageButton bullet;

  @NonNull
  public final HorizontalScrollView buttonView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final ImageButton colorText;

  @NonNull
  public final ImageButton colorTextBackground;

  @NonNull
  public final Button h1;

  @NonNull
  public final Button h2;

  @NonNull
  public final Button h3;

  @NonNull
  public final Button h4;

  @NonNull
  public final Button h5;

  @NonNull
  public final Button h6;

  @NonNull
  public final RichEditor html;

  @NonNull
  public final ImageButton italic;

  @NonNull
  public final ImageButton number;

  @NonNull
  public final ImageButton redo;

  @NonNull
  public final ImageButton removeAll;

  @NonNull
  public final ImageButton strikethrough;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final ImageButton undo;

  /**
   * Written by the subclass's setView and null until then. The click handlers check it for null
   * before each call, and getView returns it as is.
   */
  @Bindable
  protected HtmlEditActivity mView;

  /**
   * Stores the views the subclass located, each in the field of the same name. _localFieldCount
   * goes to the superclass as the number of observable fields it tracks.
   */
  protected ActivityHtmlEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton bold, ImageButton bullet, HorizontalScrollView buttonView,
      LinearLayout buttons, ImageButton colorText, ImageButton colorTextBackground, Button h1,
      Button h2, Button h3, Button h4, Button h5, Button h6, RichEditor html, ImageButton italic,
      ImageButton number, ImageButton redo, ImageButton removeAll, ImageButton strikethrough,
      Toolbar toolbar, ImageButton underline, ImageButton undo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bold = bold;
    this.bullet = bullet;
    this.buttonView = buttonView;
    this.buttons = buttons;
    this.colorText = colorText;
    this.colorTextBackground = colorTextBackground;
    this.h1 = h1;
    this.h2 = h2;
    this.h3 = h3;
    this.h4 = h4;
    this.h5 = h5;
    this.h6 = h6;
    this.html = html;
    this.italic = italic;
    this.number = number;
    this.redo = redo;
    this.removeAll = removeAll;
    this.strikethrough = strikethrough;
    this.toolbar = toolbar;
    this.underline = underline;
    this.undo = undo;
  }

  /**
   * Implementations store the activity and may schedule a rebind. Passing null detaches it, so
   * later clicks find no target.
   */
  public abstract void setView(@Nullable HtmlEditActivity view);

  @Nullable
  public HtmlEditActivity getView() {
    return mView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the deprecated overload, supplying
   * the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true, the layout is added to parent. When it is false, parent only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_html_edit and returns the binding made for that
    // layout, which is why the cast to this type holds.
    return (ActivityHtmlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_html_edit, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // Same as the two-argument form, except that the caller chooses the parent and whether to
    // attach to it.
    return (ActivityHtmlEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_html_edit, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static ActivityHtmlEditBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the superclass's bind which binding class to build for the view.
    return (ActivityHtmlEditBinding)bind(bindingComponent, view, R.layout.activity_html_edit);
  }
}
