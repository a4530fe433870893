/*
 * Sits between a parser and a downstream TrackSink, merging each announced format with an optional
 * template format and cutting off samples at a time limit. format builds the merged format, keeps
 * it in outputFormat and passes it on, while the data calls forward to delegate as they come.
 * sampleMetadata switches delegate to the internal DiscardingSink once a sample's time reaches
 * discardAfterUs. Every later call then goes to that sink until delegate is assigned from outside.
 */
package app.player.media;

import collect.FrozenList;

import datasource.AssetSourceException;
import datasource.ContentSourceException;
import datasource.FileSourceException;
import datasource.HttpSourceException;
import datasource.ResourceSourceException;
import datasource.SourceException;

import extract.CryptoDetails;
import extract.DiscardingSink;
import extract.TrackSink;

import format.DrmData;
import format.DrmEntry;
import format.InputReader;
import format.MimeTypeUtil;
import format.TrackFormat;
import format.TrackFormatBuilder;
import format.TrackMetadata;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import util.ByteData;
import util.Utils;

public final class FormatMergingTrackOutput implements TrackSink {

  public final int trackType;
  public final TrackFormat templateFormat;
  /**
   * This sink is created once per output and reused both when there is no provider and after the
   * time cutoff.
   */
  public final DiscardingSink nullOutput;

  public TrackSink delegate;
  public TrackFormat outputFormat;
  /**
   * The cutoff is in microseconds, and the value -9223372036854775807L disables it.
   */
  public long discardAfterUs;

  public FormatMergingTrackOutput(
      int trackId, int trackType, TrackFormat templateFormat) {
    this.trackType = trackType;
    this.templateFormat = templateFormat;
    nullOutput = new DiscardingSink();
  }

