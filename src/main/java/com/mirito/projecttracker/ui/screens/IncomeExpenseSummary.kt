/*
 * Draws a fixed income-versus-expense bar chart under a title, followed by a colour legend, inside
 * the caller's Column. For each month label there is one group of two adjacent bars: green for
 * income and red for expense. Bar heights come from two hard-coded lists that share the month
 * list's index. The legend repeats the bar colours as literal values, so the two places have to be
 * kept in step by hand.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * As a ColumnScope extension, this can only be called inside a Column, where it adds its title,
 * chart row, gap and legend one after another.
 */
@Composable
internal fun ColumnScope.IncomeExpenseSummary() {
    Text(
        "收支趋势",
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.SemiBold
    )
    Spacer(Modifier.height(16.dp))

    // The fixed 120dp height and bottom alignment make every bar grow upward from a shared
    // baseline. SpaceBetween spreads the month groups across the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Mock income/expense data for bar chart
        val incomeData = listOf(8.0, 9.5, 12.0, 11.0, 13.5, 15.0, 14.0, 16.5, 12.6)
        // Each value becomes a bar height once it is multiplied by 5.
        val expenseData = listOf(6.0, 7.0, 9.0, 8.0, 10.0, 11.0, 10.0, 12.0, 9.8)
        // Indexing runs over months, so both data lists need at least as many entries as there are
        // months, or the lookups below throw IndexOutOfBoundsException.
        val months = listOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月")

        months.forEachIndexed { index, month ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Bar container
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Income bar
                    Surface(
                        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 0.dp),
                        color = Color(0xFF34C759) // green
                    ) {
                        // The Spacer gives the Surface its size, since the Surface has no other
                        // content. For example, 12.6 × 5 = 63dp, and the tallest value, 16.5,
                        // gives 82.5dp.
                        Spacer(
                            modifier = Modifier
                                .width(8.dp)
                                .height((incomeData[index] * 5).dp)
                        )
                    }
                    // Expense bar
                    Surface(
                        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 4.dp),
                        color = Color(0xFFFF3B30) // red
                    ) {
                        // For example, 9.8 × 5 = 49dp. Only the top-end corner is rounded, so
                        // together with the income bar's rounded top-start the pair reads as one
                        // block.
                        Spacer(
                            modifier = Modifier
                                .width(8.dp)
                                .height((expenseData[index] * 5).dp)
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                Text(
                    month,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }

    Spacer(Modifier.height(8.dp))

    // Legend
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This colour must match the income bar's literal above. The legend does not read it
            // from a shared constant.
            Surface(shape = RoundedCornerShape(2.dp), color = Color(0xFF34C759)) {
                Spacer(Modifier.size(8.dp))
            }
            Spacer(Modifier.width(4.dp))
            Text("收入", style = MaterialTheme.typography.bodySmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This must match the expense bar's colour in the same way.
            Surface(shape = RoundedCornerShape(2.dp), color = Color(0xFFFF3B30)) {
                Spacer(Modifier.size(8.dp))
            }
            Spacer(Modifier.width(4.dp))
            Text("支出", style = MaterialTheme.typography.bodySmall)
        }
    }
}
