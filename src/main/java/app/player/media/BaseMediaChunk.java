/*
 * Describes one chunk load with fixed fields: the reader to fetch from, the spec to fetch, the
 * track it belongs to and its time span in microseconds. Each instance takes the next value of the
 * shared LoadInfo.nextId counter as its uid.
 */
package app.player.media;

import datasource.CountingReader;
import datasource.SourceReader;
import datasource.SourceSpec;

import format.TrackFormat;

import upstream.Loadable;

import source.LoadInfo;

public abstract class BaseMediaChunk implements Loadable {

    public final int trackType;

    public final int trackSelectionReason;

    public final Object trackSelectionData;

    public final long startTimeUs;

    public final long endTimeUs;

    public final long uid;
    public final CountingReader statsDataSource;
    public final SourceSpec dataSpec;
    public final TrackFormat trackFormat;


    public BaseMediaChunk(
            SourceReader dataSource,
            SourceSpec dataSpec,
            int trackType,
            TrackFormat trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs) {
        // The given reader is wrapped in a new CountingReader and only the wrapper is kept, so
        // every read of this chunk goes through it.
        this.statsDataSource = new CountingReader(dataSource);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        uid = LoadInfo.nextId.getAndIncrement();
    }
}
