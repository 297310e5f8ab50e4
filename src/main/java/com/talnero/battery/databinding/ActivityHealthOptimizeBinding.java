/*
 * Binds the activity_health_optimize layout. inflate creates the view tree, and bind resolves the
 * optimize and tvFlag text views, the RecyclerView and the TitleView by id. They are returned as
 * public final fields beside a private root. A holder exists only when all four views are present;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.talnero.battery.R;

public final class ActivityHealthOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView optimize;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvFlag;

  /**
   * Reached only from bind after all lookups succeed, so the stored references are the views found
   * inside rootView.
   */
  private ActivityHealthOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView optimize, @NonNull RecyclerView rv, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvFlag) {
    this.rootView = rootView;
    this.optimize = optimize;
    this.rv = rv;
    this.titleView = titleView;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) inflates with container for layout params, adds
   * the root to container, then binds. With false the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityHealthOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthOptimizeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.optimize;
      AppCompatTextView optimize = rootView.findViewById(id);
      if (optimize == null) {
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

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      return new ActivityHealthOptimizeBinding((ConstraintLayout) rootView, optimize, rv,
          titleView, tvFlag);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
