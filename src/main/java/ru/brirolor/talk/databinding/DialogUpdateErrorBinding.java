/*
 * Binds the five child views of the dialog_update_error layout, an icon, a title, a message and
 * two buttons, to typed final fields. Both inflate overloads build the tree and pass the root to
 * bind. bind looks up each child by id in a fixed order. It returns a complete binding or throws
 * an exception naming the first missing id.
 */
package ru.brirolor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.brirolor.talk.R;

import androidx.viewbinding.ViewBindings;

/**
 * Some id names, such as laterButton and retryButton, also appear in other layouts. Each binding
 * resolves them only within the root it is given, so views from two layouts never mix.
 */
public final class DialogUpdateErrorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button retryButton;

  /**
   * The constructor is private, so its arguments always come from bind's checked lookups.
   */
  private DialogUpdateErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull Button laterButton,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.laterButton = laterButton;
    this.retryButton = retryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the dialog's root, which bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_update_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException. If several
   * views are missing, the earliest in this order is the one reported.
   */
  @NonNull
  public static DialogUpdateErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.errorIcon;
      // If the view with this id is not an ImageView, the cast throws ClassCastException rather
      // than reaching the null check.
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.laterButton;
      Button laterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null.
      return new DialogUpdateErrorBinding((ConstraintLayout) rootView, errorIcon, errorMessage,
          errorTitle, laterButton, retryButton);
    }
    // For example, if both errorTitle and retryButton are absent, only errorTitle is reported,
    // because the block exits at the first one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
