/*
 * Implements FontFamily.Resolver by turning a family, weight, style and synthesis into a
 * TypefaceRequest and resolving it through loadFont. loadFont hands fontMatcher a loader that
 * tries the font-list adapter first and the platform adapter only when the first returns null.
 * loadTypefaceBlocking loops back into loadFont, so both adapters share the same cache path.
 */
package unnamed

class FontLoaderFactory(
    val platformLoader: PlatformFontLoader,
    private val fontSource: PlatformResolveInterceptor = PlatformResolveInterceptor.a(),
    private val fontMatcher: TypefaceRequestCache = TypefaceCaches.globalRequestCache(),
    private val fontCache: FontListFontFamilyTypefaceAdapter = FontListFontFamilyTypefaceAdapter(TypefaceCaches.globalAsyncCache()),
    private val fallbackLoader: PlatformFontFamilyTypefaceAdapter = PlatformFontFamilyTypefaceAdapter(),
) : FontFamily.Resolver {

    /**
     * Re-enters loadFont with fontFamily cleared, so a request loses its family but keeps its
     * other fields, then unwraps the PlayerStateFlow's value.
     */
    private val loadTypefaceBlocking: (TypefaceRequest) -> Any = {
        loadFont(it.copy(fontFamily = null)).value
    }

    override fun resolve(
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: Int,
        fontSynthesis: Int
    ): PlayerStateFlow = loadFont(
        TypefaceRequest(
            fontSource.b(fontFamily),
            fontSource.d(fontWeight),
            fontSource.a(fontStyle),
            fontSource.c(fontSynthesis),
            platformLoader.a(),
        )
    )

    private fun loadFont(
        request: TypefaceRequest,
    ): PlayerStateFlow {
        return fontMatcher.c(request) { onAsyncCompletion ->
            val font = fontCache.a(
                request,
                platformLoader,
                onAsyncCompletion,
                loadTypefaceBlocking,
            ) ?: fallbackLoader.a(
                request,
                platformLoader,
                onAsyncCompletion,
                loadTypefaceBlocking,
            )

            // If neither adapter yields a font, error throws IllegalStateException out of the
            // loader.
            if (font == null) error("Could not load font")

            return@c font
        }
    }
}
