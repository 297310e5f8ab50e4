/*
 * Gives typed access to the item_check layout, a LinearLayout root holding a ProgressBar and two
 * TextViews. Both inflate overloads end in bind, which looks up pb, success and tv in that order.
 * It builds the binding only when all three exist and otherwise throws with the first missing id.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as android.widget.ProgressBar; if the layout holds a view of an unrelated class under
   * this id, bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView tv;

  private ItemCheckBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView success, @NonNull TextView tv) {
    this.rootView = rootView;
    this.pb = pb;
    this.success = success;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check, parent, false);
    // addView runs before bind, so if bind throws, the new root stays attached to parent;
    // attachToParent true also requires that parent is non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, only after all three children are found.
      return new ItemCheckBinding((LinearLayout) rootView, pb, success, tv);
    }
    // getResourceName resolves the id against the view's own Resources; if tv is missing, the
    // message ends in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
