/*
 * Exposes the views of the fragment_health layout through final fields: three background image
 * views, a Group named clear, a RecyclerView rv, several text views and an image view top, all
 * under a ConstraintLayout root. inflate builds the tree and forwards it to bind. bind resolves
 * the eleven ids in declaration order and constructs the binding only if every one is found;
 * otherwise it throws an exception naming the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talnero.battery.R;

public final class FragmentHealthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bg1;

  @NonNull
  public final AppCompatImageView bg2;

  @NonNull
  public final AppCompatImageView bg3;

  /**
   * A Group rather than a plain view, so its visibility setting is applied to the views it
   * references.
   */
  @NonNull
  public final Group clear;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView next;

  /**
   * bind only finds this RecyclerView; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView scoreUnit;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final AppCompatTextView tvFlag;

  private FragmentHealthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bg1,
      @NonNull AppCompatImageView bg2, @NonNull AppCompatImageView bg3, @NonNull Group clear,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView next, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView score, @NonNull AppCompatTextView scoreUnit,
      @NonNull AppCompatImageView top, @NonNull AppCompatTextView tvFlag) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.clear = clear;
    this.name = name;
    this.next = next;
    this.rv = rv;
    this.score = score;
    this.scoreUnit = scoreUnit;
    this.top = top;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with null and false, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires.
    // Attaching is done separately, so the parent, when present, still provides layout params.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup starts with bg1. If bg1 and bg2 are found but bg3 is missing, the break leaves id
      // at R.id.bg3 and the exception names bg3.
      id = R.id.bg1;
      AppCompatImageView bg1 = rootView.findViewById(id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      AppCompatImageView bg2 = rootView.findViewById(id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      AppCompatImageView bg3 = rootView.findViewById(id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.clear;
      Group clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreUnit;
      AppCompatTextView scoreUnit = rootView.findViewById(id);
      if (scoreUnit == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      // The root cast is checked only now, after the eleven lookups, so a wrong root type shows up
      // as ClassCastException rather than as a missing-view error.
      return new FragmentHealthBinding((ConstraintLayout) rootView, bg1, bg2, bg3, clear, name,
          next, rv, score, scoreUnit, top, tvFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
