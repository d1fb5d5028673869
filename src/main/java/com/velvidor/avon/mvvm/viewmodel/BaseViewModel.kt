package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvidor.avon.mvvm.repository.BaseRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class BaseViewModel: ViewModel(), CoroutineScope {
    private val job = SupervisorJob()

    /**
     * Every builder started from it runs on IO under this view model's one job, which onCleared
     * cancels; a failing child leaves its siblings running.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    override fun onCleared() {
        job.cancel()
    }

    protected abstract val repository: BaseRepository
}
