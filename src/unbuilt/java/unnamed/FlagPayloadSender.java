/*
 * Sends a byte array payload through sender.a under EventCode 6, choosing the boolean argument
 * from the flag fixed at construction.
 */
package unnamed;

public final class FlagPayloadSender implements SingleArgFunction {
    public final byte flag;
    public final dramerex.sn3 sender;

    public FlagPayloadSender(dramerex.sn3 sender, byte flag) {
        this.flag = flag;
        this.sender = sender;
    }

    @Override
    public final Object apply(Object payload) {
        byte f = flag;
        dramerex.sn3 s = sender;
        byte[] data = (byte[]) payload;
        // Only flag 0 passes true; every other flag value passes false. The result is always null.
        switch (f) {
            case 0:
                s.a(new EventCode((byte) 6), data, true);
                break;
            default:
                s.a(new EventCode((byte) 6), data, false);
                break;
        }
        return null;
    }
}
