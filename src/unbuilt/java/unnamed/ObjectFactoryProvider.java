/*
 * Returns a new object, or a fixed value, chosen by the factory id given at construction. Ids 0 to
 * 11 each map to a specific result: id 7 yields the Integer 300000000 and id 10 a fixed String.
 * Any other id, including a negative one, builds the default type, and every object-producing id
 * creates a fresh instance on each get call.
 */
package unnamed;

public final class ObjectFactoryProvider implements InstanceProvider {
    public final int factoryId;

    public ObjectFactoryProvider(int i) {
        this.factoryId = i;
    }

    @Override
    public final Object get() {
        switch (this.factoryId) {
            case 0:
                return new SdkComponent();
            case 1:
                return new dramerex.qq2();
            case 2:
                return new SdkHelper();
            case 3:
                return new SdkModule();
            case 4:
                return new dramerex.sn2();
            case 5:
                return new dramerex.t3();
            case 6:
                return new SdkService();
            case 7:
                dramerex.fq sdkConfig = dramerex.eq.a;
                return 300000000;
            case 8:
                return new dramerex.ub2();
            case 9:
                return new dramerex.o43();
            case 10:
                dramerex.fq sdkConfig2 = dramerex.eq.a;
                return "1.2.1";
            case 11:
                return new dramerex.rk();
            default:
                return new dramerex.xx1();
        }
    }
}
