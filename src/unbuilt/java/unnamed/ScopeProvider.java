/*
 * An abstract base whose subclasses supply a ScopeHandle through getScope.
 */
package unnamed;

public abstract class ScopeProvider {
   public abstract ScopeHandle getScope();
}
