/*
 * Listens to Activity lifecycle callbacks on the Application from register until unregister. When
 * an activity is created with a data URI and deep-link tracking is on, it gathers the non-empty
 * query parameters plus the full URI under "url" and sends an automatic "Deep Link Opened" event
 * through Analytics2.instance. When an activity starts and screen tracking is on, it reports the
 * screen name from DeepLinkResolver. The other callbacks only check their arguments for null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeepLinkActivityTracker implements Application.ActivityLifecycleCallbacks, LifecycleHooks {
	public final Application application;
	public final AppConfig2 settings;

	public DeepLinkActivityTracker(final Application application, final AppConfig2 settings) {
		application.getClass();
		settings.getClass();
		this.application = application;
		this.settings = settings;
	}

	@Override
	public final void register() {
		this.application.registerActivityLifecycleCallbacks(this);
	}
	
	@Override
	public final void unregister() {
		this.application.unregisterActivityLifecycleCallbacks(this);
	}
	
	@Override
	public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
		// getClass on a null argument throws NullPointerException, so each callback fails at once
		// on null input.
		activity.getClass();
		if(!this.settings.isDeepLinkTrackingEnabled()) return;
		{
			final Intent intent = activity.getIntent();
			final Uri uri = intent.getData();
			if(uri == null) return;
			{
				// LinkedHashMap keeps keys in the order the URI lists them, with "url" put last.
				final Map properties = new LinkedHashMap<>();

				// getQueryParameterNames throws UnsupportedOperationException for a URI that is
				// not hierarchical, such as "mailto:x". The catch logs it and keeps any parameters
				// already gathered.
				try {
					final Iterator<String> iterator = uri.getQueryParameterNames().iterator();
					while(iterator.hasNext()) {
						final String key = iterator.next();
						final String value = uri.getQueryParameter(key);
						// For "?a=&b=1", "a" is skipped and only b=1 is kept.
						if(value == null || value.length() == 0) continue;
						properties.put(key, value);
					}
				} catch(final UnsupportedOperationException e) {
					this.settings.logger().log("Deep link " + uri + " has invalid query param names.");
				} finally {
					// The URL is always recorded and the event sent, even if the query could not be read
					final String uriString = uri.toString();
					uriString.getClass();
					properties.put("url", uriString);
					Analytics2.instance.trackEvent(EventType.AUTOMATIC, "Deep Link Opened", null, properties, null, null, null, 58, null);
				}
			}
		}
	}

	@Override	
	public final void onActivityDestroyed(final Activity activity) {
		activity.getClass();
	}
	
	@Override
	public final void onActivityPaused(final Activity activity) {
		activity.getClass();
	}
	
	@Override
	public final void onActivityResumed(final Activity activity) {
		activity.getClass();
	}
	
	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
		activity.getClass();
		outState.getClass();
	}
	
	@Override
	public final void onActivityStarted(final Activity activity) {
		activity.getClass();
		// This does not depend on the deep-link flag, so a screen is reported again each time an
		// activity starts.
		if(!this.settings.isScreenTrackingEnabled()) return;
		{
			final String screenName = DeepLinkResolver.resolve(activity, this.settings);
			// A null or empty name means no screen event is sent.
			if(screenName == null || screenName.length() == 0) return;
			Analytics2.instance.trackScreen(EventType.AUTOMATIC, screenName, null, 2, null);
		}
	}
	
	@Override
	public final void onActivityStopped(final Activity activity) {
		activity.getClass();
	}
}
