package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/** The transport's response callback: a JSON object body resumes the waiter, anything else resumes it with ApiException. */
public final class ResumeOwner implements Callback {
    public final CancellableWaiter waiter;
    public final String method;
    public final String endpoint;

    public ResumeOwner(CancellableWaiter waiter, String method, String endpoint) {
        this.waiter = waiter;
        this.method = method;
        this.endpoint = endpoint;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // The request may have reached the server, so any state-changing method has an unknown outcome.
        fail(new ApiException(0, "The server can't be reached. Check the connection and inspect saved status before retrying.", endpoint, !method.equals("GET")));
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        JSONObject json;
        try (ResponseBody body = response.body()) {
            String text = body == null ? "" : body.string();
            json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        } catch (Exception e) {
            json = null;
        }
        if (code >= 200 && code < 300) {
            if (json == null) {
                fail(new ApiException(code, "The server answered with an unreadable response.", endpoint, !method.equals("GET")));
            } else {
                waiter.resumeWith(json);
            }
            return;
        }
        String message = null;
        if (json != null) {
            for (String key : new String[]{"detail", "message", "error"}) {
                if (json.opt(key) instanceof String) {
                    message = json.optString(key);
                    break;
                }
            }
        }
        if (message == null || message.isBlank()) {
            message = "The server refused the request (HTTP " + code + ").";
        }
        fail(new ApiException(code, message, endpoint, method.equals("POST") && code >= 500));
    }

    /** Nothing to release: the saveable-holder code in DeskActionTask (kind 3) names its registry entry with this class. */
    public void dispose() {
    }

    private void fail(ApiException failure) {
        waiter.resumeWith(kotlin.ResultKt.createFailure(failure));
    }
}
