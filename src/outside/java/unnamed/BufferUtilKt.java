/*
 * Byte-level helpers that walk a buffer's linked chain of segments directly. They provide a
 * lowercase hex digit table, a byte-range comparison across segment boundaries, a read of one text
 * line up to a known newline index, and a match of the buffer's leading bytes against an options
 * trie. rangeEquals and selectPrefix move along segment.next themselves, and selectPrefix treats
 * arriving back at head as the end of the buffer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class BufferUtilKt {
   public static final byte[] HEX_DIGITS;

   static {
      // Built once at class load as the UTF-8 bytes of sixteen lowercase characters, so index n
      // holds the digit for value n, for example index 11 is 'b'.
      byte[] digits = Hex.toUtf8Bytes("0123456789abcdef");
      HEX_DIGITS = digits;
   }

   /**
    * Returns the shared array itself, so a write through the result changes the table for every
    * caller.
    */
   public static final byte[] getHexDigits() {
      return HEX_DIGITS;
   }

   // Compares bytes[bytesOffset, bytesLimit) with the segment chain starting at segmentPos.
   public static final boolean rangeEquals(Segment segment, int segmentPos, byte[] bytes, int bytesOffset, int bytesLimit) {
      // An empty range (bytesOffset >= bytesLimit) returns true without reading any segment.
      Intrinsics.checkNotNullParameter(segment, "segment");
      Intrinsics.checkNotNullParameter(bytes, "bytes");
      int limit = segment.limit;
      byte[] data = segment.data;

      for (; bytesOffset < bytesLimit; ++bytesOffset) {
         // When the current segment runs out, reading continues at the next segment's pos. If the
         // chain ends before bytesLimit, checkNotNull throws, so callers must guarantee enough
         // bytes.
         if (segmentPos == limit) {
            segment = segment.next;
            Intrinsics.checkNotNull(segment);
            data = segment.data;
            segmentPos = segment.pos;
            limit = segment.limit;
         }

         if (data[segmentPos] != bytes[bytesOffset]) {
            return false;
         }

         ++segmentPos;
      }

      return true;
   }

   // Reads a line of the given length and skips its "\n" or "\r\n" terminator.
   public static final String readUtf8Line(Buffer2 buffer, long newline) {
      Intrinsics.checkNotNullParameter(buffer, "<this>");
      String line;
      // newline is the index of '\n'. With "ab\r\n" and newline 3, byte 2 is 13 ('\r'), so "ab" is
      // read and both terminator bytes are skipped. The newline > 0 test keeps getByte from being
      // asked for index -1 on an empty line.
      if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
         line = buffer.readUtf8(newline - 1L);
         buffer.skip(2L);
      } else {
         line = buffer.readUtf8(newline);
         buffer.skip(1L);
      }

      return line;
   }

   // Walks the options trie over the buffer's segments. Returns the index of the matched option,
   // -1 if none matches, or -2 if the buffer ends inside a possible match and selectTruncated is set.
   public static final int selectPrefix(Buffer2 buffer, Options options, boolean selectTruncated) {
      Intrinsics.checkNotNullParameter(buffer, "<this>");
      Intrinsics.checkNotNullParameter(options, "options");
      Segment head = buffer.head;
      // An empty buffer has no head: with selectTruncated it reports -2, because more bytes could
      // still match, and otherwise it reports -1.
      if (head == null) {
         return selectTruncated ? -2 : -1;
      }

      byte[] data = head.data;
      int pos = head.pos;
      int limit = head.limit;
      // Each trie node is a header pair: a scan length stored negated, or a select count, followed
      // by the option index that ends at this node or -1.
      int[] trie = options.getTrie$okio();
      Segment segment = head;
      int triePos = 0;
      // Remembers the last option that ended at a visited node, so a longer match that fails part
      // way still returns the shorter one.
      int prefixIndex = -1;

      navigateTrie:
      while (true) {
         int scanOrSelect = trie[triePos];
         int possiblePrefixIndex = trie[triePos + 1];
         triePos += 2;
         if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex;
         }

         // A null segment means the buffer was used up on the previous step. The loop stops only
         // after recording this node's option index.
         if (segment == null) {
            break;
         }

         int nextStep;
         int nextPos;
         if (scanOrSelect < 0) {
            // Scan: a run of bytes that must all match.
            int trieLimit = triePos + scanOrSelect * -1;
            while (true) {
               nextPos = pos + 1;
               int value = data[pos] & 0xff;
               int nextTriePos = triePos + 1;
               if (value != trie[triePos]) {
                  return prefixIndex;
               }

               boolean scanComplete = nextTriePos == trieLimit;
               if (nextPos == limit) {
                  Intrinsics.checkNotNull(segment);
                  segment = segment.next;
                  Intrinsics.checkNotNull(segment);
                  nextPos = segment.pos;
                  data = segment.data;
                  limit = segment.limit;
                  // The segment list is circular, so coming back to head means no bytes remain.
                  // Ending in the middle of a scan leaves the match unresolved and takes the
                  // truncated path.
                  if (segment == head) {
                     if (!scanComplete) {
                        break navigateTrie;
                     }

                     segment = null;
                  }
               }

               if (scanComplete) {
                  nextStep = trie[nextTriePos];
                  break;
               }

               pos = nextPos;
               triePos = nextTriePos;
            }
         } else {
            // Select: choose one of several possible next bytes.
            nextPos = pos + 1;
            int value = data[pos] & 0xff;
            // A select node lists scanOrSelect candidate bytes, followed by the same number of
            // next steps, so the step for candidate i sits scanOrSelect entries after it.
            int selectLimit = triePos + scanOrSelect;
            while (true) {
               if (triePos == selectLimit) {
                  return prefixIndex;
               }

               if (value == trie[triePos]) {
                  nextStep = trie[triePos + scanOrSelect];
                  if (nextPos == limit) {
                     segment = segment.next;
                     Intrinsics.checkNotNull(segment);
                     nextPos = segment.pos;
                     data = segment.data;
                     limit = segment.limit;
                     if (segment == head) {
                        segment = null;
                     }
                  }
                  break;
               }

               ++triePos;
            }
         }

         // A non-negative step is a final option index, while a negative one is the trie position
         // of the next node, negated.
         if (nextStep >= 0) {
            return nextStep;
         }

         triePos = -nextStep;
         pos = nextPos;
      }

      // Leaving the loop by break means the bytes ran out before the trie reached an answer.
      if (selectTruncated) {
         return -2;
      }

      return prefixIndex;
   }

   public static int selectPrefix(Buffer2 buffer, Options options, boolean selectTruncated, int mask, Object marker) {
      // Bit 2 of mask forces selectTruncated to false whatever was passed, so mask 2 with true
      // behaves like false.
      if ((mask & 2) != 0) {
         selectTruncated = false;
      }

      return selectPrefix(buffer, options, selectTruncated);
   }
}
