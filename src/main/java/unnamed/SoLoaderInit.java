/*
 * Calls SoLoader with the context and a merged-library mapping, then runs two follow-up steps in a
 * fixed order. An IOException from that call is reported instead.
 */
package unnamed;

import android.content.Context;

import com.facebook.react.soloader.OpenSourceMergedSoMapping;
import com.facebook.soloader.SoLoader;

import java.io.IOException;

public abstract class SoLoaderInit {
   public static void init(Context context) {
      try {
         SoLoader.l(context, OpenSourceMergedSoMapping.a);
      } catch (IOException e) {
         ErrorReporter.report(e);
         // Returning here keeps LoaderFollowUp and LoaderFinalizer from running after the call has
         // failed.
         return;
      }

      LoaderFollowUp.run();
      LoaderFinalizer.run();
   }
}
