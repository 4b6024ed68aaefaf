/*
 * Exposes insets as padding in pixels: each accessor asks insets for a value under density and
 * converts it with density.toPx, so results follow the current insets and density. Equality and
 * hashing use both fields.
 */
package unnamed;

public final class InsetsPaddingValues implements PaddingValues {

  public final InsetsValues insets;
  public final Density density;

  public InsetsPaddingValues(InsetsValues insetsValues, Density density) {
    this.insets = insetsValues;
    this.density = density;
  }

  /**
   * The accessors cross over: a() reads insets.c and d() reads insets.a, while b() and c() use
   * insets.d and insets.b.
   */
  @Override // unnamed.PaddingValues
  public final float a() {
    return this.density.toPx(this.insets.c(this.density));
  }

  @Override // unnamed.PaddingValues
  public final float b(LayoutDirection layoutDirection) {
    return this.density.toPx(this.insets.d(this.density, layoutDirection));
  }

  @Override // unnamed.PaddingValues
  public final float c(LayoutDirection layoutDirection) {
    return this.density.toPx(this.insets.b(this.density, layoutDirection));
  }

  @Override // unnamed.PaddingValues
  public final float d() {
    return this.density.toPx(this.insets.a(this.density));
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof InsetsPaddingValues) {
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        if (ComposeUtilsKt.safeEquals(this.insets, insetsPaddingValues.insets) && this.density.equals(insetsPaddingValues.density)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * This matches equals: the insets hash times 31 plus the density hash, so hashes of 2 and 5 give
   * 2 * 31 + 5 = 67.
   */
  public final int hashCode() {
    return this.density.hashCode() + (this.insets.hashCode() * 31);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("InsetsPaddingValues(insets=");
    sb.append(this.insets);
    sb.append(", density=");
    sb.append(this.density);
    sb.append(")");
    return sb.toString();
  }
}
