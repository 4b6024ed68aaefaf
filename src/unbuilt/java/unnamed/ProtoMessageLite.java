/*
 * A message builder that reports its stored default instance and implements clone() through
 * cloneBuilder().
 */
package unnamed;

public final class ProtoMessageLite extends MessageBuilder implements DefaultInstanceProvider {
   @Override
   public final MessageBase getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.cloneBuilder();
   }

   public ProtoMessageLite(MessageBase type) {
      super(type);
   }
}
