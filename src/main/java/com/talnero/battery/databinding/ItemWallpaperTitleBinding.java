/*
 * Binds item_wallpaper_title, a layout that is just one AppCompatTextView. bind rejects null,
 * casts the root and passes it as both rootView and title, so setting text on title changes the
 * root view itself.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

public final class ItemWallpaperTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView and getRoot.
   */
  @NonNull
  public final AppCompatTextView title;

  private ItemWallpaperTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true requires a non-null parent for
    // the addView that follows.
    View root = inflater.inflate(R.layout.item_wallpaper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperTitleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the casts unnoticed, so it is turned into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an AppCompatTextView.
    AppCompatTextView title = (AppCompatTextView) rootView;

    return new ItemWallpaperTitleBinding((AppCompatTextView) rootView, title);
  }
}
