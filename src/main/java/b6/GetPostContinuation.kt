/*
 * Fetches a single post by id with default headers plus the master token, handing the API response
 * straight back.
 */
package b6

class GetPostContinuation(
    private val repository: SplashRepository,
    private val token: String,
    private val id: String,
) : suspend () -> Response<PostResponse> {
    override suspend operator fun invoke(): Response<PostResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getPost(headers, id)
    }
}
