/*
 * Records a node's config and the ids of its collected children that pass the predicate, in child
 * order; the child count is passed as the id set's size argument.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FilteredEntries {
   public final NodeConfig source;
   public final IdSet filtered;


   public FilteredEntries(TreeNode recomposeScope, InsetsKeyMap predicate) {
      this.source = recomposeScope.config;
      List children = TreeNode.collectChildren(4, recomposeScope);
      this.filtered = new IdSet(children.size());
      int size = ((Collection)children).size();

      for (int i = 0; i < size; i++) {
         TreeNode child = (TreeNode)children.get(i);
         if (predicate.test(child.id)) {
            this.filtered.add(child.id);
         }
      }

   }
}
