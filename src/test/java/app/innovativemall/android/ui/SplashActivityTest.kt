/*
 * Checks what SplashActivity shows after creation: the app name from settings, or the token error
 * message.
 */
package app.innovativemall.android.ui

import a6.ApiConstants
import a6.ApiResult
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

class SplashActivityTest : ServerTest() {

    private fun shown(activity: SplashActivity) =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    @Test
    fun showsTheAppNameOnceTokenAndSettingsCome() {
        val activity = start()
        await { activity.viewModel.settingsResult.value }
        assertEquals(content.settings.appName, shown(activity))
    }

    @Test
    fun showsTheErrorWhenTheClientIsRefused() {
        val secret = ApiConstants.clientSecret
        // ContentServer copied the credentials when this test instance was built, so the server
        // keeps expecting the original secret.
        ApiConstants.clientSecret = "wrong"
        try {
            val activity = start()
            val error = await { activity.viewModel.tokenResult.value } as ApiResult.Error
            assertEquals(401, error.code)
            assertEquals(error.message, shown(activity))
        } finally {
            // Restored so later tests in this process use the configured secret.
            ApiConstants.clientSecret = secret
        }
    }
}
