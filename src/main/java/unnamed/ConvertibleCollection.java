/*
 * Raw Collection extension that adds one method, asSet, returning a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ConvertibleCollection extends Collection {
    Set asSet();
  }
