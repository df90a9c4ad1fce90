/*
 * Wraps a ciphertext stream and, on the first read of non-zero length, tries each keyset entry's
 * StreamDecrypter in turn until one produces bytes. All later reads come from that decrypting
 * stream. The underlying stream is marked at construction so each failed attempt can rewind to the
 * start. After a success the mark is replaced. triedAllKeys lets the key search run once, so after
 * a failed search every later read throws. Reads and available are synchronized on the instance.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class DecryptingInputStream extends InputStream {
    /**
     * Stays null until a key succeeds; available reports 0 until then.
     */
    public InputStream matchedStream = null;

    public byte[] associatedData;

    public InputStream ciphertextStream;

    public Keyset keyset;

    public boolean triedAllKeys = false;

    public DecryptingInputStream(Keyset keyset, InputStream ciphertextStream, byte[] associatedData) {
        this.keyset = keyset;
        // Rewinding between key attempts needs mark/reset, so a stream without it is wrapped in a
        // BufferedInputStream.
        if (ciphertextStream.markSupported()) {
            this.ciphertextStream = ciphertextStream;
        } else {
            this.ciphertextStream = new BufferedInputStream(ciphertextStream);
        }
        // The Integer.MAX_VALUE read limit keeps the mark valid however many bytes a failing
        // decrypter consumes before it gives up.
        this.ciphertextStream.mark(Integer.MAX_VALUE);
        // Cloned so that the caller changing its array afterwards does not affect decryption.
        this.associatedData = (byte[]) associatedData.clone();
    }

    public final void resetStream() throws IOException {
        this.ciphertextStream.reset();
    }

    public final void markStart() {
        // A zero read limit replaces the unbounded start mark once a key has matched, so the
        // buffer need not keep consumed bytes for a rewind.
        this.ciphertextStream.mark(0);
    }

    @Override
    public synchronized void close() throws IOException {
        this.ciphertextStream.close();
    }

    @Override
    public int available() throws IOException {
        synchronized (this) {
            InputStream inputStream = this.matchedStream;
            if (inputStream != null) {
                return inputStream.available();
            } else {
                return 0;
            }
        }
    }

    @Override
    public boolean markSupported() {
        // Mark/reset is not offered to callers, even though the wrapped stream supports it.
        return false;
    }

    @Override
    public synchronized int read() throws IOException {
        // Routes through the array read and masks to 0..255, so a decrypted byte 0xFF returns 255
        // rather than the end-of-stream value -1.
        byte[] buffer = new byte[1];
        if (read(buffer) != 1) {
            return -1;
        }
        return buffer[0] & 0xFF;
    }

    @Override
    public synchronized int read(byte[] destination) throws IOException {
        return read(destination, 0, destination.length);
    }

    @Override
    public int read(byte[] destination, int offset, int length) throws IOException {
        synchronized (this) {
            // A zero-length request returns at once and does not start the key search.
            if (length == 0) {
                return 0;
            }

            InputStream inputStream = this.matchedStream;
            if (inputStream != null) {
                return inputStream.read(destination, offset, length);
            }

            if (this.triedAllKeys) {
                throw new IOException("No matching key found for the ciphertext in the stream.");
            }

            // Set before the loop, so if every key fails the next call throws immediately instead
            // of trying all keys again.
            this.triedAllKeys = true;

            Iterator<Keyset.KeysetEntry> iterator = ((List<Keyset.KeysetEntry>) this.keyset.getEntries()).iterator();

            while (iterator.hasNext()) {
                try {
                    // Any IOException or GeneralSecurityException from creating the stream or from
                    // its first read is caught below, and the next key is tried.
                    InputStream decryptingStream = ((StreamDecrypter) iterator.next().getPrimitive()).newDecryptingStream(this.ciphertextStream, this.associatedData);
                    int bytesRead = decryptingStream.read(destination, offset, length);
                    // Getting zero bytes from a candidate counts as a failed key.
                    if (bytesRead == 0) {
                        throw new IOException("Could not read bytes from the ciphertext stream");
                    }
                    // The first key that yields bytes is kept, and no further keys are tried.
                    this.matchedStream = decryptingStream;
                    markStart();
                    return bytesRead;

                } catch (IOException ignored) {
                    // Try the next key.
                } catch (GeneralSecurityException ignored) {
                    // Try the next key.
                }

                // After a failed attempt the ciphertext is rewound to the mark, so the next key
                // sees the stream from its beginning.
                resetStream();
            }
        }
        // Reached once the iterator is exhausted without a match.
        throw new IOException("No matching key found for the ciphertext in the stream.");
    }
}
