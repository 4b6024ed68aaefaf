/*
 * Static helpers for a notification screen: several composable functions, plus small platform
 * utilities for text layout, views, colors, tooltips, data storage and accessibility-tree
 * scanning. Each composable follows one protocol. It opens a restart group and packs per-parameter
 * change flags into a dirty mask. It either runs its body or skips to the group end, and finally
 * registers a block that can re-invoke it with the same arguments. Inside a body, values kept
 * across passes are read with rememberedValue and are rebuilt only when a relevant input changed
 * or the slot still holds ComposeRuntime.EMPTY. renderHtmlText turns HTML fragments into annotated
 * text by translating each platform span into a style or annotation range.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowMetrics;

import com.cylano.app.notification_organizer.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Holds only static members; the composables here share no instance state, only what the composer
 * remembers for them.
 */
public abstract class NotificationComposables2 {
  public static volatile boolean enabled = true;

  /**
   * Joins the HTML fragments, parses them, and converts the result into annotated text, which is
   * rendered with the surface color of colors. The conversion is cached in a remembered slot and
   * redone only when source changes. Empty input renders nothing.
   */
  public static final void renderHtmlText(HtmlSource source, ThemeColors colors, ModifierChain modifier, ComposeContext composer, int i) {
    colors.getClass();
    composer.startRestartGroup(-2085809231);
    int dirty;
    // Each parameter owns three bits of the mask, starting at bit 1. When the caller left a
    // parameter's slot at zero, it is filled with 4 if the composer saw a change and 2 if not.
    // Example: i = 0, with only source changed, gives 4 | 16 | 128 = 148.
    if ((i & 6) == 0) {
      dirty = (composer.changed(source) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= composer.changed(colors) ? 32 : 16;
    }
    if ((i & 384) == 0) {
      dirty |= composer.changed(modifier) ? 256 : 128;
    }
    // 146 is the "unchanged" bit of all three parameters (2 | 16 | 128), so the second argument is
    // false only when every parameter reports unchanged and bit 0 is clear. With the example mask
    // 148, 148 & 147 = 144, so the body runs.
    if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
      // Only the source bits are tested, so a change to colors or modifier reuses the cached text.
      boolean sourceChanged = (dirty & 14) == 4;
      Object remembered = composer.rememberedValue();
      if (sourceChanged || remembered == ComposeRuntime.EMPTY) {
        // Consecutive fragments are separated by four line-break tags, so they stay visually apart
        // after parsing.
        String joined = CollectionUtils.joinToString((Iterable) source.parts, "<br /><br /><br /><br />", null, null, 0, new KeyFactory(29), 30);
        // An empty join is turned into null, so the parse is skipped and null is cached instead of
        // an empty text.
        if (joined.length() <= 0) {
          joined = null;
        }
        if (joined != null) {
          int marker = AnnotatedText.MARKER;
          Spanned spanned = Html.fromHtml("<ContentHandlerReplacementTag />".concat(joined), 63, null, BillingComposeKt.EMPTY_HOLDER);
          AnnotatedTextBuilder builder = new AnnotatedTextBuilder(spanned.length());
          boolean isAnnotated = (Object) spanned instanceof AnnotatedText;
          StringBuilder text = builder.text;
          // If the parsed result already carries annotations, they are copied as well; otherwise
          // only its characters go into the builder.
          if (isAnnotated) {
            builder.append((AnnotatedText) (Object) spanned);
          } else {
            text.append(spanned);
          }
          // Translate each Android span into the matching style or annotation
          for (Object span : spanned.getSpans(0, text.length(), Object.class)) {
            // The range comes packed as one long, with the start in the high 32 bits and the end
            // in the low 32 bits; the next lines unpack it. For start 3 and end 10 they give back
            // 3 and 10.
            long range = ComposeHelpers.textRange(spanned.getSpanStart(span), spanned.getSpanEnd(span));
            int rangeMarker = RangeInfo.MARKER;
            int start = (int) (range >> 32);
            int end = (int) (range & 0xffffffffL);
            // Absolute-size spans are dropped entirely. Every other known span type becomes a
            // style range or an annotation, and unknown types are ignored.
            if (!(span instanceof AbsoluteSizeSpan)) {
              boolean isAlignment = span instanceof AlignmentSpan;
              ArrayList annotations = builder.annotations;
              if (isAlignment) {
                Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                int mapped = alignment == null ? -1
                    : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                // The switch-map result is translated to a text-align code: 1 gives 5, 2 gives 3,
                // 3 gives 6, and anything else, including a null alignment (mapped -1), gives 0.
                int textAlign = mapped != 1 ? mapped != 2 ? mapped != 3 ? 0 : 6 : 3 : 5;
                ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(textAlign, null, 510);
                annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
              } else if (span instanceof TaggedSpan) {
                TaggedSpan taggedSpan = (TaggedSpan) span;
                String tag = taggedSpan.tag;
                String value = taggedSpan.value;
                // Custom tagged spans keep their tag and value as a plain string annotation over
                // the same range.
                annotations.add(new AnnotationRange(new TagValue(value), tag, start, end));
              } else if (span instanceof BackgroundColorSpan) {
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                    CommonUtils.colorOf(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487), start,
                    end);
              } else if (span instanceof BulletSpanInfo) {
                // The indent is the default indentation unit times the nesting level, keeping the
                // unit bits of the default. Level 2 gives twice the default's raw value. The same
                // range gets both a paragraph indent and the bullet annotation.
                long indentUnit = BulletSpec.DEFAULT_INDENTATION;
                BulletSpanInfo bulletSpan = (BulletSpanInfo) span;
                int level = bulletSpan.indentLevel;
                TextUnitUtils.checkUnspecified(indentUnit);
                long indent = TextUnitUtils.pack(indentUnit & 0xff00000000L, level * TextUnitValues.rawValue(indentUnit));
                BulletSpec bullet = bulletSpan.bullet;
                ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(0, new IndentSpec(indent, indent), 503);
                annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                annotations.add(new AnnotationRange(bullet, start, end, 8));
              } else if (span instanceof ForegroundColorSpan) {
                builder.addStyle(new SpanStyleSpec(CommonUtils.colorOf(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
              } else if (span instanceof RelativeSizeSpan) {
                // Only the size field of the style is set, carrying the span's relative size
                // factor.
                builder.addStyle(new SpanStyleSpec(0L, TextUnitUtils.pack(8589934592L, ((RelativeSizeSpan) span).getSizeChange()), null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
              } else if (span instanceof StrikethroughSpan) {
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationSpec.LINE_THROUGH,
                    null, 61439), start, end);
              } else if (span instanceof StyleSpan) {
                // Style 1 (bold) sets weight, 2 (italic) sets slant, and 3 (bold italic) sets
                // both. Any other style adds no range.
                int style = ((StyleSpan) span).getStyle();
                SpanStyleSpec spanStyle;
                if (style != 1) {
                  if (style != 2) {
                    if (style != 3) {
                      spanStyle = null;
                    } else {
                      spanStyle = new SpanStyleSpec(0L, 0L, WeightSpec.BOLD, new SlantSpec(1), null, null, null, 0L, null, null,
                          null, 0L, null, null, 65523);
                    }
                  } else {
                    spanStyle = new SpanStyleSpec(0L, 0L, null, new SlantSpec(1), null, null, null, 0L, null, null, null,
                        0L, null, null, 65527);
                  }
                } else {
                  spanStyle = new SpanStyleSpec(0L, 0L, WeightSpec.BOLD, null, null, null, null, 0L, null, null, null, 0L, null,
                      null, 65531);
                }
                if (spanStyle != null) {
                  builder.addStyle(spanStyle, start, end);
                }
              } else if (span instanceof SubscriptSpan) {
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, new ShiftSpec(-0.5F), null, null, 0L,
                    null, null, 65279), start, end);
              } else if (span instanceof SuperscriptSpan) {
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, new ShiftSpec(0.5F), null, null, 0L,
                    null, null, 65279), start, end);
              } else if (span instanceof TypefaceSpan) {
                TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                String family = typefaceSpan.getFamily();
                FontFamilySpec fontFamily;
                // The four generic family names map to fixed families; any other non-empty name is
                // resolved through Typeface.create.
                if (CommonUtils.areEqual(family, "cursive")) {
                  fontFamily = FontFamilySpec.CURSIVE;
                } else if (CommonUtils.areEqual(family, "monospace")) {
                  fontFamily = FontFamilySpec.MONOSPACE;
                } else if (CommonUtils.areEqual(family, "sans-serif")) {
                  fontFamily = FontFamilySpec.SANS_SERIF;
                } else if (CommonUtils.areEqual(family, "serif")) {
                  fontFamily = FontFamilySpec.SERIF;
                } else {
                  String familyName = typefaceSpan.getFamily();
                  if (familyName != null && familyName.length() != 0) {
                    Typeface typeface = Typeface.create(familyName, 0);
                    Typeface defaultTypeface = Typeface.DEFAULT;
                    // An unknown family name falls back to the default typeface
                    if (CommonUtils.areEqual(typeface, defaultTypeface) || CommonUtils.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                      typeface = null;
                    }
                    // A null family still adds a style range; it simply carries no family.
                    if (typeface != null) {
                      TypefaceHolder holder = new TypefaceHolder(typeface);
                      fontFamily = new LoadedFontFamilySpec(holder);
                    } else {
                      fontFamily = null;
                    }
                  } else {
                    fontFamily = null;
                  }
                }
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                    65503), start, end);
              } else if (span instanceof UnderlineSpan) {
                builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationSpec.UNDERLINE,
                    null, 61439), start, end);
              } else if (span instanceof URLSpan) {
                // Link spans without a URL are skipped.
                String url = ((URLSpan) span).getURL();
                if (url != null) {
                  UrlLink link = new UrlLink(url, null);
                  annotations.add(new AnnotationRange(link, start, end, 8));
                }
              }
            }
          }
          // The builder now holds the plain text plus every style and annotation range collected
          // above.
          remembered = builder.build();
        } else {
          remembered = null;
        }
        // A null result is cached too, so empty input is not re-parsed on later passes until
        // source changes.
        composer.updateRememberedValue(remembered);
      }
      AnnotatedText annotatedText = (AnnotatedText) remembered;
      // Both branches open and close a replaceable group with their own key, so switching between
      // text and nothing keeps the group structure consistent.
      if (annotatedText != null) {
        composer.startReplaceableGroup(1244339687);
        // Shifting the mask right by 3 and masking with 112 moves the modifier's change bits
        // (128/256) into the second-parameter slot (16/32) of the callee.
        ComposeSupport.AnimatedPanel(annotatedText, modifier, colors.surface, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, (dirty >> 3) & 112, 0, 524280);
        composer.endReplaceableGroup(false);
      } else {
        composer.startReplaceableGroup(1244472305);
        composer.endReplaceableGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    // A non-null holder means this call may need to re-run on its own; the stored block re-invokes
    // it with the same arguments and mask.
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new HtmlTextBlock(source, colors, modifier, i, 21);
    }
  }

  /**
   * Keeps a boolean state, starting false, that a toggle box flips through onToggle, and passes
   * the current value with content to SwitchContent.
   */
  public static final void ToggleWithState(Callback onToggle, Callback content, ComposeContext composer, int i) {
    onToggle.getClass();
    content.getClass();
    composer.startRestartGroup(43133372);
    int dirty;
    if ((i & 6) == 0) {
      dirty = (composer.changedInstance(onToggle) ? 4 : 2) | i;
    } else {
      dirty = i;
    }
    if ((i & 48) == 0) {
      dirty |= composer.changedInstance(content) ? 32 : 16;
    }
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposeRuntime.EMPTY;
      // The state object is created only on the first pass and survives later passes, so toggling
      // is not reset by recomposition.
      if (remembered == empty) {
        remembered = AnimationRunner.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      ValueSetter2 valueSetter2 = (ValueSetter2) remembered;
      boolean onToggleChanged = (dirty & 14) == 4;
      Object remembered2 = composer.rememberedValue();
      // The toggle callback captures onToggle and the state. It is rebuilt when onToggle changes,
      // so the box never calls a stale callback.
      if (onToggleChanged || remembered2 == empty) {
        remembered2 = new ToggleCallback(onToggle, valueSetter2, 1);
        composer.updateRememberedValue(remembered2);
      }
      ToggleHost.ToggleBox((Callback1) remembered2, composer, 0);
      // Content sits in the second slot in both functions, so its bits pass through with dirty &
      // 112 and need no shift.
      ComposerUtils.SwitchContent((Boolean) valueSetter2.getValue(), content, composer, dirty & 112);
    } else {
      composer.skipToGroupEnd();
    }
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new ComposableRestarter(onToggle, content, i, 2);
    }
  }

  /**
   * Renders two selection rows, auto-read period and auto-read target, followed by an explanatory
   * label. Each row maps enum names to localized labels and reports the chosen name through its
   * callback.
   */
  public static final void AutoReadSettings(AutoReadConfig config, Callback2 onPeriodChange, Callback2 onTargetChange, ComposeContext composer, int i) {
    config.getClass();
    onPeriodChange.getClass();
    onTargetChange.getClass();
    composer.startRestartGroup(756165097);
    // Unlike renderHtmlText, this ORs the composer's change bits for all three parameters
    // regardless of what the caller packed into i.
    int dirty = i | (composer.changed(config) ? 4 : 2) | (composer.changedInstance(onPeriodChange) ? 32 : 16) | (composer.changedInstance(onTargetChange) ? 256 : 128);
    if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
      String[] periodLabels = StringResourcesKt.stringArrayResource(R.array.auto_read_period, composer);
      // Each enum value is paired with the label at the same index in the string array, so the
      // array order must match the enum order.
      ArrayList periodPairs = CollectionUtils.zip(PeriodValue.ALL, periodLabels);
      int periodCapacity = MapCapacityKt.mapCapacity(CollectionMapper.collectionSizeOrDefault(periodPairs, 10));
      // Room is reserved for at least 16 entries, whatever the pair count.
      int periodMapSize = periodCapacity < 16 ? 16 : periodCapacity;
      // LinkedHashMap keeps insertion order, so options appear in enum order.
      Map periodMap = new LinkedHashMap<>(periodMapSize);
      int periodCount = periodPairs.size();
      int periodIndex = 0;
      while (periodIndex < periodCount) {
        Object item = periodPairs.get(periodIndex);
        periodIndex++;
        ValuePair pair = (ValuePair) item;
        PeriodValue periodValue = (PeriodValue) pair.first;
        String label = (String) pair.second;
        // Keys are enum names. The row's current value, config.period.name() below, must match one
        // of them to show as selected.
        periodMap.put(periodValue.name(), label);
      }
      String periodTitle = StringResourcesKt.stringResource(R.string.setting_item_title_auto_already_read_after_one_day, composer);
      String periodSummary = StringResourcesKt.stringResource(R.string.setting_item_summary_auto_already_read_after_one_day, composer);
      String periodName = config.period.name();
      boolean periodChanged = composer.changedInstance(onPeriodChange);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposeRuntime.EMPTY;
      // The wrapper is rebuilt only when the callback instance changes, so an unchanged callback
      // keeps the same remembered object.
      if (periodChanged || remembered == empty) {
        remembered = new SettingsCallback(onPeriodChange, null, 15);
        composer.updateRememberedValue(remembered);
      }
      FlowKtAwait.SettingsItem(periodTitle, null, periodSummary, null, periodName, (Callback2) remembered, true, 0L, 0L, 0L, 0L, 0L, false, periodMap, composer, 100663302, 0, 32308);
      // The target row is built exactly like the period row, from its own array and enum.
      String[] targetLabels = StringResourcesKt.stringArrayResource(R.array.auto_read_target, composer);
      ArrayList targetPairs = CollectionUtils.zip(TargetValue.ALL, targetLabels);
      int targetCapacity = MapCapacityKt.mapCapacity(CollectionMapper.collectionSizeOrDefault(targetPairs, 10));
      int targetMapSize = targetCapacity < 16 ? 16 : targetCapacity;
      Map targetMap = new LinkedHashMap<>(targetMapSize);
      int targetCount = targetPairs.size();
      int targetIndex = 0;
      while (targetIndex < targetCount) {
        Object item = targetPairs.get(targetIndex);
        targetIndex++;
        ValuePair pair = (ValuePair) item;
        TargetValue targetValue = (TargetValue) pair.first;
        String label = (String) pair.second;
        targetMap.put(targetValue.name(), label);
      }
      String targetTitle = StringResourcesKt.stringResource(R.string.setting_item_title_auto_read_target, composer);
      String targetSummary = StringResourcesKt.stringResource(R.string.setting_item_summary_auto_read_target, composer);
      String targetName = config.target.name();
      boolean targetChanged = composer.changedInstance(onTargetChange);
      Object remembered2 = composer.rememberedValue();
      if (targetChanged || remembered2 == empty) {
        remembered2 = new SettingsCallback(onTargetChange, null, 16);
        composer.updateRememberedValue(remembered2);
      }
      FlowKtAwait.SettingsItem(targetTitle, null, targetSummary, null, targetName, (Callback2) remembered2, true, 0L, 0L, 0L, 0L, 0L, false, targetMap, composer, 100663302, 0, 32308);
      String footer = StringResourcesKt.stringResource(R.string.setting_item_summary_auto_already_read_after_one_day, composer);
      long footerColor = ((ElevationValue) composer.consume(LocalElevation.current)).dp;
      TextStyleSpec textStyle = ((TypographyScheme) composer.consume(LocalTypography.current)).colors;
      // The label fills the width with 16 horizontal padding, 4 on top and 12 below.
      ComposeSupport.StyledLabel(footer, PaddingHelpers.padding(SizeHelpers.fillMaxWidth(ModifierCompanion.Default, 1.0F), 16.0F, 4.0F, 16.0F, 12.0F), footerColor, 0L, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, textStyle, composer, 0, 0, 131064);
    } else {
      composer.skipToGroupEnd();
    }
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new SettingsRestartBlock(config, onPeriodChange, onTargetChange, i, 8);
    }
  }

  /**
   * Shows the bulk "already read" button, a confirmation dialog driven by a local boolean state,
   * and, when showBanner is set, reserves room for an adaptive banner. The label includes the item
   * count only for certain display-mode and filter combinations.
   */
  public static final void BulkAlreadyReadButton(Activity activity, String displayMode, boolean busy, GroupingMode groupingMode, String query, List details, boolean showBanner, BulkOptions options,
      Callback1 onToggleBulkMode, Callback onDismissAds, ComposeContext composer, int i) {
    groupingMode.getClass();
    details.getClass();
    options.getClass();
    onToggleBulkMode.getClass();
    onDismissAds.getClass();
    composer.startRestartGroup(500807350);
    int dirty = i | (composer.changedInstance(activity) ? 4 : 2) | (composer.changed(displayMode) ? 32 : 16) | (composer.changed(busy) ? 256 : 128)
        | (composer.changed(groupingMode.ordinal()) ? 2048 : 1024) | (composer.changed(query) ? 16384 : 8192) | (composer.changedInstance(details) ? 131072 : 65536)
        | (composer.changed(showBanner) ? 1048576 : 524288) | (composer.changedInstance(options) ? 8388608 : 4194304) | (composer.changedInstance(onToggleBulkMode) ? 67108864 : 33554432)
        | (composer.changedInstance(onDismissAds) ? 536870912 : 268435456);
    // 306783378 is the "unchanged" bit of all ten parameters, so the body is skipped only when
    // none of them changed and bit 0 is clear.
    if (composer.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
      View view = (View) composer.consume(AndroidLocals.view);
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposeRuntime.EMPTY;
      if (remembered == empty) {
        // The coroutine scope and the dialog state below are created once and reused on every
        // later pass.
        remembered = AnimationScopeProvider.rememberCoroutineScope(composer);
        composer.updateRememberedValue(remembered);
      }
      ScopeProvider2 scopeProvider2 = (ScopeProvider2) remembered;
      Object remembered2 = composer.rememberedValue();
      if (remembered2 == empty) {
        remembered2 = AnimationRunner.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered2);
      }
      ValueSetter2 valueSetter2 = (ValueSetter2) remembered2;
      boolean importantOnly = groupingMode == GroupingMode.ImportantOnly;
      int size = details.size();
      boolean chronological = CommonUtils.areEqual(displayMode, "chronological");
      GroupSection noSection = null;
      Integer count;
      // A count is shown in two cases. For "filter" and "title_filter" it is always shown. For
      // "chronological", "app_flat" and "group" it is shown only with ImportantOnly grouping or a
      // non-blank query. Example: "group" with query "abc" and 12 details shows 12; "group" with a
      // blank query and other grouping shows no count. Any other mode, including null, shows no
      // count.
      if (!chronological && !CommonUtils.areEqual(displayMode, "app_flat") && !CommonUtils.areEqual(displayMode, "group")) {
        if (CommonUtils.areEqual(displayMode, "filter")) {
          count = size;
        } else if (CommonUtils.areEqual(displayMode, "title_filter")) {
          count = size;
        } else {
          count = null;
        }
      } else if (importantOnly) {
        count = size;
      } else if (!TextChecks.isBlank(query)) {
        count = size;
      } else {
        count = null;
      }
      String label;
      if (count != null) {
        composer.startReplaceableGroup(-1163698497);
        // The count is passed both as the plural quantity and as the format argument.
        label = StringResourcesKt.pluralStringResource(R.plurals.button_bulk_already_read_count, count, new Object[]{count}, composer);
        composer.endReplaceableGroup(false);
      } else {
        label = HashUtils.stringResourceInGroup(composer, -1163524122, R.string.button_bulk_already_read, composer, false);
      }
      float bannerHeight;
      // Banner height in dp comes from the window width in pixels (current window metrics on API
      // 30 and up, display metrics below) divided by density. Example: 1080 px at density 2.75
      // gives a 392 dp width, and the banner's pixel height divided by 2.75 is truncated to whole
      // dp.
      if (showBanner) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width;
        if (Build.VERSION.SDK_INT >= 30) {
          WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
          currentWindowMetrics.getClass();
          width = currentWindowMetrics.getBounds().width();
        } else {
          width = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        BannerSize defaultSize = BannerSize.DEFAULT;
        bannerHeight = (int) (NotificationServiceProvider.getInlineAdaptiveBannerAdSize(activity, (int) (width / density), 0).getHeightInPixels(activity) / density);
      } else {
        bannerHeight = 0.0F;
      }
      boolean dialogVisible = (Boolean) valueSetter2.getValue();
      Object remembered3 = composer.rememberedValue();
      if (remembered3 == empty) {
        // The dismiss setter only captures the state, so it is created once and never rebuilt.
        remembered3 = new CheckedSetter(valueSetter2, 0);
        composer.updateRememberedValue(remembered3);
      }
      // The onDismissAds bits sit at 28 and 29. Shifting right by 24 and masking with 112 moves
      // them into the callee's second-parameter slot.
      ConfirmDialogs.renderToggle(dialogVisible, onDismissAds, (Callback) remembered3, composer, (dirty >> 24) & 112 | 384);
      boolean buttonEnabled = !busy;
      // The button is told whether displayMode parses as a group section; a null mode counts as
      // none.
      boolean hasSection = (displayMode != null ? SectionParsers.parseGroup(displayMode) : noSection) != null;
      // (dirty & 0xe000000) == 67108864 is true exactly when onToggleBulkMode reported changed, so
      // the click action is rebuilt on that change or when the host view changes.
      boolean clickChanged = (dirty & 0xe000000) == 67108864 | composer.changedInstance(view);
      Object remembered4 = composer.rememberedValue();
      if (clickChanged || remembered4 == empty) {
        remembered4 = new ViewClickAction(view, onToggleBulkMode, 1);
        composer.updateRememberedValue(remembered4);
      }
      Callback1 onClick = (Callback1) remembered4;
      // The item listener captures six values, so it is rebuilt if any captured input other than
      // the dialog state changes.
      boolean listenerChanged = composer.changedInstance(details) | composer.changedInstance(view) | composer.changedInstance(scopeProvider2) | composer.changedInstance(options) | (0x70000000 & dirty) == 536870912;
      Object remembered5 = composer.rememberedValue();
      if (listenerChanged || remembered5 == empty) {
        ItemListener itemListener = new ItemListener(details, view, scopeProvider2, valueSetter2, onDismissAds, options);
        composer.updateRememberedValue(itemListener);
        remembered5 = itemListener;
      }
      // Shifting right by 3 moves groupingMode's change bits (1024/2048) into the 896 slot
      // (128/256) of renderButton.
      ComposerUtils.renderButton(buttonEnabled, hasSection, groupingMode, label, bannerHeight, onClick, (Callback) remembered5, composer, (dirty >> 3) & 896);
    } else {
      composer.skipToGroupEnd();
    }
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new BulkButtonRestartBlock(activity, displayMode, busy, groupingMode, query, details, showBanner, options, onToggleBulkMode, onDismissAds, i);
    }
  }

  /**
   * Shows the promo card action button from the route state. With one parameter, the skip test
   * uses only the low three bits.
   */
  public static final void NotificationPreview(UnreadUsageOverlayPromoRouteState promoState, ComposeContext composer, int i) {
    composer.startRestartGroup(-542527575);
    int dirty = (composer.changed(promoState) ? 4 : 2) | i;
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      ComposeUtils.ConditionalActionButton(promoState.isCardVisible, promoState.onPlayClickSound, promoState.onCardClick, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new PromoRestartBlock(promoState, i, 0);
    }
  }

  /**
   * Same as NotificationPreview but renders the overlay demo dialog; the trailing 1 in the restart
   * block distinguishes it from the 0 used there.
   */
  public static final void NotificationPreviewWithActions(UnreadUsageOverlayPromoRouteState promoState, ComposeContext composer, int i) {
    composer.startRestartGroup(-201880271);
    int dirty = (composer.changed(promoState) ? 4 : 2) | i;
    if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
      ComposeUtils.ConditionalOverlayDemo(promoState.isDialogVisible, promoState.onPlayClickSound, promoState.onInstallClick, promoState.onDismissClick, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    CallbackHolder callbackHolder = composer.endRestartGroup();
    if (callbackHolder != null) {
      callbackHolder.block = new PromoRestartBlock(promoState, i, 1);
    }
  }

  public static dramerex.c41 createAdRequest(AdRequestConfig base, AdRequestConfig request, boolean z) {
    base.getClass();
    return new dramerex.c41(request, z);
  }

  public static void logDebug(String str) {
    AdsLogger logger = dramerex.mt0.a;
    dramerex.mt0.b("4: ".concat(str));
  }

  /**
   * Builds a StaticLayout over text[0, end) after validating the numeric arguments. Line spacing
   * is fixed and indents are cleared; features newer than the running API level are applied only
   * where available.
   */
  public static StaticLayout buildStaticLayout(CharSequence text, TextPaint paint, int width, int end,
      TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
      int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
    // Each failed check reports an illegal argument; end must also lie within the text length.
    if (end < 0) {
      Checks.illegalArgument("invalid start value");
    }
    int length = text.length();
    if (end < 0 || end > length) {
      Checks.illegalArgument("invalid end value");
    }
    if (maxLines < 0) {
      Checks.illegalArgument("invalid maxLines value");
    }
    if (width < 0) {
      Checks.illegalArgument("invalid width value");
    }
    if (ellipsizedWidth < 0) {
      Checks.illegalArgument("invalid ellipsizedWidth value");
    }
    // The layout always starts at index 0, so only a prefix of the text can be laid out.
    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
    builder.setTextDirection(textDirection);
    builder.setAlignment(alignment);
    builder.setMaxLines(maxLines);
    builder.setEllipsize(ellipsize);
    builder.setEllipsizedWidth(ellipsizedWidth);
    // Spacing is fixed at no extra pixels and a multiplier of 1, whatever the caller's paint or
    // style.
    builder.setLineSpacing(0.0F, 1.0F);
    builder.setIncludePad(includePadding);
    builder.setBreakStrategy(breakStrategy);
    builder.setHyphenationFrequency(hyphenationFrequency);
    builder.setIndents(null, null);
    // Justification needs API 26, fallback line spacing 28, line-break config 33 and
    // bounds-for-width 35. On older levels those settings are simply not applied.
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= 26) {
      LayoutApi26.setJustificationMode(builder, justificationMode);
    }
    if (sdk >= 28) {
      LayoutApi28.setUseLineSpacingFromFallbacks(builder);
    }
    if (sdk >= 33) {
      LayoutApi33.setLineBreakConfig(builder, lineBreakStyle, lineBreakWordStyle);
    }
    if (sdk >= 35) {
      LayoutApi35.setUseBoundsForWidth(builder);
    }
    return builder.build();
  }

  /**
   * Returns null when the matcher finds nothing from index from onward. Otherwise it wraps the
   * matcher, whose state now points at that match.
   */
  public static final RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
    if (!matcher.find(from)) {
      return null;
    }
    return new RegexMatch(matcher, input);
  }

  /**
   * The packed viewport size is split by orientation: vertical takes the low 32 bits and any other
   * orientation takes the high 32 bits. Example: packed (1080 << 32) | 1920 gives 1920 for
   * vertical and 1080 otherwise.
   */
  public static final int mainAxisSize(ScrollLayoutState state) {
    return (int) (state.orientation == AxisOrientation.Vertical ? state.viewportSize() & 0xffffffffL : state.viewportSize() >> 32);
  }

  /**
   * The real parent wins. A view without one can still name a parent through a tag, and any other
   * tag value yields null.
   */
  public static final ViewParent findParent(View view) {
    view.getClass();
    ViewParent parent = view.getParent();
    if (parent != null) {
      return parent;
    }
    Object tag = view.getTag(R.id.view_tree_disjoint_parent);
    if (tag instanceof ViewParent) {
      return (ViewParent) tag;
    }
    return null;
  }

  /**
   * NaN or any alpha of 1 and above returns the color unchanged. Otherwise the color's alpha is
   * scaled: alpha 0.5 with factor 0.8 becomes 0.4.
   */
  public static final long multiplyAlpha(long color, float alpha) {
    if (!Float.isNaN(alpha) && !(alpha >= 1.0F)) {
      return ColorUtils.copy(color, ColorUtils.alpha(color) * alpha, 0.0F, 0.0F, 0.0F, 14);
    }
    return color;
  }

  /**
   * Bit 2 of mask drops the corruption fallback and bit 4 replaces the migrations producer with a
   * default. Other bits are ignored.
   */
  public static DataStoreDelegate createDataStoreDelegate(String name, CorruptionFallback corruptionFallback, Callback1 produceMigrations, int mask) {
    CorruptionFallback fallback = (mask & 2) != 0 ? null : corruptionFallback;
    Callback1 migrations = (mask & 4) != 0 ? new IndexedFunction(25) : produceMigrations;
    DispatcherRef dispatcher = DispatcherHolder.value;
    // The store's scope runs on the IO context with a supervisor job, so one failing child does
    // not cancel the others.
    CoroutineScopeRef scope = ScopeFactory.createScope(IoContext.instance.plus(ComposeHelpers.supervisorJob()));
    return new DataStoreDelegate(name, fallback, migrations, scope);
  }

  /**
   * From API 26 the platform tooltip is used. Below that, handlers track a pending and an active
   * anchor.
   */
  public static void setTooltipText(View view, CharSequence text) {
    if (Build.VERSION.SDK_INT >= 26) {
      TooltipApi26.setTooltipText(view, text);
      return;
    }
    TooltipHandler pending = TooltipHandler.pendingHandler;
    // A pending handler for this same view is cleared first, so a re-set never leaves the old one
    // scheduled.
    if (pending != null && pending.anchor == view) {
      TooltipHandler.setPendingHandler(null);
    }
    // Empty or null text removes the tooltip: the active handler hides if it belongs to this view,
    // and the long-click and hover hooks are removed.
    if (TextUtils.isEmpty(text)) {
      TooltipHandler active = TooltipHandler.activeHandler;
      if (active != null && active.anchor == view) {
        active.hide();
      }
      view.setOnLongClickListener(null);
      view.setLongClickable(false);
      view.setOnHoverListener(null);
      return;
    }
    // The new handler is not kept here.
    new TooltipHandler(view, text);
  }

  /**
   * Depth-first search of the semantics tree that reports every visible, enabled node with
   * non-empty window bounds and a vertical scroll range above zero. A reported node is searched by
   * a recursive call with depth + 1; other qualifying nodes just push their children. Example:
   * from depth 0, a scrollable child is reported at 1 and a scrollable grandchild inside it at 2.
   */
  public static final void visitScrollCandidates(SemanticsNodeInfo node, int depth, CandidateCallback callback) {
    // The explicit stack starts with room for 16 nodes. Children are popped from the end, so the
    // last child is visited first.
    NodeStack stack = new NodeStack(new SemanticsNodeInfo[16]);
    List children = node.getChildren(false, false);
    while (true) {
      stack.addAll(stack.size, children);
      while (true) {
        int size = stack.size;
        if (size == 0) {
          return;
        }
        size--;
        SemanticsNodeInfo child = (SemanticsNodeInfo) stack.removeAt(size);
        boolean hidden = NodeChecks.isHidden(child);
        NodeConfig config = child.config;
        PropertyMap props = config.props;
        // Hidden or disabled nodes are dropped together with their whole subtree.
        if (!hidden && !props.contains(NodeProperties.DISABLED)) {
          LayoutCoordinator coordinator = child.findCoordinator();
          // A node without a layout coordinator is an error rather than a skip, because its bounds
          // cannot be measured.
          if (coordinator == null) {
            throw Errors.illegalState("Expected semantics node to have a coordinator.");
          }
          IntBounds bounds = RectUtils.roundToBounds(LayoutUtils.boundsInWindow(coordinator, true));
          // Zero-width or zero-height bounds skip the node and its subtree as well.
          if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
            PropertyKey scrollByKey = NodeActions.SCROLL_BY;
            Object scrollByValue = config.props.get(scrollByKey);
            Object rangeValue = null;
            if (scrollByValue == null) {
              scrollByValue = null;
            }
            Callback2 scrollBy = (Callback2) scrollByValue;
            Object axisValue = props.get(NodeProperties.VERTICAL_SCROLL_AXIS_RANGE);
            if (axisValue != null) {
              rangeValue = axisValue;
            }
            AxisRange axisRange = (AxisRange) rangeValue;
            // A scrollable node is reported and its subtree is searched one level deeper
            if (scrollBy != null && axisRange != null && ((Number) axisRange.maxValue.invoke()).floatValue() > 0.0F) {
              // The subtree of a reported node is left to the recursive call, so it is not pushed
              // onto this stack.
              int childDepth = 1 + depth;
              callback.invoke(new ScrollCandidate(child, childDepth, bounds, coordinator));
              visitScrollCandidates(child, childDepth, callback);
              continue;
            }
            // A visible node that cannot scroll contributes only its children, which the outer
            // loop appends to the stack.
            children = child.getChildren(false, false);
            break;
          }
        }
      }
    }
  }
}
