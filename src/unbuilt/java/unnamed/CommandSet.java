/*
 * Wraps a PlayerCommands value and delegates equality and hashing to it, so two sets are equal
 * exactly when their commands are equal. A static initializer runs a few checks once, when the
 * class loads.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class CommandSet {

   public final PlayerCommands commands;


   static {
      new SparseBooleanArray();
      Checks.checkTrue(false ^ true);
      Build2.isNonWrapping(0);
   }

   public CommandSet(PlayerCommands commands) {
      this.commands = commands;
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof CommandSet)) {
         return false;
      } else {
         CommandSet other = (CommandSet)object;
         return this.commands.equals(other.commands);
      }
   }

   @Override
   public int hashCode() {
      return this.commands.hashCode();
   }
}
