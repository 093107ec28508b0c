/*
 * Runs pairing, unlock, lock, forget and revocation end to end against an in-process
 * TradingServer, with an in-memory Android key store and a shadowed biometric sensor. Each test
 * starts a fresh server, sets its base URL in a system property and builds the view model and
 * pairing host. Actions then go through the model, and settle() drains the main looper until
 * loading ends. A biometric prompt stays pending until the test calls touch or fail, so each flow
 * can check the state on both sides of the finger. The server's state is read directly to check
 * devices, sessions and revocations.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyStore;
import java.util.Arrays;
import javax.crypto.Cipher;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import server.ServerState;
import server.TradingServer;

/** Pairing, unlock, lock, forget and revocation as the pairing form and lock screen run them, with the sensor answering. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class PairingTest {
    TradingServer server;
    DeskViewModel vm;
    PairingTarget host;

    @Before
    public void start() throws Exception {
        // Installed before the view model is built, so any key the model creates lands in the
        // in-memory store.
        InMemoryAndroidKeyStore.install();
        server = new TradingServer().start();
        // The server must be running to report its URL, and the property is set before the model
        // is constructed.
        System.setProperty("agentictrader.base.url", server.baseUrl());
        vm = new DeskViewModel(RuntimeEnvironment.getApplication());
        host = new PairingTarget(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    StrategyState state() { return vm.stateFlow.getValue(); }

    /**
     * Polls for up to 2000 rounds, each idling the main looper and sleeping 5 ms, which is about
     * 10 s of sleep in all. The first four rounds are skipped so a load just launched has time to
     * set loading. After that, loading must stay false across a further 20 ms and one more idle
     * before the method returns, so a gap between two loads is not taken for the end.
     */
    void settle() throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            ShadowLooper.idleMainLooper();
            if (!state().loading && i > 3) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                if (!state().loading) return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the load did not finish");
    }

    void pair(String token) throws InterruptedException {
        // Submits the pairing form's action with the token and device label wrapped as mutable
        // values, then waits for its load.
        new PairAction(vm, host, new MutableValue<>(token), new MutableValue<>("Test phone"), (byte) 2).invoke();
        settle();
    }

    /**
     * Fails unless the server holds exactly one device, then returns that device.
     */
    ServerState.Device onlyDevice() {
        assertEquals(1, server.state.devices.size());
        return server.state.devices.values().iterator().next();
    }

    void pairAndTouch() throws Exception {
        pair(server.ownerToken());
        // Pairing stops at a pending prompt. Only the touch completes sign-in.
        assertTrue(BiometricSensor.pending());
        BiometricSensor.touch();
        settle();
        assertTrue(state().signedIn);
    }

    @Test
    public void pairingRegistersStoresTheEncryptedCredentialAndSignsInAfterTheFinger() throws Exception {
        pair(server.ownerToken());
        // The server registers the device at pairing time, before the finger, while the phone has
        // not yet written anything.
        assertEquals("Test phone", onlyDevice().label);
        assertFalse("nothing is stored before the finger", vm.credentials.file.getBaseFile().exists());
        assertFalse(state().signedIn);
        BiometricSensor.touch();
        settle();
        assertTrue(state().signedIn);
        assertTrue(state().hasCredential);
        assertEquals(state().error, null);
        // 12-byte IV, then the GCM ciphertext with its 16-byte tag; the device JSON never lands in clear
        byte[] stored = vm.credentials.file.readFully();
        Cipher decrypt = vm.credentials.decryptCipher();
        // The first 12 stored bytes must equal the IV of the cipher decryptCipher prepares, so
        // that cipher takes its IV from the file.
        assertArrayEquals(Arrays.copyOf(stored, 12), decrypt.getIV());
        // The cipher is authorized directly rather than through the sensor before it is used.
        InMemoryAndroidKeyStore.authorize(decrypt);
        JSONObject device = vm.credentials.decrypt(decrypt);
        assertEquals(onlyDevice().id, device.getString("device_id"));
        // GCM adds no padding, so the size is exact. For example, 200 bytes of JSON give 12 + 200
        // + 16 = 228 stored bytes. The check relies on the stored plaintext matching the JSON's
        // compact toString form byte for byte.
        assertEquals(12 + device.toString().getBytes("UTF-8").length + 16, stored.length);
        // ISO-8859-1 maps every byte to exactly one char, so any byte sequence can be searched for
        // the secret's text.
        assertFalse(new String(stored, "ISO-8859-1").contains(device.getString("device_secret")));
    }

    @Test
    public void aRejectedFingerOrAShortOwnerTokenStoresNothing() throws Exception {
        pair(server.ownerToken());
        // A failed prompt leaves the error message below, no sign-in and no credential file.
        BiometricSensor.fail();
        settle();
        assertEquals("Too many attempts. Try again later.", state().error);
        assertFalse(state().signedIn);
        assertFalse(vm.credentials.file.getBaseFile().exists());
        // Dropping the first character makes the token too short. It is refused without opening a
        // prompt or adding a second device.
        pair(server.ownerToken().substring(1));
        assertNotNull(state().error);
        assertFalse(BiometricSensor.pending());
        assertEquals(1, server.state.devices.size());
    }

    @Test
    public void lockEndsTheServerSessionAndUnlockOpensANewOne() throws Exception {
        pairAndTouch();
        String token = vm.api.getAccessToken();
        assertTrue(server.state.sessions.containsKey(token));
        // resetState(null) locks the phone: it signs out but keeps the stored credential.
        vm.resetState(null);
        settle();
        assertFalse(state().signedIn);
        assertTrue(state().hasCredential);
        // The session ends on the server some time after the lock, so this waits up to about 2 s
        // for the token to leave sessions.
        for (int i = 0; i < 200 && server.state.sessions.containsKey(token); i++) Thread.sleep(10);
        assertFalse("locking ends the server session", server.state.sessions.containsKey(token));
        // Unlock only opens the prompt, and sign-in waits for the touch. The access token read
        // afterwards must be a live session on the server.
        vm.unlock(host);
        assertFalse(state().signedIn);
        BiometricSensor.touch();
        settle();
        assertTrue(state().signedIn);
        assertTrue(server.state.sessions.containsKey(vm.api.getAccessToken()));
    }

    @Test
    public void forgetRemovesTheFileAndTheKey() throws Exception {
        pairAndTouch();
        vm.forgetDevice();
        assertFalse(vm.credentials.file.getBaseFile().exists());
        // A fresh handle on the key store is loaded to check that the phone's key alias is gone,
        // not just the file.
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        assertFalse(keys.containsAlias("agentic-trader.phone.v1"));
        assertFalse(state().hasCredential);
        assertFalse(state().signedIn);
    }

    @Test
    public void revokingThisPhoneUnpairsIt() throws Exception {
        pairAndTouch();
        // Revokes this phone's own device id through the model's load. Revoking the current phone
        // must also clear its local credential.
        vm.launchLoad("Revoking", false, new PaperModeCoroutine(vm, onlyDevice().id, (byte) 4));
        settle();
        assertFalse(onlyDevice().active);
        assertFalse(state().hasCredential);
        assertFalse(vm.credentials.file.getBaseFile().exists());
    }

    @Test
    public void theOwnerTokenListsAndRevokesAPairedPhoneWhoseUnlockIsThenRefused() throws Exception {
        pairAndTouch();
        // A wrong owner token must produce an error without signing the phone out.
        vm.launchLoad("Loading my paired phones", false, new PaperModeCoroutine(vm, "wrong-owner-token-of-forty-characters-x", (byte) 2));
        settle();
        assertNotNull(state().error);
        assertTrue("a refused owner token does not sign this phone out", state().signedIn);
        vm.launchLoad("Loading my paired phones", false, new PaperModeCoroutine(vm, server.ownerToken(), (byte) 2));
        settle();
        // The only listed phone is this one. It is revoked through the owner's list, and the
        // server marks it inactive while the phone stays signed in.
        JSONObject phone = vm.getSection("ownerDevices").getJSONArray("devices").getJSONObject(0);
        vm.launchLoad("Revoking", false, new RevokeSelectedPhoneCoroutine(vm, vm.pendingSection, phone, null));
        settle();
        assertFalse(vm.getSection("ownerDevices").getJSONArray("devices").getJSONObject(0).getBoolean("active"));
        // After a lock, an unlock and a touch, the revoked device gets no session, and the model
        // shows the revocation message and stays signed out.
        vm.resetState(null);
        vm.unlock(host);
        BiometricSensor.touch();
        settle();
        assertFalse(state().signedIn);
        assertEquals("This phone's pairing was revoked. Pair it again with the owner token.", state().error);
    }
}
