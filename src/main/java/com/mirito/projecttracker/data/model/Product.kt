package com.mirito.projecttracker.data.model

/**
 * 产品数据模型
 */
data class Product(
    val id: Int = 0,
    val name: String = "",
    val spec: String? = null,
    val brand: String? = null,
    val category: String = "",
    val unit: String = "台",
    val salePrice: Int = 0,
    val costPrice: Int = 0,
    val retailPrice: Int = 0,
    val stock: Int = 0,
    val stockWarning: Int = 10,
    val status: String = "active",
    val description: String? = null,
    val createdAt: String = ""
)
