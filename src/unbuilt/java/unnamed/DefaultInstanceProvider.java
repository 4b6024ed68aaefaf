/*
 * Interface for objects that hand out a ProtoMessage default instance.
 */
package unnamed;

public interface DefaultInstanceProvider {
  ProtoMessage getDefaultInstanceForType();
}
