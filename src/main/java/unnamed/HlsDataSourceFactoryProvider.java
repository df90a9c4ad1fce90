/*
 * Supplies ParsingLoadable.Parser objects for HLS: one built from a multivariant playlist and a
 * media playlist, and one with no input.
 */
package unnamed;

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

public interface HlsDataSourceFactoryProvider {
    ParsingLoadable.Parser createDataSourceFactory(HlsMultivariantPlaylist playlistTracker, HlsMediaPlaylist mediaPlaylist);

    ParsingLoadable.Parser getDataSourceFactory();
}
