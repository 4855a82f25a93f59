package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Utility class for handling {@link ExoPlayer} {@link PlaybackException} errors.
 */
public abstract class PlayerErrors {

  /**
   * Retrieves the current playback error state of the given player.
   *
   * @param player The ExoPlayer instance whose error state is to be retrieved.
   * @return A {@link PlaybackException} representing the current error, or {@code null} if no error is present.
   */
  public static PlaybackException getPlayerError(ExoPlayer player) {
    // Asks the player on every call; no error state is kept here.
    return player.getPlayerError();
  }
}
