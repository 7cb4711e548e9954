/*
 * Gives typed access to the activity_document layout, with each view that has an id as a final
 * field, the included drawer-info layout as a nested binding, and three bindable variables for the
 * activity, its presenter and the form document. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.activity_document, or from bind, which wraps a view that is
 * already inflated. Both paths go through ViewDataBinding, which builds the concrete subclass that
 * finds the views and passes them to the constructor. The setters are abstract so the subclass
 * decides which variable changes schedule a rebind; the getters return the protected fields those
 * setters write.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter;
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity;
import com.branevia.iris.dynamicforms.ui.customView.MarqueeToolbar;
import com.branevia.iris.dynamicforms.ui.property.form.FormStructureView;

public abstract class ActivityDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FloatingActionButton calculate;

  @NonNull
  public final ImageView changeState;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout documentContainer;

  /**
   * A nested binding rather than a plain view; the subclass registers it as a contained binding so
   * its pending work runs with this one.
   */
  @NonNull
  public final NavDrawerInfoLayoutBinding documentInfoLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabItem form;

  @NonNull
  public final FormStructureView formStructure;

  @NonNull
  public final TabItem linked;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout readonlyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MarqueeToolbar toolbar;

  @NonNull
  public final FrameLayout topAView;

  @NonNull
  public final LinearLayout workflowLinearView;

  @NonNull
  public final TextView workflowState;

  @NonNull
  public final CardView workflowView;

  /**
   * Backing fields for the layout variables, written only through the abstract setters and
   * returned unchanged by the getters.
   */
  @Bindable
  protected DocumentActivity mView;

  @Bindable
  protected DocumentPresenter mPresenter;

  @Bindable
  protected DocumentForm mFormDoc;

  /**
   * Takes views the subclass has already resolved; _localFieldCount tells ViewDataBinding how many
   * observed fields to track, and the subclass passes 1 for the nested drawer-info binding.
   */
  protected ActivityDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FloatingActionButton calculate, ImageView changeState,
      FrameLayout container, RelativeLayout documentContainer,
      NavDrawerInfoLayoutBinding documentInfoLayout, DrawerLayout drawerLayout, TabItem form,
      FormStructureView formStructure, TabItem linked, NavigationView navigationView,
      ProgressBar progressBar, FrameLayout readonlyView, NestedScrollView scrollView,
      TabLayout tabLayout, MarqueeToolbar toolbar, FrameLayout topAView, LinearLayout workflowLinearView,
      TextView workflowState, CardView workflowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.calculate = calculate;
    this.changeState = changeState;
    this.container = container;
    this.documentContainer = documentContainer;
    this.documentInfoLayout = documentInfoLayout;
    this.drawerLayout = drawerLayout;
    this.form = form;
    this.formStructure = formStructure;
    this.linked = linked;
    this.navigationView = navigationView;
    this.progressBar = progressBar;
    this.readonlyView = readonlyView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topAView = topAView;
    this.workflowLinearView = workflowLinearView;
    this.workflowState = workflowState;
    this.workflowView = workflowView;
  }

  public abstract void setView(@Nullable DocumentActivity View);

  @Nullable
  public DocumentActivity getView() {
    return mView;
  }

  public abstract void setPresenter(@Nullable DocumentPresenter Presenter);

  @Nullable
  public DocumentPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setFormDoc(@Nullable DocumentForm FormDoc);

  @Nullable
  public DocumentForm getFormDoc() {
    return mFormDoc;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated hierarchy is added to
   * root.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding registered for it, so the result
    // is the concrete subclass for R.layout.activity_document.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a layout with no parent, such as an activity content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the hierarchy detached, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityDocumentBinding>inflateInternal(inflater, R.layout.activity_document, null, false, component);
  }

  public static ActivityDocumentBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_document, because the base bind
    // picks the binding class by that layout id.
    return (ActivityDocumentBinding)bind(component, view, R.layout.activity_document);
  }
}
