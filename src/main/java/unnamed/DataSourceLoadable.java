/*
 * Base for a media load task that carries the request spec, track details and time span, and
 * reports bytes read, final URI and response headers through a counting wrapper around the given
 * source; subclasses supply the load itself.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.upstream.Loader;

import java.util.Map;

public abstract class DataSourceLoadable implements Loader.Loadable {
    public final CountingDataSource dataSource;
    public final LoadSpec dataSpec;
    public final int dataType;
    public final TrackFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long loadTaskId;

    public DataSourceLoadable(androidx.media3.datasource.DataSource dataSourceFactory, LoadSpec dataSpec, int dataType, TrackFormat trackFormat, int trackSelectionReason, Object trackData, long startTimeUs, long endTimeUs) {
        // A new wrapper per instance backs getBytesRead, getResponseHeaders and getUri below.
        this.dataSource = new CountingDataSource(dataSourceFactory);
        this.dataSpec = (LoadSpec)Checks.checkNotNull(dataSpec);
        this.dataType = dataType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackData = trackData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Each instance draws a new id from LoadTaskIds at construction.
        this.loadTaskId = LoadTaskIds.next();
    }

    public final long getBytesRead() {
        return this.dataSource.getBytesRead();
    }

    public final long getDurationUs() {
        // Start 2,000,000 and end 5,000,000 give 3,000,000 µs; nothing checks the order of the
        // two.
        return this.endTimeUs - this.startTimeUs;
    }

    public final Map getResponseHeaders() {
        return this.dataSource.getLastResponseHeaders();
    }

    public final Uri getUri() {
        return this.dataSource.getLastUri();
    }
}
