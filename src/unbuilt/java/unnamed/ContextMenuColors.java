/*
 * Immutable set of five packed color values for a context menu, covering background plus enabled
 * and disabled text and icon colors. equals, hashCode and toString each walk the five fields in
 * the same order.
 */
package unnamed;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null && other instanceof ContextMenuColors) {
            ContextMenuColors that = (ContextMenuColors)other;
            long otherBackground = that.backgroundColor;
            int colorInit = ArgbColor.classInit;
            // Equal only when all five colors match under UnsignedLong.isEqualTo; null or another
            // type is unequal, and the same instance is equal at once.
            if(UnsignedLong.isEqualTo(this.backgroundColor, otherBackground) && UnsignedLong.isEqualTo(this.textColor, that.textColor) && UnsignedLong.isEqualTo(this.iconColor, that.iconColor) && UnsignedLong.isEqualTo(this.disabledTextColor, that.disabledTextColor) && UnsignedLong.isEqualTo(this.disabledIconColor, that.disabledIconColor)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int colorInit = ArgbColor.classInit;
      // Starts from backgroundColor's hash times 31, chains HashMixer.mix with multiplier 31 over
      // text, icon and disabled text colors, then adds disabledIconColor's hash; a field added to
      // equals must join this chain too.
      int hash = HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
      return Long.hashCode(this.disabledIconColor) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each appendField writes one color followed by the next field's label; the last color is
      // written directly through ArgbColor.toDisplayString.
      HashUtils.appendField(this.backgroundColor, ", textColor=", builder);
      HashUtils.appendField(this.textColor, ", iconColor=", builder);
      HashUtils.appendField(this.iconColor, ", disabledTextColor=", builder);
      HashUtils.appendField(this.disabledTextColor, ", disabledIconColor=", builder);
      return builder.append((Object) ArgbColor.toDisplayString(this.disabledIconColor)).append(')').toString();
   }
}
