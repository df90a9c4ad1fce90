/*
 * Binds the three child views of the dialog_update_progress layout, a circular indicator image, a
 * progress text and a title, to typed final fields. Both inflate overloads build the tree and pass
 * its root to bind. bind returns a complete binding or throws an exception naming the first
 * missing id.
 */
package ru.brirolor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.brirolor.talk.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, so all three public fields are non-null.
 */
public final class DialogUpdateProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * progressCircular is bound as an ImageView, so in this layout the view with this id must be an
   * ImageView, or bind fails its cast.
   */
  @NonNull
  public final ImageView progressCircular;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView updateTitle;

  private DialogUpdateProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView progressCircular, @NonNull TextView progressText,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.progressText = progressText;
    this.updateTitle = updateTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the dialog's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The lookups run in field order, and the first one that
   * finds nothing ends the block.
   */
  @NonNull
  public static DialogUpdateProgressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.progressCircular;
      ImageView progressCircular = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a wrongly typed root is
      // reported only when nothing is missing.
      return new DialogUpdateProgressBinding((ConstraintLayout) rootView, progressCircular,
          progressText, updateTitle);
    }
    // For example, if progressText is absent, id holds R.id.progressText, and the message ends in
    // ":id/progressText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
