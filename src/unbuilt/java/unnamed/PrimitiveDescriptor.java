/*
 * Describes a primitive type by name and kind only. It reports size 0, and every per-element
 * accessor throws IllegalStateException naming the descriptor, so callers must check getSize
 * before asking for elements. Two descriptors are equal when both name and owner match, and
 * hashCode is built from the same two values.
 */
package unnamed;

import java.util.List;

// Descriptor of a primitive kind; it has no elements.
public final class PrimitiveDescriptor implements Descriptor {
    public final String name;

    public final PrimitiveDescriptorKind owner;

    public PrimitiveDescriptor(String name, PrimitiveDescriptorKind kind) {
        this.name = name;
        this.owner = kind;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final DescriptorKind getOwner() {
        return this.owner;
    }

    @Override
    public final String getElementName(int index) { throwNoElements(); throw null; }
    @Override
    public final int getIndex(String name) { throwNoElements(); throw null; }
    @Override
    public final List getElements(int index) { throwNoElements(); throw null; }
    @Override
    public final Descriptor getElement(int index) { throwNoElements(); throw null; }
    @Override
    public final boolean isOptional(int index) { throwNoElements(); throw null; }

    /**
     * The message names the descriptor, such as Primitive descriptor Int does not have elements
     * for a descriptor named Int.
     */
    public final void throwNoElements(){
        throw new IllegalStateException(TextJoiner.join(new StringBuilder("Primitive descriptor "), this.name, " does not have elements"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrimitiveDescriptor)) return false;
        PrimitiveDescriptor obj = (PrimitiveDescriptor) other;
        return this.name.equals(obj.name) && StringUtils2.areEqual(this.owner, obj.owner);
    }

    @Override
    public final int hashCode() { return this.owner.hashCode() * 31 + this.name.hashCode(); }

    @Override
    public final String toString() { return CharJoiner.join(new StringBuilder("PrimitiveDescriptor("), this.name, ')'); }
}
