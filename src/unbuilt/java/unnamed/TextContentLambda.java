/*
 * A composable text callback with two variants chosen by kind. Kind 0 always draws
 * TextComponents.plainText, while any other kind draws nonBlankText only for nonempty text. Both
 * variants compute changed flags for the modifier and text, skip via S() when P says so, and pass
 * the stored content, shape and typography objects.
 */
package unnamed;

public final class TextContentLambda implements ComposableFunction {
  public final int kind;
  public final TextStyleProvider content;
  public final ColorScheme shape;
  public final TypographyScheme typography;

  public TextContentLambda(TextStyleProvider textStyleProvider, ColorScheme colorScheme, TypographyScheme typographyScheme, int kind) {
    this.kind = kind;
    this.content = textStyleProvider;
    this.shape = colorScheme;
    this.typography = typographyScheme;
  }

  @Override // unnamed.ComposableFunction
  public final Object invoke(Object modifierArg, Object textArg, Object composerArg, Object changedArg) {
    int i;
    Unit unit = Unit.INSTANCE;
    boolean z = true;
    switch (this.kind) {
      case 0:
        LayoutModifier layoutModifier = (LayoutModifier) modifierArg;
        String str = (String) textArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        layoutModifier.getClass();
        str.getClass();
        // Build the changed flags for the modifier and text arguments
        if ((intValue & 6) == 0) {
          // Bits 1-2 describe the modifier, and when the caller left them 0, composer.f chooses 4
          // or 2. Bits 4-5 do the same for the text, using 32 or 16.
          i = intValue | (composer.f(layoutModifier) ? 4 : 2);
        } else {
          i = intValue;
        }
        if ((intValue & 48) == 0) {
          i |= composer.f(str) ? 32 : 16;
        }
        // P gets bit 0 and whether (i & 147) differs from 146. For example, changedArg 128 with
        // both f calls false gives i = 146, so the second argument is false and S() runs.
        if (composer.P(i & 1, (i & 147) != 146 ? z : false)) {
          // Only the modifier bits (i & 14) and text bits (i & 112) are forwarded, with 196608 set
          // on top.
          TextComponents.plainText.n(layoutModifier, str, this.content, this.shape, this.typography, composer, Integer.valueOf((i & 14) | 196608 | (i & 112)));
        } else {
          composer.S();
        }
        return unit;
      default:
        LayoutModifier layoutModifier2 = (LayoutModifier) modifierArg;
        String str2 = (String) textArg;
        Composer composer2 = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        layoutModifier2.getClass();
        str2.getClass();
        if ((intValue2 & 6) == 0) {
          i = intValue2 | (composer2.f(layoutModifier2) ? 4 : 2);
        } else {
          i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
          i |= composer2.f(str2) ? 32 : 16;
        }
        if (composer2.P(i & 1, (i & 147) == 146 ? false : z)) {
          // Each side calls Y with its own key, and both end at the shared q(false) call; empty
          // text draws nothing.
          if (Strings.isEmpty(str2)) {
            composer2.Y(130555169);
          } else {
            composer2.Y(4209597);
            TextComponents.nonBlankText.n(layoutModifier2, str2, this.content, this.shape, this.typography, composer2, Integer.valueOf((i & 14) | 196608 | (i & 112)));
          }
          composer2.q(false);
        } else {
          composer2.S();
        }
        return unit;
    }
  }
}
