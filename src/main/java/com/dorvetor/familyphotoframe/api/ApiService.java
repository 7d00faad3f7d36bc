/*
 * Declares the Retrofit GET endpoints for the home page, the background, font, frame,
 * frame-collage, preset-text and sticker catalogues, and the model version. It also holds static
 * helpers that fill in omitted arguments before forwarding to those endpoints. Every endpoint
 * takes a Continuation and returns Object, which is the calling shape of a Kotlin suspend
 * function, so the response value arrives through the continuation. Each helper in DefaultImpls
 * reads a bit mask and replaces the flagged arguments with the app version "3.4.0", the
 * application id from ServiceGenerator, offset 0 or limit "100". It then calls the matching
 * interface method on the instance it was given.
 */
package com.dorvetor.familyphotoframe.api;

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategoryResponse;
import com.dorvetor.familyphotoframe.api.model.background.BackgroundResponse;
import com.dorvetor.familyphotoframe.api.model.font.FontResponse;
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategoryResponse;
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategoryResponse;
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageResponse;
import com.dorvetor.familyphotoframe.api.model.frames.FramesResponse;
import com.dorvetor.familyphotoframe.api.model.home.HomeDataResponse;
import com.dorvetor.familyphotoframe.api.model.modelversion.ModelVersionResponse;
import com.dorvetor.familyphotoframe.api.model.preset.PresetCategoryResponse;
import com.dorvetor.familyphotoframe.api.model.preset.PresetResponse;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategoryResponse;
import com.dorvetor.familyphotoframe.api.model.sticker.StickerResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ApiService {

    /**
     * API: /api/background/category/
     * Method GET
     * */
    @GET("api/background/category/")
    Object getBackgroundCategoryList(@Query("app_version") String appVersion,
                                  @Query("application_id") String appId,
                                  @Query("hl") String lang,
                                  @Query("limit") String limit,
                                  Continuation<? super BackgroundCategoryResponse> onResult);

    /**
     * API: /api/background/item/
     * Method GET
     * */
    @GET("api/background/item/")
    Object getBackgroundList(@Query("category_id") String categoryId,
                             @Query("offset") int offset,
                             @Query("limit") String limit,
                             Continuation<? super BackgroundResponse> onResult);

    /**
     * API: /api/font/
     * Method GET
     * */
    @GET("api/font/")
    Object getFontList(@Query("offset") int offset,
                             @Query("limit") String limit,
                             Continuation<? super FontResponse> onResult);

    /**
     * API: /api/homepage/
     * Method: GET
     * */
    @GET("api/homepage/{application_id}")
    Object getHomeData(@Path("application_id") String appId,
                       @Query("app_version") String appVersion,
                       @Query("hl") String lang,
                       Continuation<? super HomeDataResponse> onResult);

    /**
     * API: /api/photo/category
     * Method: GET
     * */
    @GET("api/photo/category/")
    Object getFrameCategoryList(@Query("app_version") String appVersion,
                                  @Query("application_id") String appId,
                                  @Query("hl") String lang,
                                  @Query("limit") String limit,
                                  Continuation<? super FrameCategoryResponse> onResult);

    /**
     * API: /api/photo/item/adv/
     * Method: GET
     * */
    @GET("api/photo/item/adv/")
    Object getFrameList(@Query("app_version") String appVersion,
                        @Query("application_id") String appId,
                        @Query("offset") int offset,
                        @Query("limit") String limit,
                        Continuation<? super FramesResponse> onResult);

    /**
     * API: /api/model-version
     * Method GET
     * */
    @GET("api/model-version")
    Object getModelVersion(Continuation<? super ModelVersionResponse> onResult);

    /**
     * API: /api/photo-sticker/category/
     * Method: GET
     * */
    @GET("api/photo-sticker/category/")
    Object getFrameCollageCategory(@Query("app_version") String appVersion,
                                  @Query("application_id") String appId,
                                  @Query("limit") String limit,
                                  Continuation<? super FrameCollageCategoryResponse> onResult);

    /**
     * API: /api/photo-sticker/item/
     * Method: GET
     * */
    @GET("api/photo-sticker/item/")
    Object getFrameCollage(@Query("app_version") String appVersion,
                                   @Query("application_id") String appId,
                                   @Query("category_id") String categoryId,
                                   @Query("limit") String limit,
                                   Continuation<? super FrameCollageResponse> onResult);

    /**
     * API: /api/preset-text/category
     * Method: GET
     * */
    @GET("api/preset-text/category")
    Object getPresetCategoryList(@Query("app_version") String appVersion,
                           @Query("application_id") String appId,
                           @Query("hl") String lang,
                           @Query("offset") int offset,
                           @Query("limit") String limit,
                           Continuation<? super PresetCategoryResponse> onResult);

    /**
     * API: /api/preset-text/item
     * Method: GET
     * */
    @GET("api/preset-text/item")
    Object getPresetList(@Query("app_version") String appVersion,
                           @Query("application_id") String appId,
                           @Query("category_id") String categoryId,
                           @Query("offset") int offset,
                           @Query("limit") String limit,
                           Continuation<? super PresetResponse> onResult);

    /**
     * API: /api/sticker/category/
     * Method: GET
     * */
    @GET("api/sticker/category/")
    Object getStickerCategoryList(@Query("app_version") String appVersion,
                           @Query("application_id") String appId,
                           @Query("hl") String lang,
                           @Query("limit") String limit,
                           Continuation<? super StickerCategoryResponse> onResult);

    /**
     * API: /api/sticker/item/
     * Method: GET
     * */
    @GET("api/sticker/item/")
    Object getStickerList(@Query("category_id") String categoryId,
                          @Query("offset") int offset,
                          @Query("limit") String limit,
                          Continuation<? super StickerResponse> onResult);

    /**
     * Default-argument bridges; bit i of the mask marks parameter i as omitted.
     * */
    final class DefaultImpls {

        /**
         * Fills the defaults for getBackgroundCategoryList. Bit 1 is the app version, bit 2 the
         * application id and bit 8 the limit. Bit 4, the language, has no default, so str3 is
         * always forwarded as given. For example, mask 9 (1+8) produces ("3.4.0", str2, str3,
         * "100").
         */
        public static Object getBackgroundCategoryList$default(ApiService apiService,
                                                       String str,
                                                       String str2,
                                                       String str3,
                                                       String str4,
                                                       Continuation continuation,
                                                       int i,
                                                       Object obj) {
            // A non-null trailing object marks a call routed through a super implementation. The
            // helper refuses that case by throwing before it touches any argument.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBackgroundCategoryList");
            }
            // Each bit is tested on its own, so any combination of omitted arguments works. A set
            // bit overrides whatever the caller put in that slot, and a clear bit leaves the
            // caller's value untouched, even if it is null.
            if ((i & 1) != 0) {
                str = "3.4.0";
            }
            if ((i & 2) != 0) {
                // The application id is requested from ServiceGenerator at call time, and only
                // when bit 2 is set.
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i & 8) != 0) {
                // The default limit is the string "100", which matches the String type of every
                // limit query parameter in this interface.
                str4 = "100";
            }
            // Forwards the arguments in declaration order with the continuation last. The mask and
            // the marker object go no further.
            return apiService.getBackgroundCategoryList(str, str2, str3, str4, continuation);
        }

        /**
         * Fills the defaults for getBackgroundList. The category id at bit 1 has no default and
         * always comes from the caller. Bit 2 resets the offset to 0 and bit 4 sets the limit to
         * "100", so mask 6 becomes getBackgroundList(str, 0, "100", continuation).
         */
        public static Object getBackgroundList$default(ApiService apiService,
                                                String str,
                                                int i,
                                                String str2,
                                                Continuation continuation,
                                                int i2,
                                                Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBackgroundList");
            }
            if ((i2 & 2) != 0) {
                // Offset 0 asks the server for results from the start.
                i = 0;
            }
            if ((i2 & 4) != 0) {
                str2 = "100";
            }
            return apiService.getBackgroundList(str, i, str2, continuation);
        }

        /**
         * Fills the defaults for getFontList, which takes only paging arguments. Bit 1 resets the
         * offset to 0 and bit 2 sets the limit to "100", so mask 3 becomes getFontList(0, "100",
         * continuation). No app version, application id or language is sent as a query parameter
         * here.
         */
        public static Object getFontList$default(ApiService apiService,
                                                int i,
                                                String str,
                                                Continuation continuation,
                                                int i2,
                                                Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFontList");
            }
            if ((i2 & 1) != 0) {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                str = "100";
            }
            return apiService.getFontList(i, str, continuation);
        }

        /**
         * Unlike the category helpers, bit 1 here is the application id and bit 2 the app version.
         * The language at bit 4 is never defaulted. Mask 3 produces getHomeData(ServiceGenerator's
         * id, "3.4.0", str3, continuation).
         */
        public static Object getHomeData$default(ApiService apiService,
                                          String str,
                                          String str2,
                                          String str3,
                                          Continuation continuation,
                                          int i,
                                          Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHomeData");
            }
            if ((i & 1) != 0) {
                // This value becomes the {application_id} path segment, so an omitted id still
                // yields a complete URL.
                str = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i & 2) != 0) {
                str2 = "3.4.0";
            }
            return apiService.getHomeData(str, str2, str3, continuation);
        }

        /**
         * Fills the defaults for getFrameCategoryList using the same bit layout as
         * getBackgroundCategoryList: 1 is the version, 2 the id, 4 the language (never defaulted)
         * and 8 the limit. Mask 11 (1+2+8) fills everything except the language.
         */
        public static Object getFrameCategoryList$default(ApiService apiService,
                                                  String str,
                                                  String str2,
                                                  String str3,
                                                  String str4,
                                                  Continuation continuation,
                                                  int i,
                                                  Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFrameCategoryList");
            }
            if ((i & 1) != 0) {
                str = "3.4.0";
            }
            if ((i & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i & 8) != 0) {
                str4 = "100";
            }
            return apiService.getFrameCategoryList(str, str2, str3, str4, continuation);
        }

        /**
         * Fills the defaults for getFrameList. Only the version (bit 1), the id (bit 2) and the
         * limit (bit 8) are replaced. The int offset at bit 4 has no default, so i is forwarded as
         * passed even when that bit is set.
         */
        public static Object getFrameList$default(ApiService apiService,
                                           String str,
                                           String str2,
                                           int i,
                                           String str3,
                                           Continuation continuation,
                                           int i2,
                                           Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFrameList");
            }
            if ((i2 & 1) != 0) {
                str = "3.4.0";
            }
            if ((i2 & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i2 & 8) != 0) {
                str3 = "100";
            }
            return apiService.getFrameList(str, str2, i, str3, continuation);
        }

        /**
         * All three arguments of getFrameCollageCategory have defaults, at bits 1, 2 and 4. Mask 7
         * therefore becomes getFrameCollageCategory("3.4.0", ServiceGenerator's id, "100",
         * continuation). This endpoint sends no language.
         */
        public static Object getFrameCollageCategory$default(ApiService apiService,
                                                  String str,
                                                  String str2,
                                                  String str3,
                                                  Continuation continuation,
                                                  int i,
                                                  Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFrameCollageCategory");
            }
            if ((i & 1) != 0) {
                str = "3.4.0";
            }
            if ((i & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            // The limit sits at bit 4 here, not bit 8, because this method has no language or
            // category argument before it.
            if ((i & 4) != 0) {
                str3 = "100";
            }
            return apiService.getFrameCollageCategory(str, str2, str3, continuation);
        }

        /**
         * Fills the defaults for getFrameCollage. The category id at bit 4 is never defaulted and
         * must come from the caller. Mask 11 (1+2+8) fills the version, id and limit and keeps
         * str3.
         */
        public static Object getFrameCollage$default(ApiService apiService,
                                                      String str,
                                                      String str2,
                                                      String str3,
                                                      String str4,
                                                      Continuation continuation,
                                                      int i,
                                                      Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFrameCollage");
            }
            if ((i & 1) != 0) {
                str = "3.4.0";
            }
            if ((i & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i & 8) != 0) {
                str4 = "100";
            }
            return apiService.getFrameCollage(str, str2, str3, str4, continuation);
        }

        /**
         * The five arguments of getPresetCategoryList map to bits 1, 2, 4, 8 and 16. Every one
         * except the language at bit 4 has a default. Mask 27 (1+2+8+16) produces ("3.4.0",
         * ServiceGenerator's id, str3, 0, "100").
         */
        public static Object getPresetCategoryList$default(ApiService apiService,
                                              String str,
                                              String str2,
                                              String str3,
                                              int i,
                                              String str4,
                                              Continuation continuation,
                                              int i2,
                                              Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPresetCategoryList");
            }
            if ((i2 & 1) != 0) {
                str = "3.4.0";
            }
            if ((i2 & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i2 & 8) != 0) {
                // Unlike getFrameList, this offset does fall back to 0 when bit 8 is set.
                i = 0;
            }
            if ((i2 & 16) != 0) {
                str4 = "100";
            }
            return apiService.getPresetCategoryList(str, str2, str3, i, str4, continuation);
        }

        /**
         * Fills the defaults for getPresetList. The category id (bit 4) and the offset (bit 8)
         * have no defaults, so both always come from the caller. Mask 19 (1+2+16) fills only the
         * version, id and limit.
         */
        public static Object getPresetList$default(ApiService apiService,
                                              String str,
                                              String str2,
                                              String str3,
                                              int i,
                                              String str4,
                                              Continuation continuation,
                                              int i2,
                                              Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPresetList");
            }
            if ((i2 & 1) != 0) {
                str = "3.4.0";
            }
            if ((i2 & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            // Bit 8 is deliberately skipped, so an omitted offset here keeps the value in i rather
            // than becoming 0.
            if ((i2 & 16) != 0) {
                str4 = "100";
            }
            return apiService.getPresetList(str, str2, str3, i, str4, continuation);
        }

        /**
         * Fills the defaults for getStickerCategoryList using the same layout as the other
         * category lists: version at 1, id at 2, limit at 8, and the language at 4 passed through
         * unchanged.
         */
        public static Object getStickerCategoryList$default(ApiService apiService,
                                              String str,
                                              String str2,
                                              String str3,
                                              String str4,
                                              Continuation continuation,
                                              int i,
                                              Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStickerCategoryList");
            }
            if ((i & 1) != 0) {
                str = "3.4.0";
            }
            if ((i & 2) != 0) {
                str2 = ServiceGenerator.INSTANCE.getApplicationId();
            }
            if ((i & 8) != 0) {
                str4 = "100";
            }
            return apiService.getStickerCategoryList(str, str2, str3, str4, continuation);
        }

        /**
         * Fills the defaults for getStickerList, mirroring getBackgroundList. The category id is
         * always the caller's, bit 2 resets the offset to 0 and bit 4 sets the limit to "100".
         */
        public static Object getStickerList$default(ApiService apiService,
                                             String str,
                                             int i,
                                             String str2,
                                             Continuation continuation,
                                             int i2,
                                             Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStickerList");
            }
            if ((i2 & 2) != 0) {
                i = 0;
            }
            if ((i2 & 4) != 0) {
                str2 = "100";
            }
            return apiService.getStickerList(str, i, str2, continuation);
        }
    }
}