  @Override
  public final void format(TrackFormat sampleFormat) {
    TrackFormat merged = sampleFormat;
    TrackFormat template = templateFormat;
    // No merging is done when there is no template, or when the parser announces the template
    // object itself, which is compared by reference.
    if (template != null && sampleFormat != template) {
      // The track type comes from the sample's mime type, not from the trackType field, and it
      // decides which template fields apply below.
      int trackType = MimeTypeUtil.getTrackType(sampleFormat.sampleMimeType);
      String label = template.label;
      if (label == null) {
        label = sampleFormat.label;
      }
      List labels = template.labels;
      if (labels.isEmpty()) {
        labels = sampleFormat.labels;
      }
      String language;
      // The template's language wins only for track types 1 and 3. For any other type, or when the
      // template has no language, the sample's language is kept.
      if (trackType != 3 && trackType != 1 || (language = template.language) == null) {
        language = sampleFormat.language;
      }
      // A value of -1 in the sample means no value, so the template's bitrate is used instead. For
      // example, a sample with -1 and a template with 128000 gives 128000.
      int averageBitrate = sampleFormat.averageBitrate;
      if (averageBitrate == -1) {
        averageBitrate = template.averageBitrate;
      }
      int peakBitrate = sampleFormat.peakBitrate;
      if (peakBitrate == -1) {
        peakBitrate = template.peakBitrate;
      }
      String codecs = sampleFormat.codecs;
      if (codecs == null) {
        // Take the template's codecs of this track type, but only when exactly one matches
        String[] templateCodecs = Utils.splitCodecs(template.codecs);
        String filteredCodecs;
        if (templateCodecs.length != 0) {
          StringBuilder codecBuilder = new StringBuilder();
          // Each template codec is mapped to a mime type and then to a track type, and it is kept
          // when that matches the sample's track type; kept codecs are joined with commas.
          for (String codec : templateCodecs) {
            if (trackType == MimeTypeUtil.getTrackType(MimeTypeUtil.getMimeTypeFromCodec(codec))) {
              if (codecBuilder.length() > 0) {
                codecBuilder.append(",");
              }
              codecBuilder.append(codec);
            }
          }
          if (codecBuilder.length() > 0) {
            filteredCodecs = codecBuilder.toString();
          } else {
            filteredCodecs = null;
          }
        } else {
          filteredCodecs = null;
        }
        if (Utils.splitCodecs(filteredCodecs).length == 1) {
          codecs = filteredCodecs;
        }
      }
      TrackMetadata metadata = template.metadata;
      TrackMetadata sampleMetadata = sampleFormat.metadata;
      // When the sample has metadata, the template's metadata is appended to it; otherwise the
      // template's metadata is used as it is, and that may be null.
      if (sampleMetadata != null) {
        metadata = sampleMetadata.append(metadata);
      }
      float frameRate = sampleFormat.frameRate;
      // The frame rate falls back to the template only for track type 2, and only when the
      // sample's rate is -1.
      if (frameRate == -1.0F && trackType == 2) {
        frameRate = template.frameRate;
      }
      // Selection and role flags are unions of both formats. For example, flags 1 and 4 give 5.
      int selectionFlags = sampleFormat.selectionFlags | template.selectionFlags;
      int roleFlags = sampleFormat.roleFlags | template.roleFlags;
      // Template DRM entries with data first, then sample entries whose uuid is not yet present
      ArrayList<DrmEntry> entries = new ArrayList<>();
      DrmData templateDrm = template.drmData;
      String schemeType;
      if (templateDrm != null) {
        for (DrmEntry entry : templateDrm.entries) {
          if (entry.data != null) {
            entries.add(entry);
          }
        }
        schemeType = templateDrm.schemeType;
      } else {
        schemeType = null;
      }
      DrmData sampleDrm = sampleFormat.drmData;
      if (sampleDrm != null) {
        if (schemeType == null) {
          schemeType = sampleDrm.schemeType;
        }
        // Only the template entries are searched, so sample entries with the same uuid as each
        // other are all kept. For example, template uuids A and sample uuids A and B give the
        // template's A followed by the sample's B.
        int templateCount = entries.size();
        for (DrmEntry entry : sampleDrm.entries) {
          if (entry.data != null) {
            int index = 0;
            while (true) {
              if (index >= templateCount) {
                entries.add(entry);
                break;
              }
              if (entries.get(index).uuid.equals(entry.uuid)) {
                break;
              }
              index++;
            }
          }
        }
      }
      // With no entries that carry data, the result is null DrmData, even if a scheme type was
      // found.
      DrmData drmData = entries.isEmpty() ? null : new DrmData(schemeType, entries);
      TrackFormatBuilder formatBuilder = sampleFormat.toBuilder();
      // id, channelTag and channelMode always come from the template. Any field not set here keeps
      // the sample's value from toBuilder.
      formatBuilder.id = template.id;
      formatBuilder.label = label;
      formatBuilder.labels = FrozenList.copyOf(labels);
      formatBuilder.language = language;
      formatBuilder.selectionFlags = selectionFlags;
      formatBuilder.roleFlags = roleFlags;
      formatBuilder.averageBitrate = averageBitrate;
      formatBuilder.peakBitrate = peakBitrate;
      formatBuilder.codecs = codecs;
      formatBuilder.metadata = metadata;
      formatBuilder.drmData = drmData;
      formatBuilder.frameRate = frameRate;
      formatBuilder.channelTag = template.channelTag;
      formatBuilder.channelMode = template.channelMode;
      merged = new TrackFormat(formatBuilder);
    }
    // outputFormat is stored before forwarding, so ExtractorOutputAdapter can replay it to a new
    // sink and endTracks can read it.
    this.outputFormat = merged;
    int apiLevel = Utils.apiLevel;
    delegate.format(merged);
  }

  @Override
  public final int sampleData(InputReader input, int length, boolean allowEndOfInput) throws SourceException, AssetSourceException, ContentSourceException, FileSourceException, HttpSourceException, ResourceSourceException, EOFException {
    int apiLevel = Utils.apiLevel;
    return delegate.appendSampleData(input, length, allowEndOfInput);
  }

  @Override
  public final void sampleBytes(ByteData data, int length, int fieldCode) {
    int apiLevel = Utils.apiLevel;
    delegate.sampleBytes(data, length, 0);
  }

  @Override
  public final void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      CryptoDetails cryptoData) {
    // The check runs before forwarding, so the first sample at or past the cutoff is already
    // dropped. For example, with a cutoff of 5000000 and a timeUs of 5000000 the sample is
    // discarded, and the switch lasts for every later call.
    if (discardAfterUs != -9223372036854775807L && timeUs >= discardAfterUs) {
      delegate = nullOutput;
    }
    int apiLevel = Utils.apiLevel;
    delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
  }
}
