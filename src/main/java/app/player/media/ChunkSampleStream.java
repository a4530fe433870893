/*
 * Exposes one track of a parent ChunkStream to a sample consumer by reading from that track's
 * SampleStore. It follows the parent's shared state: a pending reset blocks reads, loadingFinished
 * is passed on to the store, and the current chunk's first sample index for this track limits how
 * far reads and skips can go. The first read, or the first skip that moves, sends one
 * formatChanged event through the parent's dispatcher.
 */
package app.player.media;

import buffers.SampleBuffer;

import events.EventDispatcher;

import holders.FormatSlot;

import source.SampleStore;
import source.TrackStream;

import util.Checks;

public final class ChunkSampleStream implements TrackStream {

  public final ChunkStream chunkSource;

  public final int trackIndex;
  public final SampleStore sampleQueue;
  public final ChunkStream parent;
  public boolean notifiedLoad;


  public ChunkSampleStream(
      ChunkStream parent,
      ChunkStream chunkSource,
      SampleStore sampleQueue,
      int primaryTrackIndex) {
    this.parent = parent;
    this.chunkSource = chunkSource;
    this.sampleQueue = sampleQueue;
    this.trackIndex = primaryTrackIndex;
  }


  /**
   * This track's flag in the parent's selected array must be set on entry, and it is cleared here,
   * so a second call without a new selection fails the state check.
   */
  public final void consumeReset() {
    Checks.checkState(parent.selected[trackIndex]);
    parent.selected[trackIndex] = false;
  }

  @Override
  public final boolean isReady() {
    // A pending reset makes the track not ready, whatever the store holds.
    return !parent.isResetPending() && sampleQueue.isReady(parent.loadingFinished);
  }

  @Override
  public final void checkError() {
    // Do nothing.
  }

  @Override
  public final int readData(FormatSlot formatHolder, SampleBuffer buffer, int readFlags) {
    // -3: nothing was read
    if (parent.isResetPending()) {
      return -3;
    }
    MediaChunk currentChunk = parent.currentChunk;
    // Reads stop at the first sample the current chunk wrote for this track, which is stored at
    // position trackIndex + 1. For example, with that index at 40 and the store's read index at
    // 40, nothing is read. getIndexValue needs the chunk's firstSampleIndices to be set.
    if (currentChunk != null
        && currentChunk.getIndexValue(/* trackIndex= */ trackIndex + 1)
            <= sampleQueue.getReadIndex()) {
      return -3;
    }
    emitTrackLoad();
    return sampleQueue.read(formatHolder, buffer, readFlags, parent.loadingFinished);
  }

  @Override
  public final int skipData(long timeUs) {
    if (parent.isResetPending()) {
      return 0;
    }
    int offset = sampleQueue.getSkipCount(timeUs, parent.loadingFinished);
    MediaChunk currentChunk = parent.currentChunk;
    if (currentChunk != null) {
      // The skip is capped at the same chunk boundary. For example, if the store allows 10, the
      // boundary is 40 and the read index is 35, only 5 samples are skipped.
      offset =
          Math.min(
              offset,
              currentChunk.getIndexValue(/* trackIndex= */ trackIndex + 1) - sampleQueue.getReadIndex());
    }
    sampleQueue.skip(offset);
    // The format event is sent only when at least one sample was actually skipped.
    if (offset > 0) {
      emitTrackLoad();
    }
    return offset;
  }

  /**
   * Sends the parent's type and format for this track index, with its current positionUs, at most
   * once per stream, because this method never clears notifiedLoad.
   */
  public final void emitTrackLoad() {
    if (!notifiedLoad) {
      final EventDispatcher eventDispatcher = parent.eventDispatcher;
      final int[] trackTypes = parent.trackTypes;
      final int index = trackIndex;
      final ChunkStream stream = parent;
      eventDispatcher.formatChanged(trackTypes[index], stream.trackFormats[index], 0, null, stream.positionUs);
      notifiedLoad = true;
    }
  }
}
