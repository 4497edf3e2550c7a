package app.cookie

/**
 * Holds the cookie that CookieInterceptor adds to each request.
 */
interface CookieDatastore {
    fun hasCookie(): Boolean

    fun cookie(): String
}
