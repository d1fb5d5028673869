package com.velvidor.avon.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import com.velvidor.avon.mvvm.repository.BaseRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel: ViewModel(), CoroutineScope {
    /**
     * The getter builds a new Job on every read, so each builder started from it gets its own
     * parent job on IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    protected abstract val repository: BaseRepository
}
