/*
 * Shows a monthly finance summary card: a heading, a 16 dp gap, then a row of four metrics
 * (income, expenses, net profit, gross margin). Every figure is a fixed string literal, so nothing
 * is computed from data.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * As a ColumnScope extension, this can only be called inside a Column's content, and the heading,
 * spacer and row stack vertically in that parent Column.
 */
@Composable
fun ColumnScope.FinanceSummary() {
    Text("本月财务概览", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
    Spacer(modifier = Modifier.height(16.dp))
    // SpaceBetween pins the first and last metric to the row's edges and splits the leftover width
    // evenly between the four. Top aligns them by their top edge.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        // Each metric puts a small label in the theme's onSurfaceVariant colour over a large bold
        // value in a hard-coded opaque colour.
        Column(horizontalAlignment = Alignment.CenterHorizontally) { Text("收入", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall); Text("¥12.6万", color = Color(0xFF34C759), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge) }
        Column(horizontalAlignment = Alignment.CenterHorizontally) { Text("支出", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall); Text("¥9.8万", color = Color(0xFFFF3B30), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge) }
        Column(horizontalAlignment = Alignment.CenterHorizontally) { Text("净利润", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall); Text("¥2.8万", color = Color(0xFF007AFF), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge) }
        Column(horizontalAlignment = Alignment.CenterHorizontally) { Text("毛利率", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall); Text("28.4%", color = Color(0xFFFF9500), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge) }
    }
}
