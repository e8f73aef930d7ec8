/*
 * Home, dashboard, finance and notification screens, each filled from sample data built inside the
 * composable. HomeScreen opens with a five-column grid of shortcuts to thirteen Screen
 * destinations, followed by project and task cards that navigate to their NavRoutes detail routes.
 * DashboardScreen puts four stat cards above a finance summary. FinanceScreen shows an
 * income/expense summary above signed transaction rows, and NotificationsScreen lists messages
 * with an unread badge. Each screen passes its title and NavController to ListScreen and fills the
 * list through item and items.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mirito.projecttracker.config.AppConfig
import com.mirito.projecttracker.data.model.DashboardOverview
import com.mirito.projecttracker.data.model.Notification
import com.mirito.projecttracker.data.model.Transaction
import com.mirito.projecttracker.ui.components.AmountText
import com.mirito.projecttracker.ui.components.CardContainer
import com.mirito.projecttracker.ui.components.IconLabel
import com.mirito.projecttracker.ui.components.ProgressBar
import com.mirito.projecttracker.ui.components.StatusBadge
import com.mirito.projecttracker.ui.navigation.Screen

@Composable
fun HomeScreen(navController: NavController) {
    // Thirteen destinations. chunked(5) below splits them into rows of 5, 5 and 3.
    val entries = listOf(
        Screen.Projects, Screen.Tasks, Screen.Quotes, Screen.Contracts, Screen.Customers,
        Screen.Products, Screen.Bids, Screen.Finance, Screen.Dashboard, Screen.AI,
        Screen.Notifications, Screen.Profile, Screen.Settings
    )
    val projects = listOf(
        HomeProject(1, "安防监控系统采购项目", "某政务服务中心", "进行中", 65, 94242),
        HomeProject(2, "看守所生产进度看板系统", "某监管单位", "待验收", 90, 480250),
        HomeProject(3, "校园智慧安防系统", "某中学", "规划中", 20, 745800)
    )
    val tasks = listOf(
        HomeTask(1, "完成安防设备到货验收", "高", "2024-09-15", false),
        HomeTask(2, "提交看板系统需求说明书", "中", "2024-09-18", false),
        HomeTask(3, "与某中学确认安防点位", "低", "2024-09-12", true)
    )
    // The title comes from AppConfig.APP_NAME rather than from a Screen title, and showBack is
    // false here.
    ListScreen(AppConfig.APP_NAME, navController, showBack = false) {
        item {
            CardContainer {
                // Five entries per row; the last row is filled up with empty slots.
                entries.chunked(5).forEach { row ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Each cell takes weight 1f, so the cells of a row share its width
                        // equally. A tap navigates to screen.route exactly as given.
                        row.forEach { screen ->
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .clickable { navController.navigate(screen.route) }
                                    .padding(vertical = 8.dp),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(screen.icon, contentDescription = null, tint = Color(0xFF007AFF))
                                Spacer(Modifier.height(4.dp))
                                // maxLines = 1 stops long titles from wrapping onto a second line.
                                Text(screen.title, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                            }
                        }
                        // Short rows are padded with weighted empty spacers. The last row has 3
                        // cells, so 2 spacers are added, and those cells stay one fifth wide
                        // instead of stretching to a third.
                        repeat(5 - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
        }
        item { TitleText("进行中的项目") }
        // No key is given, so the project and task rows are identified by their position.
        items(projects) { p ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.ProjectDetail(p.id).route) }) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(p.name)
                        Spacer(Modifier.height(4.dp))
                        HintText(p.customer)
                    }
                    // The badge colour is looked up from the status text by projectStatusColor.
                    StatusBadge(p.status, projectStatusColor(p.status))
                }
                Spacer(Modifier.height(8.dp))
                // Progress is stored as a whole percentage and converted to a fraction here: 65
                // becomes 0.65, and 90 becomes 0.9.
                ProgressBar(p.progress / 100f)
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HintText("进度 ${p.progress}%")
                    AmountText(p.amount, Color(0xFF34C759), 14)
                }
            }
        }
        item { TitleText("待办任务") }
        items(tasks) { t ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.TaskDetail(t.id).route) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A completed task gets a green check and an open one a grey empty circle.
                    // Both icons carry a content description.
                    if (t.isCompleted) {
                        Icon(Icons.Default.CheckCircle, "已完成", tint = Color(0xFF34C759))
                    } else {
                        Icon(Icons.Default.RadioButtonUnchecked, "未完成", tint = Color(0xFF8E8E93))
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(t.title)
                        Spacer(Modifier.height(4.dp))
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Only "高" and "中" have their own colours, red and orange. "低" and any
                            // other value fall through to grey.
                            val priorityColor = when (t.priority) {
                                "高" -> Color(0xFFFF3B30)
                                "中" -> Color(0xFFFF9500)
                                else -> Color(0xFF8E8E93)
                            }
                            StatusBadge(t.priority, priorityColor)
                            IconLabel(Icons.Default.CalendarToday, t.dueDate)
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DashboardScreen(navController: NavController) {
    val overview = DashboardOverview(
        projectCount = 12,
        activeProjects = 5,
        totalIncome = 1256000,
        totalExpense = 899300,
        netProfit = 356700,
        grossMargin = 28.4
    )
    // Worked through the rule below, 1256000 gives 125.6 and shows "¥125.6万", while 9999 would
    // show "¥9999" with no grouping. "%.1f" uses the default locale, so the decimal mark can
    // differ.
    val income = overview.totalIncome
    // Same rule as QuotesScreen: 10000 and more in 万 with one decimal, else the plain integer.
    val incomeText = if (income >= 10000) "¥${"%.1f".format(income / 10000.0)}万" else "¥$income"
    // The four stat cards are passed as the header, while the list content holds only the finance
    // summary card.
    ListScreen(
        Screen.Dashboard.title,
        navController,
        header = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each StatCard has weight 1f, so the four share the row equally after the three
                // 8dp gaps.
                StatCard("项目总数", overview.projectCount.toString(), Color(0xFF007AFF), modifier = Modifier.weight(1f))
                StatCard("进行中", overview.activeProjects.toString(), Color(0xFFFF9500), modifier = Modifier.weight(1f))
                StatCard("总收入", incomeText, Color(0xFF34C759), modifier = Modifier.weight(1f))
                // grossMargin is already a percentage, so 28.4 shows as "28.4%" with one decimal.
                StatCard("毛利率", "${"%.1f".format(overview.grossMargin)}%", Color(0xFF5E5CE6), modifier = Modifier.weight(1f))
            }
        }
    ) {
        // FinanceSummary is called with no arguments, so the overview values above are not passed
        // to it.
        item { CardContainer { FinanceSummary() } }
    }
}

@Composable
fun FinanceScreen(navController: NavController) {
    // All amounts are positive. The sign shown comes from type alone.
    val transactions = listOf(
        Transaction(id = 1, title = "安防监控系统首付款", type = "income", category = "项目回款", amount = 50000, date = "2024-09-10"),
        Transaction(id = 2, title = "监控设备采购", type = "expense", category = "设备采购", amount = 32800, date = "2024-09-08"),
        Transaction(id = 3, title = "看板系统合同款", type = "income", category = "项目回款", amount = 200000, date = "2024-09-05"),
        Transaction(id = 4, title = "施工人员差旅费", type = "expense", category = "差旅费用", amount = 4600, date = "2024-09-03")
    )
    ListScreen(Screen.Finance.title, navController) {
        item { CardContainer { IncomeExpenseSummary() } }
        items(transactions) { t ->
            CardContainer {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        TitleText(t.title)
                        Spacer(Modifier.height(4.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            HintText(t.category)
                            HintText(t.date)
                        }
                    }
                    // Only type "income" counts as income, shown as "+¥" in green. Any other type
                    // shows as "-¥" in red. For example, the 200000 income shows as "+¥200,000",
                    // and the 4600 expense shows as "-¥4,600".
                    val isIncome = t.type == "income"
                    Text(
                        text = (if (isIncome) "+¥" else "-¥") + String.format("%,d", t.amount),
                        color = if (isIncome) Color(0xFF34C759) else Color(0xFFFF3B30),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun NotificationsScreen(navController: NavController) {
    val notifications = listOf(
        Notification(id = 1, type = "task", title = "任务即将到期", content = "「完成安防设备到货验收」将于2024-09-15到期", isRead = false, createdAt = "2024-09-13 09:30"),
        Notification(id = 2, type = "quote", title = "报价单已审批", content = "报价单QT20240908002已通过审批", isRead = false, createdAt = "2024-09-12 16:20"),
        Notification(id = 3, type = "contract", title = "合同已签订", content = "看守所生产进度看板系统合同已签订", isRead = true, createdAt = "2024-09-10 11:05"),
        Notification(id = 4, type = "system", title = "系统维护通知", content = "系统将于本周六凌晨进行维护升级", isRead = true, createdAt = "2024-09-08 18:00")
    )
    ListScreen(Screen.Notifications.title, navController) {
        items(notifications) { n ->
            CardContainer {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title's column takes the remaining width, so a long title wraps instead
                    // of pushing the unread badge off the row.
                    Column(modifier = Modifier.weight(1f)) { TitleText(n.title) }
                    // The badge appears only while isRead is false. Read notifications get no
                    // marker.
                    if (!n.isRead) StatusBadge("未读", Color(0xFFFF3B30))
                }
                Spacer(Modifier.height(4.dp))
                Text(n.content, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(4.dp))
                // createdAt is shown as stored, e.g. "2024-09-13 09:30".
                HintText(n.createdAt)
            }
        }
    }
}
