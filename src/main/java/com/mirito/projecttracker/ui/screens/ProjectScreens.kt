/*
 * Builds the project and task screens from sample data held in the composables themselves. The
 * list screens hand LazyListScope builders to ListScreen and navigate by id when a card is tapped.
 * The detail screens show fixed content whatever id was tapped. The edit form keeps its own
 * remembered field state, checks the name, builds a CreateProjectRequest and pops back.
 * projectStatusColor and priorityLabel turn status and priority strings into badge labels and
 * colours; any unknown value falls back to grey.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mirito.projecttracker.data.model.CreateProjectRequest
import com.mirito.projecttracker.data.model.Task
import com.mirito.projecttracker.ui.components.AmountText
import com.mirito.projecttracker.ui.components.CardContainer
import com.mirito.projecttracker.ui.components.IconLabel
import com.mirito.projecttracker.ui.components.ProgressBar
import com.mirito.projecttracker.ui.components.StatusBadge
import com.mirito.projecttracker.ui.navigation.Screen

// A project status badge's colour, shared by the home screen and the project list.
internal fun projectStatusColor(status: String): Color = when (status) {
    "进行中" -> Color(0xFFFF9500)
    "已完成" -> Color(0xFF34C759)
    "待验收" -> Color(0xFF007AFF)
    else -> Color(0xFF8E8E93)
}

// Task priority key to its label and colour; any key other than "high" or "medium" is 低.
private fun priorityLabel(priority: String): Pair<String, Color> = when (priority) {
    "high" -> "高" to Color(0xFFFF3B30)
    "medium" -> "中" to Color(0xFFFF9500)
    else -> "低" to Color(0xFF8E8E93)
}

/**
 * Shows one clickable card per sample project. A card opens the detail route for that project's
 * id, and the top-bar add button opens the same edit route that the detail screen's edit button
 * uses.
 */
@Composable
fun ProjectsScreen(navController: NavController) {
    val projects = listOf(
        ProjectItem(1, "安防监控系统采购项目", "某政务服务中心", "进行中", "high", 65, 94242, 4, "2024-09-01", "2024-12-01"),
        ProjectItem(2, "看守所生产进度看板系统", "某监管单位", "进行中", "medium", 40, 480250, 8, "2024-08-15", "2024-11-30"),
        ProjectItem(3, "企业信息化建设项目", "某科技公司", "规划中", "medium", 10, 1256900, 12, "2024-10-01", "2025-03-31"),
        ProjectItem(4, "校园智慧安防系统", "某中学", "已完成", "low", 100, 745800, 6, "2024-06-01", "2024-08-31")
    )
    ListScreen(Screen.Projects.title, navController, actions = {
        IconButton(onClick = { navController.navigate(Screen.ProjectEdit.route) }) {
            Icon(Icons.Default.Add, "新建项目")
        }
    }) {
        // items() is the LazyListScope builder from ListScreen, so cards are composed lazily as
        // they scroll into view.
        items(projects) { p ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.ProjectDetail(p.id).route) }) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                        // weight(1f) lets the name column take only the width the status badge
                        // leaves over, so a long name wraps instead of pushing the badge off the
                        // row.
                        Column(modifier = Modifier.weight(1f)) {
                            TitleText(p.name)
                            HintText(p.customer)
                        }
                        // For example, "已完成" gives green, and "规划中" matches no branch, so it falls
                        // to the grey default.
                        StatusBadge(p.status, projectStatusColor(p.status))
                    }
                    // Progress is stored as a whole percentage. Dividing by the Float 100f keeps
                    // the fraction, so 40 gives 0.4f; Int division (40 / 100) would give 0 and an
                    // empty bar.
                    ProgressBar(p.progress / 100f)
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                        AmountText(p.budget, Color(0xFF007AFF), 16)
                        HintText("${p.itemCount}项")
                    }
                    // Start and end dates are shown as stored strings, joined by " ~ ", with no
                    // date parsing.
                    HintText("${p.startDate} ~ ${p.endDate}")
                }
            }
        }
    }
}

/**
 * No route argument is read here, so every project id shows the same header and basic-info cards.
 * The edit button opens the form with empty fields, not with this project's data.
 */
@Composable
fun ProjectDetailScreen(navController: NavController) {
    ListScreen(Screen.ProjectDetail.title, navController, actions = {
        IconButton(onClick = { navController.navigate(Screen.ProjectEdit.route) }) {
            Icon(Icons.Default.Edit, "编辑")
        }
    }) {
        // ProjectDetailHeader is a ColumnScope extension, so it compiles only where
        // CardContainer's content lambda supplies a ColumnScope receiver.
        item { CardContainer { ProjectDetailHeader() } }
        item { CardContainer { ProjectBasicInfo() } }
    }
}

/**
 * Holds the form state in remember, so the fields start empty each time the screen enters
 * composition. The title bar is BackTopBar, used directly because the form is a scrolling Column
 * rather than a lazy list.
 */
