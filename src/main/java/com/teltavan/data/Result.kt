/*
 * A sealed success-or-error wrapper, so a when over it needs no else.
 */
package com.teltavan.data

sealed class Result<out R> {

    /**
     * Covariance lets Success<T> stand for any Result of a supertype.
     */
    data class Success<out T>(val data: T) : Result<T>()
    /**
     * Nothing lets one Error fit every Result type.
     */
    data class Error(val exception: Exception) : Result<Nothing>()
    override fun toString(): String {
        return when (this) {
            is Result.Success<*> -> "Success[data=$data]"
            is Result.Error -> "Error[exception=$exception]"
        }
    }
}
