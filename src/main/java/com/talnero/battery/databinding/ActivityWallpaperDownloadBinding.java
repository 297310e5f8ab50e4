/*
 * Binds the activity_wallpaper_download layout to typed fields: eight child views plus the
 * ConstraintLayout root. Callers either call inflate, which creates the view tree and hands it to
 * bind, or call bind on a tree they already hold. bind checks the ids in the fixed order bottom,
 * circlePB, display, left, next, right, rv, titleView and stops at the first one that is absent. A
 * binding therefore exists only when all eight views are present.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.talnero.battery.R;
import com.talnero.battery.view.DownloadCircleProgressBar;

public final class ActivityWallpaperDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final DownloadCircleProgressBar circlePB;

  /**
   * A ConstraintLayout Group is a helper that references other views by id, and setting its
   * visibility applies to those views rather than to a view of its own.
   */
  @NonNull
  public final Group display;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  private ActivityWallpaperDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull DownloadCircleProgressBar circlePB, @NonNull Group display,
      @NonNull AppCompatImageView left, @NonNull AppCompatTextView next,
      @NonNull AppCompatImageView right, @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.circlePB = circlePB;
    this.display = display;
    this.left = left;
    this.next = next;
    this.right = right;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so addView below adds
    // the root exactly once. A null parent with attachToParent true fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.circlePB;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not a DownloadCircleProgressBar, the assignment throws ClassCastException instead of
      // taking the missing-view path.
      DownloadCircleProgressBar circlePB = rootView.findViewById(id);
      if (circlePB == null) {
        break missingId;
      }

      id = R.id.display;
      Group display = rootView.findViewById(id);
      if (display == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityWallpaperDownloadBinding((ConstraintLayout) rootView, bottom, circlePB,
          display, left, next, right, rv, titleView);
    }
    // Example: if bottom, circlePB and display are found but left is absent, id still holds
    // R.id.left here, so the message ends with that id's resource name, of the form
    // package:id/left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
