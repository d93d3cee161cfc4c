// Stand-in for the content server, which can't be had here: a MockWebServer dispatcher that
// issues tokens to the client ApiConstants holds when it is made and answers from its own data.
package stubs

import a6.ApiConstants
import app.innovativemall.android.network.response.Categories
import app.innovativemall.android.network.response.GetAllPagesResponseList
import app.innovativemall.android.network.response.InitApiResponse
import app.innovativemall.android.network.response.LogOutResponse
import app.innovativemall.android.network.response.MasterTokenResponse
import app.innovativemall.android.network.response.Tags
import app.innovativemall.android.network.response.settingsResponse.SettingsResponse
import bi.Resource
import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class ContentServer : Dispatcher() {
    private val clientId = ApiConstants.clientId
    private val clientSecret = ApiConstants.clientSecret
    private val tokens = ConcurrentHashMap.newKeySet<String>()
    val settings = SettingsResponse("Innovative Mall")
    val init = InitApiResponse("2.4.0")
    val pages = (1..3).map { GetAllPagesResponseList(it, "Page $it", "About page $it") }
    val posts = (1..7).map { GetAllPagesResponseList(it, "Post $it", "Story $it") }
    val categories = listOf(Categories(1, "News"), Categories(2, "Offers"))
    val tags = listOf("sale", "shoes", "new", "wholesale", "bags").mapIndexed { i, name -> Tags(i + 1, name) }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        if (path == "tokens") {
            if (request.getHeader("AmsClientID") != clientId || request.getHeader("AmsClientSecret") != clientSecret) {
                return MockResponse().setResponseCode(401)
            }
            return json(MasterTokenResponse(UUID.randomUUID().toString().also { tokens.add(it) }))
        }
        val token = request.getHeader("AmsMasterToken") ?: request.getHeader("Authorization")?.removePrefix("Bearer ")
        if (path == "logout" && request.method == "POST") {
            return json(
                if (tokens.remove(token)) Resource(Resource.Status.SUCCESS, LogOutResponse(true), "Logged out")
                else Resource(Resource.Status.ERROR, null, "Unknown token")
            )
        }
        if (token !in tokens) return MockResponse().setResponseCode(401)
        fun <T> List<T>.slice() =
            drop(url.queryParameter("offset")?.toInt() ?: 0).take(url.queryParameter("per_page")?.toInt() ?: size)
        return when (path) {
            "settings" -> json(settings)
            "init" -> json(init)
            "pages" -> json(pages)
            "posts", "admin/posts" -> json(posts.slice())
            "categories" -> json(categories)
            "tags" -> json(tags.filter { it.name.contains(url.queryParameter("search").orEmpty()) }.slice())
            else -> mapOf("pages" to pages, "posts" to posts)[url.pathSegments[0]]
                ?.find { "${it.id}" == url.pathSegments.getOrNull(1) }?.let(::json) ?: MockResponse().setResponseCode(404)
        }
    }

    private fun json(body: Any) = MockResponse().setBody(Gson().toJson(body))
}
