/*
 * Fetches all pages: adds the master token to fresh default headers and returns the API response
 * as is.
 */
package b6

class GetAllPagesContinuation(
    private val repository: SplashRepository,
    private val token: String,
) : suspend () -> Response<PagesResponse> {
    override suspend operator fun invoke(): Response<PagesResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllPages(headers)
    }
}
