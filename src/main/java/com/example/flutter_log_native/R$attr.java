/*
 * Maps attribute names to resource IDs; R$styleable repeats these values inside its arrays, so the
 * two files must agree. The fields are static but not final, so they are read at run time and
 * cannot serve as switch case labels.
 */
package com.example.flutter_log_native;

public final class R$attr {
  /**
   * Values rise in name order with gaps, e.g. font is 2130969253 and the next field,
   * fontProviderAuthority, is 2130969255, so no ID should be derived by adding to a neighbour.
   */
  public static int activityAction = 2130968616;

  public static int activityName = 2130968618;

  public static int alpha = 2130968641;

  public static int alwaysExpand = 2130968644;

  public static int animationBackgroundColor = 2130968649;

  public static int clearTop = 2130968853;

  public static int finishPrimaryWithPlaceholder = 2130969209;

  public static int finishPrimaryWithSecondary = 2130969210;

  public static int finishSecondaryWithPrimary = 2130969211;

  public static int font = 2130969253;

  public static int fontProviderAuthority = 2130969255;

  public static int fontProviderCerts = 2130969256;

  public static int fontProviderFallbackQuery = 2130969257;

  public static int fontProviderFetchStrategy = 2130969258;

  public static int fontProviderFetchTimeout = 2130969259;

  public static int fontProviderPackage = 2130969260;

  public static int fontProviderQuery = 2130969261;

  public static int fontProviderSystemFontFamily = 2130969262;

  public static int fontStyle = 2130969263;

  public static int fontVariationSettings = 2130969264;

  public static int fontWeight = 2130969265;

  public static int lStar = 2130969397;

  public static int nestedScrollViewStyle = 2130969713;

  public static int placeholderActivityName = 2130969780;

  public static int primaryActivityName = 2130969814;

  /**
   * queryPatterns and shortcutMatchRequired (further down) are the two entries of
   * R$styleable.Capability, at indexes 0 and 1.
   */
  public static int queryPatterns = 2130969846;

  public static int secondaryActivityAction = 2130969923;

  public static int secondaryActivityName = 2130969924;

  public static int shortcutMatchRequired = 2130969974;

  public static int splitLayoutDirection = 2130970042;

  public static int splitMaxAspectRatioInLandscape = 2130970043;

  public static int splitMaxAspectRatioInPortrait = 2130970044;

  public static int splitMinHeightDp = 2130970045;

  public static int splitMinSmallestWidthDp = 2130970046;

  public static int splitMinWidthDp = 2130970047;

  public static int splitRatio = 2130970048;

  public static int stickyPlaceholder = 2130970078;

  /**
   * tag is shared by ActivityRule, SplitPairRule and SplitPlaceholderRule in R$styleable, at index
   * 1 in the first and 11 in the other two.
   */
  public static int tag = 2130970141;

  public static int ttcIndex = 2130970335;

  private R$attr() {
  }
}
