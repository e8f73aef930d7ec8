/*
 * Wraps one page of items of any type with its paging counts.
 */
package com.mirito.projecttracker.data.model

/**
 * The defaults give an empty first page of size 20.
 */
data class PaginatedResponse<T>(
    val list: List<T> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val pageSize: Int = 20
)
