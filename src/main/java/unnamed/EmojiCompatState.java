/*
 * Supplies a state that tells whether emoji support is ready, created once EmojiCompat is
 * configured. createState gives a fixed true state when the font is loaded; otherwise it gives a
 * false state that EmojiInitCallback later updates, together with this object's cached state.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiCompatState
  implements EmojiStatusDelegate
{
  public PlayerStateFlow state = EmojiCompat.isConfigured() ? createState() : null;
  
  public static final void setState(EmojiCompatState owner, PlayerStateFlow state)
  {
    owner.state = state;
  }
  
  public PlayerStateFlow getState()
  {
    PlayerStateFlow state = this.state;
    if (state != null) {
      return state;
    }
    if (EmojiCompat.isConfigured())
    {
      state = createState();
      this.state = state;
      return state;
    }
    // Not cached, so a later call tries again once EmojiCompat has been configured.
    return EmojiStates.alwaysFalse();
  }
  
  public final PlayerStateFlow createState()
  {
    EmojiCompat emojiCompat = EmojiCompat.get();
    // Load state 1: the emoji font is already loaded.
    if (emojiCompat.getLoadState() == 1) {
      return new FixedBooleanState(true);
    }
    PlaybackStateFlow isEmojiCompatInitialized = SnapshotStateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
    emojiCompat.registerInitCallback(new EmojiInitCallback(isEmojiCompatInitialized, this));
    return isEmojiCompatInitialized;
  }
}
