/*
 * Runs a scripted session of the app under Robolectric and prints what a user would see after
 * every step. run sets up the in-memory key store and TradingServer, then reads the script line by
 * line, passing each line to step. After each step it reports any activity the app started and
 * prints the screen through describe. step, find and slider act on the live view tree from root(),
 * and settle advances the main looper so server answers and delayed work arrive before the next
 * print.
 */
package com.shanmukhan.agentictrader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.TradingServer;
import unnamed.BiometricSensor;
import unnamed.InMemoryAndroidKeyStore;

/**
 * Runs the app as the phone: starts the stand-in server, launches MainActivity and, after each step of a
 * script of user actions, prints the screen as its visible texts and controls. Steps: tap TEXT,
 * type LABEL = TEXT (\n starts a new line), back, background (leave the app and return), wait SECONDS, screen, touch sensor / fail sensor
 * (answer the biometric prompt as the user's finger), complete broker login (the user finishes the newest Zerodha
 * sign-in in the browser). Server switches: fail next post (the server acts on the next POST but its answer is lost),
 * propose SYMBOL, failPreparation [ERROR] (no ERROR clears it), speed N (stocks a download reads per second), cash AMOUNT
 * (virtual cash moves on, as after another phone's order), change backtest resource ID (its inputs change);
 * slide N drags the first slider to stop N. An intent the app starts is printed as "! intent ACTION DATA".
 * $OWNER_TOKEN in a step is the server's owner token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class PhoneDriver {
    /**
     * JUnit runs the single test, failures go to stderr with their traces, and the exit status is
     * 0 only when every step succeeded.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(PhoneDriver.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Both fields are set in run and read by step and root, so those helpers work only during a
     * run.
     */
    TradingServer server;
    ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        // The key store and the base URL property are in place before the activity is built, so it
        // starts against this server.
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        System.setProperty("agentictrader.base.url", server.baseUrl());
        // driver.script names a script file; when absent, or given as a dash, the script is read
        // from standard input.
        String source = System.getProperty("driver.script", "-");
        try (BufferedReader script = new BufferedReader(source.equals("-") ? new InputStreamReader(System.in) : new FileReader(source))) {
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            settle(1);
            print("start");
            // Lines are trimmed and have the owner token substituted before the blank and #
            // checks, so an indented comment line is still skipped.
            for (String line; (line = script.readLine()) != null; ) {
                line = line.trim().replace("$OWNER_TOKEN", server.ownerToken());
                if (line.isEmpty() || line.startsWith("#")) continue;
                // a touch reaches the activity first, as on the phone (it holds off the idle lock)
                if (line.matches("(tap|type|slide) .*")) controller.get().onUserInteraction();
                step(line);
                // Each step reports at most one started activity; getNextStartedActivity consumes
                // it, so any further ones surface after later steps.
                android.content.Intent started = shadowOf(controller.get()).getNextStartedActivity();
                if (started != null) System.out.println("! intent " + started.getAction() + " " + started.getData());
                print(line);
            }
        } finally {
            // Teardown runs even when a step throws, and the null check covers a failure before
            // the activity was built.
            if (controller != null) controller.pause().stop().destroy();
            server.stop();
        }
    }

    void step(String line) throws Exception {
        // The verb is the first word and rest is everything after the first run of whitespace: for
        // "type Symbol = INFY" rest is "Symbol = INFY".
        String[] parts = line.split("\\s+", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap": {
                View view = find(root(), rest, false);
                if (view == null) System.out.println("! nothing to tap named \"" + rest + "\"");
                else view.performClick();
                settle(1);
                break;
            }
            case "type": {
                // Splits at the first " = ", so for "Note = a\nb" the label is Note and the field
                // gets a and b on two lines. With no separator the whole rest is the label and the
                // field is cleared.
                int at = rest.indexOf(" = ");
                String label = at < 0 ? rest : rest.substring(0, at);
                View view = find(root(), label, true);
                if (view == null) System.out.println("! no field labelled \"" + label + "\"");
                else ((EditText) view).setText(at < 0 ? "" : rest.substring(at + 3).replace("\\n", "\n"));
                settle(1);
                break;
            }
            case "complete":
                server.completeBrokerLogin(null);
                settle(1);
                break;
            case "change":
                // the server gets new inputs for a backtest resource: change backtest resource ID
                server.changeBacktestResource(rest.substring(rest.lastIndexOf(' ') + 1));
                settle(1);
                break;
            case "propose":
                server.propose(rest);
                settle(1);
                break;
            case "cash":
                // The new cash is parsed as a BigDecimal and written while holding the server's
                // monitor; like speed, it does not advance the looper.
                synchronized (server) { server.state.cash = new java.math.BigDecimal(rest); }
                break;
            case "speed":
                server.state.stocksPerSecond = Integer.parseInt(rest);
                break;
            case "failPreparation":
                // An empty rest becomes null rather than an empty message.
                server.failPreparation(rest.isEmpty() ? null : rest);
                settle(1);
                break;
            case "back":
                controller.get().onBackPressed();
                settle(1);
                break;
            case "background":
                // the user leaves the app and comes back to it
                controller.pause().stop();
                settle(1);
                controller.restart().start().resume();
                settle(1);
                break;
            case "wait":
                settle(Double.parseDouble(rest));
                break;
            case "screen":
                break;
            case "slide": {
                // the user drags the first slider on screen to stop N
                SeekBar bar = slider(root());
                // The key increment is set to the whole distance, so one arrow key moves the bar
                // all the way: from 2 to 5 the increment is 3 and a single right key lands on 5.
                // Equal positions send no key, and Math.max keeps the increment at least 1.
                int to = Integer.parseInt(rest), from = bar.getProgress();
                bar.setKeyProgressIncrement(Math.max(1, Math.abs(to - from)));
                if (to != from) bar.onKeyDown(to < from ? KeyEvent.KEYCODE_DPAD_LEFT : KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, 0));
                settle(1);
                break;
            }
            case "touch":
            case "fail":
                // touch and fail share a case because "fail next post" also starts with fail. That
                // exact rest switches the server, anything else answers a waiting biometric
                // prompt, and without a prompt only a notice is printed.
                if (rest.equals("next post")) server.failNextPost();
                else if (!BiometricSensor.pending()) System.out.println("! no biometric prompt is waiting");
                else if (parts[0].equals("touch")) BiometricSensor.touch();
                else BiometricSensor.fail();
                settle(1);
                break;
            default:
                System.out.println("! unknown step: " + line);
        }
    }

    /** Runs the main looper while the server and network threads answer. */
    static void settle(double seconds) throws InterruptedException {
        // The loop sleeps in 20 ms slices and advances the looper by exactly the real time that
        // passed, so a one-second settle runs about fifty slices. The final idle then runs
        // anything already due.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        for (long at = System.currentTimeMillis(), now; at < end; at = now) {
            Thread.sleep(20);
            // the looper's clock keeps pace with real time, so delayed work (the background refresh) comes due
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - at));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    View root() {
        return controller.get().getWindow().getDecorView();
    }

    /** The visible control showing text (a field by its label), or the clickable view around it. */
    static View find(View view, String text, boolean field) {
        // Hidden subtrees are pruned, so only visible controls can be matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (field && view instanceof EditText) {
            EditText edit = (EditText) view;
            if (edit.getHint() != null && edit.getHint().toString().trim().equals(text)) return view;
        }
        // A text match climbs to the nearest clickable ancestor, so tapping a button's label
        // clicks the button; with no clickable ancestor the text view itself is returned.
        if (!field && view instanceof TextView && !(view instanceof EditText)
                && ((TextView) view).getText().toString().trim().equals(text)) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
            return target.isClickable() ? target : view;
        }
        // Clickable views without text, such as icons, are matched by their exact content
        // description.
        if (!field && view.isClickable() && view.getContentDescription() != null
                && view.getContentDescription().toString().equals(text)) {
            return view;
        }
        if (field && view instanceof ViewGroup) {
            // a text field drawn as its label above the EditText
            ViewGroup group = (ViewGroup) view;
            EditText edit = null;
            boolean labelled = false;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof EditText) edit = (EditText) child;
                else if (find(child, text, false) != null) labelled = true;
            }
            // The label must be a sibling of the EditText inside the same group; a label farther
            // away does not count.
            if (edit != null && labelled) return edit;
        }
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first visible SeekBar in depth-first order, or null when there is none.
     */
    static SeekBar slider(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof SeekBar) return (SeekBar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SeekBar found = slider(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    void print(String step) {
        List<String> lines = new ArrayList<>();
        describe(root(), lines);
        System.out.println("=== " + step);
        lines.forEach(System.out::println);
        System.out.flush();
    }

    static void describe(View view, List<String> lines) {
        // EditText and CompoundButton are tested before TextView, which they extend, so each
        // control appears once in its own form.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            lines.add("[field " + (edit.getHint() == null ? "" : edit.getHint()) + ": " + edit.getText() + "]" + (edit.isEnabled() ? "" : " (disabled)"));
        } else if (view instanceof CompoundButton) {
            CompoundButton box = (CompoundButton) view;
            lines.add((box.isChecked() ? "[x] " : "[ ] ") + box.getText());
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // A text counts as a control when it or its direct parent is clickable, and is
                // marked disabled when either is disabled; a disabled button with a label child
                // prints "[Label] (disabled)".
                boolean control = view.isClickable() || (view.getParent() instanceof View && ((View) view.getParent()).isClickable());
                boolean enabled = view.isEnabled() && (!(view.getParent() instanceof View) || ((View) view.getParent()).isEnabled());
                lines.add(control ? "[" + text + "]" + (enabled ? "" : " (disabled)") : text);
            }
        } else if (view instanceof SeekBar) {
            SeekBar slider = (SeekBar) view;
            lines.add("[slider " + slider.getProgress() + "/" + slider.getMax() + "]");
        } else if (view instanceof ProgressBar) {
            ProgressBar bar = (ProgressBar) view;
            lines.add(bar.isIndeterminate() ? "(working)" : "(progress " + bar.getProgress() + "/" + bar.getMax() + ")");
        } else if (view.isClickable() && view.getContentDescription() != null) {
            lines.add("[" + view.getContentDescription() + "]");
        }
        // Children are described after their parent, so the printed lines follow the tree order
        // from top to bottom.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), lines);
        }
    }
}
