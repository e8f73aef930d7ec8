/*
 * Turns a detail Screen plus a numeric id into a concrete route string, which the list and home
 * screens navigate to.
 */
package com.mirito.projecttracker.ui.screens

import com.mirito.projecttracker.ui.navigation.Screen

// Detail routes with their "{id}" filled, e.g. NavRoutes.QuoteDetail(1).route is "quote/1".
sealed class NavRoutes(screen: Screen, id: Int) {
    /**
     * Every "{id}" in the pattern is replaced. A pattern without one is returned unchanged.
     */
    val route = screen.route.replace("{id}", id.toString())

    class QuoteDetail(id: Int) : NavRoutes(Screen.QuoteDetail, id)
    class ContractDetail(id: Int) : NavRoutes(Screen.ContractDetail, id)
    class ProjectDetail(id: Int) : NavRoutes(Screen.ProjectDetail, id)
    class TaskDetail(id: Int) : NavRoutes(Screen.TaskDetail, id)
    class CustomerDetail(id: Int) : NavRoutes(Screen.CustomerDetail, id)
    class ProductDetail(id: Int) : NavRoutes(Screen.ProductDetail, id)
    class BidDetail(id: Int) : NavRoutes(Screen.BidDetail, id)
}
