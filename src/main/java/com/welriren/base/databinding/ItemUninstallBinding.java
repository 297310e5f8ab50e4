/*
 * Binds one item_uninstall layout: an image, four AppCompat text views and a constraint Barrier
 * under a ConstraintLayout root. inflate inflates the layout and hands the root to bind, which
 * resolves the six ids in declaration order and builds the instance only when all are found.
 * Callers that already hold an inflated item view can call bind directly and skip inflation.
 */
package com.welriren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.R;

public final class ItemUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView select;

  @NonNull
  public final AppCompatTextView size;

  private ItemUninstallBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView date, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView select,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.date = date;
    this.iv = iv;
    this.name = name;
    this.select = select;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows the parent's layout params; attaching, if
    // requested, is done by addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.item_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUninstallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order barrier, date, iv, name, select, size, and the first null breaks
    // out with id set to it. So if both name and size are missing, only name is reported.
    missingId: {
      id = R.id.barrier;
      // The Barrier is a layout helper but still needs its id in the tree, or bind fails.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      AppCompatTextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      return new ItemUninstallBinding((ConstraintLayout) rootView, barrier, date, iv, name, select,
          size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
