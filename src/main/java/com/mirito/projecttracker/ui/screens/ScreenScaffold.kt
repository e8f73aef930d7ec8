/*
 * Provides the shared frame for list-style screens. BackTopBar draws the title bar with an
 * optional back arrow and actions. ListScreen wraps it in a Scaffold above an optional fixed
 * header and a LazyColumn built from the caller's LazyListScope lambda. TitleText and HintText fix
 * the two text styles, and DetailCard combines them with InfoRow rows into one card.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mirito.projecttracker.ui.components.CardContainer
import com.mirito.projecttracker.ui.components.InfoRow

// The top bar of the app's screens: the title, the back arrow unless showBack is false, actions.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BackTopBar(
    title: String,
    navController: NavController,
    showBack: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // TopAppBar is experimental in Material 3, hence the opt-in. The container colour is the theme
    // background, so the bar blends with the screen body instead of using the default bar colour.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (showBack) {
                // Pops one entry off the navigation back stack. The arrow is only emitted when
                // showBack is true.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Default.ArrowBack, "返回")
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
    )
}

// BackTopBar over an optional fixed header and the standard list of cards.
@Composable
internal fun ListScreen(
    title: String,
    navController: NavController,
    showBack: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    header: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit
) {
    // The Scaffold's padding is applied before the content, so the header and list start below the
    // top bar instead of under it.
    Scaffold(topBar = { BackTopBar(title, navController, showBack, actions) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The header sits outside the LazyColumn, so it stays fixed while the cards scroll
            // beneath it.
            header()
            // content is a plain LazyListScope builder, not a composable, so callers add cards
            // through item/items. The 16 dp content padding and 12 dp spacing apply to every list
            // screen.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content
            )
        }
    }
}

// A card or section title.
@Composable
internal fun TitleText(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
}

// Secondary text under a title.
@Composable
internal fun HintText(text: String) {
    Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

// One detail card: the name, its label/value rows, then an optional note.
@Composable
internal fun DetailCard(name: String, rows: List<Pair<String, String>>, note: String? = null) {
    // With an empty rows list the card holds only the name and its spacer. The second spacer
    // depends only on note being non-null, so an empty-string note still adds the gap and an empty
    // line.
    CardContainer {
        TitleText(name)
        Spacer(Modifier.height(8.dp))
        rows.forEach { (label, value) -> InfoRow(label, value) }
        if (note != null) {
            Spacer(Modifier.height(8.dp))
            HintText(note)
        }
    }
}
