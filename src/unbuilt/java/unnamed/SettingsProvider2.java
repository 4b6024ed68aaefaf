/*
 * Marker interface adding no members to SettingsBase.
 */
package unnamed;

public interface SettingsProvider2 extends SettingsBase {
}
