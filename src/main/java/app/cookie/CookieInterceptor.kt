/*
 * Adds the stored cookie as a Cookie header to each outgoing request when the datastore reports
 * one; otherwise the request goes on unchanged.
 */
package app.cookie

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val cookieDatastore: CookieDatastore) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any Cookie header already on the request instead of adding a second
        // one.
        val requestToProceed = if (cookieDatastore.hasCookie()) {
            request.newBuilder()
                    .header(HEADER_COOKIE, cookieDatastore.cookie())
                    .build()
        } else {
            request
        }

        return chain.proceed(requestToProceed)
    }

    companion object {
        private const val HEADER_COOKIE = "Cookie"
    }
}
