/*
 * Exposes ComposeUiNode's companion constructor and property setters as NodeFactory and NodeSetter
 * objects, which create a layout node and set its measure policy, composition locals, composite
 * key hash and modifier.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** How a layout node of Compose UI is created and how its properties are set. */
public final class UiNodeSetters {
    private UiNodeSetters() {
    }

    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());

    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());

    /**
     * Unlike the other setters, this one adapts its arguments: it casts them and passes on the map
     * held by LocalValueMap.
     */
    public static final NodeSetter setLocals = new NodeSetter((node, locals) -> {
        ComposeUiNode.Companion.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, ((LocalValueMap) locals).map);
        return Unit.INSTANCE;
    });

    public static final NodeSetter setCompositeKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
}
