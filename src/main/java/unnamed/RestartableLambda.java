package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * The runtime's restartable composable lambda over a numbered body: the body runs in its own
 * restart group, keyed by key, and recomposes alone when the state it reads changes. Its arity is
 * its body's, so that Kotlin casts it to the function type of that body.
 */
public final class RestartableLambda implements TwoArgFunction, ThreeArgFunction, FourArgFunction, FunctionBase<Unit> {
    private final ComposableLambda lambda;
    private final int arity;

    public RestartableLambda(boolean tracked, int key, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
        arity = block instanceof Function2 ? 2 : block instanceof Function3 ? 3 : 4;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer composer, Integer changed) {
        lambda.invoke(p1, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Composer composer, Integer changed) {
        lambda.invoke(p1, p2, composer, changed);
        return Unit.INSTANCE;
    }
}
