/*
 * Resolves data binding objects for this module's layouts in both directions. getDataBinder turns
 * an R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names that same layout, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag back to the R.layout id, through a HashMap, and convertBrIdToString turns
 * a variable id into its name. All lookup tables are static, filled once by static initializers
 * and never changed by the methods here, so every instance of the mapper shares them.
 * collectDependencies gives the caller one further mapper for layouts this class does not
 * register.
 */
package com.dorvetor.framephoto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout resource ids and root-view tags to binding classes for this module, and maps
 * variable ids to their names. Each layout appears in four places that must agree: a LAYOUT_
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and an
 * InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not a layout of this module", so no constant may ever be 0 or
   * negative.
   */
  private static final int LAYOUT_ACTIVITYALBUMDEFAULT = 1;

  /**
   * The values are private to this class and used only as SparseIntArray values and as switch
   * labels, so a renumbering stays local. Each must be a positive compile-time constant, and no
   * two may be equal. A repeated value would be a duplicate case label and would not compile.
   */
  private static final int LAYOUT_ACTIVITYCOLLAGE = 2;

  /**
   * The numbering follows the alphabetical order of the layout names: activity_ first, then
   * fragment_, horizontal_, image_, item_, layout_, spinner_ and view_. A name inserted in the
   * middle keeps that order only if every later constant moves up by one.
   */
  private static final int LAYOUT_ACTIVITYCROP = 3;

  /**
   * Each constant is LAYOUT_ followed by the layout name in upper case with the underscores
   * dropped, so activity_frame_collage becomes ACTIVITYFRAMECOLLAGE.
   */
  private static final int LAYOUT_ACTIVITYFRAMECOLLAGE = 4;

  private static final int LAYOUT_ACTIVITYFREESTYLE = 5;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYLOADMORE = 7;

  /**
   * activity_main sits at 8 only because of its alphabetical position. Nothing in this class
   * treats it differently from the other layouts.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMULTISELECTOR = 9;

  /**
   * This is kept apart from LAYOUT_ACTIVITYMULTISELECTOR at 9, even though the two layout names
   * share a prefix. Each resolves to its own binding class and its own tag.
   */
  private static final int LAYOUT_ACTIVITYMULTISELECTORFRAME = 10;

  private static final int LAYOUT_ACTIVITYPERMISSION = 11;

  private static final int LAYOUT_ACTIVITYPLAYFRAME = 12;

  private static final int LAYOUT_ACTIVITYSHARE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  /**
   * This is the first of the fragment_ layouts. The 14 activity_ layouts before it hold indices 1
   * to 14.
   */
  private static final int LAYOUT_FRAGMENTADDTEXT = 15;

  private static final int LAYOUT_FRAGMENTBOTTOMADJUSTTAB = 16;

  private static final int LAYOUT_FRAGMENTBOTTOMADJUSTTINT = 17;

  private static final int LAYOUT_FRAGMENTBOTTOMBACKGROUNDBLURIMAGE = 18;

  private static final int LAYOUT_FRAGMENTBOTTOMBACKGROUNDCOLOR = 19;

  private static final int LAYOUT_FRAGMENTBOTTOMBACKGROUNDTAB = 20;

  private static final int LAYOUT_FRAGMENTBOTTOMBLEND = 21;

  private static final int LAYOUT_FRAGMENTBOTTOMBORDERTAB = 22;

  private static final int LAYOUT_FRAGMENTBOTTOMCOMMON = 23;

  private static final int LAYOUT_FRAGMENTBOTTOMCOMMONFILTER = 24;

  private static final int LAYOUT_FRAGMENTBOTTOMCOMMONNOTOOLBAR = 25;

  private static final int LAYOUT_FRAGMENTBOTTOMCOMMONROTATE = 26;

  private static final int LAYOUT_FRAGMENTBOTTOMDRAW = 27;

  private static final int LAYOUT_FRAGMENTBOTTOMFILTERTAB = 28;

  private static final int LAYOUT_FRAGMENTBOTTOMFRAMESELECT = 29;

  private static final int LAYOUT_FRAGMENTBOTTOMLAYOUTTAB = 30;

  private static final int LAYOUT_FRAGMENTBOTTOMSTICKER = 31;

  private static final int LAYOUT_FRAGMENTBOTTOMSUBFUNCTION = 32;

  private static final int LAYOUT_FRAGMENTBOTTOMTAB = 33;

  private static final int LAYOUT_FRAGMENTBOTTOMTABADJUSTTINT = 34;

  private static final int LAYOUT_FRAGMENTBOTTOMTABFILTER = 35;

  /**
   * loadmore is one word in this layout name, which is why the constant has no break where
   * LAYOUT_ACTIVITYLOADMORE has none either, even though that resource is spelled
   * activity_load_more.
   */
  private static final int LAYOUT_FRAGMENTLOADMOREREFRESH = 36;

  private static final int LAYOUT_FRAGMENTMULTISELECTORBOTTOM = 37;

  private static final int LAYOUT_FRAGMENTPERMISISON = 38;

  /**
   * horizontal_line and image_fullscreen_preview, at 39 and 40, are the only layouts between the
   * fragment_ and item_ groups.
   */
  private static final int LAYOUT_HORIZONTALLINE = 39;

  private static final int LAYOUT_IMAGEFULLSCREENPREVIEW = 40;

  /**
   * The item_ group runs from 41 to 67, which makes it the largest block, with 27 layouts.
   */
  private static final int LAYOUT_ITEMADJUST = 41;

  private static final int LAYOUT_ITEMADS = 42;

  private static final int LAYOUT_ITEMALBUM = 43;

  private static final int LAYOUT_ITEMALBUMDETAIL = 44;

  private static final int LAYOUT_ITEMALBUMDETAILCAMERA = 45;

  private static final int LAYOUT_ITEMBACKGROUNDBLUR = 46;

  private static final int LAYOUT_ITEMBACKGROUNDCOLOR = 47;

  private static final int LAYOUT_ITEMBACKGROUNDTYPE = 48;

  private static final int LAYOUT_ITEMBOTTOMCATEGORY = 49;

  private static final int LAYOUT_ITEMCOLORS = 50;

  private static final int LAYOUT_ITEMCOMMONTYPE = 51;

  private static final int LAYOUT_ITEMCREATEDATEPHOTO = 52;

  private static final int LAYOUT_ITEMFAVORITEIFRAME = 53;

  private static final int LAYOUT_ITEMFILTER = 54;

  private static final int LAYOUT_ITEMFONTONEPAGE = 55;

  private static final int LAYOUT_ITEMIFRAME = 56;

  private static final int LAYOUT_ITEMLIBRARY = 57;

  private static final int LAYOUT_ITEMMOREFRAME = 58;

  private static final int LAYOUT_ITEMOVERLAY = 59;

  private static final int LAYOUT_ITEMRATIOTYPE = 60;

  private static final int LAYOUT_ITEMSPINNERALBUM = 61;

  private static final int LAYOUT_ITEMSPINNERIMAGEADDMORE = 62;

  private static final int LAYOUT_ITEMSPINNERIMAGEPREVIEW = 63;

  private static final int LAYOUT_ITEMSTICKER = 64;

  private static final int LAYOUT_ITEMSUBFUNCTION = 65;

  private static final int LAYOUT_ITEMSUBIFRAME = 66;

  private static final int LAYOUT_ITEMSUBLIST = 67;

  /**
   * layout_stylish_toolbar is the only layout_ entry. Its constant repeats LAYOUT because the
   * naming rule puts the prefix in front of a name that already starts with layout_.
   */
  private static final int LAYOUT_LAYOUTSTYLISHTOOLBAR = 68;

  /**
   * The three spinner_ layouts take 69 to 71, just before the last index, 72.
   */
  private static final int LAYOUT_SPINNERDOWNLOADVIEW = 69;

  private static final int LAYOUT_SPINNERKITTHREEBOUND = 70;

  private static final int LAYOUT_SPINNERKITVIEW = 71;

  /**
   * The indices run 1 to 72 with no gaps or repeats, which matches the 72 passed as the initial
   * capacity of both lookup tables. A new layout takes the next free number, 73, and those
   * capacities should grow with it.
   */
  private static final int LAYOUT_VIEWTEMPLATEADJUST = 72;

  // Maps R.layout ids to the local layout indices used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Keys are R.layout ids from com.dorvetor.familyphotoframe, while the binding classes live
    // under com.dorvetor.framephoto. Renaming either package means updating these references and
    // the binding class names separately. SparseIntArray keeps keys sorted and finds them by
    // binary search, so the insertion order here does not matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_album_default, LAYOUT_ACTIVITYALBUMDEFAULT);
    // Example: when getDataBinder receives R.layout.activity_collage, get returns 2 from this
    // entry, and the switch enters the LAYOUT_ACTIVITYCOLLAGE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_frame_collage, LAYOUT_ACTIVITYFRAMECOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_freestyle, LAYOUT_ACTIVITYFREESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_load_more, LAYOUT_ACTIVITYLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_multiselector and activity_multiselector_frame are separate resource ids that map
    // to 9 and 10. If those two values were swapped here, each view would reach the other's case,
    // and that case would throw because the tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_multiselector, LAYOUT_ACTIVITYMULTISELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_multiselector_frame, LAYOUT_ACTIVITYMULTISELECTORFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_play_frame, LAYOUT_ACTIVITYPLAYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // A second put for the same R.layout id would replace the earlier index in SparseIntArray
    // without any error. One of the two indices, and its case, would then become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_add_text, LAYOUT_FRAGMENTADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_adjust_tab, LAYOUT_FRAGMENTBOTTOMADJUSTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_adjust_tint, LAYOUT_FRAGMENTBOTTOMADJUSTTINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_blurimage, LAYOUT_FRAGMENTBOTTOMBACKGROUNDBLURIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_color, LAYOUT_FRAGMENTBOTTOMBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_tab, LAYOUT_FRAGMENTBOTTOMBACKGROUNDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_blend, LAYOUT_FRAGMENTBOTTOMBLEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_border_tab, LAYOUT_FRAGMENTBOTTOMBORDERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common, LAYOUT_FRAGMENTBOTTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_filter, LAYOUT_FRAGMENTBOTTOMCOMMONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_no_toolbar, LAYOUT_FRAGMENTBOTTOMCOMMONNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_rotate, LAYOUT_FRAGMENTBOTTOMCOMMONROTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_draw, LAYOUT_FRAGMENTBOTTOMDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_filter_tab, LAYOUT_FRAGMENTBOTTOMFILTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_frame_select, LAYOUT_FRAGMENTBOTTOMFRAMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_layout_tab, LAYOUT_FRAGMENTBOTTOMLAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_sticker, LAYOUT_FRAGMENTBOTTOMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_sub_function, LAYOUT_FRAGMENTBOTTOMSUBFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab, LAYOUT_FRAGMENTBOTTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab_adjust_tint, LAYOUT_FRAGMENTBOTTOMTABADJUSTTINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab_filter, LAYOUT_FRAGMENTBOTTOMTABFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_loadmore_refresh, LAYOUT_FRAGMENTLOADMOREREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_multiselector_bottom, LAYOUT_FRAGMENTMULTISELECTORBOTTOM);
    // This must name the same resource as the tag "layout/fragment_permisison_0" that the case for
    // index 38 tests, keeping the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.fragment_permisison, LAYOUT_FRAGMENTPERMISISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.horizontal_line, LAYOUT_HORIZONTALLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.image_fullscreen_preview, LAYOUT_IMAGEFULLSCREENPREVIEW);
    // List item layouts are registered in the same table as screens and fragments. No separate
    // lookup exists for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_adjust, LAYOUT_ITEMADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_album_detail, LAYOUT_ITEMALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_album_detail_camera, LAYOUT_ITEMALBUMDETAILCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_background_blur, LAYOUT_ITEMBACKGROUNDBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_background_color, LAYOUT_ITEMBACKGROUNDCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_background_type, LAYOUT_ITEMBACKGROUNDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_bottom_category, LAYOUT_ITEMBOTTOMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_colors, LAYOUT_ITEMCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_common_type, LAYOUT_ITEMCOMMONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_create_date_photo, LAYOUT_ITEMCREATEDATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_favorite_iframe, LAYOUT_ITEMFAVORITEIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_font_one_page, LAYOUT_ITEMFONTONEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_iframe, LAYOUT_ITEMIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_library, LAYOUT_ITEMLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_more_frame, LAYOUT_ITEMMOREFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_overlay, LAYOUT_ITEMOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_ratio_type, LAYOUT_ITEMRATIOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_spinner_album, LAYOUT_ITEMSPINNERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_spinner_image_add_more, LAYOUT_ITEMSPINNERIMAGEADDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_spinner_image_preview, LAYOUT_ITEMSPINNERIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_sub_function, LAYOUT_ITEMSUBFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_sub_iframe, LAYOUT_ITEMSUBIFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.item_sub_list, LAYOUT_ITEMSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.layout_stylish_toolbar, LAYOUT_LAYOUTSTYLISHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.spinner_downloadview, LAYOUT_SPINNERDOWNLOADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.spinner_kitthreebound, LAYOUT_SPINNERKITTHREEBOUND);
    // The spinner_ entries must stay present for the cases at 69 to 71 to be reachable at all. A
    // case whose layout is missing from this block compiles but never runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.spinner_kitview, LAYOUT_SPINNERKITVIEW);
    // A layout left out of this block reaches no case in getDataBinder, even if its case exists,
    // because the lookup returns 0 and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvetor.familyphotoframe.R.layout.view_template_adjust, LAYOUT_VIEWTEMPLATEADJUST);
  }

  /**
   * Builds the binding for a single root view. The layout id must be one registered above, and the
   * root view's tag must equal "layout/<layout name>_0" for that same layout. Returns null for
   * layout ids this module does not register. Throws when the view has no tag, or when its tag
   * does not match the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId, including 0, yields 0 here because of SparseIntArray's default.
    // That is why the constants start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check entirely and fall through to the null return. A view
    // without a tag is only an error for layouts this module owns.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals. A tag of any other type, or with
      // different case or suffix, fails every comparison below.
      final Object tag = view.getTag();
      // This is checked before the switch so that a missing tag gets its own message, separate
      // from a wrong one. Such a view was inflated from a layout without the expected root tag, or
      // its tag was cleared or replaced before binding.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException. Code that catches only IllegalArgumentException will not catch
        // this case. This check also runs for a registered index that has no case, so such a view
        // without a tag still throws.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. No case falls through to the next one
      // or breaks out to the null return.
      switch(localizedLayoutId) {
        // The switch works on the local index. layoutId itself is not used again after the lookup.
        // There is no default label, so an index with no case leaves the switch and reaches the
        // null return below.
        case  LAYOUT_ACTIVITYALBUMDEFAULT: {
          // The string must match the InnerLayoutIdLookup key for the same layout exactly,
          // including the "layout/" prefix and the "_0" suffix. If they differ, getLayoutId and
          // this method disagree about the layout.
          if ("layout/activity_album_default_0".equals(tag)) {
            // A new binding object is built on every matching call, and this mapper keeps no
            // cache, so binding the same view twice gives two separate objects. The component
            // argument is passed through unchanged.
            return new com.dorvetor.framephoto.databinding.ActivityAlbumDefaultBindingImpl(component, view);
          }
          // The received tag is included in the message, so a view bound with the wrong layout id
          // shows which layout it actually came from.
          throw new IllegalArgumentException("The tag for activity_album_default is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/activity_collage_0" and passed with
        // R.layout.activity_collage gets index 2 and returns ActivityCollageBindingImpl. The same
        // view passed with R.layout.activity_crop gets index 3 and throws, naming
        // "layout/activity_collage_0" as the received tag.
        case  LAYOUT_ACTIVITYCOLLAGE: {
          if ("layout/activity_collage_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityCollageBindingImpl(component, view);
          }
          // String concatenation turns the tag into text through String.valueOf, so a tag that is
          // not a String still produces a readable message instead of failing while the exception
          // is built.
          throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, so "layout/activity_collage_0" does not match here,
        // even though it shares the ending "collage_0" with this layout's tag.
        case  LAYOUT_ACTIVITYFRAMECOLLAGE: {
          if ("layout/activity_frame_collage_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityFrameCollageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frame_collage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREESTYLE: {
          if ("layout/activity_freestyle_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityFreestyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freestyle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADMORE: {
          if ("layout/activity_load_more_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_more is invalid. Received: " + tag);
        }
        // The order is the same as in every other case: check the tag first, then construct. When
        // the tag is wrong, the binding class is never instantiated.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTISELECTOR: {
          if ("layout/activity_multiselector_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityMultiselectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiselector is invalid. Received: " + tag);
        }
        // "layout/activity_multiselector_0" is a prefix of this tag only up to "_0", and equals
        // compares the whole string, so neither the plain nor the frame tag is accepted by the
        // other layout's case.
        case  LAYOUT_ACTIVITYMULTISELECTORFRAME: {
          if ("layout/activity_multiselector_frame_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityMultiselectorFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multiselector_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYFRAME: {
          if ("layout/activity_play_frame_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityPlayFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        // The binding constructors all take the same two arguments, component and view, so every
        // case differs only in its tag string, its message and its class name.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // This is the first fragment case. Fragment layouts are checked the same way as activity
        // layouts, with no special handling of their root views.
        case  LAYOUT_FRAGMENTADDTEXT: {
          if ("layout/fragment_add_text_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMADJUSTTAB: {
          if ("layout/fragment_bottom_adjust_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomAdjustTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_adjust_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMADJUSTTINT: {
          if ("layout/fragment_bottom_adjust_tint_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomAdjustTintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_adjust_tint is invalid. Received: " + tag);
        }
        // The tag keeps blurimage as one word, as in the resource name. The class name
        // FragmentBottomBackgroundBlurimageBindingImpl raises only the first letter of that word.
        case  LAYOUT_FRAGMENTBOTTOMBACKGROUNDBLURIMAGE: {
          if ("layout/fragment_bottom_background_blurimage_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomBackgroundBlurimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_background_blurimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBACKGROUNDCOLOR: {
          if ("layout/fragment_bottom_background_color_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomBackgroundColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_background_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBACKGROUNDTAB: {
          if ("layout/fragment_bottom_background_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomBackgroundTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_background_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBLEND: {
          if ("layout/fragment_bottom_blend_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomBlendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_blend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMBORDERTAB: {
          if ("layout/fragment_bottom_border_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomBorderTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_border_tab is invalid. Received: " + tag);
        }
        // fragment_bottom_common has three longer siblings, _filter, _no_toolbar and _rotate, each
        // with its own index from 24 to 26 and its own tag. A view inflated from any of them fails
        // this case with an IllegalArgumentException.
        case  LAYOUT_FRAGMENTBOTTOMCOMMON: {
          if ("layout/fragment_bottom_common_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMCOMMONFILTER: {
          if ("layout/fragment_bottom_common_filter_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomCommonFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_common_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMCOMMONNOTOOLBAR: {
          if ("layout/fragment_bottom_common_no_toolbar_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomCommonNoToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_common_no_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMCOMMONROTATE: {
          if ("layout/fragment_bottom_common_rotate_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomCommonRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_common_rotate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMDRAW: {
          if ("layout/fragment_bottom_draw_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMFILTERTAB: {
          if ("layout/fragment_bottom_filter_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomFilterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_filter_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMFRAMESELECT: {
          if ("layout/fragment_bottom_frame_select_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomFrameSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_frame_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMLAYOUTTAB: {
          if ("layout/fragment_bottom_layout_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomLayoutTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_layout_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSTICKER: {
          if ("layout/fragment_bottom_sticker_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSUBFUNCTION: {
          if ("layout/fragment_bottom_sub_function_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomSubFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sub_function is invalid. Received: " + tag);
        }
        // fragment_bottom_tab at 33 shares the start of its tag with the layouts at 34 and 35.
        // Only the exact string "layout/fragment_bottom_tab_0" passes here.
        case  LAYOUT_FRAGMENTBOTTOMTAB: {
          if ("layout/fragment_bottom_tab_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMTABADJUSTTINT: {
          if ("layout/fragment_bottom_tab_adjust_tint_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomTabAdjustTintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_tab_adjust_tint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMTABFILTER: {
          if ("layout/fragment_bottom_tab_filter_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentBottomTabFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_tab_filter is invalid. Received: " + tag);
        }
        // The class name FragmentLoadmoreRefreshBindingImpl follows the resource name, with
        // loadmore as one word. For activity_load_more, by contrast, the class is
        // ActivityLoadMoreBindingImpl.
        case  LAYOUT_FRAGMENTLOADMOREREFRESH: {
          if ("layout/fragment_loadmore_refresh_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentLoadmoreRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loadmore_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTISELECTORBOTTOM: {
          if ("layout/fragment_multiselector_bottom_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentMultiselectorBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multiselector_bottom is invalid. Received: " + tag);
        }
        // The layout name is spelled "permisison" in the resource, the tag, the constant and the
        // binding class alike. Any rename has to change all of them together.
        case  LAYOUT_FRAGMENTPERMISISON: {
          if ("layout/fragment_permisison_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.FragmentPermisisonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permisison is invalid. Received: " + tag);
        }
        // This is index 39. From here on the cases leave the fragment_ group, and the item_ group
        // starts at 41.
        case  LAYOUT_HORIZONTALLINE: {
          if ("layout/horizontal_line_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.HorizontalLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_line is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFULLSCREENPREVIEW: {
          if ("layout/image_fullscreen_preview_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ImageFullscreenPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_fullscreen_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADJUST: {
          if ("layout/item_adjust_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADS: {
          if ("layout/item_ads_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
        }
        // item_album, item_album_detail and item_album_detail_camera each need their own tag. For
        // example, "layout/item_album_0" passed with R.layout.item_album_detail reaches index 44
        // and throws.
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMDETAIL: {
          if ("layout/item_album_detail_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_detail is invalid. Received: " + tag);
        }
        // This is index 45, the last of the three album item cases. Its tag adds "_camera" to the
        // item_album_detail tag, and only the full string matches.
        case  LAYOUT_ITEMALBUMDETAILCAMERA: {
          if ("layout/item_album_detail_camera_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemAlbumDetailCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_detail_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDBLUR: {
          if ("layout/item_background_blur_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemBackgroundBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDCOLOR: {
          if ("layout/item_background_color_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemBackgroundColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBACKGROUNDTYPE: {
          if ("layout/item_background_type_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemBackgroundTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_background_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMCATEGORY: {
          if ("layout/item_bottom_category_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemBottomCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORS: {
          if ("layout/item_colors_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemColorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTYPE: {
          if ("layout/item_common_type_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemCommonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEDATEPHOTO: {
          if ("layout/item_create_date_photo_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemCreateDatePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_date_photo is invalid. Received: " + tag);
        }
        // item_favorite_iframe, item_iframe and item_sub_iframe are three separate layouts at 53,
        // 56 and 66, each with its own tag and binding class.
        case  LAYOUT_ITEMFAVORITEIFRAME: {
          if ("layout/item_favorite_iframe_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemFavoriteIframeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_iframe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTONEPAGE: {
          if ("layout/item_font_one_page_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemFontOnePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_one_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIFRAME: {
          if ("layout/item_iframe_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemIframeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_iframe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIBRARY: {
          if ("layout/item_library_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREFRAME: {
          if ("layout/item_more_frame_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemMoreFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERLAY: {
          if ("layout/item_overlay_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATIOTYPE: {
          if ("layout/item_ratio_type_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemRatioTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ratio_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERALBUM: {
          if ("layout/item_spinner_album_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSpinnerAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERIMAGEADDMORE: {
          if ("layout/item_spinner_image_add_more_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSpinnerImageAddMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_image_add_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPINNERIMAGEPREVIEW: {
          if ("layout/item_spinner_image_preview_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSpinnerImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spinner_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTICKER: {
          if ("layout/item_sticker_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBFUNCTION: {
          if ("layout/item_sub_function_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSubFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBIFRAME: {
          if ("layout/item_sub_iframe_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSubIframeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_iframe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBLIST: {
          if ("layout/item_sub_list_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ItemSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_list is invalid. Received: " + tag);
        }
        // This is index 68. The tag reads "layout/layout_stylish_toolbar_0", with layout appearing
        // twice: once from the tag's fixed prefix and once from the resource name.
        case  LAYOUT_LAYOUTSTYLISHTOOLBAR: {
          if ("layout/layout_stylish_toolbar_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.LayoutStylishToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_stylish_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERDOWNLOADVIEW: {
          if ("layout/spinner_downloadview_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.SpinnerDownloadviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_downloadview is invalid. Received: " + tag);
        }
        // The class name keeps kitthreebound as one word, capitalised only at its start, as in the
        // resource name spinner_kitthreebound.
        case  LAYOUT_SPINNERKITTHREEBOUND: {
          if ("layout/spinner_kitthreebound_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.SpinnerKitthreeboundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_kitthreebound is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERKITVIEW: {
          if ("layout/spinner_kitview_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.SpinnerKitviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_kitview is invalid. Received: " + tag);
        }
        // This is the last case. A lookup entry with no matching case here passes the null-tag
        // check, leaves the switch unmatched and returns null. A case with no lookup entry can
        // never be entered.
        case  LAYOUT_VIEWTEMPLATEADJUST: {
          if ("layout/view_template_adjust_0".equals(tag)) {
            return new com.dorvetor.framephoto.databinding.ViewTemplateAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_template_adjust is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered in this module. Callers can then look the
    // layout up in another mapper.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. The first view carries the tag
   * that is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array. A null element inside a non-empty array is not checked here.
    if(views == null || views.length == 0) {
      // Null here, as on the unregistered-layout path, tells the caller the request was not
      // handled rather than signalling an error.
      return null;
    }
    // Uses the same 0-means-unregistered rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same rule applies as in the single-view method: only a positive local index leads to the
    // tag check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to reject a missing tag with the same
      // RuntimeException as the single-view path.
      final Object tag = views[0].getTag();
      // Unlike in the single-view method, only views[0] is checked. Tags on the other array
      // elements are never read, so a missing tag on a later view raises nothing here.
      if(tag == null) {
        // This message matches the single-view method exactly, so a stack trace does not show by
        // itself which of the two methods threw.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in the switch above is handled here, so every call that gets past the tag check
    // returns null.
    return null;
  }

  /**
   * Reverse of the tag check: turns a root-view tag such as "layout/item_album_0" into its
   * R.layout id. Returns 0 for a null tag or for a tag this module does not know, which is the
   * same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key. This early return keeps a null tag from being treated as a
    // real lookup and gives it the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup triggers its static initializer. The JVM runs that
    // initializer exactly once, even if several threads call this method at the same time, so the
    // map is fully filled before any read.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing, so an unknown tag gives 0 rather than
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local id between 0 and 4. SparseArray.get returns null for any
   * other id, so callers have to handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup builds its table here, not when this mapper is loaded.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The String stored in InnerBrLookup is returned as is, with no fallback name built for an
    // unknown id.
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids should also be resolved. Layouts from the base
   * adapters library are not registered in this class, so they are found only through the mapper
   * added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. Each call returns a new list
    // holding a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency's simple name,
    // DataBinderMapperImpl, is the same as this class's own name and could not be imported
    // alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned ArrayList can be changed by the caller. Since each call builds a fresh list,
    // such changes never reach later calls.
    return result;
  }

  /**
   * Holder class for variable names. Because it is nested, its table is built on first use in
   * convertBrIdToString, not when the outer class loads. The capacity of 5 matches the five
   * entries below.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names. SparseArray.get on an id that was never
     * put returns null, and convertBrIdToString passes that null straight back.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", so it cannot be reused for a named variable. The other ids run 1 to 4 and
      // follow the variable names in alphabetical order. A new variable may shift the ids of those
      // that sort after it.
      sKeys.put(0, "_all");
      // Example: convertBrIdToString(1) returns "isVisibleClose", while convertBrIdToString(-1) or
      // convertBrIdToString(5) returns null.
      sKeys.put(1, "isVisibleClose");
      // Example: convertBrIdToString(2) returns "item". Putting another value under 2 would
      // replace this name without any error.
      sKeys.put(2, "item");
      sKeys.put(3, "position");
      // Id 4 is the highest key. A fifth named variable would take id 5 and need a larger capacity
      // than the 5 given above to avoid growing the array.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder class for tag-to-layout lookups, loaded only when getLayoutId first runs. Every key
   * must match, character for character, the tag string tested in the corresponding switch case of
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * For 72 entries, HashMap rounds the requested capacity up to 128 buckets, which gives a
     * resize threshold of 96 at the default load factor of 0.75. All 72 puts therefore fit without
     * a rehash. Beyond 96 entries, the map would resize once during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // A duplicate key would silently overwrite the earlier entry, and a tag mapped to the wrong
      // R.layout id would make getLayoutId return an id whose switch case then rejects the same
      // tag.
      sKeys.put("layout/activity_album_default_0", com.dorvetor.familyphotoframe.R.layout.activity_album_default);
      // Example: getLayoutId("layout/activity_collage_0") returns R.layout.activity_collage.
      // Passing that id back into getDataBinder looks up 2 and accepts the very same tag, which
      // completes the round trip.
      sKeys.put("layout/activity_collage_0", com.dorvetor.familyphotoframe.R.layout.activity_collage);
      sKeys.put("layout/activity_crop_0", com.dorvetor.familyphotoframe.R.layout.activity_crop);
      sKeys.put("layout/activity_frame_collage_0", com.dorvetor.familyphotoframe.R.layout.activity_frame_collage);
      sKeys.put("layout/activity_freestyle_0", com.dorvetor.familyphotoframe.R.layout.activity_freestyle);
      sKeys.put("layout/activity_image_preview_0", com.dorvetor.familyphotoframe.R.layout.activity_image_preview);
      sKeys.put("layout/activity_load_more_0", com.dorvetor.familyphotoframe.R.layout.activity_load_more);
      sKeys.put("layout/activity_main_0", com.dorvetor.familyphotoframe.R.layout.activity_main);
      sKeys.put("layout/activity_multiselector_0", com.dorvetor.familyphotoframe.R.layout.activity_multiselector);
      // HashMap matches whole strings, so this key and "layout/activity_multiselector_0" are
      // independent entries. Each returns its own R.layout id.
      sKeys.put("layout/activity_multiselector_frame_0", com.dorvetor.familyphotoframe.R.layout.activity_multiselector_frame);
      sKeys.put("layout/activity_permission_0", com.dorvetor.familyphotoframe.R.layout.activity_permission);
      sKeys.put("layout/activity_play_frame_0", com.dorvetor.familyphotoframe.R.layout.activity_play_frame);
      sKeys.put("layout/activity_share_0", com.dorvetor.familyphotoframe.R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", com.dorvetor.familyphotoframe.R.layout.activity_splash);
      sKeys.put("layout/fragment_add_text_0", com.dorvetor.familyphotoframe.R.layout.fragment_add_text);
      // The tag suffix "_0" is part of the key. getLayoutId("layout/fragment_bottom_adjust_tab")
      // without it returns 0.
      sKeys.put("layout/fragment_bottom_adjust_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_adjust_tab);
      sKeys.put("layout/fragment_bottom_adjust_tint_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_adjust_tint);
      sKeys.put("layout/fragment_bottom_background_blurimage_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_blurimage);
      sKeys.put("layout/fragment_bottom_background_color_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_color);
      sKeys.put("layout/fragment_bottom_background_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_background_tab);
      sKeys.put("layout/fragment_bottom_blend_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_blend);
      sKeys.put("layout/fragment_bottom_border_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_border_tab);
      sKeys.put("layout/fragment_bottom_common_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common);
      sKeys.put("layout/fragment_bottom_common_filter_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_filter);
      sKeys.put("layout/fragment_bottom_common_no_toolbar_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_no_toolbar);
      sKeys.put("layout/fragment_bottom_common_rotate_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_common_rotate);
      sKeys.put("layout/fragment_bottom_draw_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_draw);
      sKeys.put("layout/fragment_bottom_filter_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_filter_tab);
      sKeys.put("layout/fragment_bottom_frame_select_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_frame_select);
      sKeys.put("layout/fragment_bottom_layout_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_layout_tab);
      sKeys.put("layout/fragment_bottom_sticker_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_sticker);
      sKeys.put("layout/fragment_bottom_sub_function_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_sub_function);
      sKeys.put("layout/fragment_bottom_tab_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab);
      sKeys.put("layout/fragment_bottom_tab_adjust_tint_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab_adjust_tint);
      sKeys.put("layout/fragment_bottom_tab_filter_0", com.dorvetor.familyphotoframe.R.layout.fragment_bottom_tab_filter);
      sKeys.put("layout/fragment_loadmore_refresh_0", com.dorvetor.familyphotoframe.R.layout.fragment_loadmore_refresh);
      sKeys.put("layout/fragment_multiselector_bottom_0", com.dorvetor.familyphotoframe.R.layout.fragment_multiselector_bottom);
      // The key keeps the permisison spelling. getLayoutId("layout/fragment_permission_0"), with
      // the usual spelling, finds nothing and returns 0.
      sKeys.put("layout/fragment_permisison_0", com.dorvetor.familyphotoframe.R.layout.fragment_permisison);
      sKeys.put("layout/horizontal_line_0", com.dorvetor.familyphotoframe.R.layout.horizontal_line);
      sKeys.put("layout/image_fullscreen_preview_0", com.dorvetor.familyphotoframe.R.layout.image_fullscreen_preview);
      sKeys.put("layout/item_adjust_0", com.dorvetor.familyphotoframe.R.layout.item_adjust);
      sKeys.put("layout/item_ads_0", com.dorvetor.familyphotoframe.R.layout.item_ads);
      // Example: getLayoutId("layout/item_album_0") returns R.layout.item_album, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 43, the LAYOUT_ITEMALBUM case.
      sKeys.put("layout/item_album_0", com.dorvetor.familyphotoframe.R.layout.item_album);
      sKeys.put("layout/item_album_detail_0", com.dorvetor.familyphotoframe.R.layout.item_album_detail);
      sKeys.put("layout/item_album_detail_camera_0", com.dorvetor.familyphotoframe.R.layout.item_album_detail_camera);
      sKeys.put("layout/item_background_blur_0", com.dorvetor.familyphotoframe.R.layout.item_background_blur);
      sKeys.put("layout/item_background_color_0", com.dorvetor.familyphotoframe.R.layout.item_background_color);
      sKeys.put("layout/item_background_type_0", com.dorvetor.familyphotoframe.R.layout.item_background_type);
      sKeys.put("layout/item_bottom_category_0", com.dorvetor.familyphotoframe.R.layout.item_bottom_category);
      sKeys.put("layout/item_colors_0", com.dorvetor.familyphotoframe.R.layout.item_colors);
      sKeys.put("layout/item_common_type_0", com.dorvetor.familyphotoframe.R.layout.item_common_type);
      sKeys.put("layout/item_create_date_photo_0", com.dorvetor.familyphotoframe.R.layout.item_create_date_photo);
      sKeys.put("layout/item_favorite_iframe_0", com.dorvetor.familyphotoframe.R.layout.item_favorite_iframe);
      // Keys are case-sensitive. "Layout/item_filter_0" or "layout/ITEM_FILTER_0" does not match
      // and gives 0.
      sKeys.put("layout/item_filter_0", com.dorvetor.familyphotoframe.R.layout.item_filter);
      sKeys.put("layout/item_font_one_page_0", com.dorvetor.familyphotoframe.R.layout.item_font_one_page);
      sKeys.put("layout/item_iframe_0", com.dorvetor.familyphotoframe.R.layout.item_iframe);
      sKeys.put("layout/item_library_0", com.dorvetor.familyphotoframe.R.layout.item_library);
      sKeys.put("layout/item_more_frame_0", com.dorvetor.familyphotoframe.R.layout.item_more_frame);
      sKeys.put("layout/item_overlay_0", com.dorvetor.familyphotoframe.R.layout.item_overlay);
      sKeys.put("layout/item_ratio_type_0", com.dorvetor.familyphotoframe.R.layout.item_ratio_type);
      sKeys.put("layout/item_spinner_album_0", com.dorvetor.familyphotoframe.R.layout.item_spinner_album);
      sKeys.put("layout/item_spinner_image_add_more_0", com.dorvetor.familyphotoframe.R.layout.item_spinner_image_add_more);
      sKeys.put("layout/item_spinner_image_preview_0", com.dorvetor.familyphotoframe.R.layout.item_spinner_image_preview);
      sKeys.put("layout/item_sticker_0", com.dorvetor.familyphotoframe.R.layout.item_sticker);
      sKeys.put("layout/item_sub_function_0", com.dorvetor.familyphotoframe.R.layout.item_sub_function);
      sKeys.put("layout/item_sub_iframe_0", com.dorvetor.familyphotoframe.R.layout.item_sub_iframe);
      sKeys.put("layout/item_sub_list_0", com.dorvetor.familyphotoframe.R.layout.item_sub_list);
      sKeys.put("layout/layout_stylish_toolbar_0", com.dorvetor.familyphotoframe.R.layout.layout_stylish_toolbar);
      // downloadview is one word in both the key and the resource name. A key written as
      // "spinner_download_view" would miss and return 0.
      sKeys.put("layout/spinner_downloadview_0", com.dorvetor.familyphotoframe.R.layout.spinner_downloadview);
      sKeys.put("layout/spinner_kitthreebound_0", com.dorvetor.familyphotoframe.R.layout.spinner_kitthreebound);
      sKeys.put("layout/spinner_kitview_0", com.dorvetor.familyphotoframe.R.layout.spinner_kitview);
      // This is the last of 72 puts. Provided no key repeats, the map then holds one entry per
      // layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_template_adjust_0", com.dorvetor.familyphotoframe.R.layout.view_template_adjust);
    }
  }
}
