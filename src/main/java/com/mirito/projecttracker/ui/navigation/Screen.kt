/*
 * Defines the app's fixed set of navigation destinations as singletons of one sealed type, each
 * bundling a route string, a display title and an icon. Because the hierarchy is sealed, a `when`
 * over Screen can be exhaustive, so adding a destination here makes such checks cover it. Routes
 * without braces are plain paths. Routes containing `{id}` are templates whose placeholder must be
 * replaced with a concrete value before navigating.
 */
package com.mirito.projecttracker.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * All routes here differ from one another, so each one identifies a single destination. Title and
 * icon are display data only and may repeat, as Quotes and QuoteDetail share one icon.
 */
sealed class Screen(val route: String, val title: String, val icon: ImageVector) {
    data object Home : Screen("home", "首页", Icons.Default.Home)
    data object Projects : Screen("projects", "项目", Icons.Default.Folder)
    data object Tasks : Screen("tasks", "任务管理", Icons.Default.Checklist)
    data object Quotes : Screen("quotes", "报价单", Icons.Default.Description)
    data object Finance : Screen("finance", "财务管理", Icons.Default.AccountBalance)
    data object Settings : Screen("settings", "设置", Icons.Default.Settings)
    data object Profile : Screen("profile", "我的", Icons.Default.Person)
    data object Dashboard : Screen("dashboard", "看板", Icons.Default.BarChart)
    data object Notifications : Screen("notifications", "通知中心", Icons.Default.Notifications)
    /**
     * The `{id}` segment is a named path argument, so navigating needs a filled-in route such as
     * "quote/42", not this template string.
     */
    data object QuoteDetail : Screen("quote/{id}", "报价单详情", Icons.Default.Description)
    data object TaskDetail : Screen("task/{id}", "任务详情", Icons.Default.Checklist)
    data object Customers : Screen("customers", "客户管理", Icons.Default.People)
    data object Contracts : Screen("contracts", "合同管理", Icons.Default.Article)
    data object Products : Screen("products", "产品库", Icons.Default.Inventory2)
    data object Bids : Screen("bids", "标讯中心", Icons.Default.Campaign)
    data object BidDetail : Screen("bid/{id}", "标讯详情", Icons.Default.Campaign)
    data object AI : Screen("ai", "AI助手", Icons.Default.AutoAwesome)
    data object ProjectDetail : Screen("project/{id}", "项目详情", Icons.Default.Folder)
    /**
     * Unlike the detail routes, this path carries no argument, and it shares the "project/" prefix
     * with the ProjectDetail template.
     */
    data object ProjectEdit : Screen("project/edit", "新建项目", Icons.Default.Edit)
    data object CustomerDetail : Screen("customer/{id}", "客户详情", Icons.Default.Person)
    data object ContractDetail : Screen("contract/{id}", "合同详情", Icons.Default.Article)
    data object ProductDetail : Screen("product/{id}", "产品详情", Icons.Default.Inventory2)
}
