package unnamed;

/**
 * Implementers must supply the value, its delegate and a getter.
 */
public interface DelegateProvider extends ValueProvider, Delegating {
    Object get();

    Object getDelegate();

    um0 getGetter();
}
