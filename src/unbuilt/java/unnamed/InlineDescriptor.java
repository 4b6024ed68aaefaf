/*
 * Describes an inline serial type and reports isInline as true for every instance. Equality needs
 * the other object to be an InlineDescriptor with the same serial name, equal type parameter
 * descriptors, the same element count, and matching serial names and kinds at each index. hashCode
 * scales the superclass hash by 31.
 */
package unnamed;

import java.util.Arrays;

public final class InlineDescriptor extends GeneratedDescriptor {
    public final boolean inline;

    public InlineDescriptor(String str, GeneratedSerializerRef serializer) {
	super(str, serializer, 1);
	this.inline = true;
    }

    @Override
    public final boolean isInline() {
	return this.inline;
    }

    @Override
    public final boolean equals(Object obj) {
	if (this == obj) {
	    return true;
	}
	if (obj instanceof InlineDescriptor) {
	    Descriptor other = (Descriptor) obj;
	    String name = other.serialName();
	    if (this.serialName.equals(name)) {
		InlineDescriptor descriptor = (InlineDescriptor) obj;
		// Type parameters are compared element by element through Arrays.equals on the lazily held
		// arrays.
		if (descriptor.inline && Arrays.equals((Descriptor[]) this.typeParameterDescriptors.getValue(), (Descriptor[]) descriptor.typeParameterDescriptors.getValue())) {
		    int f = other.elementsCount();
		    int count = this.elementsCount;
		    if (count == f) {
			for (int i = 0; i < count; i++) {
			    if (!Equality.areEqual(elementDescriptor(i).serialName(), other.elementDescriptor(i).serialName())
				    || !Equality.areEqual(elementDescriptor(i).kind(), other.elementDescriptor(i).kind())) {
				return false;
			    }
			}
			return true;
		    }
		}
	    }
	}
	return false;
    }

    @Override
    public final int hashCode() {
	return super.hashCode() * 31;
    }
}
