/*
 * Value object that describes XChaCha20-Poly1305 key parameters by their output-prefix variant.
 * Every variant except NO_PREFIX requires a key id, and equality and the hash code depend only on
 * the variant.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends KeyParameters {
    public final ParameterVariant variant;

    public XChaCha20Poly1305Parameters(ParameterVariant variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return this.variant != ParameterVariant.NO_PREFIX;
    }

    public boolean equals(Object o) {
        return (o instanceof XChaCha20Poly1305Parameters) && ((XChaCha20Poly1305Parameters) o).variant == this.variant;
    }

    public int hashCode() {
        return Objects.hash(XChaCha20Poly1305Parameters.class, this.variant);
    }

    public String toString() {
        return "XChaCha20Poly1305 Parameters (variant: " + this.variant + ")";
    }
}
