/*
 * Loads settings from the API using fresh default headers with the master token added, returning
 * the response unchanged.
 */
package b6

class GetSettingsContinuation(
    private val repository: SplashRepository,
    private val token: String,
) : suspend () -> Response<InternalSettingsResponse> {
    override suspend operator fun invoke(): Response<InternalSettingsResponse> {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getSettings(headers)
    }
}
