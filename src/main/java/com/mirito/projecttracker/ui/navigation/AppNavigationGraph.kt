/*
 * Maps each route string defined on Screen to the composable that renders it, as an extension
 * called inside a NavHost builder. A navController.navigate(route) call picks the matching
 * composable block, and that block builds its screen with the same controller so the screen can
 * navigate onward. All screens therefore share one controller and one back stack.
 */
package com.mirito.projecttracker.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.mirito.projecttracker.ui.screens.AIScreen
import com.mirito.projecttracker.ui.screens.BidDetailScreen
import com.mirito.projecttracker.ui.screens.BidsScreen
import com.mirito.projecttracker.ui.screens.ContractDetailScreen
import com.mirito.projecttracker.ui.screens.ContractsScreen
import com.mirito.projecttracker.ui.screens.CustomerDetailScreen
import com.mirito.projecttracker.ui.screens.CustomersScreen
import com.mirito.projecttracker.ui.screens.DashboardScreen
import com.mirito.projecttracker.ui.screens.FinanceScreen
import com.mirito.projecttracker.ui.screens.HomeScreen
import com.mirito.projecttracker.ui.screens.NotificationsScreen
import com.mirito.projecttracker.ui.screens.ProductDetailScreen
import com.mirito.projecttracker.ui.screens.ProductsScreen
import com.mirito.projecttracker.ui.screens.ProfileScreen
import com.mirito.projecttracker.ui.screens.ProjectDetailScreen
import com.mirito.projecttracker.ui.screens.ProjectEditScreen
import com.mirito.projecttracker.ui.screens.ProjectsScreen
import com.mirito.projecttracker.ui.screens.QuoteDetailScreen
import com.mirito.projecttracker.ui.screens.QuotesScreen
import com.mirito.projecttracker.ui.screens.SettingsScreen
import com.mirito.projecttracker.ui.screens.TaskDetailScreen
import com.mirito.projecttracker.ui.screens.TasksScreen

/**
 * Registers every app destination on the nav graph, each screen getting the shared nav controller.
 */
fun NavGraphBuilder.appNavigationGraph(navController: NavHostController) {
    // Home is registered like every other entry; the first screen shown is set by the enclosing
    // NavHost's startDestination, not by the order of these calls.
    composable(Screen.Home.route) {
        HomeScreen(navController)
    }
    composable(Screen.Projects.route) {
        ProjectsScreen(navController)
    }
    composable(Screen.AI.route) {
        AIScreen(navController)
    }
    composable(Screen.Dashboard.route) {
        DashboardScreen(navController)
    }
    composable(Screen.Profile.route) {
        ProfileScreen(navController)
    }
    // The back stack entry passed to this lambda is ignored, so if ProjectDetail's route carries
    // an argument, it is not handed to the screen here; the screen receives only the controller.
    composable(Screen.ProjectDetail.route) {
        ProjectDetailScreen(navController)
    }
    // Edit and detail are separate destinations, so by default going from one to the other pushes
    // a new entry onto the shared back stack instead of replacing it.
    composable(Screen.ProjectEdit.route) {
        ProjectEditScreen(navController)
    }
    composable(Screen.Customers.route) {
        CustomersScreen(navController)
    }
    composable(Screen.CustomerDetail.route) {
        CustomerDetailScreen(navController)
    }
    composable(Screen.Products.route) {
        ProductsScreen(navController)
    }
    composable(Screen.ProductDetail.route) {
        ProductDetailScreen(navController)
    }
    composable(Screen.Quotes.route) {
        QuotesScreen(navController)
    }
    composable(Screen.QuoteDetail.route) {
        QuoteDetailScreen(navController)
    }
    composable(Screen.Contracts.route) {
        ContractsScreen(navController)
    }
    composable(Screen.ContractDetail.route) {
        ContractDetailScreen(navController)
    }
    composable(Screen.Finance.route) {
        FinanceScreen(navController)
    }
    composable(Screen.Bids.route) {
        BidsScreen(navController)
    }
    composable(Screen.BidDetail.route) {
        BidDetailScreen(navController)
    }
    composable(Screen.Tasks.route) {
        TasksScreen(navController)
    }
    composable(Screen.TaskDetail.route) {
        TaskDetailScreen(navController)
    }
    composable(Screen.Notifications.route) {
        NotificationsScreen(navController)
    }
    // To add a screen, add its Screen route and a composable block like these; navigating to a
    // route absent from the graph throws IllegalArgumentException.
    composable(Screen.Settings.route) {
        SettingsScreen(navController)
    }
}
