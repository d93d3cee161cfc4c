/*
 * Fetches the init data through BaseRepository.apiCall and stores it in
 * SplashViewModel.initResult, on the main thread.
 */
package i6

import b6.GetInitApiContinuation
import x5.BaseRepository

class GetInitApiCoroutine(
    private val viewModel: SplashViewModel,
    private val token: String
) {

    suspend fun execute() {
        viewModel.initResult.value =
            BaseRepository.apiCall(GetInitApiContinuation(viewModel.repository, token))
    }

}
