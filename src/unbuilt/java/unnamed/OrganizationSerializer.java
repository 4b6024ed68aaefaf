/*
 * Serializer for OrganizationEntity as a two-element structure: element 0 is the name string and
 * element 1 a nullable url string. The descriptor and the shared instance are built once when the
 * class loads. That descriptor fixes the element indices used by serialize, deserialize and
 * childSerializers.
 */
package unnamed;

public final class OrganizationSerializer implements GeneratedValueSerializer {
    public static final OrganizationSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        OrganizationSerializer clInstance = new OrganizationSerializer();
        INSTANCE = clInstance;
        GeneratedTypeDescriptor elemDescriptor = new GeneratedTypeDescriptor("com.mikepenz.aboutlibraries.entity.Organization", clInstance, 2);
        elemDescriptor.addElement("name", false);
        elemDescriptor.addElement("url", false);
        descriptor = elemDescriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        StringValueSerializer strSer = StringValueSerializer.INSTANCE;
        // Array order follows the element indices: a plain string for name, a nullable string for
        // url.
        return new ValueSerializer[]{strSer, SerializerUtils.nullable(strSer)};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        boolean morePlease = true;
        String strA = null;
        String strB = null;
        // Bit 1 records that name was read and bit 2 that url was read, and the entity constructor
        // receives this bitmask. Example: input holding only a name gives 1 and a null url.
        int whichField = 0;
        while (morePlease) {
            // -1 ends the structure; the decoder supplies the element indices in whatever order it
            // reads them.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                morePlease = false;
            } else if (index == 0) {
                strA = input.decodeStringElement(desc, 0);
                whichField |= 1;
            } else if (index == 1) {
                // The current strB is passed in as the element's previous value.
                strB = (String) input.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, strB);
                whichField |= 2;
            } else {
                // Any other index goes to throwUnknownIndex, and this method returns null if that
                // call returns.
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        // endStructure runs only after the loop has seen -1.
        input.endStructure(desc);
        return new OrganizationEntity(whichField, strA, strB);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        OrganizationEntity self = (OrganizationEntity) obj;
        TypeDescriptor desc = descriptor;
        StructureEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, self.name);
        out.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, self.url);
        out.endStructure(desc);
    }
}
