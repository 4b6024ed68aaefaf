/*
 * Holds an animation reference together with a mutable packed start size, and gives them value
 * semantics. Two instances are equal when they point to the same anim object by identity and their
 * packed sizes compare equal through IntSizeValue.
 */
package unnamed;

public final class AnimData {

   public final SizeAnimation anim;
   public long startSize;


   public AnimData(SizeAnimation anim, long startSize) {
      this.anim = anim;
      this.startSize = startSize;
   }

   @Override
   public boolean equals(Object object) {
      boolean result = true;
      if(this != object) {
         if(object instanceof AnimData) {
            AnimData other = (AnimData)object;
            if(this.anim == other.anim && IntSizeValue.areEqual(this.startSize, other.startSize))
               return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Multiplies the anim hash by 31 and adds the Long hash of the packed start size, wrapping
      // on int overflow.
      int hash = this.anim.hashCode();
      int scaled = hash * 31;
      hash = Long.hashCode(this.startSize);
      return scaled + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AnimData(anim=");
      builder.append(this.anim);
      builder.append(", startSize=");
      // Formats the packed size through IntSizeValue instead of appending the raw long.
      String size = IntSizeValue.toDisplayString(this.startSize);
      builder.append(size);
      builder.append(')');
      return builder.toString();
   }
}
