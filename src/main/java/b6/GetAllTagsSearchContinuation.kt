/*
 * Searches tags: each invocation builds new default headers, adds the master token, and forwards
 * the caller's query map to the API unchanged.
 */
package b6

class GetAllTagsSearchContinuation(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>,
) : suspend () -> Response<AllTagsSearchResponse> {
    override suspend operator fun invoke(): Response<AllTagsSearchResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllTagsSearch(headers, queryParams)
    }
}
