/*
 * Binds the uninstall fragment layout, exposing a text view and a RecyclerView under a
 * ConstraintLayout root. Both inflate overloads route through bind, which finds del first and rv
 * second and constructs the binding only when both exist.
 */
package com.welriren.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.R;

public final class FragmentUnistallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final RecyclerView rv;

  private FragmentUnistallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView del,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.del = del;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnistallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnistallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, addView attaches the root and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.fragment_unistall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnistallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id still holding that view's id, so the message names del or
    // rv.
    missingId: {
      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The unchecked cast throws if the root view is not a ConstraintLayout.
      return new FragmentUnistallBinding((ConstraintLayout) rootView, del, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
