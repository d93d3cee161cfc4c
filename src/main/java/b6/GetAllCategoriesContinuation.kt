/*
 * Fetches all categories: builds the shared default headers, adds the master token, and returns
 * the API's response unchanged when invoked.
 */
package b6

class GetAllCategoriesContinuation(
    private val repository: SplashRepository,
    private val token: String,
) : suspend () -> Response<CategoryResponse> {
    override suspend operator fun invoke(): Response<CategoryResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllCategories(headers)
    }
}
