/*
 * A React Native share target that fills in ShareModuleBase's hooks with a tweet intent URL
 * template containing {message} and {url} placeholders, the Twitter app's package and no subject.
 * share runs the base share and then calls finishShare.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class TwitterShareModule extends ShareModuleBase {

    public TwitterShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getUrlTemplate() {
        return "https://twitter.com/intent/tweet?text={message}&url={url}";
    }

    @Override
    public String getTargetPackage() {
        return "com.twitter.android";
    }

    @Override
    public String getSubject() {
        return null;
    }

    @Override
    public void share(ReadableMap data) {
        super.share(data);
        finishShare();
    }
}
