/*
 * A ViewBinding whose root is a rounded frame and whose tvMessage holds the text. inflate uses
 * only the inflater's context and never attaches the root to a parent, so the caller places it.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The toast of ToastUtils: white text on a rounded dark box. No layout file names it, so the views
 * are built here.
 */
public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ToastLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The corner and padding are given in dp and multiplied by density; at a density of 2, the 8dp
    // corner is 16px and the padding is 32 by 20px.
    float density = inflater.getContext().getResources().getDisplayMetrics().density;
    FrameLayout root = new FrameLayout(inflater.getContext());
    GradientDrawable background = new GradientDrawable();
    // The CC alpha byte leaves the box partly see-through.
    background.setColor(Color.parseColor("#CC000000"));
    background.setCornerRadius(8 * density);
    root.setBackground(background);
    TextView message = new TextView(inflater.getContext());
    message.setTextColor(Color.WHITE);
    message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    message.setGravity(Gravity.CENTER);
    // The int cast truncates, so fractional pixel values round down.
    int horizontal = (int) (16 * density);
    int vertical = (int) (10 * density);
    message.setPadding(horizontal, vertical, horizontal, vertical);
    root.addView(message, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));
    return new ToastLayoutBinding(root, message);
  }
}
