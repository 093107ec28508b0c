/*
 * Checks the compose host inside MainActivity: setting content attaches a WrappedComposition, a
 * state write recomposes, and destroying the activity releases the tree. The content remembers one
 * MutableValue across compositions and exposes it through shown, which the test writes to. changes
 * counts how often composer.changed reports a new value for a constant key. The first composition
 * yields two nodes, the optional section and the unconditional one, and the test follows the
 * second one through recomposition.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.shanmukhan.agentictrader.MainActivity;
import com.shanmukhan.agentictrader.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    MutableValue shown;
    int changes;

    // Written the way the compiled screens are: a remembered state, a branch in keyed groups, radio buttons as nodes.
    final ContentFunction content = (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-1);
        Object remembered = composer.rememberedValue();
        // On the first pass the slot holds the EMPTY sentinel, so the state is created once; later
        // passes get the same object back, which assertSame checks.
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = SnapshotState.mutableStateOf(Boolean.TRUE);
            composer.updateRememberedValue(remembered);
        }
        shown = (MutableValue) remembered;
        if ((Boolean) shown.getValue()) {
            // The distinct keys 10 and 11 make the branches separate groups, so switching to the
            // empty one removes the section's node rather than reusing it.
            composer.startReplaceGroup(10);
            ContentSection.render(true, null, null, true, null, composer, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(11);
            composer.endGroup(false);
        }
        // The same constant arrives on every pass, so only the first composition counts, and
        // changes stays 1 after recomposition.
        if (composer.changed("same label")) {
            changes++;
        }
        ContentSection.render(false, null, null, true, null, composer, 0, 0);
        composer.endRestartGroup();
        return kotlin.Unit.INSTANCE;
    };

    @Test
    public void stateWriteRecomposesKeepingRememberedValueAndDroppingTheBranch() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = controller.setup().get();
            ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            host.setContent(new ComposableLambda(7, content));
            assertTrue(host.getTag(R.id.wrapped_composition_tag) instanceof WrappedComposition);
            assertEquals(2, host.root.children.size());
            MutableValue first = shown;
            ComposeNode kept = host.root.children.get(1);

            shown.setValue(Boolean.FALSE);
            // The write only schedules recomposition; idling the main looper runs it.
            shadowOf(Looper.getMainLooper()).idle();

            assertSame(first, shown);
            assertEquals(1, host.root.children.size());
            // The unconditional section keeps its node object, which is now at index 0 because the
            // branch is gone.
            assertSame(kept, host.root.children.get(0));
            assertEquals(1, changes);

            controller.destroy();
            // Destroy removes the composition tag and empties the node tree.
            assertNull(host.getTag(R.id.wrapped_composition_tag));
            assertEquals(0, host.root.children.size());
        }
    }
}
