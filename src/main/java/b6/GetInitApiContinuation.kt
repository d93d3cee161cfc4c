/*
 * Calls the init endpoint with fresh default headers plus the master token and returns its
 * response as is.
 */
package b6

class GetInitApiContinuation(
    private val repository: SplashRepository,
    private val token: String,
) : suspend () -> Response<InitApiResponse> {
    override suspend operator fun invoke(): Response<InitApiResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getInitApi(headers)
    }
}
