/*
 * Binds the five child views of the dialog_update layout, a title, a message, an icon and two
 * buttons, to typed final fields. Both inflate overloads build the tree from the layout and pass
 * the root to bind. bind finds each child by id in a fixed order. It returns a complete binding or
 * throws an exception naming the first id it could not find.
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
 * Instances exist only through bind, so every public field is non-null.
 */
public final class DialogUpdateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateTitle;

  /**
   * The constructor is private, so its arguments always come from bind's checked lookups.
   */
  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button laterButton,
      @NonNull Button updateButton, @NonNull ImageView updateIcon, @NonNull TextView updateMessage,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.updateIcon = updateIcon;
    this.updateMessage = updateMessage;
    this.updateTitle = updateTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this returns the dialog's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * That cast happens only after all five children are found.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.laterButton;
      // A view with this id of a type other than Button fails this cast with ClassCastException.
      Button laterButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.updateMessage;
      TextView updateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is cast here and returned by getRoot.
      return new DialogUpdateBinding((ConstraintLayout) rootView, laterButton, updateButton,
          updateIcon, updateMessage, updateTitle);
    }
    // For example, if the layout lacks updateIcon, id holds R.id.updateIcon, and the resource name
    // ends in ":id/updateIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
