/*
 * LevelReporter fixed at ReportLevel.NONE whose report discards every message.
 */
package unnamed;

/**
 * Reporter which does nothing.
 */
public final class NoOpReporter extends LevelReporter {
    public NoOpReporter() {
        super(ReportLevel.NONE);
    }

    @Override
    public void report(final ReportLevel detail, final String message) {
    }
}
