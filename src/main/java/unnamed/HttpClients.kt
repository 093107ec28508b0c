/*
 * Each call builds a new NetworkClient over its own OkHttp client with a 15 second connect timeout
 * and a 30 second read timeout.
 */
package unnamed

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClients {
    @JvmStatic
    fun create(): NetworkClient = NetworkClient(
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build(),
    )
}
