/*
 * Fetches categories through BaseRepository.apiCall using the master token and stores the result
 * in categoriesResult; execute must run on the main thread.
 */
package i6

import b6.GetAllCategoriesContinuation
import x5.BaseRepository

class GetAllCategoriesCoroutine(
    private val viewModel: SplashViewModel,
    private val masterToken: String
) {

    suspend fun execute() {
        viewModel.categoriesResult.value =
            BaseRepository.apiCall(GetAllCategoriesContinuation(viewModel.repository, masterToken))
    }

}
