/*
 * Builds the settings, profile and assistant screens. SettingsScreen reaches the singleton
 * PreferencesManager through a Hilt entry point, reads the theme from a Flow, and writes theme
 * choices and logout in coroutines, so the selected radio follows the stored value rather than
 * local state. ProfileScreen shows a fixed user and links to the settings and notifications
 * screens. AIScreen keeps the conversation in a remembered snapshot list and appends what the user
 * sends; nothing produces a reply.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mirito.projecttracker.config.AppConfig
import com.mirito.projecttracker.data.local.PreferencesManager
import com.mirito.projecttracker.data.model.ChatResponse
import com.mirito.projecttracker.data.model.User
import com.mirito.projecttracker.ui.components.CardContainer
import com.mirito.projecttracker.ui.components.InfoRow
import com.mirito.projecttracker.ui.navigation.Screen
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

// Lets a composable reach the singleton PreferencesManager without a ViewModel.
@EntryPoint
@InstallIn(SingletonComponent::class)
interface PreferencesEntryPoint {
    /**
     * Hilt generates the implementation that returns the singleton PreferencesManager;
     * EntryPointAccessors reads it from the application component.
     */
    fun preferencesManager(): PreferencesManager
}

@Composable
fun SettingsScreen(navController: NavController) {
    // fromApplication needs the Application context, so the Activity context from LocalContext is
    // not used. remember without keys does the lookup once per composition.
    val context = LocalContext.current.applicationContext
    val prefs = remember {
        EntryPointAccessors.fromApplication(context, PreferencesEntryPoint::class.java).preferencesManager()
    }
    // Coroutines launched here are tied to this composition and are cancelled if the screen leaves
    // it before a save finishes.
    val scope = rememberCoroutineScope()
    // theme is a getter building a new Flow each call, so keep one instance across recompositions.
    val theme by remember { prefs.theme }.collectAsState(initial = "system")
    // Each pair is a stored value and its label. Until the Flow emits, the "system" initial value
    // makes 跟随系统 appear selected.
    val options = listOf("system" to "跟随系统", "light" to "浅色", "dark" to "深色")

    ListScreen(Screen.Settings.title, navController) {
        item {
            CardContainer {
                TitleText("主题")
                // The whole row is the selectable target. Tapping only launches saveTheme, and the
                // row turns selected once the theme Flow emits the saved value.
                options.forEach { (value, label) ->
                    Row(
                        modifier = Modifier.fillMaxWidth().selectable(
                            selected = theme == value,
                            onClick = { scope.launch { prefs.saveTheme(value) } },
                            role = Role.RadioButton
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null so the row's selectable modifier handles the tap,
                        // leaving one click target and one accessibility node per option.
                        RadioButton(selected = theme == value, onClick = null)
                        Spacer(Modifier.width(8.dp))
                        Text(label)
                    }
                }
            }
        }
        item { CardContainer { InfoRow("版本", AppConfig.APP_VERSION) } }
        item {
            // Clears every stored preference, including the theme, and stays on this screen. The
            // radio rows then follow whatever the theme Flow emits next.
            Button(onClick = { scope.launch { prefs.clearAll() } }, modifier = Modifier.fillMaxWidth()) {
                Text("退出登录")
            }
        }
    }
}

/**
 * Shows a fixed sample user and one navigation card per entry. Each card takes its route, icon and
 * title from the Screen object.
 */
@Composable
fun ProfileScreen(navController: NavController) {
    val user = User(id = 1, phone = "138****8000", nickname = "张经理", email = "zhang@example.com")
    val entries = listOf(Screen.Settings, Screen.Notifications)

    ListScreen(Screen.Profile.title, navController) {
        item {
            CardContainer {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null content description marks the avatar icon as decorative for
                    // accessibility.
                    Icon(Icons.Default.Person, null, modifier = Modifier.size(48.dp), tint = Color(0xFF007AFF))
                    Spacer(Modifier.width(12.dp))
                    Column {
                        TitleText(user.nickname)
                        HintText(user.phone)
                    }
                }
            }
        }
        // Tapping an entry navigates to its route, so adding a Screen to the entries list is
        // enough to add a link.
        items(entries) { screen ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(screen.route) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(screen.icon, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(12.dp))
                    Text(screen.title)
                }
            }
        }
    }
}

/**
 * The conversation lives only in this composition: three opening messages, plus whatever the user
 * sends.
 */
@Composable
fun AIScreen(navController: NavController) {
    val messages = remember {
        // mutableStateListOf inside remember keeps the list across recompositions, and each add()
        // recomposes the LazyColumn.
        mutableStateListOf(
            ChatResponse(1, "你好，我是AI助手，有什么可以帮你？", "assistant"),
            ChatResponse(1, "帮我看看本月有哪些项目快到期了", "user"),
            ChatResponse(1, "本月有2个项目即将到期：安防监控系统采购项目和校园智慧安防系统。", "assistant")
        )
    }
    var input by remember { mutableStateOf("") }

    Scaffold(topBar = { BackTopBar(Screen.AI.title, navController) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // weight(1f) gives the message list the height left after the input row, which keeps
            // the input pinned at the bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(messages) { m ->
                    val isUser = m.role == "user"
                    // Only role "user" is right-aligned in blue with white text; any other role is
                    // drawn left-aligned as the assistant.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start
                    ) {
                        // The 280 dp cap makes long messages wrap inside the bubble rather than
                        // span the full width.
                        Surface(
                            modifier = Modifier.widthIn(max = 280.dp),
                            shape = RoundedCornerShape(12.dp),
                            color = if (isUser) Color(0xFF007AFF) else MaterialTheme.colorScheme.surfaceVariant
                        ) {
                            Text(
                                m.message,
                                modifier = Modifier.padding(12.dp),
                                color = if (isUser) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
                            )
                        }
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedTextField(
                    value = input,
                    onValueChange = { input = it },
                    label = { Text("输入消息") },
                    modifier = Modifier.weight(1f)
                )
                // Blank or whitespace-only input is ignored. Other text is appended untrimmed with
                // the remaining ChatResponse fields left at their defaults, and then the field is
                // cleared.
                IconButton(onClick = {
                    if (input.isNotBlank()) {
                        messages.add(ChatResponse(message = input, role = "user"))
                        input = ""
                    }
                }) {
                    Icon(Icons.Default.Send, "发送")
                }
            }
        }
    }
}
