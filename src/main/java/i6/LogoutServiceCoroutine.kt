/*
 * Calls the logout endpoint on AdminViewModel's api and stores the response in logoutResult;
 * execute must run on the main thread.
 */
package i6

import a6.ApiConstants

class LogoutServiceCoroutine(private val viewModel: AdminViewModel) {

    suspend fun execute() {
        viewModel.logoutResult.value =
            viewModel.api.logout(HashMap<String, String>().apply {
                // The access token is read when execute runs, not when the object is built.
                this["Authorization"] = "Bearer ${ApiConstants.accessToken}"
                this["key"] = "YOUR_API_KEY"
                this["Content-Type"] = "application/json"
                this["X-App-Device-Type"] = "android"
            })
    }
}
