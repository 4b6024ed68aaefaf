/*
 * Creates primitives from constructors registered by key class and primitive class. The
 * constructor and key-manager maps are taken from a RegistryBuilder.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public final HashMap constructors;
    public final HashMap keyManagers;

    public PrimitiveRegistry(RegistryBuilder registryBuilder) {
        // Copying the builder's maps means later changes to the builder do not reach this
        // registry.
        this.constructors = new HashMap(registryBuilder.constructors);
        this.keyManagers = new HashMap(registryBuilder.keyManagers);
    }

    public final Object getPrimitive(BrushFactory key, Class cls) throws GeneralSecurityException {
        // The lookup key uses the runtime class of the key object, paired with the requested
        // primitive class.
        ConstructorKey constructorKey = new ConstructorKey(key.getClass(), cls);
        HashMap map = this.constructors;
        if (map.containsKey(constructorKey)) {
            return ((ConstructorEntry) map.get(constructorKey)).primitiveConstructor.create(key);
        }
        // A missing pair is reported through reportMissing; null is returned only if that call
        // returns.
        Preconditions2.reportMissing(constructorKey, " available, see https://developers.google.com/tink/faq/registration_errors", "No PrimitiveConstructor for ");
        return null;
    }
}
