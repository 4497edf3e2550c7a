package app.image

import com.bumptech.glide.load.model.GlideUrl

class QueryStrippedGlideUrl(url: String) : GlideUrl(url) {

    // The cache key leaves out the query string, so URLs differing only in it share one entry
    override fun getCacheKey(): String {
        val url = this.toStringUrl()
        return if (url.contains("?")) {
            // Cuts at the last '?', so "a?b?c" is keyed as "a?b".
            url.substring(0, url.lastIndexOf("?"))
        } else url
    }
}
