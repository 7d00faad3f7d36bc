/*
 * Splits an MPEG transport stream into 188-byte packets and routes each payload to a reader chosen
 * by the packet's PID. sniff accepts input only where five packets in a row start with a sync
 * byte. read refills a 9400-byte buffer, finds the next sync byte, and checks each header for
 * errors, duplicates and discontinuities before feeding the payload to the matching PayloadReader.
 * PID 0 holds a SectionReader around a PmtReader given this extractor, and the access$ methods let
 * other classes read and change payloadReaders, remainingPmts, ready and related state. Once
 * ready, read first runs the duration reader, then emits a seek map once and may delegate to a
 * TimestampSeeker.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
   public static final Descriptor FACTORY = ExtractorFactory.DESCRIPTOR;
   public final TsDurationReader patReader;
   public final List timestampAdjusters;
   /**
    * Last continuity counter seen per PID; cleared on seek, so the next packet of each PID counts
    * as continuous.
    */
   public final SparseIntArray continuityCounters;
   /**
    * PayloadReader per PID; a packet whose PID has no entry is skipped.
    */
   public final SparseArray payloadReaders;
   public final SparseBooleanArray seenPids;
   /**
    * Holds up to 9400 bytes, which is 50 packets of 188 bytes; position is the next unread byte
    * and limit is the end of valid data.
    */
   public final ParsableByteBuffer tsPacketBuffer;
   public final PayloadReaderFactory payloadReaderFactory;
   public ExtractorOutput output;
   /**
    * Starts at -1 and is changed only through access$setPendingPid$p; it is passed to the duration
    * reader and to the seeker.
    */
   public int pendingPid;
   public final SparseBooleanArray pusiPids;
   /**
    * Bytes passed over while searching for sync across calls; reset to 0 once a whole packet is
    * found and on seek.
    */
   public int skipCount;
   /**
    * Changed only through access$setReady$p; once true, read runs the duration and seeking steps
    * before packet parsing.
    */
   public boolean ready;
   /**
    * Ensures the seek map is sent to output only once.
    */
   public boolean tsInitialized;
   /**
    * Set when the extractor became ready during a packet on input of known length; the next ready
    * read seeks back to the start.
    */
   public boolean pendingReset;
   public TimestampSeeker currentReader;
   public int remainingPmts;

   /**
    * Delegates with one TimestampAdjuster at offset 0, DefaultPayloadReaderFactory(0) and 112800
    * search bytes.
    */
   public TsExtractor(int mode) {
      this(1, new TimestampAdjuster(0L), new DefaultPayloadReaderFactory(0), 112800);
   }

   public static final int access$getRemainingPmts$p(final TsExtractor extractor) {
      return extractor.remainingPmts;
   }

   public static final SparseArray access$getPayloadReaders$p(final TsExtractor extractor) {
      return extractor.payloadReaders;
   }

   public static final SparseBooleanArray access$getSeenPids$p(final TsExtractor extractor) {
      return extractor.seenPids;
   }

   public static final SparseBooleanArray access$getPusiPids$p(final TsExtractor extractor) {
      return extractor.pusiPids;
   }

   public static final ExtractorOutput access$getOutput$p(final TsExtractor extractor) {
      return extractor.output;
   }

   public static final PayloadReaderFactory access$getPayloadReaderFactory$p(final TsExtractor extractor) {
      return extractor.payloadReaderFactory;
   }

   public static final List access$getTimestampAdjusters$p(final TsExtractor extractor) {
      return extractor.timestampAdjusters;
   }

   public static final void access$setPendingPid$p(final TsExtractor extractor, final int pendingPid) {
      extractor.pendingPid = pendingPid;
   }

   public static final void access$setRemainingPmts$p(final TsExtractor extractor, final int remainingPmts) {
      extractor.remainingPmts = remainingPmts;
   }

   // The flag argument is ignored; the extractor is always marked ready.
   public static final void access$setReady$p(final TsExtractor extractor, final boolean ready) {
      extractor.ready = true;
   }

   public TsExtractor(final int mode, TimestampAdjuster timestampAdjuster, PayloadReaderFactory payloadReaderFactory, int timestampSearchBytes) {
      super();
      this.payloadReaderFactory = payloadReaderFactory;
      // singletonList is immutable, so this extractor always works with exactly one adjuster.
      this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
      this.tsPacketBuffer = new ParsableByteBuffer(new byte[9400], 0);
      this.seenPids = new SparseBooleanArray();
      this.pusiPids = new SparseBooleanArray();
      this.payloadReaders = new SparseArray();
      this.continuityCounters = new SparseIntArray();
      this.patReader = new TsDurationReader(112800);
      // Output starts as DUMMY and is replaced when init is called.
      this.output = ExtractorOutput.DUMMY;
      this.pendingPid = -1;
      // Installs the PID 0 reader, so the first packets can be parsed before any other reader
      // exists.
      this.resetPayloadReaders();
   }

   @Override
   public void init(ExtractorOutput output) {
      this.output = output;
   }

   @Override
   public boolean sniff(final ExtractorInput input) throws IOException {
      // Peeks 940 bytes (five packets) without consuming input.
      byte[] scratch = this.tsPacketBuffer.getData();
      ((DefaultExtractorInput)input).peekFully(scratch, 0, 940, false);
      // Look for five consecutive packets starting with the 0x47 sync byte.
      candidates:
      for (int startPosCandidate = 0; startPosCandidate < 188; ++startPosCandidate) {
         // Example: candidate 3 checks bytes 3, 191, 379, 567 and 755. The first candidate that
         // passes all five wins, and the peek position moves to it.
         for (int i = 0; i < 5; ++i) {
            if (scratch[(i * 188) + startPosCandidate] != 71) {
               continue candidates;
            }
         }
         ((DefaultExtractorInput)input).advancePeekPosition(startPosCandidate, false);
         return true;
      }
      // No offset within the first 188 bytes lines up five sync bytes.
      return false;
   }

   @Override
   public int read(final ExtractorInput input, final PositionHolder seekPosition) throws IOException {
      long inputLength = input.getLength();
      if (this.ready) {
         // When the length is known, the duration reader runs until it finishes and may itself
         // request repositioning through seekPosition.
         if (inputLength != -1L && !this.patReader.isDurationReadFinished()) {
            return this.patReader.read(input, seekPosition, this.pendingPid);
         }
         if (!this.tsInitialized) {
            this.tsInitialized = true;
            long durationUs = this.patReader.getDurationUs();
            // -9223372036854775807L means no duration was found, so no TimestampSeeker is created
            // and a TimeRange is emitted instead.
            if (durationUs != -9223372036854775807L) {
               TimestampSeeker newSeeker = this.currentReader = new TimestampSeeker(this.patReader.getFirstPcr(), durationUs, inputLength, this.pendingPid, 112800);
               this.output.seekMap(newSeeker.getSeekMap());
            } else {
               this.output.seekMap(new TimeRange(durationUs, 0L));
            }
         }
         if (this.pendingReset) {
            this.pendingReset = false;
            this.seek(0L, 0L);
            // If the input has been peeked past 0, returning 1 with position 0 asks the caller to
            // reposition the input to the start.
            if (input.getPeekPosition() != 0L) {
               seekPosition.position = 0L;
               return 1;
            }
         }
         Seeker activeSeeker = this.currentReader;
         // An active seek takes over reading until it ends.
         if (activeSeeker != null && activeSeeker.isSeeking()) {
            return activeSeeker.read(input, seekPosition);
         }
      }
      ParsableByteBuffer parsableByteBuffer = this.tsPacketBuffer;
      byte[] data = parsableByteBuffer.getData();
      // Compacts when fewer than 188 bytes of room remain after position: the unread tail moves to
      // index 0 and limit becomes its length. Example: position 9300 and limit 9400 move 100 bytes
      // and leave room for 9300 more.
      if (9400 - parsableByteBuffer.getPosition() < 188) {
         int bytesLeftVal = parsableByteBuffer.bytesLeft();
         if (bytesLeftVal > 0) {
            System.arraycopy(data, parsableByteBuffer.getPosition(), data, 0, bytesLeftVal);
         }

         this.tsPacketBuffer.reset(data, bytesLeftVal);
      }

      ParsableByteBuffer packetBuffer;
      while(true) {
         packetBuffer = this.tsPacketBuffer;
         if (packetBuffer.bytesLeft() >= 188) {
            break;
         }

         int limitVal = packetBuffer.getLimit();
         // Reads into the free space after limit, looping until a whole packet is buffered.
         int bytesRead = input.read(data, limitVal, 9400 - limitVal);
         // At end of input each Id3Reader gets an empty buffer with flag 1, then -1 is returned to
         // signal end of input.
         if (bytesRead == -1) {
            for(int index = 0; index < this.payloadReaders.size(); ++index) {
               PayloadReader reader = (PayloadReader)this.payloadReaders.valueAt(index);
               if (reader instanceof Id3Reader) {
                  reader.consume(new ParsableByteBuffer(), 1);
               }
            }

            return -1;
         }

         this.tsPacketBuffer.setLimit(limitVal + bytesRead);
      }

      int position = packetBuffer.getPosition();
      int limit = packetBuffer.getLimit();
      // Moves to the first sync byte at or after position, within limit.
      int syncBytePosition = TsUtil.findSyncBytePosition(packetBuffer.getData(), position, limit);
      this.tsPacketBuffer.setPosition(syncBytePosition);
      int endOfPacket = syncBytePosition + 188;
      // If no full packet fits after the sync byte, the skipped bytes are added to skipCount;
      // otherwise skipCount is reset.
      if (endOfPacket > limit) {
         this.skipCount += syncBytePosition - position;
      } else {
         this.skipCount = 0;
      }

      int packetLimit = this.tsPacketBuffer.getLimit();
      if (endOfPacket > packetLimit) {
         // Returning 0 with too few bytes lets the next call read more data.
         return 0;
      }
      int header = this.tsPacketBuffer.readInt();
      // Transport error indicator set: drop the packet.
      if ((8388608 & header) != 0) {
         this.tsPacketBuffer.setPosition(endOfPacket);
         return 0;
      }
      // Bit 1 of packetFlags carries the payload-unit-start indicator from the header.
      int packetFlags = (4194304 & header) != 0 ? 1 : 0;
      boolean adaptationFieldExists = (header & 32) != 0;
      // The PID is the 13 bits above the low byte. header & 16 means the packet carries a payload,
      // and header & 32 means it has an adaptation field.
      int pid = header >> 8 & 8191;
      PayloadReader payloadReader = null;
      if ((header & 16) != 0) {
         payloadReader = (PayloadReader)this.payloadReaders.get(pid);
      }

      if (payloadReader == null) {
         this.tsPacketBuffer.setPosition(endOfPacket);
         return 0;
      }
      int continuityCounter = header & 15;
      // A PID seen for the first time defaults to its counter minus 1, so its first packet counts
      // as continuous.
      int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
      this.continuityCounters.put(pid, continuityCounter);
      // The same counter twice in a row marks a repeated packet, which is skipped.
      if (previousCounter == continuityCounter) {
         // Duplicate packet.
         this.tsPacketBuffer.setPosition(endOfPacket);
         return 0;
      }
      // Counters wrap at 16: a previous value of 15 expects 0, since (15 + 1) & 15 is 0. Any other
      // jump is treated as a gap.
      if (continuityCounter != (previousCounter + 1 & 15)) {
         // Discontinuity.
         payloadReader.seek();
      }

      if (adaptationFieldExists) {
         int adaptationFieldLength = this.tsPacketBuffer.readUnsignedByte();
         // The byte after the length holds flags; bit 64, the random-access indicator in the
         // transport stream format, adds 2 to packetFlags. Skipping length minus 1 bytes accounts
         // for that flag byte.
         packetFlags |= (this.tsPacketBuffer.readUnsignedByte() & 64) != 0 ? 2 : 0;
         this.tsPacketBuffer.skipBytes(adaptationFieldLength - 1);
      }

      // ready is copied before consume, so a change made during consume is seen only by the
      // pendingReset check below.
      boolean wasReady = this.ready;
      if (wasReady || !this.pusiPids.get(pid, false)) {
         // The limit is narrowed to the packet end so the reader cannot read into the next packet,
         // then restored afterwards.
         this.tsPacketBuffer.setLimit(endOfPacket);
         payloadReader.consume(this.tsPacketBuffer, packetFlags);
         this.tsPacketBuffer.setLimit(packetLimit);
         if (wasReady) {
            this.tsPacketBuffer.setPosition(endOfPacket);
            return 0;
         }
      }

      // Reached only when the extractor was not ready before this packet; if ready became true
      // meanwhile and the length is known, the next read resets to the start.
      if (this.ready && inputLength != -1L) {
         this.pendingReset = true;
      }

      this.tsPacketBuffer.setPosition(endOfPacket);
      return 0;
   }

   @Override
   public void seek(long position, final long timeUs) {
      // For each adjuster with an offset already set, the first sample time is kept when it is
      // unset, 0 or already timeUs. In every other case, including an adjuster with no offset set,
      // it becomes timeUs.
      int size = this.timestampAdjusters.size();
      for(int i = 0; i < size; ++i) {
         TimestampAdjuster adjuster = (TimestampAdjuster)this.timestampAdjusters.get(i);
         // -9223372036854775807L marks an unset time.
         if (adjuster.getTimestampOffsetUs() != -9223372036854775807L) {
            long firstSampleTimestampUs = adjuster.getFirstSampleTimestampUs();
            if (firstSampleTimestampUs == -9223372036854775807L || firstSampleTimestampUs == 0L || firstSampleTimestampUs == timeUs) {
               continue;
            }
         }
         adjuster.setFirstSampleTimestampUs(timeUs);
      }

      // A seek to time 0 starts no timestamp search; any other time starts one on the current
      // seeker, if there is one.
      if (timeUs != 0L) {
         Seeker seeker = this.currentReader;
         if (seeker != null) {
            seeker.startSeek(timeUs);
         }
      }

      // Drops buffered bytes and continuity history, then resets every reader, so the first packet
      // after a seek is not compared with old counters.
      this.tsPacketBuffer.reset(0);
      this.continuityCounters.clear();

      for(int i = 0; i < this.payloadReaders.size(); ++i) {
         ((PayloadReader)this.payloadReaders.valueAt(i)).seek();
      }

      this.skipCount = 0;
   }

   /**
    * Clears PID state and leaves only the PID 0 reader registered.
    */
   private void resetPayloadReaders() {
      this.seenPids.clear();
      this.payloadReaders.clear();
      SparseArray initialReaders = new SparseArray();
      int count = initialReaders.size();

      for(int i = 0; i < count; ++i) {
         PayloadReader reader = (PayloadReader)initialReaders.valueAt(i);
         this.payloadReaders.put(initialReaders.keyAt(i), reader);
      }

      // PID 0 carries the program association table.
      this.payloadReaders.put(0, new SectionReader(new PmtReader(this)));
   }

}
