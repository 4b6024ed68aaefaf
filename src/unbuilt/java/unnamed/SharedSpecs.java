/*
 * Four spec objects are built once in the static initializer and shared by every user of this
 * class; the constructor numbers are passed as they stand.
 */
package unnamed;

public final class SharedSpecs {
  public static final DefaultSpec defaultSpringSpec;
  public static final SpecSelector fastSpec;
  public static final ComposeKey floatingSpec;
  public static final ImportanceConverter slowSpec;

  static {
    floatingSpec = new ComposeKey(3);
    fastSpec = new SpecSelector(4);
    slowSpec = new ImportanceConverter(4);
    defaultSpringSpec = new DefaultSpec();
  }
}
