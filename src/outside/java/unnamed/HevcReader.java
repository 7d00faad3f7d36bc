/*
 * Splits a start-code-delimited HEVC byte stream into NAL units; every byte goes to the track
 * output as sample data, while a SampleReader follows unit boundaries. Until the format is known,
 * the VPS, SPS and PPS units are buffered. Once all three are complete they are joined into
 * codec-specific data, and the parsed SPS fills in the output format. Prefix and suffix SEI units
 * are unescaped and passed to the SeiReader. createTracks must run before consume, and seek clears
 * all partial-unit state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

/**
 * Consumes HEVC NAL units and outputs samples.
 */
public final class HevcReader implements ElementaryStreamReader {
  public final boolean[] prefixFlags;
  public final NalUnitBuffer vpsBuffer;
  public final NalUnitBuffer spsBuffer;
  public final NalUnitBuffer ppsBuffer;
  public final NalUnitBuffer seiPrefixBuffer;
  public final NalUnitBuffer seiSuffixBuffer;

  public final ParsableByteBuffer seiScratch;
  public final SeiReader seiReader;

  public String trackId;
  public TrackOutput trackOutput;
  public SampleReader sampleReader;

  // State variables.
  public boolean hasOutputFormat;
  public long pesTimeUs;
  public long totalBytes;

  /**
   * Constructs a reader for HEVC elementary streams.
   *
   * @param seiReader An {@link SeiReader} to consume Supplemental Enhancement Information (SEI)
   *     NAL units.
   */
  public HevcReader(SeiReader seiReader) {
    this.seiReader = seiReader;
    // Passed to every findNalUnit call and cleared on seek; it holds start-code match state
    // between calls.
    prefixFlags = new boolean[3];
    // Each buffer collects units of one HEVC type: 32 is VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40
    // suffix SEI.
    vpsBuffer = new NalUnitBuffer(32, 128);
    spsBuffer = new NalUnitBuffer(33, 128);
    ppsBuffer = new NalUnitBuffer(34, 128);
    seiPrefixBuffer = new NalUnitBuffer(39, 128);
    seiSuffixBuffer = new NalUnitBuffer(40, 128);
    // This value marks an unknown time. packetStarted ignores it, so pesTimeUs keeps the last
    // known time.
    pesTimeUs = -9223372036854775807L;
    seiScratch = new ParsableByteBuffer();
  }

