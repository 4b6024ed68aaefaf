/*
 * Builds an object from a BrushFactory, or fails with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object createPrimitive(BrushFactory cipherFactory) throws GeneralSecurityException;
}
