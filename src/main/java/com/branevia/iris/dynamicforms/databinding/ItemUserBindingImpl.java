/*
 * Binds a User to the item_user layout, showing the user's name in a TextView and passing the
 * avatar string to BindingsUtils.loadAvatar. Construction finds three views, clears their tags and
 * invalidates everything. setItem marks bit 0x1 and requests a rebind. executeBindings reads and
 * clears the bits under the lock, then updates both views together whenever either bit in mask 0x3
 * is set.
 */
package com.branevia.iris.dynamicforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserBindingImpl extends ItemUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 views are found: index 0 is the root ConstraintLayout, index 1 the avatar ImageView and
    // index 2 the name TextView. The super call must follow that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Forces the first binding pass so the views are written even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the "null" flag for a full refresh. Assignment discards the initial all-ones
      // value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the item variable id. Other ids return false and leave the binding unchanged.
    if (11 == variableId) {
      setItem((com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User Item) {
    this.mItem = Item;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost to a concurrent reset in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Changes made after this point set new bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User Item = mItem;
    java.lang.String nameItemName = null;
    java.lang.String avatarItemAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // Name and avatar are read together. A null user leaves both null, and that null is passed
      // on to setText and loadAvatar.
      if (Item != null) {
        // read Item.name
        nameItemName = Item.getName();
        // read Item.avatar
        avatarItemAvatar = Item.getAvatar();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views are rewritten on every pass, even when only one value changed, because a single
      // item bit covers both.
      com.branevia.iris.dynamicforms.utils.BindingsUtils.loadAvatar(this.avatar, avatarItemAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
