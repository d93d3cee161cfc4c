/*
 * Fetches one post's details by postKey through GetPostContinuation and stores them in
 * SplashViewModel.pagesResult, on the main thread.
 */
package i6

import b6.GetPostContinuation
import x5.BaseRepository

class GetPostDetailsCoroutine(
    private val viewModel: SplashViewModel,
    private val token: String,
    private val postKey: String
) {

    suspend fun execute() {
        viewModel.pagesResult.value =
            BaseRepository.apiCall(GetPostContinuation(viewModel.repository, token, postKey))
    }

}
