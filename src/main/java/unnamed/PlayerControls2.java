/*
 * Contract for a media player that can play, pause, seek to a position and suspend until it reads
 * an item through a Continuation. It also exposes its playback status as a Flow returned by
 * getState. PlayerFactory builds an instance from a MediaSource and three strings. PlayerState is
 * an immutable value holding readiness, playing and ended flags, the current position and an
 * optional duration. It has value-based equals, hashCode and toString, and copyWithDefaults lets a
 * caller replace only selected fields.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public interface PlayerControls2 {
    Object readItem(Continuation continuation);

    void pause();

    Flow getState();

    void play();

    void seekTo(long j);

    /**
     * Builds a player from a MediaSource and three string arguments.
     */
    public interface PlayerFactory {
        PlayerControls2 create(String str, MediaSource mediaSource, String str2, String str3);
    }

    /**
     * Immutable snapshot; two states with equal fields are equal, so it can be compared and hashed
     * as a value.
     */
    public static final class PlayerState {
        public final long currentPosition;
        /**
         * Boxed so that it can be null, which equals and hashCode treat as a distinct value that
         * contributes 0 to the hash.
         */
        public final Long duration;
        public final boolean isEnded;
        public final boolean isPlaying;
        public final boolean isReady;

        public PlayerState(boolean isReady, boolean isPlaying, boolean isEnded, long currentPosition, Long duration) {
            this.isReady = isReady;
            this.isPlaying = isPlaying;
            this.isEnded = isEnded;
            this.currentPosition = currentPosition;
            this.duration = duration;
        }

        // Each set bit of the mask takes the value from the given state instead of the argument.
        public static PlayerState copyWithDefaults(PlayerState playerState, boolean isReady, boolean isPlaying, boolean isEnded, long currentPosition, Long duration, int mask, Object ignored) {
            // Example: mask 5 sets bits 1 and 4, so isReady and isEnded come from playerState,
            // while isPlaying, currentPosition and duration come from the arguments. The trailing
            // Object is never read.
            if ((mask & 1) != 0) {
                isReady = playerState.isReady;
            }
            if ((mask & 2) != 0) {
                isPlaying = playerState.isPlaying;
            }
            if ((mask & 4) != 0) {
                isEnded = playerState.isEnded;
            }
            if ((mask & 8) != 0) {
                currentPosition = playerState.currentPosition;
            }
            if ((mask & 16) != 0) {
                duration = playerState.duration;
            }
            return playerState.copy(isReady, isPlaying, isEnded, currentPosition, duration);
        }

        public final PlayerState copy(boolean isReady, boolean isPlaying, boolean isEnded, long currentPosition, Long duration) {
            return new PlayerState(isReady, isPlaying, isEnded, currentPosition, duration);
        }

        public final long getCurrentPosition() {
            return this.currentPosition;
        }

        public final Long getDuration() {
            return this.duration;
        }

        public final boolean isEnded() {
            return this.isEnded;
        }

        @Override
        public boolean equals(Object other) {
            // Compares the three flags and the position first, then the duration through
            // Intrinsics.areEqual, so two null durations count as equal.
            if (this != other) {
                if (!(other instanceof PlayerState)) {
                    return false;
                }
                PlayerState playerState = (PlayerState) other;
                if (this.isReady != playerState.isReady) {
                    return false;
                }
                if (this.isPlaying != playerState.isPlaying) {
                    return false;
                }
                if (this.isEnded != playerState.isEnded) {
                    return false;
                }
                if (this.currentPosition != playerState.currentPosition) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.duration, playerState.duration)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isPlaying() {
            return this.isPlaying;
        }

        public final boolean isReady() {
            return this.isReady;
        }

        @Override
        public int hashCode() {
            // Folds each field into the result with multiplier 31. The long position is reduced to
            // an int by XOR-ing its high and low 32 bits.
            int hash = ((((Boolean.hashCode(this.isReady) * 31) + Boolean.hashCode(this.isPlaying)) * 31) + Boolean.hashCode(this.isEnded)) * 31;
            long j = this.currentPosition;
            int result = (hash + ((int) (j ^ (j >>> 32)))) * 31;
            Long l = this.duration;
            return result + (l == null ? 0 : l.hashCode());
        }

        @Override
        public String toString() {
            boolean z = this.isReady;
            boolean z2 = this.isPlaying;
            boolean z3 = this.isEnded;
            long j = this.currentPosition;
            // The output starts with "State(" and prints a null duration as "null".
            return "State(isReady=" + z + ", isPlaying=" + z2 + ", isEnded=" + z3 + ", currentPosition=" + j + ", duration=" + this.duration + ")";
        }
    }
}
