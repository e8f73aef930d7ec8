/*
 * Lays out one bid as three stacked rows inside a new Column: the title clipped to two lines, the
 * customer beside the budget, and the deadline beside a status badge. The class implements the
 * composable function type taking a ColumnScope, so an instance can be passed wherever such a
 * content lambda is accepted, and it is rendered by calling invoke. The pair budgetDate holds the
 * budget text as first and the deadline text as second, and both are shown exactly as given.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirito.projecttracker.ui.components.IconLabel
import com.mirito.projecttracker.ui.components.StatusBadge

// Card content for a single bid: title, customer, budget and deadline
internal class BidsCardContent(
    private val title       : String,
    private val customer    : String,
    private val budgetDate  : Pair<String, String>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text       = title,
                style      = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                maxLines   = 2
            )
            // SpaceBetween puts the customer at the start and the budget at the far end of the
            // full-width row.
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment     = Alignment.Top
            ) {
                IconLabel(Icons.Default.Person, customer)
                Text(
                    text       = budgetDate.first,
                    style      = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color      = Color(0xFFFF9500)
                )
            }
            Row(
                modifier              = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment     = Alignment.Top
            ) {
                IconLabel(Icons.Default.CalendarToday, "截止: ${budgetDate.second}")
                // Badge text and colour are fixed, so every card shows the same status whatever
                // the bid.
                StatusBadge("待跟进", Color(0xFFFF9500))
            }
        }
    }
}
