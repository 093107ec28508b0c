/*
 * Drives MainActivity end to end under Robolectric against a local TradingServer, reading the
 * screen as text lines from PhoneDriver and acting on it by label. Each test starts from a fresh
 * in-memory keystore, server and activity. The server's base URL reaches the app through a system
 * property set before the activity is built, so the order of steps in start matters. The helpers
 * tap, type and pair all work on the decor view from root(). pair is the shared first step for
 * every test past the pairing form, and it completes the biometric prompt through BiometricSensor.
 */
package com.shanmukhan.agentictrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import server.TradingServer;
import unnamed.BiometricSensor;
import unnamed.DeskPage;
import unnamed.InMemoryAndroidKeyStore;

/** The shell's jobs as the user runs them on MainActivity: lock screen, pairing, pages, dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class ShellTest {
    TradingServer server;
    ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        // Installed before the activity is built, so any key the app creates during setup lands in
        // the in-memory store that BiometricSensor later authorises.
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        // Set before buildActivity so the app reads this test's server address when it starts;
        // each test runs a new server, so the property is overwritten every time.
        System.setProperty("agentictrader.base.url", server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Gives the first screen time to finish before any test reads it.
        PhoneDriver.settle(0.2);
    }

    @After
    public void stop() {
        // Tears down in the reverse order of start: the activity first, then the server it talks
        // to.
        controller.pause().stop().destroy();
        server.stop();
    }

    View root() { return controller.get().getWindow().getDecorView(); }

    List<String> screen() {
        List<String> lines = new ArrayList<>();
        PhoneDriver.describe(root(), lines);
        return lines;
    }

    void tap(String text) throws Exception {
        View view = PhoneDriver.find(root(), text, false);
        // On failure the message carries the whole screen, so a missing label shows what was
        // visible instead.
        assertNotNull(text + " in " + screen(), view);
        view.performClick();
        // The first settle lets the click's handler run and start any load; the loop below then
        // waits up to 50 more settles of 0.2 while the view model still reports loading.
        PhoneDriver.settle(0.5);
        // a page load that is still running refuses the next navigation, as on the phone
        for (int i = 0; i < 50 && controller.get().vm != null && controller.get().vm.stateFlow.getValue().loading; i++) PhoneDriver.settle(0.2);
    }

    /**
     * Uses the same finder as tap but with the flag set to true, and casts the result to EditText,
     * so a label that matches some other kind of view fails with a ClassCastException rather than
     * an assertion.
     */
    void type(String label, String text) throws Exception {
        ((EditText) PhoneDriver.find(root(), label, true)).setText(text);
        PhoneDriver.settle(0.1);
    }

    void pair() throws Exception {
        type("Phone name", "Test phone");
        type("Server operator token", server.ownerToken());
        tap("Pair and protect this phone");
        // The pairing button must have opened a biometric prompt; without one, touch() throws
        // because no callback is waiting.
        assertTrue(screen().toString(), BiometricSensor.pending());
        BiometricSensor.touch();
        PhoneDriver.settle(1);
    }

    @Test
    public void startsOnThePairingFormAndAShortTokenKeepsPairingDisabled() throws Exception {
        assertTrue(screen().toString(), screen().contains("Pair this phone"));
        type("Phone name", "Test phone");
        // With 31 characters the button stays disabled and with 32 it becomes enabled, so the
        // form's minimum token length is 32.
        type("Server operator token", server.ownerToken().substring(0, 31));
        assertTrue(screen().toString(), screen().contains("[Pair and protect this phone] (disabled)"));
        type("Server operator token", server.ownerToken().substring(0, 32));
        assertTrue(screen().contains("[Pair and protect this phone]"));
    }

    @Test
    public void pairingLandsOnTheDeskAndEveryBottomBarPageOpens() throws Exception {
        pair();
        assertTrue(screen().toString(), screen().contains("Virtual INR · paper trading only"));
        // Visits every DeskPage in declaration order; tap waits out each load so the next tap is
        // not refused, and each page must arrive with no error.
        for (DeskPage page : DeskPage.values()) {
            tap(page.label);
            assertEquals(page, controller.get().vm.stateFlow.getValue().page);
            assertNull(controller.get().vm.stateFlow.getValue().error);
        }
        tap(DeskPage.SECURITY.label);
        assertTrue(screen().contains("Lost phone or changed biometrics"));
    }

    @Test
    public void aConfirmationCanBeCancelledAndConfirmed() throws Exception {
        pair();
        tap(DeskPage.SECURITY.label);
        tap("Manage other paired phones");
        type("Owner token · emergency device management", server.ownerToken());
        tap("Load my paired phones");
        // Cancel must close the dialog without revoking; only one phone is paired, so the first
        // entry in the server's device map is this phone.
        tap("Review revocation");
        tap("Cancel");
        assertFalse(screen().contains("[Revoke phone]"));
        assertTrue(server.state.devices.values().iterator().next().active);
        tap("Review revocation");
        tap("Revoke phone");
        // The revocation request runs after the dialog closes, so extra settling is needed before
        // reading the server state.
        PhoneDriver.settle(1);
        assertFalse(server.state.devices.values().iterator().next().active);
    }

    @Test
    public void leavingAPageWithUnsavedChangesAsksFirst() throws Exception {
        pair();
        // setLoading(true) puts the desk into the state where leaving a page asks first, so the
        // HISTORY tap leaves the page at HOME and brings up the dialog.
        controller.get().vm.setLoading(true);
        tap(DeskPage.HISTORY.label);
        assertEquals(DeskPage.HOME, controller.get().vm.stateFlow.getValue().page);
        tap("Keep editing");
        assertEquals(DeskPage.HOME, controller.get().vm.stateFlow.getValue().page);
        tap(DeskPage.HISTORY.label);
        tap("Discard and leave");
        assertEquals(DeskPage.HISTORY, controller.get().vm.stateFlow.getValue().page);
    }

    @Test
    public void leavingTheAppLocksItAndTheFingerUnlocksIt() throws Exception {
        pair();
        // Pausing and stopping is the user leaving the app; bringing it back must show the lock
        // screen rather than the desk.
        controller.pause().stop();
        PhoneDriver.settle(0.5);
        controller.restart().start().resume();
        PhoneDriver.settle(0.5);
        assertTrue(screen().toString(), screen().contains("[Unlock]"));
        tap("Unlock");
        BiometricSensor.touch();
        PhoneDriver.settle(1);
        assertTrue(screen().contains("Virtual INR · paper trading only"));
    }

    @Test
    public void removingTheLocalPairingReturnsToThePairingForm() throws Exception {
        pair();
        controller.pause().stop();
        PhoneDriver.settle(0.5);
        controller.restart().start().resume();
        // Without unlocking, the lock screen offers to forget the stored pairing, after which the
        // view model reports no credential.
        tap("Remove local pairing");
        assertTrue(screen().contains("Pair this phone"));
        assertFalse(controller.get().vm.stateFlow.getValue().hasCredential);
    }
}
