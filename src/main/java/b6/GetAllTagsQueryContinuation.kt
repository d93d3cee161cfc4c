/*
 * Queries tags by sending the caller's query map with default headers plus the master token,
 * returning whatever response the API gives.
 */
package b6

class GetAllTagsQueryContinuation(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>,
) : suspend () -> Response<TagResponse> {
    override suspend operator fun invoke(): Response<TagResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllTagsQuery(headers, queryParams)
    }
}
