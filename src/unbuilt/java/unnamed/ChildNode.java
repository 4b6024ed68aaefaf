/*
 * A BaseNode that also keeps a list of children and a name, passing its title and parent to the
 * base constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildNode extends BaseNode {

   public final ArrayList children;
   public final String name;


   public ChildNode(String title, ChildNode parent, ArrayList children, String name) {
      super(title, parent);
      this.children = children;
      this.name = name;
   }
}
