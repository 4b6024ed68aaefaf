/*
 * Holds one shared ShadowSpec built from four fixed float values.
 */
package unnamed;

public abstract class DefaultShadowSpec {

   public static final ShadowSpec shadow = new ShadowSpec((float)0.1F, (float)0.1F, 0.0F, 1.0F);
}
