// Stand-in for the owner's trading server: phone pairing with the owner token, device sessions, listing and revoking phones.
package server;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.TradingServer.ApiError;
import server.TradingServer.Auth;
import server.TradingServer.Call;
import server.TradingServer.Route;

final class Pairing {
    private final ServerState state;

    Pairing(ServerState state) { this.state = state; }

    /** Body {label}. Answers the credential the phone stores verbatim and later sends to /api/mobile/session. */
    @Route(value = "POST /api/mobile/devices", auth = Auth.OWNER)
    JSONObject pair(Call call) throws JSONException {
        String label = call.text("label");
        if (label.length() > 80) throw new ApiError(400, "The phone name must be at most 80 characters.");
        ServerState.Device device = new ServerState.Device();
        device.id = "dev-" + state.hex(8);
        device.label = label;
        String secret = state.hex(32);
        device.secretHash = ServerState.sha256(secret);
        device.createdAt = state.now();
        state.devices.put(device.id, device);
        state.record("device_paired", "Phone paired: " + label);
        return new JSONObject()
                .put("device_id", device.id)
                .put("label", label)
                .put("device_secret", secret)
                .put("created_at", device.createdAt.toString());
    }

    /** Body: the stored credential {device_id, device_secret, ...}. No bearer token. */
    @Route(value = "POST /api/mobile/session", auth = Auth.NONE)
    JSONObject openSession(Call call) throws JSONException {
        ServerState.Device device = state.devices.get(call.body.optString("device_id", ""));
        String secret = call.body.optString("device_secret", "");
        if (device == null || !device.secretHash.equals(ServerState.sha256(secret))) {
            throw new ApiError(401, "This phone's pairing is not recognized. Pair it again with the owner token.");
        }
        if (!device.active) throw new ApiError(401, "This phone's pairing was revoked. Pair it again with the owner token.");
        ServerState.Session session = new ServerState.Session();
        session.token = state.hex(32);
        session.device = device;
        session.expiresAt = state.now().plus(ServerState.SESSION_LIFETIME);
        state.sessions.put(session.token, session);
        return new JSONObject()
                .put("access_token", session.token)
                .put("token_type", "bearer")
                .put("expires_at", session.expiresAt.toString())
                .put("device_id", device.id);
    }

    /** Ends the calling session; the app calls it best effort when it locks. */
    @Route("DELETE /api/mobile/session")
    JSONObject endSession(Call call) throws JSONException {
        state.sessions.remove(call.session.token);
        return new JSONObject().put("message", "Session ended.");
    }

    /** With the owner token every phone; with a session token the same list, marking the caller's phone. */
    @Route(value = "GET /api/mobile/devices", auth = Auth.ANY)
    JSONObject list(Call call) throws JSONException {
        JSONArray devices = new JSONArray();
        for (ServerState.Device d : state.devices.values()) {
            JSONObject row = new JSONObject()
                    .put("id", d.id)
                    .put("label", d.label)
                    .put("active", d.active)
                    .put("created_at", d.createdAt.toString())
                    .put("revoked_at", d.revokedAt == null ? JSONObject.NULL : d.revokedAt.toString());
            if (call.session != null) row.put("current", call.session.device == d);
            devices.put(row);
        }
        return new JSONObject().put("devices", devices);
    }

    /** The owner token revokes any phone; a session token revokes only its own phone. */
    @Route(value = "DELETE /api/mobile/devices/{id}", auth = Auth.ANY)
    JSONObject revoke(Call call) throws JSONException {
        ServerState.Device device = state.devices.get(call.param("id"));
        if (device == null) throw new ApiError(404, "No paired phone has this id.");
        if (!call.owner && call.session.device != device) {
            throw new ApiError(403, "Revoking another phone needs the owner token.");
        }
        if (device.active) state.revoke(device);
        return new JSONObject().put("message", "Pairing revoked for " + device.label + ". Its sessions have ended.")
                .put("id", device.id).put("active", false);
    }
}
