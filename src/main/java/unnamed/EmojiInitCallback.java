/*
 * Completes a pending state from EmojiCompatState: on success it sets the observed value to true
 * and replaces the owner's cached state with a fixed true one; on failure it only swaps in
 * alwaysFalse and leaves the observed value false.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInitCallback
  extends EmojiCompat.InitCallback
{
  public final PlaybackStateFlow isEmojiCompatInitialized;
  public final EmojiCompatState owner;
  
  public EmojiInitCallback(PlaybackStateFlow isEmojiCompatInitialized, EmojiCompatState owner)
  {
    this.isEmojiCompatInitialized = isEmojiCompatInitialized;
    this.owner = owner;
  }
  
  public void onInitialized()
  {
    this.isEmojiCompatInitialized.setValue(Boolean.TRUE);
    EmojiCompatState.setState(this.owner, new FixedBooleanState(true));
  }
  
  public void onFailed(Throwable throwable)
  {
    EmojiCompatState.setState(this.owner, EmojiStates.alwaysFalse());
  }
}
