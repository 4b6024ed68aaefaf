/*
 * Holds the logging tag built for the input merger.
 */
package unnamed;

public abstract class InputMergerTags {
  public static final String TAG = LogFactory.tagFor("InputMerger");
}
