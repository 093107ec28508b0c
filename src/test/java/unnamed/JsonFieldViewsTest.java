/*
 * Composes JsonFieldViews widgets inside MainActivity's compose host and checks both what they
 * render and what their callbacks receive. record collects every value the widgets report, in
 * order, and run counts action taps. The static view-tree helpers at the end are also used by
 * GuideScreensTest to find texts, fields and clickable ancestors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.shanmukhan.agentictrader.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JsonFieldViewsTest {
    final List<Object> received = new ArrayList<>();
    /**
     * Counts how often the run action fires; only the open row should change it.
     */
    int runs;

    final Invokable record = new Invokable() {
        @Override
        public Object invoke(Object value) {
            received.add(value);
            return Unit.INSTANCE;
        }
    };

    final ActionTask run = new ActionTask() {
        @Override
        public Object invoke() {
            runs++;
            return Unit.INSTANCE;
        }
    };

    @Test
    public void jsonObjectFieldAndRowsComposeIntoTheHostAndAct() throws Exception {
        // Each value tests one rendering rule. A string amount is shown formatted, booleans are
        // shown as Yes or No, and the nested object stays collapsed until its header is tapped.
        // The URL string becomes a tap target that reports the URL through record.
        JSONObject json = new JSONObject().put("cash", "1250.5").put("active", true).put("paused", false)
                .put("broker", new JSONObject().put("name", "Paper desk")).put("guide", "https://example.org/guide");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            ComposeHostView host = (ComposeHostView) ((ViewGroup) controller.setup().get().findViewById(android.R.id.content)).getChildAt(0);
            host.setContent(new ComposableLambda(1, (ComposableFunction) (composer, changed) -> {
                JsonFieldViews.ThemedContainer(ComposeLambdas.create(2, (ComposableFunction) (inner, innerChanged) -> {
                    Composer c = (Composer) inner;
                    JsonFieldViews.JsonObjectView(json, 0, record, c, 0, 0);
                    // Uses record as the change callback, so text typed into its field becomes the
                    // second received value after the link tap.
                    JsonFieldViews.LabeledChoice("Quantity", "", record, null, true, false, false, c, 0, 0x68);
                    // The row built with false does nothing when tapped, while the row built with
                    // true runs the action; runs goes 0 then 1.
                    JsonFieldViews.ValueRow("Locked action", false, false, false, run, c, 0, 0xc);
                    JsonFieldViews.ValueRow("Open action", true, false, false, run, c, 0, 0xc);
                    return Unit.INSTANCE;
                }, (Composer) composer), (Composer) composer, 0);
                return Unit.INSTANCE;
            }));

            List<String> texts = texts(host);
            assertTrue(texts.toString(), texts.contains("Cash"));
            assertTrue(texts.toString(), texts.contains(JsonUtils.formatAmount("1250.5")));
            assertTrue(texts.contains("Yes") && texts.contains("No"));
            assertFalse(texts.contains("Paper desk"));

            tap(host, "Broker ▸");
            assertTrue(texts(host).contains("Paper desk"));

            tap(host, "guide");
            assertEquals("https://example.org/guide", received.get(0));

            EditText field = find(host, EditText.class);
            field.setText("12.5");
            assertEquals("12.5", received.get(1));

            tap(host, "Locked action");
            assertEquals(0, runs);
            tap(host, "Open action");
            assertEquals(1, runs);
        }
    }

    /**
     * Clicks the nearest ancestor that has a listener, then idles the main looper so callbacks and
     * recomposition finish before the caller checks anything.
     */
    static void tap(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. EditText is skipped
     * so a field holding the same words is never mistaken for its label.
     */
    static View textView(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the root itself when it matches, otherwise the first
     * matching descendant, or null.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers texts in depth-first order and leaves out EditText contents, so typed input never
     * appears as shown text.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && !(view instanceof EditText)) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
