/*
 * Provides the activity_virus layout's Lottie view, optimize text, RecyclerView, TitleView and top
 * image as final fields of a holder built by bind. Each inflate call goes through bind after
 * inflation. bind resolves the five ids one after another and either returns a complete holder or
 * throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welriren.base.widget.TitleView;
import com.talnero.battery.R;

/**
 * Holds view references only and keeps no other state, so one instance serves for as long as the
 * root it was bound from.
 */
public final class ActivityVirusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView optimize;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatImageView top;

  private ActivityVirusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView optimize,
      @NonNull RecyclerView rv, @NonNull TitleView titleView, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.optimize = optimize;
    this.rv = rv;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null and attachToParent false this does the same as the single-argument overload.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityVirusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirusBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    // Example: if only top is absent, the four earlier checks pass and the fifth breaks with id
    // equal to R.id.top.
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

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

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // bind does not check the root's type before this cast, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityVirusBinding((ConstraintLayout) rootView, lottie, optimize, rv, titleView,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