@Composable
fun ProjectEditScreen(navController: NavController) {
    var name by remember { mutableStateOf("") }
    var budget by remember { mutableStateOf("") }
    var manager by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    // Set to true only by a save with a blank name, and cleared by any edit to the name. The error
    // text therefore vanishes as soon as the user types.
    var nameError by remember { mutableStateOf(false) }
    Scaffold(topBar = { BackTopBar(Screen.ProjectEdit.title, navController) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // supportingText is null unless nameError is set, so no helper line takes space until
            // a save has failed.
            OutlinedTextField(
                value = name,
                onValueChange = { name = it; nameError = false },
                label = { Text("项目名称") },
                isError = nameError,
                supportingText = if (nameError) { { Text("请输入项目名称") } } else null,
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Drops every character that is not a digit 0–9 on each change, so typing or pasting
            // "1,200" stores "1200". A minus sign or decimal point can never reach the budget
            // string.
            OutlinedTextField(
                value = budget,
                onValueChange = { budget = it.filter { c -> c in '0'..'9' } },
                label = { Text("预算") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = manager,
                onValueChange = { manager = it },
                label = { Text("项目经理") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = description,
                onValueChange = { description = it },
                label = { Text("项目描述") },
                minLines = 3,
                modifier = Modifier.fillMaxWidth()
            )
            // A blank name, including whitespace only such as "   ", only sets the error and stays
            // on the screen. Otherwise the text fields are trimmed, and blank manager or
            // description become null. The budget goes through toIntOrNull with 0 as the fallback:
            // "" gives 0, and "3000000000" overflows Int, gives null, then 0.
            Button(
                onClick = {
                    if (name.isBlank()) {
                        nameError = true
                    } else {
                        // No project store or client exists yet, so the request is only built.
                        val request = CreateProjectRequest(
                            name = name.trim(),
                            budget = budget.toIntOrNull() ?: 0,
                            manager = manager.trim().ifBlank { null },
                            description = description.trim().ifBlank { null }
                        )
                        // Returns to whichever screen opened the form, either the project list or
                        // the project detail.
                        navController.popBackStack()
                    }
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text("保存")
            }
        }
    }
}

/**
 * Lists the sample tasks as cards with a priority badge, the project name and the due date. A tap
 * navigates to the task-detail route for that task's id.
 */
@Composable
fun TasksScreen(navController: NavController) {
    val tasks = listOf(
        Task(id = 1, title = "编写监控系统技术方案", priority = "high", dueDate = "2024-09-20", projectName = "安防监控系统采购项目"),
        Task(id = 2, title = "看板系统需求调研", priority = "medium", dueDate = "2024-09-25", projectName = "看守所生产进度看板系统"),
        Task(id = 3, title = "信息化项目预算评审", priority = "low", dueDate = "2024-10-10", projectName = "企业信息化建设项目"),
        Task(id = 4, title = "校园安防竣工验收", priority = "medium", dueDate = "2024-08-30", projectName = "校园智慧安防系统")
    )
    ListScreen(Screen.Tasks.title, navController) {
        items(tasks) { t ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.TaskDetail(t.id).route) }) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                        // weight(1f) keeps the title to the width the priority badge leaves, so
                        // long titles wrap beside it.
                        Text(
                            t.title,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.SemiBold
                        )
                        // Destructures the label and colour pair: "medium" gives 中 in orange,
                        // while "low" and any unknown key both give 低 in grey.
                        val (label, color) = priorityLabel(t.priority)
                        StatusBadge(label, color)
                    }
                    // projectName and dueDate are nullable, and null shows as an empty label next
                    // to the icon rather than hiding the row.
                    IconLabel(Icons.Default.Folder, t.projectName ?: "")
                    IconLabel(Icons.Default.Event, t.dueDate ?: "")
                }
            }
        }
    }
}

/**
 * Always shows this one task, whatever task id was in the route that was tapped.
 */
@Composable
fun TaskDetailScreen(navController: NavController) {
    val task = Task(
        id = 1,
        title = "编写监控系统技术方案",
        description = "根据招标要求编写安防监控系统技术方案，包括设备选型、点位设计和施工计划。",
        priority = "high",
        status = "进行中",
        dueDate = "2024-09-20",
        projectId = 1,
        projectName = "安防监控系统采购项目",
        assigneeName = "张三"
    )
    ListScreen(Screen.TaskDetail.title, navController) {
        item {
            // Rows appear in list order. Nullable fields become "", and priority shows only the
            // label part of priorityLabel, so "high" reads 高. description is passed as the note,
            // so a null description omits the note and its spacer.
            DetailCard(
                task.title,
                listOf(
                    "所属项目" to (task.projectName ?: ""),
                    "负责人" to (task.assigneeName ?: ""),
                    "优先级" to priorityLabel(task.priority).first,
                    "状态" to task.status,
                    "截止日期" to (task.dueDate ?: "")
                ),
                task.description
            )
        }
    }
}
