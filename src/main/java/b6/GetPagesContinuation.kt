/*
 * Fetches one page by id, sending fresh default headers with the master token added and returning
 * the API response untouched.
 */
package b6

class GetPagesContinuation(
    private val repository: SplashRepository,
    private val token: String,
    private val id: String,
) : suspend () -> Response<PageResponse> {
    override suspend operator fun invoke(): Response<PageResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        // id is handed to the API untouched.
        return repository.api.getPages(headers, id)
    }
}
