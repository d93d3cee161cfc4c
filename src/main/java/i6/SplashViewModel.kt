/*
 * Drives the splash screen's loading. loadToken and loadSettings launch requests in viewModelScope
 * and post ApiResult values to LiveData, while the Get*Coroutine classes fill the other results
 * through repository. postsFlow and tagsFlow build paging sources from headers and listener, so
 * call setListener and set up headers before either flow is first collected.
 */
package i6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.innovativemall.android.network.response.Categories
import app.innovativemall.android.network.response.GetAllPagesResponseList
import app.innovativemall.android.network.response.InitApiResponse
import app.innovativemall.android.network.response.MasterTokenResponse
import app.innovativemall.android.network.response.Tags
import app.innovativemall.android.network.response.settingsResponse.SettingsResponse
import app.innovativemall.android.ui.adapters.PostPagingSource
import app.innovativemall.android.ui.adapters.TagspagingSource
import a6.ApiResult
import b6.GetSettingsContinuation
import b6.GetTokensContinuation
import b6.SplashRepository
import h6.SplashListener
import kotlinx.coroutines.launch
import x5.BaseRepository

class SplashViewModel(
    val repository: SplashRepository
) : ViewModel() {

    /**
     * Stays null until setListener runs. The paging factories read it with !!, so collecting a
     * flow first throws.
     */
    private var listener: SplashListener? = null

    val tokenResult = MutableLiveData<ApiResult<MasterTokenResponse>>()
    val settingsResult = MutableLiveData<ApiResult<SettingsResponse>>()
    val initResult = MutableLiveData<ApiResult<InitApiResponse>>()

    val pagesResult = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
    val pagesListResult = MutableLiveData<ApiResult<List<GetAllPagesResponseList>>>()
    val pageDetailResult = MutableLiveData<ApiResult<GetAllPagesResponseList>>()
    val categoriesResult = MutableLiveData<ApiResult<List<Categories>>>()
    val tagsResult = MutableLiveData<ApiResult<List<Tags>>>()
    val tagsSearchResult = MutableLiveData<ApiResult<List<Tags>>>()

    /**
     * The paging factories read this each time they build a source, so reassigning it only affects
     * sources created afterwards.
     */
    var headers = HashMap<String, String>()

    fun loadSettings(masterToken: String) {
        // viewModelScope runs on the main dispatcher, which assigning LiveData.value needs. It
        // also cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            settingsResult.value =
                BaseRepository.apiCall(GetSettingsContinuation(repository, masterToken))
        }
    }

    fun loadToken() {
        viewModelScope.launch {
            tokenResult.value =
                BaseRepository.apiCall(GetTokensContinuation(repository))
        }
    }

    fun setListener(listener: SplashListener) {
        this.listener = listener
    }

    /**
     * With pageSize 2, the default first load is 6 items (3 × 2), then 2 items per page. cachedIn
     * keeps the loaded pages for later collectors while viewModelScope lives.
     */
    val postsFlow = Pager(PagingConfig(pageSize = 2)) {
        PostPagingSource(repository, headers, listener!!)
    }.flow.cachedIn(viewModelScope)

    val tagsFlow = Pager(PagingConfig(pageSize = 2)) {
        TagspagingSource(repository, headers, listener!!)
    }.flow.cachedIn(viewModelScope)
}
