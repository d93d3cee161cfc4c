/*
 * Runs a tag search through BaseRepository.apiCall, passing the token and query params as given,
 * and stores the result in SplashViewModel.tagsSearchResult; execute must run on the main thread.
 */
package i6

import b6.GetAllTagsSearchContinuation
import x5.BaseRepository

class GetAllTagsSearchCoroutine(
    private val viewModel: SplashViewModel,
    private val token: String,
    private val params: Map<String, String>
) {

    suspend fun execute() {
        viewModel.tagsSearchResult.value =
            BaseRepository.apiCall(
                GetAllTagsSearchContinuation(
                    viewModel.repository,
                    token,
                    params
                )
            )
    }

}
