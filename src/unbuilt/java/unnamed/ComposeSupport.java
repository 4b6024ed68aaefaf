/*
 * Composables that render text styled from a ColorScheme held in the defaults composition local.
 * Calls nest: a section merges its scheme into that local, and the button fills every setting
 * except text with defaults and forwards to the label. The label and the annotated-text panel
 * resolve a text color (explicit, then the scheme's, then a local default), merge it into a style
 * and hand off to shared text helpers. Each function packs per-parameter change states into 3-bit
 * slots of int flags and uses them to decide whether the body can be skipped. Each also registers
 * a restart block that carries its resolved arguments.
 */
package unnamed;

import java.util.Map;

public abstract class ComposeSupport {
   /**
    * Composition local for the ColorScheme that ItemSection merges into; the other functions read
    * it when their colorScheme argument is defaulted.
    */
   public static final StaticProvider defaults = new StaticProvider(0, new KeyedFactory(27));

   /**
    * Runs content with the defaults local set to the current scheme merged with colorScheme, so
    * nested label calls that default their scheme see the merged one.
    */
   public static final void ItemSection(ColorScheme colorScheme, Function2 content, Composer $composer, final int $changed) {
      $composer.startRestartGroup(15327438);
      int dirty;
      // colorScheme takes slot 0 (bits 1-3): 4 records it as changed, 2 as unchanged.
      if ($composer.changed(colorScheme)) {
         dirty = $changed | 4;
      } else {
         dirty = $changed | 2;
      }

      // 48 masks content's slot; only when the caller left it unknown does the composer compare
      // the lambda instance.
      if (($changed & 48) == 0) {
         if ($composer.changedInstance(content)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // 0x13 keeps bit 0 (forced call) and the low bit of both slots. 18 (0x12) means both
      // arguments are unchanged and nothing forces a run, which is the only case that may skip.
      if (!$composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         $composer.skipToGroupEnd();
      } else {
         // dirty & 112 passes content's slot on unchanged.
         ProductRepository.provideLocal(defaults.provides(((ColorScheme)$composer.consume(defaults)).merge(colorScheme)), content, $composer, dirty & 112 | 8);
      }

      // When a restart scope is returned, its block lets the runtime call ItemSection again with
      // the same arguments.
      CallbackHolder scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeCallback(colorScheme, content, $changed, 14);
      }
   }

   public static final void LabeledButton(String text, ModifierChain modifier, long color, long textColor, long borderColor, long iconColor, int lines, boolean isExpanded, int textAlign, int fontWeight, ColorScheme colorScheme, Composer $composer, final int $changed) {
      $composer.startRestartGroup(-2055108902);
      // Every slot but text's is forced to static (0x36db6db0), because the defaults step below
      // overwrites those parameters. Only the text comparison can therefore make the body run.
      int dirty = (($changed & 6) == 0 ? $changed | ($composer.changed(text) ? 4 : 2) : $changed) | 0x36db6db0;
      ColorScheme colorScheme1;
      ModifierChain modifier1;
      // Skips only when bit 0 is clear and every slot's low bit is set. Example: $changed = 2
      // gives dirty 0x36db6db2, and dirty & 0x12492493 equals 0x12492492, so the composer may
      // skip.
      if (!$composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         $composer.skipToGroupEnd();
         modifier1 = modifier;
         colorScheme1 = colorScheme;
      } else {
         $composer.startDefaults();
         // With bit 0 of $changed set and defaults still valid, the defaults group is skipped and
         // the arguments are used as given.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            modifier1 = modifier;
            colorScheme1 = colorScheme;
         } else {
            // Each parameter but text is replaced here regardless of what the caller passed;
            // border and icon colors chain from textColor's unspecified value.
            color = ArgbColor.unspecified;
            textColor = ColorDefaults.unspecified;
            colorScheme1 = (ColorScheme)$composer.consume(defaults);
            modifier1 = ModifierCompanion.instance;
            lines = 1;
            isExpanded = true;
            fontWeight = 1;
            borderColor = textColor;
            iconColor = borderColor;
            textAlign = Integer.MAX_VALUE;
         }

         $composer.endDefaults();
         // Shifting by 3 moves each flag up one slot, to match StyledLabel's layout, which has a
         // slot after bold that no declared parameter uses. textColor's flags at 0x1c00 thus land
         // at 0xe000, the slot StyledLabel checks for italic.
         int shifted = dirty << 3;
         StyledLabel(
            text,
            modifier1,
            color,
            textColor,
            null,
            null,
            borderColor,
            null,
            null,
            iconColor,
            lines,
            isExpanded,
            textAlign,
            fontWeight,
            colorScheme1,
            $composer,
            dirty & 0xe | 0xc00 | dirty & 0x70 |
               dirty & 0x380 |
               0xe000 & shifted |
               0x70000 & shifted |
               0x380000 & shifted |
               0x1c00000 & shifted |
               0xe000000 & shifted |
               shifted & 0x70000000,
            dirty >> 27 & 0xe | 0x1b6db0,
            0
         );
      }

      CallbackHolder scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block carries the defaulted values, so a restart reuses them rather than
         // the caller's originals.
         scope.block = new ToggleLambda(text, modifier1, color, textColor, borderColor, iconColor, lines, isExpanded, textAlign, fontWeight, colorScheme1, $changed);
      }
   }

   /**
    * Renders text through LinkText with a style merged from the scheme, color, brush, shape and
    * font settings. Each $default bit marks a parameter to replace with its default, and $changed
    * with $changed1 carry change states the caller already knows.
    */
   public static final void StyledLabel(
      String text,
      ModifierChain modifier,
      long bold,
      long italic,
      Brush underline,
      Shape strikethrough,
      long letterSpacing,
      FontWeight fontWeight,
      TextAlign textDecoration,
      long lineThrough,
      int lineHeight,
      boolean borderColor,
      int textAlign,
      int background,
      ColorScheme colorScheme,
      Composer $composer,
      final int $changed,
      final int $changed1,
      final int $default
   ) {
      $composer.startRestartGroup(1809465675);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(text) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // When modifier is defaulted, its slot is set to static (0x30), since its value will not
      // come from the caller.
      int modifierDefault = $default & 2;
      ModifierChain modifier1;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         modifier1 = modifier;
      } else if (($changed & 0x30) == 0) {
         modifier1 = modifier;
         dirty |= $composer.changed(modifier) ? 32 : 16;
      } else {
         modifier1 = modifier;
      }

      int boldDefault = $default & 4;
      if (boldDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= $composer.changedLong(bold) ? 256 : 128;
      }

      // Flag positions 3 and 7 have no declared parameter; when not defaulted, their slots are
      // filled by asking the composer about null.
      if (($default & 8) != 0) {
         dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(null) ? 2048 : 1024;
      }

      int italicDefault = $default & 0x10;
      if (italicDefault != 0) {
         dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedLong(italic) ? 16384 : 8192;
      }

      int underlineDefault = $default & 0x20;
      Brush underline1;
      if (underlineDefault != 0) {
         dirty |= 0x30000;
         underline1 = underline;
      } else {
         underline1 = underline;
         if (($changed & 0x30000) == 0) {
            dirty |= $composer.changed(underline) ? 131072 : 65536;
         }
      }

      int strikethroughDefault = $default & 0x40;
      Shape strikethrough1;
      if (strikethroughDefault != 0) {
         dirty |= 0x180000;
         strikethrough1 = strikethrough;
      } else {
         strikethrough1 = strikethrough;
         if (($changed & 0x180000) == 0) {
            dirty |= $composer.changed(strikethrough) ? 1048576 : 524288;
         }
      }

      if (($default & 0x80) != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= $composer.changed(null) ? 8388608 : 4194304;
      }

      int letterSpacingDefault = $default & 0x100;
      if (letterSpacingDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= $composer.changedLong(letterSpacing) ? 67108864 : 33554432;
      }

      int fontWeightDefault = $default & 0x200;
      if (fontWeightDefault != 0) {
         dirty |= 0x30000000;
      } else if (($changed & 0x30000000) == 0) {
         dirty |= $composer.changed(fontWeight) ? 536870912 : 268435456;
      }

      // Positions from the tenth on use a second word, dirty1, starting again at bit 1;
      // textDecoration takes its first slot.
      int textDecorationDefault = $default & 0x400;
      int dirty1;
      if (textDecorationDefault != 0) {
         dirty1 = $changed1 | 6;
      } else if (($changed1 & 6) == 0) {
         dirty1 = $changed1 | ($composer.changed(textDecoration) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      int lineThroughDefault = $default & 0x800;
      if (lineThroughDefault != 0) {
         dirty1 |= 0x30;
      } else if (($changed1 & 0x30) == 0) {
         dirty1 |= $composer.changedLong(lineThrough) ? 32 : 16;
      }

      int lineHeightDefault = $default & 0x1000;
      if (lineHeightDefault != 0) {
         dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         dirty1 |= $composer.changedInt(lineHeight) ? 256 : 128;
      }

      int borderColorDefault = $default & 0x2000;
      if (borderColorDefault != 0) {
         dirty1 |= 0xc00;
      } else if (($changed1 & 0xc00) == 0) {
         dirty1 |= $composer.changedBoolean(borderColor) ? 2048 : 1024;
      }

      int textAlignDefault = $default & 0x4000;
      if (textAlignDefault != 0) {
         dirty1 |= 0x6000;
      } else if (($changed1 & 0x6000) == 0) {
         dirty1 |= $composer.changedInt(textAlign) ? 16384 : 8192;
      }

      int backgroundDefault = $default & 0x8000;
      if (backgroundDefault != 0) {
         dirty1 |= 0x30000;
      } else if (($changed1 & 0x30000) == 0) {
         dirty1 |= $composer.changedInt(background) ? 131072 : 65536;
      }

      if (($default & 0x10000) != 0) {
         dirty1 |= 0x180000;
      } else if (($changed1 & 0x180000) == 0) {
         dirty1 |= $composer.changedInstance(null) ? 1048576 : 524288;
      }

      if (($changed1 & 0xc00000) == 0) {
         // colorScheme counts as changed (0x800000) only when passed explicitly and reported
         // changed; otherwise its slot reads unchanged (0x400000).
         dirty1 |= ($default & 0x20000) == 0 && $composer.changed(colorScheme) ? 8388608 : 4194304;
      }

      // 1 is background's default; every path that does not default it overwrites this.
      int background1 = 1;
      TextAlign textDecoration1;
      ColorScheme colorScheme1;
      FontWeight fontWeight1;
      // Both words must show every slot unchanged and no forced call before skipping; dirty1's
      // mask 0x492493 is compared against 4793490 (0x492492).
      if (!$composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
         $composer.skipToGroupEnd();
         textDecoration1 = textDecoration;
         background1 = background;
         colorScheme1 = colorScheme;
         fontWeight1 = fontWeight;
      } else {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 0x20000) != 0) {
               // Resets colorScheme's slot (bits 22-24) to uncertain, because the scheme then
               // comes from the defaults local, not the caller.
               dirty1 &= 0xfe3fffff;
            }

            fontWeight1 = fontWeight;
            textDecoration1 = textDecoration;
            background1 = background;
            colorScheme1 = colorScheme;
         } else {
            if (modifierDefault != 0) {
               modifier1 = ModifierCompanion.instance;
            }

            if (boldDefault != 0) {
               bold = ArgbColor.unspecified;
            }

            if (italicDefault != 0) {
               italic = ColorDefaults.unspecified;
            }

            if (underlineDefault != 0) {
               underline1 = null;
            }

            if (strikethroughDefault != 0) {
               strikethrough1 = null;
            }

            if (letterSpacingDefault != 0) {
               letterSpacing = ColorDefaults.unspecified;
            }

            // Defaulted fontWeight and textDecoration become null; mergeStyle receives null for
            // the first and 0 for the second.
            fontWeight1 = fontWeightDefault != 0 ? null : fontWeight;
            textDecoration1 = textDecorationDefault != 0 ? null : textDecoration;
            if (lineThroughDefault != 0) {
               lineThrough = ColorDefaults.unspecified;
            }

            if (lineHeightDefault != 0) {
               lineHeight = 1;
            }

            if (borderColorDefault != 0) {
               borderColor = true;
            }

            if (textAlignDefault != 0) {
               textAlign = Integer.MAX_VALUE;
            }

            if (backgroundDefault == 0) {
               background1 = background;
            }

            if (($default & 0x20000) != 0) {
               colorScheme1 = (ColorScheme)$composer.consume(defaults);
               dirty1 &= 0xfe3fffff;
            } else {
               colorScheme1 = colorScheme;
            }
         }

         $composer.endDefaults();
         // The replace groups keep the composer's slot layout consistent whether or not the inner
         // branch, which reads locals, runs.
         $composer.startReplaceGroup(-565217106);
         // 16L marks an unset color: use the style's color, then the local default.
         long resolvedColor;
         if (bold != 16L) {
            resolvedColor = bold;
         } else {
            $composer.startReplaceGroup(-565216333);
            resolvedColor = colorScheme1.getColor();
            if (resolvedColor == 16L) {
               resolvedColor = ((ArgbColor)$composer.consume(DefaultProvider.local)).value;
            }

            $composer.endGroup(false);
         }

         $composer.endGroup(false);
         // Merges the resolved color and the remaining style arguments into one scheme, which is
         // handed to LinkText as its style.
         ColorScheme mergedStyle = ColorScheme.mergeStyle(
            colorScheme1, resolvedColor, italic, strikethrough1, underline1, letterSpacing, fontWeight1, textDecoration1 != null ? textDecoration1.value : 0, lineThrough, 16609104
         );
         // Realigns dirty1 for LinkText: lineHeight's flags at 0x380 shift left 6 to 0xe000,
         // LinkText's fifth slot, and borderColor, textAlign and background follow the same way.
         int shifted = dirty1 << 6;
         ComposeHelpers.LinkText(
            text, modifier1, mergedStyle, null, lineHeight, borderColor, textAlign, background1, null, $composer,
            dirty & 0x7e | dirty1 >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000
               | dirty << 18 & 0x70000000,
            256
         );
      }

      CallbackHolder scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StyledLabelRestart(
            text,
            modifier1,
            bold,
            italic,
            underline1,
            strikethrough1,
            letterSpacing,
            fontWeight1,
            textDecoration1,
            lineThrough,
            lineHeight,
            borderColor,
            textAlign,
            background1,
            colorScheme1,
            $changed,
            $changed1,
            $default
         );
      }
   }

   /**
    * Restyles annotated text with the current link color and renders it through RichTextBlock,
    * using the same default and change-flag scheme as StyledLabel.
    */
   public static final void AnimatedPanel(
      AnnotatedText contextual,
      ModifierChain modifier,
      long bold,
      long italic,
      Shape letterSpacing,
      long fontWeight,
      long textDecoration,
      int lineThrough,
      boolean lineHeight,
      int textAlign,
      int background,
      Map cornerRadius,
      Function1 styles,
      ColorScheme colorScheme,
      Composer $composer,
      final int $changed,
      final int $changed1,
      final int $default
   ) {
      $composer.startRestartGroup(292247417);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(contextual) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      int boldDefault = $default & 4;
      if (boldDefault != 0) {
         dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         dirty |= $composer.changedLong(bold) ? 256 : 128;
      }

      // Slot 3 has no declared parameter and is marked static up front; a defaulted italic then
      // adds its own static slot.
      int dirty2 = dirty | 0xc00;
      int italicDefault = $default & 0x10;
      if (italicDefault != 0) {
         dirty2 = dirty | 0x6c00;
      } else if (($changed & 0x6000) == 0) {
         dirty2 |= $composer.changedLong(italic) ? 16384 : 8192;
      }

      int dirty3 = dirty2 | 0x30000;
      int letterSpacingDefault = $default & 0x40;
      Shape letterSpacing1;
      if (letterSpacingDefault != 0) {
         dirty3 = dirty2 | 0x1b0000;
         letterSpacing1 = letterSpacing;
      } else if ((0x180000 & $changed) == 0) {
         letterSpacing1 = letterSpacing;
         dirty3 |= $composer.changed(letterSpacing) ? 1048576 : 524288;
      } else {
         letterSpacing1 = letterSpacing;
      }

      // Slots whose parameters the defaults step always overwrites are set static in bulk here and
      // in dirtyB3, so they never make the body run.
      int dirty4 = dirty3 | 0x36c00000;
      int dirtyB = $changed1 | 6;
      int textDecorationDefault = $default & 0x800;
      if (textDecorationDefault != 0) {
         dirtyB = $changed1 | 0x36;
      } else if (($changed1 & 0x30) == 0) {
         dirtyB |= $composer.changedLong(textDecoration) ? 32 : 16;
      }

      int lineThroughDefault = $default & 0x1000;
      if (lineThroughDefault != 0) {
         dirtyB |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         dirtyB |= $composer.changedInt(lineThrough) ? 256 : 128;
      }

      int dirtyB2 = dirtyB | 0xc00;
      int textAlignDefault = $default & 0x4000;
      if (textAlignDefault != 0) {
         dirtyB2 = dirtyB | 0x6c00;
      } else if (($changed1 & 0x6000) == 0) {
         dirtyB2 |= $composer.changedInt(textAlign) ? 16384 : 8192;
      }

      int dirtyB3 = dirtyB2 | 0xdb0000;
      int schemeBits;
      // As in StyledLabel, colorScheme counts as changed only when passed explicitly and reported
      // changed by the composer.
      if (($default & 0x40000) == 0 && $composer.changed(colorScheme)) {
         schemeBits = 67108864;
      } else {
         schemeBits = 33554432;
      }

      int dirtyB4 = dirtyB3 | schemeBits;
      boolean textChangedFlag = true;
      ModifierChain modifier1;
      ColorScheme colorScheme1;
      Map cornerRadius1;
      Function1 styles1;
      if (!$composer.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378 || (dirtyB4 & 0x2492493) != 38347922)) {
         $composer.skipToGroupEnd();
         modifier1 = modifier;
         cornerRadius1 = cornerRadius;
         styles1 = styles;
         colorScheme1 = colorScheme;
      } else {
         $composer.startDefaults();
         EmptyMarker empty = ComposerCompanion.empty;
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            modifier1 = modifier;
            cornerRadius1 = cornerRadius;
            colorScheme1 = colorScheme;
            // 0xf1ffffff resets colorScheme's slot in the second word (bits 25-27) to uncertain
            // when the scheme comes from the defaults local.
            dirtyB4 = ($default & 0x40000) != 0 ? dirtyB4 & 0xf1ffffff : dirtyB4;
            styles1 = styles;
         } else {
            modifier1 = modifierDefault != 0 ? ModifierCompanion.instance : modifier;
            if (boldDefault != 0) {
               bold = ArgbColor.unspecified;
            }

            if (italicDefault != 0) {
               italic = ColorDefaults.unspecified;
            }

            if (letterSpacingDefault != 0) {
               letterSpacing1 = null;
            }

            // fontWeight is reset on every defaults pass; a defaulted textDecoration then reuses
            // that same unspecified value.
            fontWeight = ColorDefaults.unspecified;
            if (textDecorationDefault != 0) {
               textDecoration = fontWeight;
            }

            if (lineThroughDefault != 0) {
               lineThrough = 1;
            }

            if (textAlignDefault != 0) {
               textAlign = Integer.MAX_VALUE;
            }

            // The styles function is created when the slot still holds the empty marker and read
            // back on later compositions.
            Object remembered = $composer.rememberedValue();
            if (remembered == empty) {
               remembered = new SwitchFunction3(19);
               $composer.updateRememberedValue(remembered);
            }

            styles1 = (Function1)remembered;
            cornerRadius1 = EmptyMapHolder.map;
            if (($default & 0x40000) != 0) {
               colorScheme1 = (ColorScheme)$composer.consume(ComposeSupport.defaults);
               dirtyB4 &= 0xf1ffffff;
            } else {
               colorScheme1 = colorScheme;
            }

            background = 1;
            lineHeight = true;
         }

         $composer.endDefaults();
         $composer.startReplaceGroup(1676919644);
         long resolvedColor;
         if (bold != 16L) {
            resolvedColor = bold;
         } else {
            $composer.startReplaceGroup(1676920417);
            resolvedColor = colorScheme1.getColor();
            if (resolvedColor == 16L) {
               resolvedColor = ((ArgbColor)$composer.consume(DefaultProvider.local)).value;
            }

            $composer.endGroup(false);
         }

         $composer.endGroup(false);
         // The link style is rebuilt only when the consumed link color changes or nothing is
         // remembered yet, so the transform below otherwise sees the same object.
         long linkColor = ((LinkColors)$composer.consume(LinkColorsLocal.local)).color;
         boolean colorChanged = $composer.changedLong(linkColor);
         Object remembered = $composer.rememberedValue();
         if (colorChanged || remembered == empty) {
            remembered = new StyledText(new TextStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, FontWeight.linkDecoration, null, 61438), null, null, null);
            $composer.updateRememberedValue(remembered);
         }

         StyledText styledText = (StyledText)remembered;
         // Rebuilds the restyled text when contextual's slot reads 4 (changed) or the style object
         // differs; otherwise the remembered AnnotatedText is reused.
         boolean stylerChanged = ((dirty4 & 0xe) != 4 ? false : textChangedFlag) | $composer.changed(styledText);
         Object rememberedText = $composer.rememberedValue();
         if (stylerChanged || rememberedText == empty) {
            rememberedText = contextual.transform(new StyleTransform(5, styledText));
            $composer.updateRememberedValue(rememberedText);
         }

         AnnotatedText styledContent = (AnnotatedText)rememberedText;
         ColorScheme mergedStyle = ColorScheme.mergeStyle(
            colorScheme1, resolvedColor, italic, letterSpacing1, null, fontWeight, null, 0, textDecoration, 16609104
         );
         // lineThrough's flags at 0x380 in dirtyB4 shift to 0xe000, RichTextBlock's fifth slot;
         // modifier's slot passes through directly, and fixed static slots are OR-ed in.
         int shifted = dirtyB4 << 6;
         ComposeHelpers.RichTextBlock(
            styledContent,
            modifier1,
            mergedStyle,
            styles1,
            lineThrough,
            lineHeight,
            textAlign,
            background,
            cornerRadius1,
            $composer,
            dirty4 & 0x70 | 0xc00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | 0x6c00000,
            dirty4 >> 9 & 0xe
         );
      }

      CallbackHolder scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block carries the values after defaults, including the remembered styles
         // and the empty corner map.
         scope.block = new AnimatedPanelRestart(
            contextual,
            modifier1,
            bold,
            italic,
            letterSpacing1,
            fontWeight,
            textDecoration,
            lineThrough,
            lineHeight,
            textAlign,
            background,
            cornerRadius1,
            styles1,
            colorScheme1,
            $changed,
            $changed1,
            $default
         );
      }
   }
}
