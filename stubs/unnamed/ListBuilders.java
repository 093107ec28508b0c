// Stand-in for the members of an R8-merged helper facade: Arrangement.Start/Top, a drawn Box, Icons.Filled.CheckCircle, CollectionsKt list helpers and kotlinx launch / resumeCancellableWith.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ListBuilders {
    // Arrangement.Start and Arrangement.Top: no gap.
    public static final VerticalArrangement start = new VerticalArrangement(0f);
    public static final VerticalArrangement top = start;
    public static final VerticalArrangement arrangement = start;
    public static final VerticalArrangement topArrangement = start;
    // The setup flow's step row: Arrangement.spacedBy(8).
    public static final VerticalArrangement initialScroll = new VerticalArrangement(8f);

    // The labelled item slot of toolkit code (ComposeLambda case 3); no app screen shows one.
    public static final ItemSlot itemSlot = new ItemSlot();

    public static final class ItemSlot {
        public void render(String label, Boolean selected, ItemModel scope, ComposableFunction3 content, ActionTask onClick, Composer composer, int changed) {
        }
    }

    // Box(modifier.drawBehind(draw)): a canvas view whose onDraw runs draw on a PathCanvas.
    public static void box(Modifier modifier, Invokable draw, Composer composer, int changed) {
        MeasurePolicy policy = new MeasurePolicy(MeasurePolicy.CANVAS);
        policy.action = draw;
        policy.leaf(composer, modifier);
    }

    public static VectorIcon checkIcon() { return new VectorIcon("Filled.CheckCircle"); }

    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static List singletonList(Object element) { return CollectionsKt.listOf(element); }

    public static int collectionSize(Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }

    public static int listCapacity(Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }

    public static int lastIndex(List items) { return CollectionsKt.getLastIndex(items); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    // kotlinx launch(scope, context, start, block) with its default-argument mask: bit 1 context, bit 2 start.
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Start is always CoroutineStart.DEFAULT here, and a null context becomes
        // EmptyCoroutineContext. kotlinx's launch uses the start it is given and rejects a null
        // context.
        return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    // A modifier node's or recomposer's scope: the real launch, its job seen as the files' Job.
    public static unnamed.Job launch(NodeScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch((CoroutineScope) scope, context, block, mask)::cancel;
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
