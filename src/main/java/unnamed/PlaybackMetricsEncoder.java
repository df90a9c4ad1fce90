/*
 * Singleton hkd encoder whose static initializer builds four jt7 field descriptors, options,
 * latencyMs, frameCount and errorCode, each given an fno tag with the numbers 1 to 4 in that
 * order.
 */
package unnamed;

public final class PlaybackMetricsEncoder implements hkd {
	public static final PlaybackMetricsEncoder instance = new PlaybackMetricsEncoder();

	static {
		jt7.b optionsBuilder = jt7.a("options");
		fno optionsTag = new fno();
		optionsTag.a(1);
		optionsBuilder.b(optionsTag.b()).a();
		jt7.b latencyBuilder = jt7.a("latencyMs");
		fno latencyTag = new fno();
		latencyTag.a(2);
		latencyBuilder.b(latencyTag.b()).a();
		jt7.b frameCountBuilder = jt7.a("frameCount");
		fno frameCountTag = new fno();
		frameCountTag.a(3);
		frameCountBuilder.b(frameCountTag.b()).a();
		jt7.b errorCodeBuilder = jt7.a("errorCode");
		fno errorCodeTag = new fno();
		errorCodeTag.a(4);
		errorCodeBuilder.b(errorCodeTag.b()).a();
	}

	@Override
	public final void a(Object value, Object context) {
		m7c.a(value);
		// The cast throws ClassCastException unless context is an ikd.
		ikd encoderContext = (ikd) context;
		throw null;
	}
}
