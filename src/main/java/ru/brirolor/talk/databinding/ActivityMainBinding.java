/*
 * Gives typed access to the views of the activity_main layout so that callers do not look each one
 * up by id. Both inflate overloads build the view tree and pass its root to bind. bind finds every
 * required child by id and casts it to its widget type. It then either returns a binding with all
 * fields filled or throws an exception naming the first id it could not find. The root is a
 * CoordinatorLayout and is reachable through both getRoot and mainContainer. All fields are final,
 * so a binding always refers to the views it was built from.
 */
package ru.brirolor.talk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.brirolor.talk.R;

import androidx.viewbinding.ViewBindings;

/**
 * The only way to get an instance is through bind, directly or by way of inflate, so every public
 * field is guaranteed non-null once a caller has a binding.
 */
public final class ActivityMainBinding {
  /**
   * This is the same object as mainContainer; bind passes the cast root for both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton authChangeSpaceButton;

  @NonNull
  public final MaterialButton btnAuthorise;

  @NonNull
  public final MaterialButton changeSpaceButton;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView loadingErrorReason;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Unlike the other fields, this is not looked up by id; it is the root view itself, cast in
   * bind.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CardView webViewVersionLayout;

  @NonNull
  public final TextView webViewVersionLayoutDescription;

  /**
   * The constructor is private so that only bind, which has already checked every view for null,
   * can create a binding.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton authChangeSpaceButton, @NonNull MaterialButton btnAuthorise,
      @NonNull MaterialButton changeSpaceButton, @NonNull LinearLayout errorLayout,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextView loadingErrorReason, @NonNull LinearLayout loginLayout,
      @NonNull CoordinatorLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryButton, @NonNull ImageView splashIcon,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
      @NonNull MaterialButton updateButton, @NonNull WebView webView,
      @NonNull CardView webViewVersionLayout,
      @NonNull TextView webViewVersionLayoutDescription) {
    this.rootView = rootView;
    this.authChangeSpaceButton = authChangeSpaceButton;
    this.btnAuthorise = btnAuthorise;
    this.changeSpaceButton = changeSpaceButton;
    this.errorLayout = errorLayout;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.loadingErrorReason = loadingErrorReason;
    this.loginLayout = loginLayout;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.splashIcon = splashIcon;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.updateButton = updateButton;
    this.webView = webView;
    this.webViewVersionLayout = webViewVersionLayout;
    this.webViewVersionLayoutDescription = webViewVersionLayoutDescription;
  }

  /**
   * Returns the top of the view tree this binding wraps, which is the same view that was passed to
   * bind.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater has no parent to build layout params from,
   * so the root's layout attributes are not turned into params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or wrongly typed child makes this call throw, so a failed inflate never returns
    // a binding.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast for mainContainer throws ClassCastException.
   * When several views are missing, the lookup order decides which id the error reports.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.authChangeSpaceButton;
      // The lookup searches the root's descendants, not the root itself. If the view with this id
      // is not a MaterialButton, the cast throws ClassCastException rather than a missing-view
      // error.
      MaterialButton authChangeSpaceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (authChangeSpaceButton == null) {
        break missingId;
      }

      id = R.id.btnAuthorise;
      MaterialButton btnAuthorise = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorise == null) {
        break missingId;
      }

      id = R.id.changeSpaceButton;
      MaterialButton changeSpaceButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeSpaceButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.loadingErrorReason;
      TextView loadingErrorReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorReason == null) {
        break missingId;
      }

      id = R.id.loginLayout;
      LinearLayout loginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed here because rootView is non-null. id keeps the previous
      // value, but nothing can break out before id is set again.
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewVersionLayout;
      CardView webViewVersionLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (webViewVersionLayout == null) {
        break missingId;
      }

      id = R.id.webViewVersionLayoutDescription;
      TextView webViewVersionLayoutDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webViewVersionLayoutDescription == null) {
        break missingId;
      }

      // mainContainer is passed twice: once as the private root and once as the public field.
      return new ActivityMainBinding(mainContainer, authChangeSpaceButton,
          btnAuthorise, changeSpaceButton, errorLayout, etEmail, etPassword, loadingErrorReason,
          loginLayout, mainContainer, progressBar, retryButton, splashIcon, tilEmail, tilPassword,
          updateButton, webView, webViewVersionLayout, webViewVersionLayoutDescription);
    }
    // id still holds the value of the lookup that failed. For example, if etPassword is absent,
    // the resource name ends in ":id/etPassword". getResourceName throws if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a binding that is
    // only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
