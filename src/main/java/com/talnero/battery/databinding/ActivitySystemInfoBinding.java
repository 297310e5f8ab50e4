/*
 * Wraps the activity_system_info layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout. It exposes fifteen child views as final fields: twelve TextViews, two
 * LinearLayoutCompat containers and a TitleView. inflate builds the tree, and bind fetches every
 * id in a fixed sequence, so a holder is created only when all fifteen are present. The binding
 * sets no text; callers write into the fields after binding.
 */
package com.talnero.battery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welriren.base.widget.TitleView;
import com.talnero.battery.R;

public final class ActivitySystemInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type, and bind's cast throws
   * ClassCastException if the root is anything else.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView freeMemory;

  @NonNull
  public final TextView freeStore;

  @NonNull
  public final TextView hardware;

  @NonNull
  public final TextView ipv4;

  @NonNull
  public final TextView ipv6;

  /**
   * ivpv4L and ivpv6L are LinearLayoutCompat, a ViewGroup, so setting either one's visibility also
   * applies to any children it holds in the layout.
   */
  @NonNull
  public final LinearLayoutCompat ivpv4L;

  @NonNull
  public final LinearLayoutCompat ivpv6L;

  @NonNull
  public final TextView netAvailability;

  @NonNull
  public final TextView netType;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView romSize;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView totalStore;

  @NonNull
  public final TextView wifiAvailability;

  /**
   * Sixteen parameters in the same order as the fields. bind passes them by position, so
   * reordering one list without the other swaps views of the same type, such as two TextViews,
   * with no error.
   */
  private ActivitySystemInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView brand,
      @NonNull TextView freeMemory, @NonNull TextView freeStore, @NonNull TextView hardware,
      @NonNull TextView ipv4, @NonNull TextView ipv6, @NonNull LinearLayoutCompat ivpv4L,
      @NonNull LinearLayoutCompat ivpv6L, @NonNull TextView netAvailability,
      @NonNull TextView netType, @NonNull TextView product, @NonNull TextView romSize,
      @NonNull TitleView titleView, @NonNull TextView totalStore,
      @NonNull TextView wifiAvailability) {
    this.rootView = rootView;
    this.brand = brand;
    this.freeMemory = freeMemory;
    this.freeStore = freeStore;
    this.hardware = hardware;
    this.ipv4 = ipv4;
    this.ipv6 = ipv6;
    this.ivpv4L = ivpv4L;
    this.ivpv6L = ivpv6L;
    this.netAvailability = netAvailability;
    this.netType = netType;
    this.product = product;
    this.romSize = romSize;
    this.titleView = titleView;
    this.totalStore = totalStore;
    this.wifiAvailability = wifiAvailability;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is detached and has no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so attachment happens only through the addView below,
    // after inflation has finished.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception.
    int id;
    // Checks run in field order from brand to wifiAvailability. If freeStore and romSize are both
    // absent, the third check breaks first and the exception names freeStore.
    missingId: {
      id = R.id.brand;
      TextView brand = rootView.findViewById(id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.freeMemory;
      TextView freeMemory = rootView.findViewById(id);
      if (freeMemory == null) {
        break missingId;
      }

      id = R.id.freeStore;
      TextView freeStore = rootView.findViewById(id);
      if (freeStore == null) {
        break missingId;
      }

      id = R.id.hardware;
      TextView hardware = rootView.findViewById(id);
      if (hardware == null) {
        break missingId;
      }

      id = R.id.ipv4;
      TextView ipv4 = rootView.findViewById(id);
      if (ipv4 == null) {
        break missingId;
      }

      id = R.id.ipv6;
      TextView ipv6 = rootView.findViewById(id);
      if (ipv6 == null) {
        break missingId;
      }

      id = R.id.ivpv4L;
      LinearLayoutCompat ivpv4L = rootView.findViewById(id);
      if (ivpv4L == null) {
        break missingId;
      }

      id = R.id.ivpv6L;
      LinearLayoutCompat ivpv6L = rootView.findViewById(id);
      if (ivpv6L == null) {
        break missingId;
      }

      id = R.id.netAvailability;
      TextView netAvailability = rootView.findViewById(id);
      if (netAvailability == null) {
        break missingId;
      }

      id = R.id.netType;
      TextView netType = rootView.findViewById(id);
      if (netType == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.romSize;
      TextView romSize = rootView.findViewById(id);
      if (romSize == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.totalStore;
      TextView totalStore = rootView.findViewById(id);
      if (totalStore == null) {
        break missingId;
      }

      id = R.id.wifiAvailability;
      TextView wifiAvailability = rootView.findViewById(id);
      if (wifiAvailability == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null views, which is what lets every
      // field carry @NonNull.
      return new ActivitySystemInfoBinding((LinearLayoutCompat) rootView, brand, freeMemory,
          freeStore, hardware, ipv4, ipv6, ivpv4L, ivpv6L, netAvailability, netType, product,
          romSize, titleView, totalStore, wifiAvailability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The throw comes before the constructor runs, so a caller gets either all views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
