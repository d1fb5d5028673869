/*
 * Request outcome: Success carries the parsed body, and Error carries a displayable message
 * string.
 */
package com.velvidor.avon.entity.local.api

sealed class ApiResult<out T> {
    data class Success<out T>(val body: T) : ApiResult<T>()
    data class Error(val error: String) : ApiResult<Nothing>()
}
