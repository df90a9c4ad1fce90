/*
 * Base for render effects that are built on the first read of renderEffect and then reused from a
 * cache.
 */
package unnamed

import android.graphics.RenderEffect

sealed class LazyRenderEffect {
    private var renderEffectCache: RenderEffect? = null

    val renderEffect: RenderEffect
        get() {
            // The local copy means the field is read only once.
            var cache = renderEffectCache
            if (cache == null) {
                cache = createRenderEffect()
                renderEffectCache = cache
            }
            return cache
        }

    protected abstract fun createRenderEffect(): RenderEffect
}
