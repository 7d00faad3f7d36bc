/*
 * Evaluates one video track against selection parameters once, in the constructor, storing flags
 * and ordering keys in final fields. It derives frame-rate and value-range checks, the position of
 * the MIME type in the preferred list, bits from the support value, a codec rank and a match level
 * of 0, 1 or 2. compareFormats and compareCapabilities order tracks by these fields.
 */
package unnamed;

public final class VideoTrackSupport extends TrackSupport {
   public final SelectionParameters params;
   public final boolean rateSupported;
   public final boolean dimensionsValid;
   public final boolean formatSupported;
   public final int width;
   public final int pixelCount;
   public final int bitCount;
   public final boolean defaultFlag;
   public final int languageIndex;
   public final boolean secure;
   public final boolean hardware;
   public final int rank;
   public final int matchLevel;

   public VideoTrackSupport(int rendererIndex, MediaTrackGroup group, int trackIndex, SelectionParameters params, int support, int adaptiveSupport, boolean selectable) {
      super(rendererIndex, group, trackIndex);
      int level = 0;
      this.params = params;
      // 24 includes the 16 bit, so useWideMask only widens the level 2 test below.
      int supportMask = params.useWideMask ? 24 : 16;

      boolean withinRate;
      // Tracks that are not selectable get false here and for dimensionsValid, so they can never
      // reach level 2.
      if (selectable) {
         TrackFormat format = this.format;
         int formatWidth = format.width;
         float frameRate = format.frameRate;
         if (frameRate == -1.0F || frameRate <= 2.1474836E09F) {
            withinRate = true;
         } else {
            withinRate = false;
         }
      } else {
         withinRate = false;
      }

      this.rateSupported = withinRate;

      boolean valid;
      if (selectable) {
         TrackFormat format = this.format;
         // Width, height, frame rate and bitrate must each be -1 or non-negative. For example,
         // 1920, -1, 30 and 5000000 pass, while a height of -2 fails.
         valid = (format.width == -1 || format.width >= 0)
               && (format.height == -1 || format.height >= 0)
               && (format.frameRate == -1.0F || format.frameRate >= 0.0F)
               && (format.bitrate == -1 || format.bitrate >= 0);
      } else {
         valid = false;
      }

      this.dimensionsValid = valid;
      this.formatSupported = SelectionHelper.isSupported(support, false);
      TrackFormat format = this.format;
      this.width = format.bitrate;
      this.pixelCount = format.getPixelCount();
      int roleFlags = this.format.roleFlags;
      this.bitCount = Integer.bitCount(0);
      int roleFlagsAgain = this.format.roleFlags;
      this.defaultFlag = true;

      int index = 0;
      while (true) {
         // The index is the first position of the track's MIME type in params.mimeTypes, or
         // Integer.MAX_VALUE when the type is null or not listed. With [video/hevc, video/avc], a
         // video/avc track gets 1.
         if (index >= params.mimeTypes.size()) {
            index = Integer.MAX_VALUE;
            break;
         }

         String mimeType = this.format.sampleMimeType;
         if (mimeType != null && mimeType.equals(params.mimeTypes.get(index))) {
            break;
         }

         index++;
      }

      this.languageIndex = index;
      // Within 384, secure needs the 128 bit set and the 256 bit clear. hardware needs the 64 bit.
      this.secure = (support & 384) == 128;
      this.hardware = (support & 64) == 64;

      TrackFormat currentFormat = this.format;
      String sampleMimeType = currentFormat.sampleMimeType;
      int score;
      if (sampleMimeType != null) {
         score = 4;
         int codec;
         // Rank by type: dolby-vision 5, av01 keeps the initial 4, hevc 3, vp9 2, avc 1, and any
         // other type or null 0. The codec numbers are only switch keys.
         switch (sampleMimeType) {
            case "video/dolby-vision":
               codec = 0;
               break;
            case "video/av01":
               codec = 1;
               break;
            case "video/hevc":
               codec = 2;
               break;
            case "video/avc":
               codec = 4;
               break;
            case "video/x-vnd.on2.vp9":
               codec = 3;
               break;
            default:
               codec = -1;
               break;
         }

         if (codec == 0) {
            score = 5;
         } else if (codec != 1) {
            if (codec == 2) {
               score = 3;
            } else if (codec == 3) {
               score = 2;
            } else if (codec == 4) {
               score = 1;
            } else {
               score = 0;
            }
         }
      } else {
         score = 0;
      }

      this.rank = score;
      SelectionParameters selection = this.params;
      // Level stays 0 unless support passes isSupported with exceedCapabilities and either the
      // rate check or allowExceedingLimits holds. It is 2 only when support also passes the strict
      // check, the values are valid, the rate holds, bitrate is not -1 and support shares a bit
      // with supportMask. Otherwise it is 1.
      if (SelectionHelper.isSupported(support, selection.exceedCapabilities)) {
         boolean rate = this.rateSupported;
         if (rate || selection.allowExceedingLimits) {
            level = SelectionHelper.isSupported(support, false) && this.dimensionsValid && rate && currentFormat.bitrate != -1 && (supportMask & support) != 0 ? 2 : 1;
         }
      }

      this.matchLevel = level;
   }

   public static int compareFormats(VideoTrackSupport first, VideoTrackSupport second) {
      SortOrder order;
      // The first track alone decides whether pixel count and width use the primary order or its
      // reverse.
      if (first.rateSupported && first.formatSupported) {
         order = SelectionHelper.primaryOrder();
      } else {
         order = SelectionHelper.primaryOrder().reversed();
      }

      CompareChain chain = CompareChain.start();
      Integer firstWidth = first.width;
      Integer secondWidth = second.width;
      boolean orderFlag = first.params.orderFlag;
      return chain.compare(firstWidth, secondWidth, SelectionHelper.fallbackOrder()).compare(first.pixelCount, second.pixelCount, order).compare(first.width, second.width, order).result();
   }

   public static int compareCapabilities(VideoTrackSupport first, VideoTrackSupport second) {
      CompareChain chain = CompareChain.start().compareBool(first.formatSupported, second.formatSupported).compareInt(first.bitCount, second.bitCount).compareBool(true, true).compareBool(first.rateSupported, second.rateSupported).compareBool(first.dimensionsValid, second.dimensionsValid).compare(first.languageIndex, second.languageIndex, SortOrder.natural().reversed()).compareBool(first.secure, second.secure).compareBool(first.hardware, second.hardware);
      // Codec rank joins the chain only when the first track is both secure and hardware.
      if (first.secure && first.hardware) {
         chain = chain.compareInt(first.rank, second.rank);
      }

      return chain.result();
   }

   @Override
   public final int getMatchLevel() {
      return this.matchLevel;
   }

   @Override
   public final boolean isDuplicateOf(TrackSupport other) {
      VideoTrackSupport track = (VideoTrackSupport)other;
      // Tracks are duplicates when ObjectUtil.areEqual finds their MIME types equal and both the
      // secure and hardware flags match.
      if (ObjectUtil.areEqual(this.format.sampleMimeType, track.format.sampleMimeType)) {
         boolean adaptiveFlag = this.params.adaptiveFlag;
         if (this.secure == track.secure && this.hardware == track.hardware) {
            return true;
         }
      }

      return false;
   }
}
