/*
 * Holds the API that the request classes call and builds the common header set each of them starts
 * from before adding its own credential.
 */
package b6

import a6.ApiConstants
import a6.SplashApi
import x5.BaseRepository

class SplashRepository(
    val api: SplashApi,
) : BaseRepository() {

    companion object {
        @JvmStatic
        fun defaultHeaders(): HashMap<String, String> {
            // A new map is made on every call, so a header one caller adds stays out of every
            // other request's headers.
            val headers = HashMap<String, String>()
            headers["Content-Type"] = "application/json"
            headers["Accept"] = "application/json"
            headers["X-App-Device-Type"] = "android"
            headers["X-App-Ver"] = "1.0.0"
            headers["X-App-Code-Ver"] = "1.1.9"
            headers["UDID"] = ApiConstants.udid
            headers["AmsClientID"] = ApiConstants.clientId
            if (ApiConstants.isDemo) headers["X-App-Demo-Token"] = "DEMO_TOKEN_PLACEHOLDER"
            return headers
        }
    }
}
