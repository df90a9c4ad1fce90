/*
 * Builds a 24 by 24 filled vector icon named "Filled.Search" on first use and keeps it in _Search,
 * so later calls return the same object. The z99.a argument is never read.
 */
package unnamed;

public abstract class FilledIcons {
    public static kh9 _Search;

    public static final kh9 getSearch(z99.a filled) {
        // The cache is checked first, so the build below runs only while _Search is still null.
        kh9 cached = _Search;
        if (cached != null) {
            cached.getClass();
            return cached;
        }
        kh9.a builder = new kh9.a("Filled.Search", ql6.i(24.0f), ql6.i(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = a1n.a();
        xpj fill = new xpj(qc2.b.a(), null);
        int strokeCap = w8k.a.a();
        int strokeJoin = x8k.a.a();
        // Two closed subpaths, each ended by path.b(). The coordinates are in the 24 by 24
        // viewport given to the builder above.
        lbe path = new lbe();
        path.j(15.5f, 14.0f);
        path.g(-0.79f);
        path.i(-0.28f, -0.27f);
        path.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
        path.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
        path.l(3.0f, 5.91f, 3.0f, 9.5f);
        path.l(5.91f, 16.0f, 9.5f, 16.0f);
        path.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
        path.i(0.27f, 0.28f);
        path.o(0.79f);
        path.i(5.0f, 4.99f);
        path.h(20.49f, 19.0f);
        path.i(-4.99f, -5.0f);
        path.b();
        path.j(9.5f, 14.0f);
        path.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
        path.l(7.01f, 5.0f, 9.5f, 5.0f);
        path.l(14.0f, 7.01f, 14.0f, 9.5f);
        path.l(11.99f, 14.0f, 9.5f, 14.0f);
        path.b();
        kh9 icon = kh9.a.d(builder, path.e(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The icon is stored before it is returned, and every later call takes the early return.
        _Search = icon;
        icon.getClass();
        return icon;
    }
}
