/*
 * Queries posts: the master token joins fresh default headers, and the caller's query map goes to
 * the API unchanged, whose response is returned directly.
 */
package b6

class GetAllPostsQueryContinuation(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>,
) : suspend () -> Response<AllPostsResponse> {
    override suspend operator fun invoke(): Response<AllPostsResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllPostsQuery(headers, queryParams)
    }
}
