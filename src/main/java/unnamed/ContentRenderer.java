/*
 * A single rendering hook that takes content, a composer and changed flags.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public interface ContentRenderer {

    void render(RenderModels.RenderContent renderContent, Composer composer, int changed);
}
