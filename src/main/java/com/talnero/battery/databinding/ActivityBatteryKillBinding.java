/*
 * Wraps the activity_battery_kill layout in a holder with one final field per required child view,
 * each found once when the holder is built. Both inflate overloads end in bind, which checks ten
 * ids in a fixed order and stops at the first absent one. Only a complete set reaches the private
 * constructor, so every field of a returned instance is non-null. The root view is kept privately
 * and exposed through getRoot.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class ActivityBatteryKillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of each view the
   * layout lists as its member. This lets clear and success show or hide whole sets of views at
   * once.
   */
  @NonNull
  public final Group clear;

  @NonNull
  public final ImageView killCenter;

  @NonNull
  public final ImageView killRotation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Group success;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  /**
   * Private, so bind is the only source of instances. It does no null checks itself and relies on
   * bind having found every view.
   */
  private ActivityBatteryKillBinding(@NonNull ConstraintLayout rootView, @NonNull Group clear,
      @NonNull ImageView killCenter, @NonNull ImageView killRotation, @NonNull RecyclerView rv,
      @NonNull Group success, @NonNull AppCompatTextView text, @NonNull TitleView titleView,
      @NonNull AppCompatImageView top, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tv2) {
    this.rootView = rootView;
    this.clear = clear;
    this.killCenter = killCenter;
    this.killRotation = killRotation;
    this.rv = rv;
    this.success = success;
    this.text = text;
    this.titleView = titleView;
    this.top = top;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryKillBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryKillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never adds the root itself; passing the
    // parent still lets it compute layout params.
    View root = inflater.inflate(R.layout.activity_battery_kill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryKillBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    // Lookup order matters only for the error. If both top and tv2 are absent, the block breaks at
    // top, so id holds R.id.top and the message names that resource.
    missingId: {
      id = R.id.clear;
      Group clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.killCenter;
      ImageView killCenter = rootView.findViewById(id);
      if (killCenter == null) {
        break missingId;
      }

      id = R.id.killRotation;
      ImageView killRotation = rootView.findViewById(id);
      if (killRotation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.success;
      Group success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivityBatteryKillBinding((ConstraintLayout) rootView, clear, killCenter,
          killRotation, rv, success, text, titleView, top, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
