/*
 * Binds pop_apply, a LinearLayoutCompat holding four TextViews, to final fields. inflate creates
 * the tree and calls bind. bind finds cancel, desktop, screen and screen_desktop by id in that
 * order. It builds the binding only when all four exist and otherwise throws with the resource
 * name of the first one missing.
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

import com.talnero.battery.R;

public final class PopApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desktop;

  @NonNull
  public final TextView screen;

  /**
   * Found through the id screen_desktop, which is a separate id from screen, so the layout must
   * contain both views.
   */
  @NonNull
  public final TextView screenDesktop;

  private PopApplyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancel,
      @NonNull TextView desktop, @NonNull TextView screen, @NonNull TextView screenDesktop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.desktop = desktop;
    this.screen = screen;
    this.screenDesktop = screenDesktop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; when attachToParent is true, addView attaches the
    // root before bind runs, so a failing bind leaves it attached.
    View root = inflater.inflate(R.layout.pop_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides the error: if both screen and screen_desktop are missing, only
    // screen is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.desktop;
      TextView desktop = rootView.findViewById(id);
      if (desktop == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.screen_desktop;
      TextView screenDesktop = rootView.findViewById(id);
      if (screenDesktop == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all four lookups succeed; a root of
      // another class throws ClassCastException here.
      return new PopApplyBinding((LinearLayoutCompat) rootView, cancel, desktop, screen,
          screenDesktop);
    }
    // If cancel is absent, id still holds R.id.cancel and the message ends in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
