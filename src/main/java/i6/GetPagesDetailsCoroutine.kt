/*
 * Fetches one page's details by pageKey through BaseRepository.apiCall and stores them in
 * SplashViewModel.pageDetailResult; execute must run on the main thread.
 */
package i6

import b6.GetPagesContinuation
import x5.BaseRepository

class GetPagesDetailsCoroutine(
    private val viewModel: SplashViewModel,
    private val token: String,
    private val pageKey: String
) {

    suspend fun execute() {
        viewModel.pageDetailResult.value =
            BaseRepository.apiCall(GetPagesContinuation(viewModel.repository, token, pageKey))
    }

}
