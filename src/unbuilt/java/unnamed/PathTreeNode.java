/*
 * Trie node keyed by integers read from a PathEntry, where insert walks a key range and stores the
 * entry at its final node.
 */
package unnamed;

import android.util.SparseArray;

public final class PathTreeNode {
   public PathEntry value;
   public final SparseArray children;

   public PathTreeNode(int capacity) {
      this.children = new SparseArray<>(capacity);
   }

   public final void insert(PathEntry pathEntry, int start, int end) {
      int key = pathEntry.keyAt(start);
      SparseArray nodes = this.children;
      PathTreeNode child = (PathTreeNode) nodes.get(key);
      if (child == null) {
         child = new PathTreeNode(1);
         nodes.put(pathEntry.keyAt(start), child);
      }

      // With start 0 and end 2, the keys at 0, 1 and 2 form three levels and the entry lands on
      // the third.
      if (end > start) {
         child.insert(pathEntry, start + 1, end);
         return;
      }

      child.value = pathEntry;
   }
}
