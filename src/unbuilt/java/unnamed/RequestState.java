/*
 * Mutable record for one request. index starts at -1 and source starts unspecified until they are
 * set.
 */
package unnamed;

public final class RequestState {
    public int attempts;
    public int count;
    public Boolean enabled;
    public RequestRecord first;
    public RequestRecord second;
    public long timestamp;
    public int index = -1;
    public SourceType source = SourceType.CRONET_SOURCE_UNSPECIFIED;
}
