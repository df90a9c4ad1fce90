/*
 * OkHttp CookieJar that can also clear its cookies and replace its delegate jar.
 */
package unnamed;

import okhttp3.CookieJar;

public interface MutableCookieJar extends CookieJar {
   void clearCookies();

   void setDelegate(CookieJar delegate);
}
