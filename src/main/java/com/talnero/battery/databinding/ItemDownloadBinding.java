/*
 * Binds item_download, a layout whose root is a single AppCompatImageView. bind does no child
 * lookup: it casts the root and stores it twice, as rootView and as icon.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same view as rootView and the value of getRoot.
   */
  @NonNull
  public final AppCompatImageView icon;

  private ItemDownloadBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // The casts below would let null through and build a binding full of nulls, so this check
    // throws NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ItemDownloadBinding((AppCompatImageView) rootView, icon);
  }
}
