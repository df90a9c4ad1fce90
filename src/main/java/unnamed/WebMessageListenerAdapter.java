/*
 * Adapts a WebViewCompat.WebMessageListener to the boundary listener interface. Each incoming
 * message handler is cast to the message boundary interface and converted to a WebMessageCompat,
 * and the reply proxy is wrapped, before the call is forwarded. A message the converter returns as
 * null is dropped without reaching the listener.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
  public final WebViewCompat.WebMessageListener mListener;

  public WebMessageListenerAdapter(WebViewCompat.WebMessageListener listener) {
    mListener = listener;
  }

  @Override
  public String[] getSupportedFeatures() {
    // A new array naming the two supported features is built on each call.
    String[] supportedFeatures = {"WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER"};
    return supportedFeatures;
  }

  @Override
  public void onPostMessage(WebView view, InvocationHandler jsMessage, Uri sourceOrigin,
                            boolean isMainFrame, InvocationHandler jsReplyProxy) {
    WebMessageBoundaryInterface boundaryInterface =
            (WebMessageBoundaryInterface) BoundaryInterfaces.castTo(WebMessageBoundaryInterface.class, jsMessage);
    WebMessageCompat message = WebMessageCompatConverter.fromBoundaryInterface(boundaryInterface);
    // The reply proxy is wrapped only when a message will be delivered.
    if (message != null) {
      WebViewCallbackAdapter replyProxy = WebViewCallbackAdapter.wrap(jsReplyProxy);
      mListener.onPostMessage(view, message, sourceOrigin, isMainFrame, replyProxy);
    }
  }
}
