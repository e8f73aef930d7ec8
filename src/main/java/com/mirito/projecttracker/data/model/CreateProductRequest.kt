/*
 * Describes a product to create; only name must be given, and salePrice, costPrice and stock
 * default to zero.
 */
package com.mirito.projecttracker.data.model

data class CreateProductRequest(
    val name: String,
    val spec: String? = null,
    val brand: String? = null,
    val category: String = "",
    val unit: String = "台",
    val salePrice: Int = 0,
    val costPrice: Int = 0,
    val stock: Int = 0,
    val description: String? = null
)
