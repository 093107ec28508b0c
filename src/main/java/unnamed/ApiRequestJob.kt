/*
 * Runs one of three desk requests as a resumable job, the kind fixed by which constructor built
 * it: approving a decision, posting a body to a path, or encrypting the body into the credentials
 * file before opening a session. invoke builds a copy of the job with the same fields and starts
 * it, and invokeSuspend routes by mode. Each routine uses started to tell its first call from a
 * resume. The submit and persist routines update the shared state flow through a compare-and-set
 * retry loop. Submit also keeps a pending backtest copy in preferences while that request is
 * outstanding.
 */
package unnamed

import android.content.SharedPreferences
import android.util.AtomicFile

import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Arrays

import javax.crypto.Cipher

import org.json.JSONObject

class ApiRequestJob : SuspendLambda, Invokable {
    /**
     * Set before the job hands itself to a suspending call, so a resume skips straight to result
     * handling.
     */
    @JvmField var started: Boolean = false
    /**
     * 0 is approve, 1 is submit and 2 is persist; it is chosen only by the constructor overload,
     * and the overloads differ only in argument order and types.
     */
    @JvmField val mode: Byte
    /**
     * Holds a decision id in mode 0, a request path in mode 1 and a Cipher in mode 2.
     */
    @JvmField val payload: Any?
    @JvmField val repository: DeskViewModel
    @JvmField val body: JSONObject

    constructor(
        repository: DeskViewModel,
        payload: String,
        body: JSONObject,
        completion: Continuation?
    ) : super(1, completion) {
        this.mode = 0
        this.repository = repository
        this.payload = payload
        this.body = body
    }

    constructor(
        payload: String,
        repository: DeskViewModel,
        body: JSONObject,
        completion: Continuation?
    ) : super(1, completion) {
        this.mode = 1
        this.payload = payload
        this.repository = repository
        this.body = body
    }

    constructor(
        body: JSONObject,
        repository: DeskViewModel,
        cipher: Cipher,
        completion: Continuation?
    ) : super(1, completion) {
        this.mode = 2
        this.body = body
        this.repository = repository
        this.payload = cipher
    }

    override fun invoke(value: Any?): Any? {
        val m = mode
        val done = Unit
        val target = payload
        val owner = repository
        val json = body
        val completion = value as Continuation

        return when (m.toInt()) {
            0 -> ApiRequestJob(owner, target as String, json, completion).invokeSuspend(done)
            1 -> ApiRequestJob(target as String, owner, json, completion).invokeSuspend(done)
            else -> ApiRequestJob(json, owner, target as Cipher, completion).invokeSuspend(done)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (mode.toInt()) {
            0 -> runApprove(result)
            1 -> runSubmit(result)
            else -> runPersist(result)
        }
    }

    private fun runApprove(result: Any?): Any? {
        var done: Any? = Unit
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val e = repository.api
            // For payload "42" the path is /api/desk/decisions/42/approve; the posted body carries
            // only the preview hash from the stored JSON, or "Not available" when that key is
            // absent.
            val s = StringConcat.concat("/api/desk/decisions/", payload as String, "/approve")
            val s1 = JsonUtils.optStringOr(body, "preview_sha256", "Not available")
            val ys = arrayOf(Pair("preview_sha256", s1))
            val obj = JsonUtils.jsonOf(*ys)
            started = true
            // If send returns without suspending, its response is dropped and Unit is returned.
            if (e.send("POST", s, obj, this) === SuspendMarker.COROUTINE_SUSPENDED) {
                done = SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return done
    }

    private fun runSubmit(result: Any?): Any? {
        val s = payload as String
        val prefs: SharedPreferences = repository.prefs
        // Only ApiException is caught on either path; any other failure leaves the routine
        // directly.
        var failure: ApiException? = null
        var response: Any? = null
        if (started) {
            try {
                ResultChecks.throwOnFailure(result)
                response = result
            } catch (kc2: ApiException) {
                failure = kc2
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // The body is saved before sending, so it remains in preferences if the request never
            // completes.
            if (s == "/api/backtests/jobs") {
                prefs.edit().putString("pending_backtest", body.toString()).apply()
            }
            try {
                val e = repository.api
                started = true
                response = e.send("POST", s, body, this)
                if (response === SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED
                }
            } catch (kc2: ApiException) {
                failure = kc2
            }
        }
        if (failure == null) {
            val obj = response as JSONObject
            if (s == "/api/backtests/jobs") {
                prefs.edit().remove("pending_backtest").apply()
            }
            val f = repository.stateFlow
            // Retries until no other writer changed the state between the read and the swap, so a
            // concurrent update is kept and only notice is replaced.
            while (true) {
                val value = f.value
                if (f.compareAndSet(
                        value,
                        value.copy(
                            notice = JsonUtils.optStringOr(obj, "message", "Action recorded. Inspect saved status and fills."),
                        )
                    )
                ) {
                    break
                }
            }
            return Unit
        }
        // a pending backtest is kept only when the failure can be retried
        if (s == "/api/backtests/jobs" && !failure.retryable) {
            prefs.edit().remove("pending_backtest").apply()
        }
        // Rethrown after the preference cleanup, so the caller still receives the original
        // ApiException.
        throw failure
    }

    private fun runPersist(result: Any?): Any? {
        var done: Any? = Unit
        if (started) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The JSON is encoded as UTF-8; for example, a 100-byte body gives a 128-byte buffer,
            // which holds 12 bytes of IV, 100 bytes of ciphertext and a 16-byte tag.
            val s = body.toString()
            val bytes = s.toByteArray(Charsets.UTF_8)
            val store = repository.credentials
            val cipher = payload as Cipher
            val file = store.file as AtomicFile
            val stream: FileOutputStream = file.startWrite()
            try {
                // A wrong IV length throws inside the try, so the atomic write is abandoned
                // through failWrite and the exception is rethrown.
                check(cipher.iv.size == 12)
                // 12-byte IV followed by the ciphertext and its 16-byte tag
                stream.write(
                    ByteBuffer.allocate(bytes.size + 28)
                        .put(cipher.iv)
                        .put(cipher.doFinal(bytes))
                        .array()
                )
                file.finishWrite(stream)
            } catch (e: Exception) {
                file.failWrite(stream)
                throw e
            } finally {
                // Zeroes the plaintext byte array whether the write succeeded or failed.
                Arrays.fill(bytes, 0, bytes.size, 0.toByte())
            }
            // hasCredential is set only after finishWrite has returned without an exception.
            val f = repository.stateFlow
            while (true) {
                val value = f.value
                if (f.compareAndSet(
                        value,
                        value.copy(hasCredential = true)
                    )
                ) {
                    break
                }
            }
            // started flips only after the file is written, so a failure before this point leaves
            // the job unstarted.
            started = true
            // The session is opened through resumeAfter with this job as continuation; its result
            // is checked only for suspension.
            if (resumeAfter { repository.createSession(body) } === SuspendMarker.COROUTINE_SUSPENDED) {
                done = SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return done
    }
}
