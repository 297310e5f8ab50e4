/*
 * Wraps the fragment_clear layout in an object with one typed, non-null field for each of its
 * twenty looked-up child views, plus the ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent and delegates to bind. bind looks up each view by id, stops at
 * the first one that is absent, and otherwise passes them all to the private constructor. Nothing
 * here changes the views after lookup.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talnero.battery.R;

public final class FragmentClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView battery;

  @NonNull
  public final AppCompatTextView battery1;

  @NonNull
  public final AppCompatTextView battery2;

  @NonNull
  public final NestedScrollView bottom;

  /**
   * clear is a ConstraintLayout Group, so hiding or showing it affects the views it references,
   * not a view of its own.
   */
  @NonNull
  public final Group clear;

  /**
   * The field names clearClear1 and clearClear2 are the camel-case forms of the ids clear_clear1
   * and clear_clear2 used in bind.
   */
  @NonNull
  public final AppCompatImageView clearClear1;

  @NonNull
  public final AppCompatImageView clearClear2;

  @NonNull
  public final AppCompatTextView fanFlag;

  /**
   * A LottieAnimationView from the Lottie library. bind requires it like any other view, so the
   * layout must contain it with id lottie.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView next;

  /**
   * rocket, virus and battery each pair an image view with two numbered text views, and bind
   * checks all three views of each group in order.
   */
  @NonNull
  public final AppCompatImageView rocket;

  @NonNull
  public final AppCompatTextView rocket1;

  @NonNull
  public final AppCompatTextView rocket2;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeFlag;

  @NonNull
  public final AppCompatImageView top;

  @NonNull
  public final AppCompatImageView virus;

  @NonNull
  public final AppCompatTextView virus1;

  @NonNull
  public final AppCompatTextView virus2;

  /**
   * The parameter order matches the return statement in bind. Many parameters share the type
   * AppCompatTextView or AppCompatImageView, so a swapped argument there would still compile and
   * would bind the wrong view.
   */
  private FragmentClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView battery, @NonNull AppCompatTextView battery1,
      @NonNull AppCompatTextView battery2, @NonNull NestedScrollView bottom, @NonNull Group clear,
      @NonNull AppCompatImageView clearClear1, @NonNull AppCompatImageView clearClear2,
      @NonNull AppCompatTextView fanFlag, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView next,
      @NonNull AppCompatImageView rocket, @NonNull AppCompatTextView rocket1,
      @NonNull AppCompatTextView rocket2, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView sizeFlag, @NonNull AppCompatImageView top,
      @NonNull AppCompatImageView virus, @NonNull AppCompatTextView virus1,
      @NonNull AppCompatTextView virus2) {
    this.rootView = rootView;
    this.battery = battery;
    this.battery1 = battery1;
    this.battery2 = battery2;
    this.bottom = bottom;
    this.clear = clear;
    this.clearClear1 = clearClear1;
    this.clearClear2 = clearClear2;
    this.fanFlag = fanFlag;
    this.lottie = lottie;
    this.name = name;
    this.next = next;
    this.rocket = rocket;
    this.rocket1 = rocket1;
    this.rocket2 = rocket2;
    this.size = size;
    this.sizeFlag = sizeFlag;
    this.top = top;
    this.virus = virus;
    this.virus1 = virus1;
    this.virus2 = virus2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The parent is used only for layout params, and addView below does the attaching. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.battery;
      AppCompatImageView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.battery1;
      AppCompatTextView battery1 = rootView.findViewById(id);
      if (battery1 == null) {
        break missingId;
      }

      id = R.id.battery2;
      AppCompatTextView battery2 = rootView.findViewById(id);
      if (battery2 == null) {
        break missingId;
      }

      id = R.id.bottom;
      NestedScrollView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clear;
      Group clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      // This lookup uses R.id.clear_clear1. A view with that id but of a type other than
      // AppCompatImageView throws ClassCastException at this assignment rather than reaching the
      // missing-view message.
      id = R.id.clear_clear1;
      AppCompatImageView clearClear1 = rootView.findViewById(id);
      if (clearClear1 == null) {
        break missingId;
      }

      id = R.id.clear_clear2;
      AppCompatImageView clearClear2 = rootView.findViewById(id);
      if (clearClear2 == null) {
        break missingId;
      }

      id = R.id.fanFlag;
      AppCompatTextView fanFlag = rootView.findViewById(id);
      if (fanFlag == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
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

      id = R.id.rocket;
      AppCompatImageView rocket = rootView.findViewById(id);
      if (rocket == null) {
        break missingId;
      }

      id = R.id.rocket1;
      AppCompatTextView rocket1 = rootView.findViewById(id);
      if (rocket1 == null) {
        break missingId;
      }

      id = R.id.rocket2;
      AppCompatTextView rocket2 = rootView.findViewById(id);
      if (rocket2 == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.sizeFlag;
      AppCompatTextView sizeFlag = rootView.findViewById(id);
      if (sizeFlag == null) {
        break missingId;
      }

      id = R.id.top;
      AppCompatImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.virus;
      AppCompatImageView virus = rootView.findViewById(id);
      if (virus == null) {
        break missingId;
      }

      id = R.id.virus1;
      AppCompatTextView virus1 = rootView.findViewById(id);
      if (virus1 == null) {
        break missingId;
      }

      id = R.id.virus2;
      AppCompatTextView virus2 = rootView.findViewById(id);
      if (virus2 == null) {
        break missingId;
      }

      // All twenty views are known to be non-null here, and the ConstraintLayout cast is the last
      // step that can fail.
      return new FragmentClearBinding((ConstraintLayout) rootView, battery, battery1, battery2,
          bottom, clear, clearClear1, clearClear2, fanFlag, lottie, name, next, rocket, rocket1,
          rocket2, size, sizeFlag, top, virus, virus1, virus2);
    }
    // Example: if every view up to rocket1 is found but rocket2 is missing, id equals
    // R.id.rocket2, and the exception text is the fixed prefix followed by that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
