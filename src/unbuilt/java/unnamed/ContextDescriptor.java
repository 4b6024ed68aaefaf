/*
 * A serial descriptor that wraps another descriptor and ties it to a class reference. Every
 * element query reads straight from the wrapped descriptor's fields or arrays. The serial name
 * becomes the original name followed by the class's simple name in angle brackets, so a name "Foo"
 * with class Bar gives "Foo<Bar>". Equality uses the wrapped descriptor and the class, while
 * hashing uses the combined name and the class.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements Descriptor {
    public final SerialDescriptorData descriptor;
    public final KClassRef kClass;
    public final String serialName;

    public ContextDescriptor(SerialDescriptorData original, KClassRef kClass) {
        this.descriptor = original;
        this.kClass = kClass;
        // Built once in the constructor, so that getSerialName and hashCode reuse the same string.
        this.serialName = original.serialName + '<' + kClass.getSimpleName() + '>';
    }

    @Override // unnamed.Descriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // unnamed.Descriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // unnamed.Descriptor
    public final int getElementIndex(String name) {
        // Throws on a null name before the lookup runs.
        name.getClass();
        return this.descriptor.indexOf(name);
    }

    @Override // unnamed.Descriptor
    public final CursorUtil getKind() {
        return this.descriptor.kind;
    }

    /**
     * Equal only to another ContextDescriptor whose wrapped descriptor and class are both equal.
     * Any other type, including null, gives false.
     */
    public final boolean equals(Object obj) {
        ContextDescriptor other;
        if (obj instanceof ContextDescriptor) {
            other = (ContextDescriptor) obj;
        } else {
            other = null;
        }
        return other != null && this.descriptor.equals(other.descriptor) && other.kClass.equals(this.kClass);
    }

    @Override // unnamed.Descriptor
    public final int getElementsCount() {
        return this.descriptor.elementsCount;
    }

    @Override // unnamed.Descriptor
    public final String getElementName(int i) {
        // The index is not range-checked here, so an out-of-range value throws
        // ArrayIndexOutOfBoundsException from the array.
        return this.descriptor.elementNames[i];
    }

    @Override // unnamed.Descriptor
    public final List getElementAnnotations(int i) {
        return this.descriptor.elementAnnotations[i];
    }

    public final int hashCode() {
        // The class hash is weighted by 31 and added to the serial name's hash. The name already
        // includes the original name and the class's simple name.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override // unnamed.Descriptor
    public final Descriptor getElementDescriptor(int i) {
        return this.descriptor.elementDescriptors[i];
    }

    @Override // unnamed.Descriptor
    public final boolean isElementOptional(int i) {
        return this.descriptor.elementOptional[i];
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.descriptor + ")";
    }

    @Override // unnamed.Descriptor
    public final List getAnnotations() {
        return this.descriptor.annotations;
    }

    @Override // unnamed.Descriptor
    public final boolean isInline() {
        // Always reports not inline, whatever the wrapped descriptor says.
        return false;
    }
}
