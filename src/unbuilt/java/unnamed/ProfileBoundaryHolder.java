/*
 * Holds one ProfileBoundaryInterface in a final field and adds no behaviour.
 */
package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

public final class ProfileBoundaryHolder {
    public final ProfileBoundaryInterface boundary;

    public ProfileBoundaryHolder(ProfileBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
