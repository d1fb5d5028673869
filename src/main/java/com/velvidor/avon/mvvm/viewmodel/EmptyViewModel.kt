/*
 * Supplies an EmptyRepository as its repository and adds nothing else.
 */
package com.velvidor.avon.mvvm.viewmodel

import com.velvidor.avon.mvvm.repository.EmptyRepository

class EmptyViewModel : BaseViewModel() {
    override val repository = EmptyRepository()
}
