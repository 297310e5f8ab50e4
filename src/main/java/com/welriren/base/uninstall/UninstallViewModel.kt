/*
 * Loads the installed non-system apps and their count on IO coroutines in viewModelScope, and
 * publishes each through its own LiveData with postValue so main-thread observers get the result
 * once the query finishes.
 */
package com.welriren.base.uninstall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welriren.base.bean.AppEntity
import com.welriren.base.util.AppUtil
import com.welriren.base.util.GlobalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UninstallViewModel:ViewModel() {
    var apps = MutableLiveData<MutableList<AppEntity>>()

    var appNum = MutableLiveData<Int>()

    fun loadApp() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passing false turns off the game-only filter, so every non-system app is listed.
            apps.postValue(
                AppUtil.allApp(
                    GlobalUtil.context,
                    false
                )
            )
        }
    }

    fun allUseAppNum(){
        viewModelScope.launch(Dispatchers.IO) {
            appNum.postValue(AppUtil.allUseAppNum())
        }
    }


}
