/*
 * Gives a screen built from the fragment_battery layout direct, typed access to eighteen child
 * views and its ConstraintLayout root. inflate builds the view tree from the layout and passes it
 * to bind, and bind can also wrap a tree that already exists. bind resolves every id before it
 * constructs anything. A caller therefore gets either a binding whose fields are all non-null or
 * an exception that names the first missing id. The fields are final, so the binding keeps
 * pointing at the same view objects for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.ChargeView1;
import com.talnero.battery.R;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChargeView1 battery;

  /**
   * Typed as NestedScrollView, so the view with id bottom must be a NestedScrollView or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView bottom;

  @NonNull
  public final AppCompatTextView curBattery;

  @NonNull
  public final AppCompatTextView curBatteryUnit;

  @NonNull
  public final AppCompatTextView curBatteryValue;

  /**
   * The direct, eddy and loop entries each come as one image view plus two text views numbered 1
   * and 2, and bind requires all nine.
   */
  @NonNull
  public final AppCompatImageView direct;

  @NonNull
  public final AppCompatTextView direct1;

  @NonNull
  public final AppCompatTextView direct2;

  @NonNull
  public final AppCompatImageView eddy;

  @NonNull
  public final AppCompatTextView eddy1;

  @NonNull
  public final AppCompatTextView eddy2;

  @NonNull
  public final AppCompatImageView loop;

  @NonNull
  public final AppCompatTextView loop1;

  @NonNull
  public final AppCompatTextView loop2;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView residueTime;

  @NonNull
  public final AppCompatTextView residueTimeFlag;

  @NonNull
  public final AppCompatImageView top;

  private FragmentBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChargeView1 battery, @NonNull NestedScrollView bottom,
      @NonNull AppCompatTextView curBattery, @NonNull AppCompatTextView curBatteryUnit,
      @NonNull AppCompatTextView curBatteryValue, @NonNull AppCompatImageView direct,
      @NonNull AppCompatTextView direct1, @NonNull AppCompatTextView direct2,
      @NonNull AppCompatImageView eddy, @NonNull AppCompatTextView eddy1,
      @NonNull AppCompatTextView eddy2, @NonNull AppCompatImageView loop,
      @NonNull AppCompatTextView loop1, @NonNull AppCompatTextView loop2,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView residueTime,
      @NonNull AppCompatTextView residueTimeFlag, @NonNull AppCompatImageView top) {
    this.rootView = rootView;
    this.battery = battery;
    this.bottom = bottom;
    this.curBattery = curBattery;
    this.curBatteryUnit = curBatteryUnit;
    this.curBatteryValue = curBatteryValue;
    this.direct = direct;
    this.direct1 = direct1;
    this.direct2 = direct2;
    this.eddy = eddy;
    this.eddy1 = eddy1;
    this.eddy2 = eddy2;
    this.loop = loop;
    this.loop1 = loop1;
    this.loop2 = loop2;
    this.name = name;
    this.residueTime = residueTime;
    this.residueTimeFlag = residueTimeFlag;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very root object that bind received, so it is the same instance that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent instead
    // of the layout root, and bind would receive the wrong view. Attaching happens in the next
    // step through addView, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.battery;
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported. For example, with both curBattery and top absent, the exception names
      // curBattery.
      ChargeView1 battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bottom;
      NestedScrollView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.curBattery;
      AppCompatTextView curBattery = rootView.findViewById(id);
      if (curBattery == null) {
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

      id = R.id.direct;
      AppCompatImageView direct = rootView.findViewById(id);
      if (direct == null) {
        break missingId;
      }

      id = R.id.direct1;
      AppCompatTextView direct1 = rootView.findViewById(id);
      if (direct1 == null) {
        break missingId;
      }

      id = R.id.direct2;
      AppCompatTextView direct2 = rootView.findViewById(id);
      if (direct2 == null) {
        break missingId;
      }

      id = R.id.eddy;
      AppCompatImageView eddy = rootView.findViewById(id);
      if (eddy == null) {
        break missingId;
      }

      id = R.id.eddy1;
      AppCompatTextView eddy1 = rootView.findViewById(id);
      if (eddy1 == null) {
        break missingId;
      }

      id = R.id.eddy2;
      AppCompatTextView eddy2 = rootView.findViewById(id);
      if (eddy2 == null) {
        break missingId;
      }

      id = R.id.loop;
      AppCompatImageView loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.loop1;
      AppCompatTextView loop1 = rootView.findViewById(id);
      if (loop1 == null) {
        break missingId;
      }

      id = R.id.loop2;
      AppCompatTextView loop2 = rootView.findViewById(id);
      if (loop2 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.residueTime;
      AppCompatTextView residueTime = rootView.findViewById(id);
      if (residueTime == null) {
        break missingId;
      }

      id = R.id.residueTimeFlag;
      AppCompatTextView residueTimeFlag = rootView.findViewById(id);
      if (residueTimeFlag == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all eighteen lookups pass.
      return new FragmentBatteryBinding((ConstraintLayout) rootView, battery, bottom, curBattery,
          curBatteryUnit, curBatteryValue, direct, direct1, direct2, eddy, eddy1, eddy2, loop,
          loop1, loop2, name, residueTime, residueTimeFlag, top);
    }
    // Reached only through a break, so id holds the failing id. getResourceName turns it into a
    // readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
