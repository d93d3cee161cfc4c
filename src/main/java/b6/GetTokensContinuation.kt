/*
 * Requests tokens, sending the client secret rather than a master token on top of the default
 * headers, and returns the API response unchanged.
 */
package b6

import a6.ApiConstants

class GetTokensContinuation(
    private val repository: SplashRepository,
) : suspend () -> Response<TokenResponse> {
    override suspend operator fun invoke(): Response<TokenResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsClientSecret", ApiConstants.clientSecret)
        }
        return repository.api.getTokens(headers)
    }
}
