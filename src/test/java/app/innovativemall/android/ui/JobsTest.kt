/*
 * Runs the view model jobs and paging flows against ContentServer and compares each result with
 * the server's own data. Every test starts from a fresh activity that already holds a token. run
 * clears a LiveData, launches a job and waits for it to fill, while present collects a paging flow
 * into a presenter whose snapshot lists the loaded items.
 */
package app.innovativemall.android.ui

import a6.ApiConstants
import a6.ApiResult
import a6.ApiResult.Success
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import b6.SplashRepository
import bi.Resource.Status
import i6.GetAllCategoriesCoroutine
import i6.GetAllPagesCoroutine
import i6.GetAllTagsSearchCoroutine
import i6.GetInitApiCoroutine
import i6.GetPagesDetailsCoroutine
import i6.GetPostDetailsCoroutine
import i6.LogoutServiceCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class JobsTest : ServerTest() {
    private lateinit var activity: SplashActivity
    private val viewModel get() = activity.viewModel
    private lateinit var token: String

    /**
     * JUnit makes a new instance per test, so each test signs in to its own fresh server; the cast
     * throws if the token request gave Error.
     */
    @Before
    fun signIn() {
        activity = start()
        token = (await { viewModel.tokenResult.value } as Success).data.token
    }

    private fun <T> run(live: MutableLiveData<T>, job: suspend () -> Unit): T {
        // Clearing first keeps await from returning a value left by an earlier run on the same
        // LiveData, as the second lookup in pageDetailGivesThePageOr404 would.
        live.value = null
        viewModel.viewModelScope.launch { job() }
        return await { live.value }
    }

    /**
     * The presenter ignores change events and only its snapshot is read; collectLatest switches it
     * to each new PagingData.
     */
    private fun <T : Any> present(flow: Flow<PagingData<T>>) = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
    }.also { viewModel.viewModelScope.launch { flow.collectLatest(it::collectFrom) } }

    @Test
    fun initGivesTheVersion() {
        val result = run(viewModel.initResult, GetInitApiCoroutine(viewModel, token)::execute)
        assertEquals(Success(content.init), result)
    }

    @Test
    fun allPagesGivesEveryPage() {
        val result = run(viewModel.pagesListResult, GetAllPagesCoroutine(viewModel, token)::execute)
        assertEquals(Success(content.pages), result)
    }

    @Test
    fun pageDetailGivesThePageOr404() {
        // Ids start at 1, so id 2 is pages[1]; id 99 matches no page and the server answers 404.
        val page = run(viewModel.pageDetailResult, GetPagesDetailsCoroutine(viewModel, token, "2")::execute)
        assertEquals(Success(content.pages[1]), page)
        val missing = run(viewModel.pageDetailResult, GetPagesDetailsCoroutine(viewModel, token, "99")::execute)
        assertEquals(404, (missing as ApiResult.Error).code)
    }

    @Test
    fun postDetailGivesThePost() {
        val result = run(viewModel.pagesResult, GetPostDetailsCoroutine(viewModel, token, "3")::execute)
        assertEquals(Success(content.posts[2]), result)
    }

    @Test
    fun categoriesGivesBoth() {
        val result = run(viewModel.categoriesResult, GetAllCategoriesCoroutine(viewModel, token)::execute)
        assertEquals(Success(content.categories), result)
    }

    @Test
    fun tagSearchGivesOnlyTheMatches() {
        val search = mapOf("search" to "sale")
        // search=sale matches by substring, so sale (id 1) and wholesale (id 4) come back, that is
        // tags[0] and tags[3].
        val result = run(viewModel.tagsSearchResult, GetAllTagsSearchCoroutine(viewModel, token, search)::execute)
        assertEquals(Success(listOf(content.tags[0], content.tags[3])), result)
    }

    @Test
    fun postsPageByOffsetWithoutRepeats() {
        val posts = present(viewModel.postsFlow)
        // The first load yields posts 1 to 6. Reading index 5 signals access near the end, so an
        // append from offset 6 brings post 7, and all seven posts then appear with none repeated.
        assertEquals(content.posts.take(6), await { posts.snapshot().items.ifEmpty { null } })
        posts[5]
        assertEquals(content.posts, await { posts.snapshot().items.takeIf { it.size > 6 } })
    }

    @Test
    fun tagsPagingGivesEveryTag() {
        val tags = present(viewModel.tagsFlow)
        assertEquals(content.tags, await { tags.snapshot().items.ifEmpty { null } })
    }

    @Test
    fun adminPagingGivesThePosts() {
        val posts = present(activity.adminViewModel.logoutFlow)
        assertEquals(content.posts, await { posts.snapshot().items.ifEmpty { null } })
    }

    @Test
    fun logoutRevokesTheToken() {
        val admin = activity.adminViewModel
        // Logout removes the token on the server, so the second call with the same token reports
        // ERROR.
        assertEquals(Status.SUCCESS, run(admin.logoutResult, LogoutServiceCoroutine(admin)::execute).status)
        assertEquals(Status.ERROR, run(admin.logoutResult, LogoutServiceCoroutine(admin)::execute).status)
    }

    @Test
    fun demoHeaderOnlyWhileDemo() {
        assertFalse("X-App-Demo-Token" in SplashRepository.defaultHeaders())
        // ApiConstants is shared by the whole process, so the finally block restores isDemo for
        // later tests.
        ApiConstants.isDemo = true
        try {
            assertTrue("X-App-Demo-Token" in SplashRepository.defaultHeaders())
        } finally {
            ApiConstants.isDemo = false
        }
    }
}
