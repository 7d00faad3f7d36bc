package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * After mark(n), reads, skips and available() are capped so at most n bytes are consumed until
 * reset() or a new mark.
 */
public class LimitedInputStream extends FilterInputStream {
   // Integer.MIN_VALUE means no mark is active and reads are unlimited.
   public int markLimit = Integer.MIN_VALUE;

   public LimitedInputStream(InputStream inputStream) {
      super(inputStream);
   }

   /**
    * Returns -1 once the budget is used up, else the request capped to what remains; e.g. 10 left
    * and 64 asked gives 10.
    */
   public final long clampToLimit(long bytesToAttempt) {
      if (this.markLimit == 0) {
         return -1L;
      } else if (this.markLimit != Integer.MIN_VALUE && bytesToAttempt > (long)this.markLimit) {
         return (long)this.markLimit;
      } else {
         return bytesToAttempt;
      }
   }

   public int available() throws IOException {
      return this.markLimit == Integer.MIN_VALUE ? super.available() : Math.min(this.markLimit, super.available());
   }

   /**
    * An end-of-stream result of -1 leaves the remaining budget unchanged.
    */
   public final void consumeLimit(long bytesUsed) {
      if (this.markLimit != Integer.MIN_VALUE && bytesUsed != -1L) {
         this.markLimit -= (int)bytesUsed;
      }

   }

   public synchronized void mark(int readLimit) {
      super.mark(readLimit);
      this.markLimit = readLimit;
   }

   public int read() throws IOException {
      if (this.clampToLimit(1L) == -1L) {
         return -1;
      }
      int result = super.read();
      this.consumeLimit(1L);
      return result;
   }

   public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int i = (int)this.clampToLimit((long)byteCount);
      if (i == -1) {
         return -1;
      } else {
         this.consumeLimit((long)(i = super.read(buffer, byteOffset, i)));
         return i;
      }
   }

   /**
    * Reset clears the cap, so reads are unlimited until the next mark.
    */
   public synchronized void reset() throws IOException {
      super.reset();
      this.markLimit = Integer.MIN_VALUE;
   }

   public long skip(long byteCount) throws IOException {
      byteCount = this.clampToLimit(byteCount);
      // An exhausted budget reports zero bytes skipped, never -1.
      if (byteCount == -1L) {
         return 0L;
      } else {
         byteCount = super.skip(byteCount);
         this.consumeLimit(byteCount);
         return byteCount;
      }
   }
}
