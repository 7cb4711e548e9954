/*
 * Shows a fingerprint icon in one of three states and swaps its image when the state changes.
 * setState chooses a drawable from both the old and the new state, preferring an animated one when
 * animation is wanted. It starts the drawable if it is animatable, and only then records the new
 * state. The swirl_state attribute can set the starting state without animation.
 */
package com.welnoro.swirl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class SwirlView extends ImageView {
  public enum State {
    OFF, ON, ERROR
  }

  private State state = State.OFF;

  public SwirlView(Context context) {
    this(context, null);
  }

  public SwirlView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // On any API level below Lollipop, construction fails with an AssertionError.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      throw new AssertionError("API " + Build.VERSION_CODES.LOLLIPOP + " required.");
    }

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.swirl_Swirl);

    // -1 means the attribute is absent; any other value indexes State.values(), so 0 is OFF, 1 is
    // ON and 2 is ERROR.
    int stateId = a.getInteger(R.styleable.swirl_Swirl_swirl_state, -1);
    if (stateId != -1) {
      setState(State.values()[stateId], false);
    }

    a.recycle();
  }

  public void setState(State newState) {
    setState(newState, true);
  }

  public void setState(State newState, boolean withAnimation) {
    if (newState == this.state) {
      return;
    }

    // Uses the state being left. For example, ON to ERROR with animation yields the fp-to-error
    // animation, while OFF without animation gives 0, which clears the image.
    int drawableId = getDrawable(state, newState, withAnimation);

    final Drawable d;
    if (drawableId == 0) {
      d = null;
    } else {
      // If the id cannot be created as an animated vector, the static vector with the same id is
      // used.
      Drawable animated = withAnimation ? AnimatedVectorDrawableCompat.create(getContext(), drawableId) : null;
      d = animated != null
          ? animated
          : VectorDrawableCompat.create(getResources(), drawableId, getContext().getTheme());
    }

    setImageDrawable(d);
    if (d instanceof Animatable) {
      ((Animatable) d).start();
    }

    state = newState;
  }

  private static int getDrawable(State from, State to, boolean withAnimation) {
    switch (to) {
      case OFF:
        return withAnimation
            ? from == State.ON
            ? R.drawable.swirl_fingerprint_draw_off_animation
            : from == State.ERROR
            ? R.drawable.swirl_error_draw_off_animation
            : 0
            : 0;
      case ON:
        return withAnimation
            ? from == State.OFF
            ? R.drawable.swirl_fingerprint_draw_on_animation
            : from == State.ERROR
            ? R.drawable.swirl_fingerprint_error_state_to_fp_animation
            : R.drawable.swirl_fingerprint
            : R.drawable.swirl_fingerprint;
      case ERROR:
        return withAnimation
            ? from == State.ON
            ? R.drawable.swirl_fingerprint_fp_to_error_state_animation
            : from == State.OFF
            ? R.drawable.swirl_error_draw_on_animation
            : R.drawable.swirl_error
            : R.drawable.swirl_error;
    }

    throw new IllegalArgumentException("Unknown state: " + to);
  }
}
