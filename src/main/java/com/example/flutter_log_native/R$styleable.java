/*
 * Each int[] lists attribute IDs in ascending order, and each Name_attr field gives that
 * attribute's position in its array. A TypedArray from Context.obtainStyledAttributes with one of
 * these arrays is read at these positions, so an array and its index fields must change together.
 * Index names prefixed android_ mark entries with no R$attr counterpart.
 */
package com.example.flutter_log_native;

public final class R$styleable {
  /**
   * Capability holds 2130969846 and 2130969974, which are R$attr.queryPatterns and
   * R$attr.shortcutMatchRequired, hence indexes 0 and 1 below.
   */
  public static int[] Capability = new int[] { 2130969846, 2130969974 };

  public static int Capability_queryPatterns = 0;

  public static int Capability_shortcutMatchRequired = 1;

  /**
   * Ascending order puts the three android_ entries first, so alpha (2130968641) and lStar
   * (2130969397) from R$attr land at 3 and 4.
   */
  public static int[] ColorStateListItem = new int[] { 16843173, 16843551, 16844359, 2130968641, 2130969397 };

  public static int ColorStateListItem_android_color = 0;

  public static int ColorStateListItem_android_alpha = 1;

  public static int ColorStateListItem_android_lStar = 2;

  public static int ColorStateListItem_alpha = 3;

  public static int ColorStateListItem_lStar = 4;

  /**
   * FontFamily holds the eight R$attr fontProvider values from 2130969255 to 2130969262, so the
   * indexes run 0 to 7 in name order.
   */
  public static int[] FontFamily = new int[] { 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262 };

  public static int FontFamily_fontProviderAuthority = 0;

  public static int FontFamily_fontProviderCerts = 1;

  public static int FontFamily_fontProviderFallbackQuery = 2;

  public static int FontFamily_fontProviderFetchStrategy = 3;

  public static int FontFamily_fontProviderFetchTimeout = 4;

  public static int FontFamily_fontProviderPackage = 5;

  public static int FontFamily_fontProviderQuery = 6;

  public static int FontFamily_fontProviderSystemFontFamily = 7;

