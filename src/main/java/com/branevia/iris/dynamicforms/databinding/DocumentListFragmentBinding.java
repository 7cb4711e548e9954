/*
 * Declares the abstract binding for the document_list_fragment layout, with six bindable variables
 * and final references to the layout's views, one of them an included NavDrawerInfoLayoutBinding.
 * The six variables are a DocumentForm, a DocumentListFragment, a DocumentListPresenter, a
 * SwipeHandler, an AuthorizationHistory and a Filter. The constructor receives every view from a
 * subclass and stores each one unchanged. Each getter returns its protected field, while each
 * setter is abstract, so flagging the change and rebinding happen in the subclass. Callers get an
 * instance from the static inflate overloads or from bind, which all route to ViewDataBinding with
 * R.layout.document_list_fragment.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.branevia.iris.dynamicforms.R;
import com.branevia.iris.dynamicforms.mvp.data.Filter;
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory;
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm;
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter;
import com.branevia.iris.dynamicforms.ui.common.SwipeHandler;
import com.branevia.iris.dynamicforms.ui.fragment.DocumentListFragment;

/**
 * Abstract: the variable setters, and the binding pass inherited from ViewDataBinding, are
 * implemented by a subclass.
 */
public abstract class DocumentListFragmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DocumentForm mFormValue;
  @Bindable
  protected DocumentListFragment mDocumentListFragment;
  @Bindable
  protected DocumentListPresenter mPresenter;
  @Bindable
  protected SwipeHandler mHandler;
  @Bindable
  protected AuthorizationHistory mUserDetails;
  @Bindable
  protected Filter mCurrentPathFilter;

  // views
  @NonNull
  public final RecyclerView allPinnedFiltersView;

  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final FloatingActionButton centralActionButton;

  @NonNull
  public final MaterialCardView changeAvatarView;

  @NonNull
  public final TextView clearSelections;

  /**
   * Holds the binding of an included layout rather than a plain view; that layout's own views and
   * variables are reached through this object.
   */
  @NonNull
  public final NavDrawerInfoLayoutBinding documentInfoLayout;

  /**
   * drawerLayout and rootDrawerLayout are two separate DrawerLayouts, each stored from its own
   * constructor argument, so code must pick the right one.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView face;

  @NonNull
  public final RecyclerView favoritePathFiltersRecyclerView;

  /**
   * navigationView and userNavigationView are likewise two separate NavigationViews with their own
   * fields.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView notFavoritePathFiltersRecyclerView;

  @NonNull
  public final ImageView pageArrow;

  /**
   * Declared as a plain View, like projectDivider, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View pageDivider;

  @NonNull
  public final TextView pageHint;

  @NonNull
  public final TextView pageSelectedName;

  @NonNull
  public final LinearLayout pageSelectorContainer;

  @NonNull
  public final FrameLayout paginationView;

  @NonNull
  public final RecyclerView pinnedFiltersView;

  @NonNull
  public final TextView previousSelections;

  @NonNull
  public final RelativeLayout previousSelectionsHeaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView projectArrow;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final TextView projectHint;

  @NonNull
  public final TextView projectSelectedName;

  @NonNull
  public final LinearLayout projectSelectorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final DrawerLayout rootDrawerLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton scrollFAB;

  @NonNull
  public final AppCompatTextView showUnsyncDocumentsView;

  @NonNull
  public final ImageView templateArrow;

  @NonNull
  public final TextView templateHint;

  @NonNull
  public final TextView templateSelectedName;

  @NonNull
  public final LinearLayout templateSelectorContainer;

  /**
   * toolbar is a Material BottomAppBar, while toolbarOld below is an AppCompat Toolbar; the two
   * fields are not interchangeable.
   */
  @NonNull
  public final BottomAppBar toolbar;

  @NonNull
  public final Toolbar toolbarOld;

  @NonNull
  public final LinearLayout topActionView;

  @NonNull
  public final LinearLayout unsyncDocumentsView;

  @NonNull
  public final RelativeLayout userAccountContainer;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final NavigationView userNavigationView;

  @NonNull
  public final ImageView userSelectorArrow;

  @NonNull
  public final RelativeLayout userSelectorContainer;

  /**
   * Getters like this one only read the field; they neither trigger nor wait for a binding pass,
   * so the views may still show an older value until the next pass runs.
   */
  @Nullable
  public DocumentForm getFormValue() {
      return mFormValue;
  }

  /**
   * Abstract here; storing the value and scheduling the view update are left to the subclass.
   */
  public abstract void setFormValue(@Nullable DocumentForm formValue);

  @Nullable
  public DocumentListFragment getDocumentListFragment() {
      return mDocumentListFragment;
  }

  public abstract void setDocumentListFragment(@Nullable DocumentListFragment documentListFragment);

  @Nullable
  public DocumentListPresenter getPresenter() {
      return mPresenter;
  }

  public abstract void setPresenter(@Nullable DocumentListPresenter presenter);

  @Nullable
  public SwipeHandler getHandler() {
      return mHandler;
  }

  public abstract void setHandler(@Nullable SwipeHandler handler);

  @Nullable
  public AuthorizationHistory getUserDetails() {
      return mUserDetails;
  }

  public abstract void setUserDetails(@Nullable AuthorizationHistory userDetails);

  @Nullable
  public Filter getCurrentPathFilter() {
      return mCurrentPathFilter;
  }

  public abstract void setCurrentPathFilter(@Nullable Filter currentPathFilter);

  /**
   * Arguments must arrive in the same order the subclass passes its views. Many share a type, for
   * example five RecyclerViews and several TextViews, so a swapped pair would still compile and
   * store the wrong view.
   */
  protected DocumentListFragmentBinding(@Nullable Object bindingComponent, android.view.View root_, int localFieldCount
    , RecyclerView allPinnedFiltersView
    , FrameLayout avatarView
    , FloatingActionButton centralActionButton
    , MaterialCardView changeAvatarView
    , TextView clearSelections
    , NavDrawerInfoLayoutBinding documentInfoLayout
    , DrawerLayout drawerLayout
    , RelativeLayout emptyView
    , TextView errorText
    , ImageView face
    , RecyclerView favoritePathFiltersRecyclerView
    , NavigationView navigationView
    , NestedScrollView nestedScrollView
    , RecyclerView notFavoritePathFiltersRecyclerView
    , ImageView pageArrow
    , View pageDivider
    , TextView pageHint
    , TextView pageSelectedName
    , LinearLayout pageSelectorContainer
    , FrameLayout paginationView
    , RecyclerView pinnedFiltersView
    , TextView previousSelections
    , RelativeLayout previousSelectionsHeaderContainer
    , ProgressBar progressBar
    , ImageView projectArrow
    , View projectDivider
    , TextView projectHint
    , TextView projectSelectedName
    , LinearLayout projectSelectorContainer
    , RecyclerView recyclerView, SwipeRefreshLayout refresh
    , DrawerLayout rootDrawerLayout
    , RelativeLayout rootView
    , FloatingActionButton scrollFAB
    , AppCompatTextView showUnsyncDocumentsView
    , ImageView templateArrow
    , TextView templateHint
    , TextView templateSelectedName
    , LinearLayout templateSelectorContainer
    , BottomAppBar toolbar
    , Toolbar toolbarOld
    , LinearLayout topActionView
    , LinearLayout unsyncDocumentsView
    , RelativeLayout userAccountContainer
    , TextView userEmail
    , TextView userFullName
    , NavigationView userNavigationView
    , ImageView userSelectorArrow
    , RelativeLayout userSelectorContainer
  ) {
    // localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
    // will track.
    super(bindingComponent, root_, localFieldCount);
    this.allPinnedFiltersView = allPinnedFiltersView;
    this.avatarView = avatarView;
    this.centralActionButton = centralActionButton;
    this.changeAvatarView = changeAvatarView;
    this.clearSelections = clearSelections;
    // Stores the included binding object itself, not just its root view.
    this.documentInfoLayout = documentInfoLayout;
    this.drawerLayout = drawerLayout;
    this.emptyView = emptyView;
    this.errorText = errorText;
    this.face = face;
    this.favoritePathFiltersRecyclerView = favoritePathFiltersRecyclerView;
    this.navigationView = navigationView;
    this.nestedScrollView = nestedScrollView;
    this.notFavoritePathFiltersRecyclerView = notFavoritePathFiltersRecyclerView;
    this.pageArrow = pageArrow;
    this.pageDivider = pageDivider;
    this.pageHint = pageHint;
    this.pageSelectedName = pageSelectedName;
    this.pageSelectorContainer = pageSelectorContainer;
    this.paginationView = paginationView;
    this.pinnedFiltersView = pinnedFiltersView;
    this.previousSelections = previousSelections;
    this.previousSelectionsHeaderContainer = previousSelectionsHeaderContainer;
    this.progressBar = progressBar;
    this.projectArrow = projectArrow;
    this.projectDivider = projectDivider;
    this.projectHint = projectHint;
    this.projectSelectedName = projectSelectedName;
    this.projectSelectorContainer = projectSelectorContainer;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rootDrawerLayout = rootDrawerLayout;
    this.rootView = rootView;
    this.scrollFAB = scrollFAB;
    this.showUnsyncDocumentsView = showUnsyncDocumentsView;
    this.templateArrow = templateArrow;
    this.templateHint = templateHint;
    this.templateSelectedName = templateSelectedName;
    this.templateSelectorContainer = templateSelectorContainer;
    this.toolbar = toolbar;
    this.toolbarOld = toolbarOld;
    this.topActionView = topActionView;
    this.unsyncDocumentsView = unsyncDocumentsView;
    this.userAccountContainer = userAccountContainer;
    this.userEmail = userEmail;
    this.userFullName = userFullName;
    this.userNavigationView = userNavigationView;
    this.userSelectorArrow = userSelectorArrow;
    this.userSelectorContainer = userSelectorContainer;
  }

  // inflate
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses DataBindingUtil.getDefaultComponent() as the binding component, as the other
      // non-deprecated overload also does.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
      // Null parent and attachToRoot false mean the view is inflated detached, with no parent
      // layout params applied.
      return (DocumentListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_list_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ((DocumentListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.document_list_fragment, root, attachToRoot, bindingComponent));
  }

  public static DocumentListFragmentBinding bind(@NonNull android.view.View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentListFragmentBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Binds to a view inflated elsewhere: the inherited bind is given the document_list_fragment
    // id, and the result is cast to this type.
    return (DocumentListFragmentBinding)bind(bindingComponent, view, R.layout.document_list_fragment);
  }
}
