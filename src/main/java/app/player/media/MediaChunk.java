/*
 * Adds to BaseMediaChunk the chunk's position in its sequence, its clipped time bounds, and
 * per-track first sample indices that ChunkSampleStream reads to limit its reads and skips. The
 * track type passed to the superclass is always 1. A null trackFormat is rejected, but only after
 * the superclass constructor has already run with it.
 */
package app.player.media;

import com.google.android.gms.internal.ads.b5_2;

import datasource.SourceReader;
import datasource.SourceSpec;

import format.TrackFormat;

import java.util.Objects;

import util.Checks;

public abstract class MediaChunk extends BaseMediaChunk {

  public final long chunkIndex;

  public final long clippedEndTimeUs;

  public b5_2 output;
  public int[] firstSampleIndices;

  public final long clippedStartTimeUs;

  public MediaChunk(
      SourceReader dataSource,
      SourceSpec dataSpec,
      TrackFormat trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long clippedStartTimeUs,
      long clippedEndTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        1,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs);
    Objects.requireNonNull(trackFormat);
    this.clippedStartTimeUs = clippedStartTimeUs;
    this.clippedEndTimeUs = clippedEndTimeUs;
    this.chunkIndex = chunkIndex;
  }

  public abstract boolean isLoadCompleted();


  /**
   * firstSampleIndices must be set before this is called. ChunkSampleStream passes its track index
   * plus one.
   */
  public final int getIndexValue(int trackIndex) {
    int[] firstSampleIndices = this.firstSampleIndices;
    Checks.checkNotNull(firstSampleIndices);
    return firstSampleIndices[trackIndex];
  }


  public long getNextIndex() {
    long chunkIndex = this.chunkIndex;
    // An index of -1 means the index is unknown, and it stays -1. For example, index 7 gives 8.
    return chunkIndex != -1L ? chunkIndex + 1 : -1L;
  }
}
