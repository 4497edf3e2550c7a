/*
 * Stamps every outgoing request with the datastore's install id in a device-id header, replacing
 * any earlier value of that header, before passing it down the chain.
 */
package app.network

import com.melvinia.beacon.BeaconDatastore
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DeviceIdInterceptor(private val datastore: BeaconDatastore) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestWithDeviceId = chain.request().newBuilder()
                .header("Beacon-Device-ID", datastore.installId)
                .build()

        return chain.proceed(requestWithDeviceId)
    }
}
