/*
 * A value source that also exposes its delegate object and a Kotlin property getter.
 */
package unnamed;

import kotlin.reflect.KProperty0;

public interface DelegateProvider extends ValueProvider, Delegating {
    Object get();

    Object getDelegate();

    KProperty0.Getter<Object> getGetter();
}
