/*
 * Process-wide mutable settings; baseUrl is read whenever SplashActivity builds its Retrofit
 * client.
 */
package a6

import java.util.UUID

object ApiConstants {
    var baseUrl = "http://localhost:8080/"
    var clientId = "YOUR_CLIENT_ID"
    var clientSecret = "YOUR_CLIENT_SECRET"
    val udid = UUID.randomUUID().toString()
    var isDemo = false
    var accessToken = ""
}
