/*
 * Keeps one MediaCodec.CryptoInfo together with plain copies of its sample encryption settings, so
 * the same platform object can be reconfigured for each sample. configure writes every setting
 * into both the fields and the CryptoInfo, including the block pattern through the nested
 * PatternHolder. addClearBytes grows the clear byte count of the first subsample. The nested
 * holder reuses a single Pattern object, which it sets and then reapplies.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final PatternHolder patternHolder;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int subSampleCount;
    /**
     * The arrays are shared by reference with cryptoInfo, so changing an element here also changes
     * what the CryptoInfo holds.
     */
    public int[] encryptedBytesPerSubSample;
    public int[] clearBytesPerSubSample;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;

    public CryptoInfoHolder() {
        cryptoInfo = new MediaCodec.CryptoInfo();
        patternHolder = new PatternHolder(cryptoInfo);
    }

    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    /**
     * Adds to the first subsample's clear byte count in the array shared with cryptoInfo. Example:
     * after configure with clear counts {10, 0}, addClearBytes(5) leaves {15, 0}.
     */
    public void addClearBytes(int amount) {
        // Zero returns early, so no array is allocated for it.
        if (amount == 0) return;
        // With no array yet, a one-element array is created and linked into cryptoInfo before
        // adding; numSubSamples is not changed here.
        if (clearBytesPerSubSample == null) {
            clearBytesPerSubSample = new int[1];
            cryptoInfo.numBytesOfClearData = clearBytesPerSubSample;
        }

        clearBytesPerSubSample[0] += amount;
    }

    public void configure(int subSampleCount, int[] clearBytesPerSubSample, int[] encryptedBytesPerSubSample, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.subSampleCount = subSampleCount;
        this.clearBytesPerSubSample = clearBytesPerSubSample;
        this.encryptedBytesPerSubSample = encryptedBytesPerSubSample;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;

        cryptoInfo.numSubSamples = subSampleCount;
        cryptoInfo.numBytesOfClearData = clearBytesPerSubSample;
        cryptoInfo.numBytesOfEncryptedData = encryptedBytesPerSubSample;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        // The pattern is applied last, through the holder, so its single Pattern instance is
        // reused.
        PatternHolder.applyPattern((PatternHolder) NullChecks.checkNotNull(patternHolder), encryptedBlocks, clearBlocks);

    }

    public static final class PatternHolder {

        /**
         * The same CryptoInfo as the outer holder, passed in by the outer constructor.
         */
        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            // Starts at 0 encrypted and 0 clear blocks until setPattern runs.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        public static void applyPattern(PatternHolder ptr, int encryptedBlocks, int clearBlocks) {
            ptr.setPattern(encryptedBlocks, clearBlocks);
        }

        public final void setPattern(int encryptedBlocks, int clearBlocks) {
            // The Pattern is updated in place and then set on cryptoInfo again, so cryptoInfo
            // holds the latest values.
            pattern.set(encryptedBlocks, clearBlocks);
            cryptoInfo.setPattern(pattern);
        }
    }
}
