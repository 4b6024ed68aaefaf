/*
 * Holds a class loader and resolves java.util.function.Consumer through it; the constructor's
 * variant only decides whether the loader is null-checked before it is stored.
 */
package unnamed;

public final class ConsumerClassResolver {

  public final ClassLoader loader;

  public ConsumerClassResolver(ClassLoader loader, int variant) {
    switch (variant) {
      case 1:
        this.loader = loader;
        return;
      default:
        loader.getClass();
        this.loader = loader;
        return;
    }
  }

  public Class loadConsumerClass() throws ClassNotFoundException {
    Class consumerClass = loader.loadClass("java.util.function.Consumer");
    consumerClass.getClass();

    return consumerClass;
  }
}
