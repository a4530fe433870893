/*
 * Connects a StreamParser to sinks, one per track. The parser calls back into
 * getOrCreateTrackOutput, setSeekMap and endTracks. Each track gets a FormatMergingTrackOutput,
 * which forwards to a sink from the current b5_2 provider or, when no provider is set, to its own
 * discarding sink. initialize must run before parsing: the first call hands the parser this
 * adapter, and later calls seek the parser again and point every existing track output at a new
 * target. endTracks freezes the track list into sampleFormats, and after that no new track may be
 * created.
 */
package app.player.media;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.b5_2;

import extract.ParserOutput;
import extract.SeekIndex;
import extract.StreamParser;
import extract.TrackSink;

import format.FactoryHolder;
import format.TrackFormat;

import parsers.DefaultParserFactory;

import remoteconfig.SettingsBuilder;

import util.Checks;

public final class ExtractorOutputAdapter implements ParserOutput, ChunkParser {

    public static final FactoryHolder FACTORY;

    public static final SettingsBuilder FACTORY_CONFIG;

    static {
        FactoryHolder holder = new FactoryHolder();
        holder.factory = new DefaultParserFactory();
        FACTORY = holder;
        FACTORY_CONFIG = new SettingsBuilder();
    }

    public final StreamParser extractor;
    public final int primaryTrackType;
    public final TrackFormat primaryFormat;
    public final SparseArray<FormatMergingTrackOutput> trackOutputs;

    /**
     * Set by the first initialize call. Once true, later calls take the re-seek branch instead of
     * calling init on the parser again.
     */
    public boolean tracksEnded;
    public b5_2 trackOutputProvider;
    /**
     * Holds the endPositionUs of the latest initialize call and becomes the discardAfterUs of
     * every track created after that call.
     */
    public long currentStartUs;

    public SeekIndex seekMap;
    public TrackFormat[] sampleFormats;

    public ExtractorOutputAdapter(
            StreamParser extractor, int primaryTrackType, TrackFormat primaryFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryFormat = primaryFormat;
        trackOutputs = new SparseArray<>();
    }

    public final void initialize(
            b5_2 trackOutputProvider, long startPositionUs, long endPositionUs) {
        this.trackOutputProvider = trackOutputProvider;
        currentStartUs = endPositionUs;

        if (tracksEnded) {
            // Seeks the parser again to the new start position. The value -9223372036854775807L is
            // mapped to position 0 here.
            extractor.seek(0, startPositionUs == -9223372036854775807L ? 0 : startPositionUs);
            for (int i = 0; i < trackOutputs.size(); i++) {
                FormatMergingTrackOutput trackOutput = trackOutputs.valueAt(i);
                // A null provider sends the track to its own discarding sink. Otherwise the track
                // gets a new sink from the provider and a new cutoff, and a format already seen is
                // replayed at once, so the new sink has it without waiting for another format
                // call.
                if (trackOutputProvider == null) {
                    trackOutput.delegate = trackOutput.nullOutput;
                } else {
                    trackOutput.discardAfterUs = endPositionUs;
                    TrackSink sink = trackOutput.delegate = trackOutputProvider.o(trackOutput.trackType);
                    TrackFormat outputFormat = trackOutput.outputFormat;
                    if (outputFormat != null) {
                        sink.format(outputFormat);
                    }
                }
            }
        } else {
            extractor.init(this);
            // On first use, the parser seeks only when the start position is not
            // -9223372036854775807L.
            if (startPositionUs != -9223372036854775807L) {
                extractor.seek(/* position= */ 0, startPositionUs);
            }
            tracksEnded = true;
        }
    }

    @Override
    public final void setSeekMap(SeekIndex seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public final void endTracks() {
        // Every track must have received a format before this point, or checkNotNull fails.
        // sampleFormats follows the SparseArray order, which is ascending track id.
        TrackFormat[] sampleFormats = new TrackFormat[trackOutputs.size()];
        for (int i = 0; i < trackOutputs.size(); i++) {
            TrackFormat sampleFormat = trackOutputs.valueAt(i).outputFormat;
            Checks.checkNotNull(sampleFormat);
            sampleFormats[i] = sampleFormat;
        }
        this.sampleFormats = sampleFormats;
    }

    @Override
    public final TrackSink getOrCreateTrackOutput(int id, int type) {
        FormatMergingTrackOutput trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            // Asking for an unknown track id after endTracks has run fails this state check.
            Checks.checkState(sampleFormats == null);
            trackOutput =
                    new FormatMergingTrackOutput(
                            /* trackId= */ id,
                            /* trackType= */ type,
                            /* templateFormat= */ type == primaryTrackType ? primaryFormat : null);
            b5_2 provider = trackOutputProvider;
            long startUs = currentStartUs;
            if (provider == null) {
                trackOutput.delegate = trackOutput.nullOutput;
            } else {
                trackOutput.discardAfterUs = startUs;
                TrackSink sink = trackOutput.delegate = provider.o(type);
                TrackFormat outputFormat = trackOutput.outputFormat;
                if (outputFormat != null) {
                    sink.format(outputFormat);
                }
            }
            // Caching by id means repeated calls for the same id return the same output, and the
            // provider is asked only once.
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }
}
