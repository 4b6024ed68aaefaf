package unnamed;

/**
 * Extends ReportStateProvider with access to the current host state.
 */
public interface HostStateProvider extends ReportStateProvider {
    gf7 getState();
}
