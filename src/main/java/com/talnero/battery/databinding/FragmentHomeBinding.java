/*
 * Holds typed references to the root ConstraintLayout and twenty child views of the fragment_home
 * layout, so callers reach each view through a final field instead of repeated lookups. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds every required
 * child by id and either returns a fully populated instance or throws with the name of the first
 * id it could not find. The fields are final and set only in the private constructor, and getRoot
 * returns the same root the children were found under.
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
import com.talnero.battery.view.HomeBatteryView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView curBattery;

  @NonNull
  public final AppCompatTextView curBatteryTime;

  @NonNull
  public final AppCompatTextView curBatteryUnit;

  @NonNull
  public final AppCompatTextView curBatteryValue;

  @NonNull
  public final AppCompatImageView home1;

  @NonNull
  public final AppCompatImageView home2;

  @NonNull
  public final AppCompatImageView homeApp;

  @NonNull
  public final AppCompatTextView homeApp1;

  @NonNull
  public final AppCompatTextView homeApp2;

  /**
   * Declared as the custom HomeBatteryView type, so in bind the lookup for home_bg throws
   * ClassCastException if the layout holds a view of an unrelated class under that id.
   */
  @NonNull
  public final HomeBatteryView homeBg;

  @NonNull
  public final AppCompatImageView homeSystem;

  @NonNull
  public final AppCompatTextView homeSystem1;

  @NonNull
  public final AppCompatTextView homeSystem2;

  @NonNull
  public final AppCompatImageView homeTime;

  @NonNull
  public final AppCompatTextView homeTime1;

  @NonNull
  public final AppCompatTextView homeTime2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView shan;

  @NonNull
  public final AppCompatImageView shanbg;

  @NonNull
  public final AppCompatImageView top;

  /**
   * Private, so outside code gets instances only from bind, which has already checked every
   * argument for null; the constructor only stores them and checks nothing.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView curBattery, @NonNull AppCompatTextView curBatteryTime,
      @NonNull AppCompatTextView curBatteryUnit, @NonNull AppCompatTextView curBatteryValue,
      @NonNull AppCompatImageView home1, @NonNull AppCompatImageView home2,
      @NonNull AppCompatImageView homeApp, @NonNull AppCompatTextView homeApp1,
      @NonNull AppCompatTextView homeApp2, @NonNull HomeBatteryView homeBg,
      @NonNull AppCompatImageView homeSystem, @NonNull AppCompatTextView homeSystem1,
      @NonNull AppCompatTextView homeSystem2, @NonNull AppCompatImageView homeTime,
      @NonNull AppCompatTextView homeTime1, @NonNull AppCompatTextView homeTime2,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView shan,
      @NonNull AppCompatImageView shanbg, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.curBattery = curBattery;
    this.curBatteryTime = curBatteryTime;
    this.curBatteryUnit = curBatteryUnit;
    this.curBatteryValue = curBatteryValue;
    this.home1 = home1;
    this.home2 = home2;
    this.homeApp = homeApp;
    this.homeApp1 = homeApp1;
    this.homeApp2 = homeApp2;
    this.homeBg = homeBg;
    this.homeSystem = homeSystem;
    this.homeSystem1 = homeSystem1;
    this.homeSystem2 = homeSystem2;
    this.homeTime = homeTime;
    this.homeTime1 = homeTime1;
    this.homeTime2 = homeTime2;
    this.name = name;
    this.shan = shan;
    this.shanbg = shanbg;
    this.top = top;
  }

  /**
   * Returns the root that was passed to bind; after inflate this is the freshly inflated layout
   * root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching LayoutParams, since
   * attachToRoot is always false there; attaching, when asked for, is a separate addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // addView runs before bind, so if bind throws, the inflated root is already attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate; the root must be a
   * ConstraintLayout, or the cast in the final constructor call throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the constructor call and leaves id holding the lookup that failed; the block
    // ends in a return, so the throw below runs only after a break.
    missingId: {
      id = R.id.curBattery;
      // findViewById searches the root and its descendants; the result is cast to the local's
      // type, so a view with this id but an unrelated class throws ClassCastException instead of
      // breaking out.
      AppCompatTextView curBattery = rootView.findViewById(id);
      if (curBattery == null) {
        break missingId;
      }

      id = R.id.curBatteryTime;
      AppCompatTextView curBatteryTime = rootView.findViewById(id);
      if (curBatteryTime == null) {
        break missingId;
      }

      id = R.id.curBatteryUnit;
      AppCompatTextView curBatteryUnit = rootView.findViewById(id);
      if (curBatteryUnit == null) {
        break missingId;
      }

      id = R.id.curBatteryValue;
      AppCompatTextView curBatteryValue = rootView.findViewById(id);
      if (curBatteryValue == null) {
        break missingId;
      }

      id = R.id.home1;
      AppCompatImageView home1 = rootView.findViewById(id);
      if (home1 == null) {
        break missingId;
      }

      id = R.id.home2;
      AppCompatImageView home2 = rootView.findViewById(id);
      if (home2 == null) {
        break missingId;
      }

      id = R.id.home_app;
      AppCompatImageView homeApp = rootView.findViewById(id);
      if (homeApp == null) {
        break missingId;
      }

      id = R.id.home_app1;
      AppCompatTextView homeApp1 = rootView.findViewById(id);
      if (homeApp1 == null) {
        break missingId;
      }

      id = R.id.home_app2;
      AppCompatTextView homeApp2 = rootView.findViewById(id);
      if (homeApp2 == null) {
        break missingId;
      }

      id = R.id.home_bg;
      HomeBatteryView homeBg = rootView.findViewById(id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.home_system;
      AppCompatImageView homeSystem = rootView.findViewById(id);
      if (homeSystem == null) {
        break missingId;
      }

      id = R.id.home_system1;
      AppCompatTextView homeSystem1 = rootView.findViewById(id);
      if (homeSystem1 == null) {
        break missingId;
      }

      id = R.id.home_system2;
      AppCompatTextView homeSystem2 = rootView.findViewById(id);
      if (homeSystem2 == null) {
        break missingId;
      }

      id = R.id.home_time;
      AppCompatImageView homeTime = rootView.findViewById(id);
      if (homeTime == null) {
        break missingId;
      }

      id = R.id.home_time1;
      AppCompatTextView homeTime1 = rootView.findViewById(id);
      if (homeTime1 == null) {
        break missingId;
      }

      id = R.id.home_time2;
      AppCompatTextView homeTime2 = rootView.findViewById(id);
      if (homeTime2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shan;
      AppCompatImageView shan = rootView.findViewById(id);
      if (shan == null) {
        break missingId;
      }

      id = R.id.shanbg;
      AppCompatImageView shanbg = rootView.findViewById(id);
      if (shanbg == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, curBattery, curBatteryTime,
          curBatteryUnit, curBatteryValue, home1, home2, homeApp, homeApp1, homeApp2, homeBg,
          homeSystem, homeSystem1, homeSystem2, homeTime, homeTime1, homeTime2, name, shan, shanbg,
          top);
    }
    // Turns the numeric id into its full resource name for the message; if curBattery is missing,
    // id still holds R.id.curBattery and the message ends in id/curBattery.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first absent view, so only one id is reported even when several are
    // missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
