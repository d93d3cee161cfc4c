/*
 * Fetches all pages through BaseRepository.apiCall and stores the result in
 * SplashViewModel.pagesListResult; execute must run on the main thread.
 */
package i6

import b6.GetAllPagesContinuation
import x5.BaseRepository

class GetAllPagesCoroutine(
    private val viewModel: SplashViewModel,
    private val token: String
) {

    suspend fun execute() {
        viewModel.pagesListResult.value =
            BaseRepository.apiCall(GetAllPagesContinuation(viewModel.repository, token))
    }

}
