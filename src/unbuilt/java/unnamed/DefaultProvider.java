/*
 * Holds one shared static provider built with 0 and the default source.
 */
package unnamed;

public abstract class DefaultProvider {
  public static final StaticProvider defaultInstance = new StaticProvider(0, ProviderSource.DEFAULT);
}