  @Override
  public void seek() {
    // Everything derived from earlier bytes is dropped, so units that span the seek point are not
    // joined with new data.
    totalBytes = 0;
    pesTimeUs = -9223372036854775807L;
    NalUnitUtil.clearPrefixFlags(prefixFlags);
    vpsBuffer.reset();
    spsBuffer.reset();
    ppsBuffer.reset();
    seiPrefixBuffer.reset();
    seiSuffixBuffer.reset();
    if (sampleReader != null) {
      sampleReader.clearFlags();
    }
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
    // generateNewId must come first, because the format id and track id read here belong to the
    // newly generated id.
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    // 2 is the video track type.
    TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 2);
    trackOutput = output;
    sampleReader = new SampleReader(output);
    seiReader.createTracks(extractorOutput, idGenerator);
  }

  @Override
  public void packetStarted(long pesTimeUs, int flags) {
    if (pesTimeUs == -9223372036854775807L) {
      return;
    }
    this.pesTimeUs = pesTimeUs;
  }

  @Override
  public void consume(ParsableByteBuffer data) {
    // Fails if createTracks has not run.
    Intrinsics.checkStateNotNull(trackOutput);
    int unused = DeviceInfo.SDK_INT;
    while (data.bytesLeft() > 0) {
      int offset = data.getPosition();
      int limit = data.limit();
      byte[] dataArray = data.getData();

      // Append the data to the buffer.
      totalBytes += data.bytesLeft();
      // All bytes go to the sample output as they arrive; the scan below only finds where units
      // begin and end. totalBytes now counts up to limit, which absolutePosition relies on.
      trackOutput.sampleData(data, data.bytesLeft());
      // Scan the appended data, processing NAL units as they are encountered
      int nextOffset;
      for (; offset < limit; offset = nextOffset) {
        int nalUnitOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, prefixFlags);

        if (nalUnitOffset == limit) {
          // We've scanned to the end of the data without finding the start of another NAL unit.
          appendNalData(dataArray, offset, limit);
          return;
        }
        // We've seen the start of a NAL unit of the following type.
        nextOffset = nalUnitOffset + 3;
        // The header's first byte follows the three-byte start code. Masking with 0x7e and then
        // shifting right by one keeps the six type bits. Example: 0x42 & 0x7e is 0x42, and 0x42 >>
        // 1 is 33, an SPS.
        int nalUnitHeader = dataArray[nextOffset] & 0x7e;

        // This is the number of bytes from the current offset to the start of the next NAL unit.
        // It may be negative if the NAL unit started in the previously consumed data.
        int lengthToNalUnit = nalUnitOffset - offset;
        if (lengthToNalUnit > 0) {
          appendNalData(dataArray, offset, nalUnitOffset);
        }

        int bytesWrittenPastPosition = limit - nalUnitOffset;
        // Stream offset of the start code: totalBytes already includes this whole chunk, so the
        // bytes from the start code to limit are subtracted. Example: totalBytes 1000, limit 200
        // and nalUnitOffset 150 give 50 bytes past and a position of 950.
        long absolutePosition = totalBytes - bytesWrittenPastPosition;
        int discardPadding;
        // A negative length means the start code began in the previous chunk, whose bytes were
        // already appended; that count is passed on so each buffer can trim it when closing the
        // unit.
        if (lengthToNalUnit < 0) {
          discardPadding = -lengthToNalUnit;
        } else {
          discardPadding = 0;
        }
        long nalPesTimeUs = pesTimeUs;

        // The unit ending here is closed in every buffer before the new unit is started below, so
        // each buffer sees an end before the next start.
        sampleReader.endNalUnit(absolutePosition, bytesWrittenPastPosition, hasOutputFormat);
        if (!hasOutputFormat) {
          vpsBuffer.endNalUnit(discardPadding);
          spsBuffer.endNalUnit(discardPadding);
          ppsBuffer.endNalUnit(discardPadding);
          // Runs only once: after hasOutputFormat is set, the parameter-set buffers are no longer
          // fed, ended or started.
          if (vpsBuffer.isCompleted() && spsBuffer.isCompleted() && ppsBuffer.isCompleted()) {
            // Build codec-specific data.
            byte[] csd = new byte[spsBuffer.nalLength + vpsBuffer.nalLength + ppsBuffer.nalLength];
            System.arraycopy(vpsBuffer.nalData, 0, csd, 0, vpsBuffer.nalLength);
            System.arraycopy(spsBuffer.nalData, 0, csd, vpsBuffer.nalLength, spsBuffer.nalLength);
            System.arraycopy(ppsBuffer.nalData, 0, csd, vpsBuffer.nalLength + spsBuffer.nalLength, ppsBuffer.nalLength);

            // Unescape and parse the SPS unit.
            SpsData parsedSpsData = NalUnitUtil.parseSps(spsBuffer.nalData, 5, spsBuffer.nalLength);

            String codecs =
                CodecStringBuilder.buildHevcCodecString(
                    parsedSpsData.profileSpace,
                    parsedSpsData.tierFlag,
                    parsedSpsData.profileIdc,
                    parsedSpsData.profileCompatibilityFlags,
                    parsedSpsData.constraintBytes,
                    parsedSpsData.levelIdc);

            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setId(trackId);
            formatBuilder.setSampleMimeType("video/hevc");
            formatBuilder.setCodecs(codecs);
            formatBuilder.setWidth(parsedSpsData.width);
            formatBuilder.setHeight(parsedSpsData.height);
            ColorInfoBuilder colorInfoBuilder = new ColorInfoBuilder();
            colorInfoBuilder.setColorSpace(parsedSpsData.colorSpace);
            colorInfoBuilder.setColorRange(parsedSpsData.colorRange);
            colorInfoBuilder.setColorTransfer(parsedSpsData.colorTransfer);
            // The SPS stores bit depths minus 8, so a stored 0 means 8-bit.
            colorInfoBuilder.setLumaBitdepth(parsedSpsData.bitDepthLumaMinus8 + 8);
            colorInfoBuilder.setChromaBitdepth(parsedSpsData.bitDepthChromaMinus8 + 8);
            formatBuilder.setColorInfo(colorInfoBuilder.build());
            formatBuilder.setPixelWidthHeightRatio(parsedSpsData.pixelWidthHeightRatio);
            formatBuilder.setInitializationData(Collections.singletonList(csd));
            trackOutput.format(formatBuilder.build());
            hasOutputFormat = true;
          }
        }
        // endNalUnit returns true when a SEI unit has just been completed. The unit is unescaped
        // in place and read after its first five bytes, the same offset the SPS parse starts at.
        if (seiPrefixBuffer.endNalUnit(discardPadding)) {
          int unescapedLength =
              NalUnitUtil.unescapeStream(seiPrefixBuffer.nalData, seiPrefixBuffer.nalLength);
          seiScratch.reset(seiPrefixBuffer.nalData, unescapedLength);
          seiScratch.skipBytes(5);
          seiReader.consume(nalPesTimeUs, seiScratch);
        }
        if (seiSuffixBuffer.endNalUnit(discardPadding)) {
          int unescapedLength =
              NalUnitUtil.unescapeStream(seiSuffixBuffer.nalData, seiSuffixBuffer.nalLength);
          seiScratch.reset(seiSuffixBuffer.nalData, unescapedLength);
          seiScratch.skipBytes(5);
          seiReader.consume(nalPesTimeUs, seiScratch);
        }

        int nalUnitType = nalUnitHeader >> 1;
        long startPesTimeUs = pesTimeUs;
        sampleReader.startNalUnit(absolutePosition, bytesWrittenPastPosition, nalUnitType, startPesTimeUs, hasOutputFormat);
        if (!hasOutputFormat) {
          vpsBuffer.startNalUnit(nalUnitType);
          spsBuffer.startNalUnit(nalUnitType);
          ppsBuffer.startNalUnit(nalUnitType);
        }
        seiPrefixBuffer.startNalUnit(nalUnitType);
        seiSuffixBuffer.startNalUnit(nalUnitType);
      }
    }
  }

  @Override
  public void packetFinished(boolean isEndOfInput) {
    Intrinsics.checkStateNotNull(trackOutput);
    int unused = DeviceInfo.SDK_INT;
    // The sample reader is reset with the final byte count only at end of input; otherwise the
    // unit in progress carries over into the next packet's data.
    if (isEndOfInput) {
      sampleReader.reset(totalBytes);
    }
  }

  /**
   * Feeds a byte range to the sample reader's header scan and to every buffer still collecting;
   * the parameter-set buffers are fed only until the format is output.
   */
  private void appendNalData(byte[] actualData, int offset, int limit) {
    sampleReader.readHeaderBytes(actualData, offset, limit);
    if (!hasOutputFormat) {
      vpsBuffer.append(actualData, offset, limit);
      spsBuffer.append(actualData, offset, limit);
      ppsBuffer.append(actualData, offset, limit);
    }

    seiPrefixBuffer.append(actualData, offset, limit);
    seiSuffixBuffer.append(actualData, offset, limit);
  }
}
