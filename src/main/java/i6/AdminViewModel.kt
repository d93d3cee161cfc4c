/*
 * Exposes a paged flow built from api, token and adminService, plus a LiveData that
 * LogoutServiceCoroutine fills with its logout result.
 */
package i6

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.innovativemall.android.network.response.LogOutResponse
import a6.ApiService
import bi.Resource
import e6.AdminPagingSource
import h6.AdminService

class AdminViewModel(
    val api: ApiService
) : ViewModel() {

    var adminService: AdminService? = null
    var token = ""

    /**
     * adminService must be set before the first collection, because the factory reads it with !!.
     * Token is read again for each new source. The first load asks for 60 items (3 × 20).
     */
    val logoutFlow = Pager(PagingConfig(pageSize = 20)) {
        AdminPagingSource(api, token, adminService!!)
    }.flow.cachedIn(viewModelScope)

    val logoutResult = MutableLiveData<Resource<LogOutResponse>>()
}
