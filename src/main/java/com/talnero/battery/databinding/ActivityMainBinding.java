/*
 * Holds the views of the activity_main layout: five text views, a plain View and a
 * FragmentContainerView, each resolved by id from the inflated root. inflate delegates to bind,
 * which checks the seven ids in field order. It either builds the holder or throws, naming the
 * first id it cannot find. The fields are final and set once, so a holder stays tied to the root
 * it was bound from; binding another root means calling bind again.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView battery;

  /**
   * Typed as View, not a subclass, so bind accepts whatever widget the layout declares under this
   * id.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatTextView clear;

  /**
   * Looked up like the other children; bind only stores the reference and does no fragment work.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatTextView health;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final AppCompatTextView wallpaper;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView battery, @NonNull View bg, @NonNull AppCompatTextView clear,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull AppCompatTextView health,
      @NonNull AppCompatTextView home, @NonNull AppCompatTextView wallpaper) {
    this.rootView = rootView;
    this.battery = battery;
    this.bg = bg;
    this.clear = clear;
    this.fragmentContainerView = fragmentContainerView;
    this.health = health;
    this.home = home;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all seven ids. findViewById also
   * checks rootView itself and searches every descendant, so nesting depth does not matter.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.battery;
      AppCompatTextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatTextView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.health;
      AppCompatTextView health = rootView.findViewById(id);
      if (health == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      AppCompatTextView wallpaper = rootView.findViewById(id);
      if (wallpaper == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, battery, bg, clear,
          fragmentContainerView, health, home, wallpaper);
    }
    // Only reached through a break, so id holds the last id tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
