/*
 * Settings body; SplashActivity displays appName once it arrives.
 */
package app.innovativemall.android.network.response.settingsResponse

data class SettingsResponse(val appName: String)
