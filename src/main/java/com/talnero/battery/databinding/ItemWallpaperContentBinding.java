/*
 * Binds item_wallpaper_content, a layout made of a single AppCompatImageView root. No children are
 * searched: bind rejects null, casts the root and stores it as both rootView and icon. A binding
 * therefore exists only for a non-null root of that class.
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

public final class ItemWallpaperContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same instance as rootView, so changes through icon act on the root itself.
   */
  @NonNull
  public final AppCompatImageView icon;

  private ItemWallpaperContentBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching, if requested, is a separate addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperContentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and give a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not an AppCompatImageView.
    AppCompatImageView icon = (AppCompatImageView) rootView;

    return new ItemWallpaperContentBinding((AppCompatImageView) rootView, icon);
  }
}
