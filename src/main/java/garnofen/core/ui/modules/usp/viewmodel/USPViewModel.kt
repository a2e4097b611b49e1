/*
 * Keeps the Usp list for the screen in LiveData; observers get nothing until init() runs, and each
 * later call replaces the value with a newly built list.
 */
package garnofen.core.ui.modules.usp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import garnofen.core.data.scope.Usp
import garnofen.core.ui.modules.usp.usecase.USPUseCase

import javax.inject.Inject

internal class USPViewModel @Inject constructor(
    private val useCase: USPUseCase
) : ViewModel() {

    private val _uspLiveData: MutableLiveData<List<Usp>> = MutableLiveData()
    val uspLiveData: LiveData<List<Usp>>
        get() = _uspLiveData

    fun init() {
        // Setting value directly requires the main thread.
        _uspLiveData.value = useCase.buildUspItems()
    }
}
