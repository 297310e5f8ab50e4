/*
 * Binds item_health_optimize, a ConstraintLayout holding an image, a text view and a
 * ZzHorizontalProgressBar, to final typed fields. Inflation hands the new root to bind. bind finds
 * icon, name and pb by id in that order, then either returns the filled binding or throws naming
 * the first id it did not find.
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
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class ItemHealthOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Typed as the library's ZzHorizontalProgressBar, so the view under this id must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ZzHorizontalProgressBar pb;

  private ItemHealthOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name,
      @NonNull ZzHorizontalProgressBar pb) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.pb = pb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams; attaching, if asked for, is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthOptimizeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order icon, name, pb decides which id the error names when several are missing.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb;
      ZzHorizontalProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemHealthOptimizeBinding((ConstraintLayout) rootView, icon, name, pb);
    }
    // If pb is absent, id still holds R.id.pb and the message ends in id/pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
