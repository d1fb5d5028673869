/*
 * Repository with only the shared api and database from BaseRepository.
 */
package com.velvidor.avon.mvvm.repository

class EmptyRepository : BaseRepository()
