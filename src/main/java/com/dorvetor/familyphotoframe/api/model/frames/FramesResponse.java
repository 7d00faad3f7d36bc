/*
 * Holds one page of a paged frame listing: a total count, next and previous page links and the
 * frames on that page, with value equality over all four fields. Only count and results can be
 * read, and with no constructor or setter a new instance starts at count 0 with null links and
 * results.
 */
package com.dorvetor.familyphotoframe.api.model.frames;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FramesResponse {
   private int count;
   private String next;
   private String previous;
   private List<Frames> results;

   public final int getCount() {
      return this.count;
   }

   public final List<Frames> getResults() {
      return this.results;
   }

   @Override
   public String toString() {
      return "FramesResponse(count=" + this.count + ", next=" + this.next + ", previous=" + this.previous + ", results=" + this.results + ")";
   }

   @Override
   public int hashCode() {
      // Folds count, next, previous and results with multiplier 31, each null counting as 0; count
      // 5 with null links and an empty list gives ((5*31+0)*31+0)*31+1 = 148956.
      int countHash = Integer.hashCode(this.count);
      String text = this.next;
      int previousHash = 0;
      int nextHash;
      if (text == null) {
         nextHash = 0;
      } else {
         nextHash = text.hashCode();
      }

      text = this.previous;
      if (text != null) {
         previousHash = text.hashCode();
      }

      // A null results list hashes as 0.
      return ((countHash * 31 + nextHash) * 31 + previousHash) * 31 + Objects.hashCode(this.results);
   }

   @Override
   public boolean equals(Object o) {
      // Since results is compared with List equality, two pages holding equal Frames in the same
      // order are equal, and Frames equality includes download and selection state.
      if (this != o) {
         if (!(o instanceof FramesResponse)) {
            return false;
         } else {
            FramesResponse response = (FramesResponse)o;
            if (this.count != response.count) {
               return false;
            } else if (!Intrinsics.areEqual(this.next, response.next)) {
               return false;
            } else if (!Intrinsics.areEqual(this.previous, response.previous)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.results, response.results);
            }
         }
      } else {
         return true;
      }
   }
}
