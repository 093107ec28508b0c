/*
 * Drives the app through a paired ShellTest phone. Each test seeds the test server's state and
 * taps through the History page or a safeguard, then waits for background work with
 * PhoneDriver.settle. It checks both the printed screen and the view model's state. start and pair
 * run before each test and stop after it, so every test begins from a fresh paired session.
 */
package com.shanmukhan.agentictrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.BiometricSensor;
import unnamed.DeskPage;
import unnamed.StrategyState;

/** The HISTORY page's jobs as the user runs them on MainActivity (the phone of ShellTest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class HistoryTest {
    final ShellTest phone = new ShellTest();

    @Before
    public void start() throws Exception {
        phone.start();
        phone.pair();
    }

    @After
    public void stop() {
        phone.stop();
    }

    /**
     * Reads the live state from the activity the controller holds right now, so it reflects the
     * latest update.
     */
    StrategyState state() { return phone.controller.get().vm.stateFlow.getValue(); }

    @Test
    public void olderActivityPagesBackBeforeTheOldestShown() throws Exception {
        // Twenty-four notes plus the pairing entry fill more than the first page. So the newest
        // note, Entry 23, shows and the pairing entry does not, and paging back must reveal the
        // pairing entry and drop Entry 23.
        for (int i = 0; i < 24; i++) phone.server.state.record("note", "Entry " + i);
        phone.tap("History");
        assertTrue(phone.screen().contains("Entry 23"));
        assertFalse(phone.screen().contains("Phone paired: Test phone"));
        phone.tap("Show older activity");
        PhoneDriver.settle(0.5);
        assertTrue(phone.screen().toString(), phone.screen().contains("Phone paired: Test phone"));
        assertFalse(phone.screen().contains("Entry 23"));
        assertFalse(phone.screen().contains("[Show older activity]"));
    }

    @Test
    public void inspectingFillsShowsTheRecordedFills() throws Exception {
        phone.server.state.orders.add(new JSONObject().put("order_id", "o-1").put("symbol", "INFY"));
        phone.server.state.fills.add(new JSONObject().put("fill_id", "f-1").put("order_id", "o-1").put("quantity", 3));
        // record returns the stored JSON entry, so putting order_id on it links the fill note to
        // order o-1.
        phone.server.state.record("fill", "Bought INFY").put("order_id", "o-1");
        phone.tap("History");
        phone.tap("Inspect all recorded fills");
        PhoneDriver.settle(0.5);
        assertTrue(phone.screen().toString(), phone.screen().contains("[Recorded fills ▾]"));
        assertEquals("f-1", state().sections.get("fills").getJSONArray("fills").getJSONObject(0).getString("fill_id"));
    }

    @Test
    public void anUnknownOutcomeRaisesThePromptAndInspectingClearsIt() throws Exception {
        phone.tap(DeskPage.SAFEGUARDS.label);
        // failNextPost leaves the kill switch's Confirm without an answer. The assertions then
        // require inspectActivity to be set, inspecting to move to HISTORY with the saved outcome
        // shown, and the review button to clear the flag.
        phone.server.failNextPost();
        phone.tap("Activate kill switch");
        phone.tap("Confirm");
        PhoneDriver.settle(0.5);
        assertTrue(state().inspectActivity);
        phone.tap("Inspect saved outcome");
        assertEquals(DeskPage.HISTORY, state().page);
        assertTrue(phone.screen().contains("Kill switch activated; pending buys cancelled."));
        phone.tap("I inspected the saved outcome");
        assertFalse(state().inspectActivity);
        assertFalse(phone.screen().contains("[Inspect saved outcome]"));
    }
}
