/*
 * MediaPeriod wrapper that lets tracks be selected ahead of time and reuses that selection when
 * selectTracks is called later. selectTracksAndCache runs a selection with fresh arrays and stores
 * its outcome in cachedSelection; the next reselectTracks then either returns the cached streams,
 * asks the delegate to reselect only the slots whose selection changed, or, if the position
 * differs, hands the cached streams back to the delegate for replacement. Preparation reaches the
 * delegate once, and its events are passed on, with the wrapper as their source, to whichever
 * callback was set last. Loading, buffering and seeking calls go straight to the delegate.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

import j$.util.Objects;

import java.io.IOException;
import java.util.List;

public final class WrappingMediaPeriod implements MediaPeriod {

  public final MediaPeriod delegate;

  /**
   * Latest callback given to prepare or attachCallback; delegate events go to whatever this holds
   * when they arrive, not to the callback present when preparation began.
   */
  public MediaPeriod.Callback callback;

  /**
   * Non-null only from selectTracksAndCache until the next reselectTracks, whose cached branches
   * both set it back to null, so a stored selection is consumed at most once.
   */
  public SelectionState cachedSelection;

  /**
   * preparing becomes true just before the delegate is asked to prepare and is never reset here;
   * prepared becomes true when the delegate reports completion.
   */
  public boolean preparing;
  public boolean prepared;

  public WrappingMediaPeriod(MediaPeriod delegate) {
    this.delegate = delegate;
  }

  @Override
  public long selectTracks(
          ExoTrackSelection[] selections,
          boolean[] mayRetainStreamFlags,
          SampleStream[] streams,
          boolean[] streamResetFlags,
          long positionUs) {
    // Selection requests take the same cache-aware path as selectTracksAndCache.
    return reselectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
  }

  public long selectTracksAndCache(
          ExoTrackSelection[] selections, long positionUs) {
    // Fresh arrays sized to the selections: all retain flags start false, so without a pending
    // cache the delegate creates every stream.
    SampleStream[] streams = new SampleStream[selections.length];
    boolean[] mayRetainStreamFlags = new boolean[selections.length];
    boolean[] streamResetFlags = new boolean[selections.length];
    // If an earlier cached selection is still pending, this call consumes it through
    // reselectTracks before a new one is stored.
    long result =
            reselectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    // The cache keeps these same arrays and the position returned by the delegate, not the
    // requested positionUs, so a later call hits the reuse path only when it passes that returned
    // position.
    cachedSelection =
            new SelectionState(selections, mayRetainStreamFlags, streams, streamResetFlags, result);
    return result;
  }

  public final long reselectTracks(
          ExoTrackSelection[] selections,
          boolean[] mayRetainStreamFlags,
          SampleStream[] streams,
          boolean[] streamResetFlags,
          long positionUs) {
    if (cachedSelection == null) {
      return delegate.selectTracks(
              selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }
    // The caller's arrays are filled using the cached slot layout, so the slot counts must match;
    // otherwise checkState throws IllegalStateException.
    Assertions.checkState(streams.length == cachedSelection.streams.length);
    // Position changed, for example cached at 0 but now requested at 5_000_000 us: each non-null
    // cached stream is put into the caller's array marked not retainable so the delegate replaces
    // it at the new position, and null cached slots leave the caller's entries untouched.
    if (positionUs != cachedSelection.positionUs) {
      for (int i = 0; i < cachedSelection.streams.length; i++) {
        SampleStream stream = cachedSelection.streams[i];
        if (stream != null) {
          streams[i] = stream;
          mayRetainStreamFlags[i] = false;
        }
      }
      cachedSelection = null;
      return delegate.selectTracks(
              selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    } else {
      SelectionState state = Assertions.checkNotNull(cachedSelection);
      long resultPositionUs = state.positionUs;
      boolean[] prevStreamResetFlags = state.streamResetFlags;
      // Evaluate selection changes even if mayRetainStreamFlags would indicate that it's fine to
      // reuse the current minimal track selection. If this is the case, we need to update the cached
      // state to now use the new track selections but otherwise have to keep it as it is.
      if (updateSelections(selections, state)) {
        // selections updated. Use stream reset flags from delegate selectTracks call.
        prevStreamResetFlags = new boolean[prevStreamResetFlags.length];
        // Reruns selection on the cached arrays at the cached position, updating state.streams in
        // place. Example: cached [V, A], new [V2, A] with V2 choosing other tracks of the same
        // group and A an audio selection gives retain [false, true], so only slot 0 gets a new
        // stream.
        resultPositionUs =
                delegate.selectTracks(
                        state.selections,
                        state.retain,
                        state.streams,
                        prevStreamResetFlags,
                        state.positionUs);
        // Adjust previous stream reset flags according to SelectionState.retain.
        for (int i = 0; i < state.retain.length; i++) {
          if (state.retain[i]) {
            // In that example slot 1 ends with its reset flag true even though the delegate kept
            // its stream.
            prevStreamResetFlags[i] = true;
          }
        }
      }
      // The caller receives the cached streams; when no slot changed, the reset flags are the ones
      // recorded by the original cached selection.
      System.arraycopy(state.streams, 0, streams, 0, state.streams.length);
      System.arraycopy(prevStreamResetFlags, 0, streamResetFlags, 0, prevStreamResetFlags.length);
      cachedSelection = null;
      return resultPositionUs;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public List getStreamKeys(List trackSelections) {
    // Uses MediaPeriod's default implementation instead of asking the delegate.
    return MediaPeriod.super.getStreamKeys(trackSelections);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return delegate.continueLoading(loadingInfo);
  }

  @Override
  public long getBufferedPositionUs() {
    return delegate.getBufferedPositionUs();
  }

  @Override
  public long seekToUs(long positionUs) {
    return delegate.seekToUs(positionUs);
  }

  @Override
  public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
    return delegate.getAdjustedSeekPositionUs(positionUs, seekParameters);
  }

  @Override
  public long getNextLoadPositionUs() {
    return delegate.getNextLoadPositionUs();
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    delegate.reevaluateBuffer(positionUs);
  }

  @Override
  public boolean isLoading() {
    return delegate.isLoading();
  }

  @Override
  public long readDiscontinuity() {
    return delegate.readDiscontinuity();
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    delegate.maybeThrowPrepareError();
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    delegate.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return delegate.getTrackGroups();
  }

  @Override
  public void prepare(Callback callback, long positionUs) {
    this.callback = callback;
    // Already prepared: answer at once without touching the delegate. Still preparing: only the
    // callback is swapped, and the pending delegate event will reach the new one.
    if (prepared) {
      callback.onPrepared(this);
    } else if (!preparing) {
      // Attach a new callback so we can listen to the delegated period requests.
      preparePeriod(positionUs);
    }
  }

  /**
   * Like prepare, but the preparing check still runs after an immediate onPrepared; within this
   * class prepared only becomes true after preparePeriod has set preparing, so that check does not
   * start a second preparation.
   */
  public void attachCallback(Callback callback, long positionUs) {
    this.callback = callback;
    if (prepared) {
      callback.onPrepared(this);
    }
    if (!preparing) {
      // Attach a new callback so we can listen to the delegated period requests.
      preparePeriod(positionUs);
    }
  }

  public final void preparePeriod(long positionUs) {
    // Set before delegate.prepare so a prepare or attachCallback arriving before completion, or
    // from inside it, does not prepare the delegate twice.
    preparing = true;
    delegate.prepare(
            new Callback() {
              @Override
              public void onPrepared(MediaPeriod mediaPeriod) {
                prepared = true;
                // The wrapper, not the delegate, is reported as the prepared period; checkNotNull
                // throws if no callback has been set.
                Assertions.checkNotNull(callback).onPrepared(WrappingMediaPeriod.this);
              }

              @Override
              public void onContinueLoadingRequested(MediaPeriod mediaPeriod) {
                Assertions.checkNotNull(callback).onContinueLoadingRequested(WrappingMediaPeriod.this);
              }
            },
            positionUs);
  }

  /**
   * Compares the new selections slot by slot with the cached ones, writing changes into
   * state.selections and retain flags into state.retain, and reports whether any slot changed;
   * selections must not be longer than the cached arrays, since both are indexed by the same i.
   */
  public static boolean updateSelections(
          ExoTrackSelection[] selections, SelectionState state) {
    boolean changed = false;
    // This is state.selections itself, so the writes below update the very array being compared.
    ExoTrackSelection[] updatedSelections = Assertions.checkNotNull(state).selections;
    for (int i = 0; i < selections.length; i++) {
      ExoTrackSelection selection = selections[i];
      ExoTrackSelection updatedSelection = updatedSelections[i];
      // A slot empty on both sides keeps its earlier retain flag and counts as unchanged.
      if (selection == null && updatedSelection == null) {
        continue;
      }
      // Any slot with a selection on either side starts as not retained; only the same-tracks
      // branch sets it back to true.
      state.retain[i] = false;
      if (selection == null) {
        state.selections[i] = null;
      } else if (updatedSelection == null) {
        state.selections[i] = selection;
      } else if (!isSameSelection(selection, updatedSelection)) {
        // A different track group, length or track indices is a change; identical tracks are kept
        // for video or audio whatever the selected index, and for other track types only if the
        // selected index also matches.
        state.selections[i] = selection;
      } else if (selection.getTrackGroup().type == C.TRACK_TYPE_VIDEO
              || selection.getTrackGroup().type == C.TRACK_TYPE_AUDIO
              || selection.getSelectedIndexInTrackGroup()
              == updatedSelection.getSelectedIndexInTrackGroup()) {
        // Same tracks: keep the existing stream without counting it as a change.
        state.retain[i] = true;
        continue;
      } else {
        // Same tracks but a different selected index on a group that is neither audio nor video:
        // stored and counted as a change, so the delegate reselects that slot.
        state.selections[i] = selection;
      }
      changed = true;
    }
    return changed;
  }

  public static boolean isSameSelection(ExoTrackSelection selection1, ExoTrackSelection selection2) {
    // Objects.equals lets two null track groups match; lengths must agree before any index is
    // compared.
    if (!Objects.equals(selection1.getTrackGroup(), selection2.getTrackGroup())
            || selection1.length() != selection2.length()) {
      return false;
    }
    // Indices are compared position by position, so the same tracks in another order count as a
    // different selection.
    for (int i = 0; i < selection1.length(); i++) {
      if (selection1.getIndexInTrackGroup(i) != selection2.getIndexInTrackGroup(i)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Record of one selection call; it holds the arrays that were given to the delegate, so later
   * delegate calls and updateSelections change them in place.
   */
  public static class SelectionState {
    public final ExoTrackSelection[] selections;
    /**
     * Retain flags handed to the delegate: all false after the caching call, later rewritten by
     * updateSelections.
     */
    public final boolean[] retain;
    public final SampleStream[] streams;
    public final boolean[] streamResetFlags;
    /**
     * Position the delegate returned for the cached selection; later requests must match it
     * exactly to reuse the cache.
     */
    public final long positionUs;

    public SelectionState(
            ExoTrackSelection[] selections,
            boolean[] retain,
            SampleStream[] streams,
            boolean[] streamResetFlags,
            long positionUs) {
      this.selections = selections;
      this.retain = retain;
      this.streams = streams;
      this.streamResetFlags = streamResetFlags;
      this.positionUs = positionUs;
    }
  }
}
