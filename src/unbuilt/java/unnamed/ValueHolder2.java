package unnamed;

public interface ValueHolder2 extends KProperty, Supplier {
    Object get();
}