  /**
   * Five names occur twice: the android_ forms take indexes 0 to 4 and the R$attr forms take 5 to
   * 9, in different relative orders, e.g. ttcIndex is 3 in the first set but 9 in the second.
   */
  public static int[] FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969253, 2130969263, 2130969264, 2130969265, 2130970335 };

  public static int FontFamilyFont_android_font = 0;

  public static int FontFamilyFont_android_fontWeight = 1;

  public static int FontFamilyFont_android_fontStyle = 2;

  public static int FontFamilyFont_android_ttcIndex = 3;

  public static int FontFamilyFont_android_fontVariationSettings = 4;

  public static int FontFamilyFont_font = 5;

  public static int FontFamilyFont_fontStyle = 6;

  public static int FontFamilyFont_fontVariationSettings = 7;

  public static int FontFamilyFont_fontWeight = 8;

  public static int FontFamilyFont_ttcIndex = 9;

  /**
   * Fragment and FragmentContainerView share 16842755 and 16842961, yet android_tag is index 2 in
   * Fragment and 1 in FragmentContainerView, so an index is valid only with its own array.
   */
  public static int[] Fragment = new int[] { 16842755, 16842960, 16842961 };

  public static int Fragment_android_name = 0;

  public static int Fragment_android_id = 1;

  public static int Fragment_android_tag = 2;

  public static int[] FragmentContainerView = new int[] { 16842755, 16842961 };

  public static int FragmentContainerView_android_name = 0;

  public static int FragmentContainerView_android_tag = 1;

  /**
   * The order follows the ascending values, not the names: startColor 0, endColor 1, type 2, with
   * the start and end coordinates last at 8 to 11.
   */
  public static int[] GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

  public static int GradientColor_android_startColor = 0;

  public static int GradientColor_android_endColor = 1;

  public static int GradientColor_android_type = 2;

  public static int GradientColor_android_centerX = 3;

  public static int GradientColor_android_centerY = 4;

  public static int GradientColor_android_gradientRadius = 5;

  public static int GradientColor_android_tileMode = 6;

  public static int GradientColor_android_centerColor = 7;

  public static int GradientColor_android_startX = 8;

  public static int GradientColor_android_startY = 9;

  public static int GradientColor_android_endX = 10;

  public static int GradientColor_android_endY = 11;

  public static int[] GradientColorItem = new int[] { 16843173, 16844052 };

  public static int GradientColorItem_android_color = 0;

  public static int GradientColorItem_android_offset = 1;

  /**
   * These two arrays are declared before their index fields; ActivityFilter maps activityAction
   * (2130968616) to 0 and activityName (2130968618) to 1.
   */
  public static int[] ActivityFilter = new int[] { 2130968616, 2130968618 };

  public static int[] ActivityRule = new int[] { 2130968644, 2130970141 };

  public static int ActivityFilter_activityAction = 0;

  public static int ActivityFilter_activityName = 1;

  public static int ActivityRule_alwaysExpand = 0;

  public static int ActivityRule_tag = 1;

  public static int[] SplitPairFilter = new int[] { 2130969814, 2130969923, 2130969924 };

  /**
   * Order is by value, so clearTop (2130968853) sits at 1, between animationBackgroundColor and
   * finishPrimaryWithSecondary (2130969210).
   */
  public static int[] SplitPairRule = new int[] { 2130968649, 2130968853, 2130969210, 2130969211, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970141 };

  public static int SplitPairFilter_primaryActivityName = 0;

  public static int SplitPairFilter_secondaryActivityAction = 1;

  public static int SplitPairFilter_secondaryActivityName = 2;

  public static int SplitPairRule_animationBackgroundColor = 0;

  public static int SplitPairRule_clearTop = 1;

  public static int SplitPairRule_finishPrimaryWithSecondary = 2;

  public static int SplitPairRule_finishSecondaryWithPrimary = 3;

  public static int SplitPairRule_splitLayoutDirection = 4;

  public static int SplitPairRule_splitMaxAspectRatioInLandscape = 5;

  public static int SplitPairRule_splitMaxAspectRatioInPortrait = 6;

  public static int SplitPairRule_splitMinHeightDp = 7;

  public static int SplitPairRule_splitMinSmallestWidthDp = 8;

  public static int SplitPairRule_splitMinWidthDp = 9;

  public static int SplitPairRule_splitRatio = 10;

  public static int SplitPairRule_tag = 11;

  /**
   * Nine of these twelve values also appear in SplitPairRule, but the differing entries move the
   * shared ones: splitRatio is 10 in SplitPairRule and 9 here.
   */
  public static int[] SplitPlaceholderRule = new int[] { 2130968649, 2130969209, 2130969780, 2130970042, 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970078, 2130970141 };

  public static int SplitPlaceholderRule_animationBackgroundColor = 0;

  public static int SplitPlaceholderRule_finishPrimaryWithPlaceholder = 1;

  public static int SplitPlaceholderRule_placeholderActivityName = 2;

  public static int SplitPlaceholderRule_splitLayoutDirection = 3;

  public static int SplitPlaceholderRule_splitMaxAspectRatioInLandscape = 4;

  public static int SplitPlaceholderRule_splitMaxAspectRatioInPortrait = 5;

  public static int SplitPlaceholderRule_splitMinHeightDp = 6;

  public static int SplitPlaceholderRule_splitMinSmallestWidthDp = 7;

  public static int SplitPlaceholderRule_splitMinWidthDp = 8;

  public static int SplitPlaceholderRule_splitRatio = 9;

  public static int SplitPlaceholderRule_stickyPlaceholder = 10;

  public static int SplitPlaceholderRule_tag = 11;

  private R$styleable() {
  }
}
