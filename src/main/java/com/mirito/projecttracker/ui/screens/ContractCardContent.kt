/*
 * Renders one contract as a card body: a header row with the contract number and a status badge,
 * the project title, the customer beside the total amount, two date labels, and a payment progress
 * section. The status string picks both the badge label and its colour through two parallel
 * when-expressions, so a new status must be added to both. The nested pair supplies the total for
 * the headline and both amounts for the progress text and bar. Being an extension on ColumnScope,
 * it can only be called inside a Column's content.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.LinearProgressIndicator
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

// Content of a contract card; statusAmountPaid holds (status, (amount, paid)).
@Composable
internal fun ColumnScope.ContractCardContent(
	project: String,
	no: String,
	statusAmountPaid: Pair<String, Pair<Int, Int>>,
	customer: String
) {
		Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				Text(
					text = no,
					style = MaterialTheme.typography.bodySmall,
					color = MaterialTheme.colorScheme.onSurfaceVariant
				)
				// Seven known statuses map to labels; any other string, including a different
				// casing of a known one, falls to the else label.
				val label = when (statusAmountPaid.first) {
					"signed" -> "已签订"
					"performing" -> "履行中"
					"completed" -> "已完成"
					"terminated" -> "已终止"
					"pending" -> "待审批"
					"draft" -> "草稿"
					"approved" -> "已审批"
					else -> "已过期"
				}
				// Kept in step with the label mapping above; unknown statuses get the same grey
				// value as draft, and pending shares performing's colour.
				val color = when (statusAmountPaid.first) {
					"signed" -> Color(0xFF5E5CE6)
					"performing" -> Color(0xFFFF9500)
					"completed" -> Color(0xFF34C759)
					"terminated" -> Color(0xFFFF3B30)
					"pending" -> Color(0xFFFF9500)
					"draft" -> Color(0xFF8E8E93)
					"approved" -> Color(0xFF007AFF)
					else -> Color(0xFF8E8E93)
				}
				StatusBadge(text = label, color = color)
			}
			Text(
				text = project,
				style = MaterialTheme.typography.titleMedium,
				fontWeight = FontWeight.SemiBold,
				maxLines = 1
			)
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				Text(
					text = customer,
					style = MaterialTheme.typography.bodySmall,
					color = MaterialTheme.colorScheme.onSurfaceVariant
				)
				Text(
					text = "¥" + String.format("%,d", statusAmountPaid.second.first),
					style = MaterialTheme.typography.titleMedium,
					fontWeight = FontWeight.Bold,
					color = Color(0xFFFF9500)
				)
			}
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.Top
			) {
				IconLabel(icon = Icons.Default.Edit, label = "签订: 2024-09-10")
				IconLabel(icon = Icons.Default.CalendarToday, label = "到期: 2025-09-09")
			}
			// The tighter 4dp spacing keeps the progress caption close to its bar.
			Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.Top
				) {
					Text(
						text = "收款进度",
						style = MaterialTheme.typography.bodySmall,
						color = MaterialTheme.colorScheme.onSurfaceVariant
					)
					// The paid amount comes first, so 30000 paid of 100000 reads ¥30,000 /
					// ¥100,000.
					Text(
						text = "¥" + String.format(
									"%,d",
									statusAmountPaid.second.second
								) + " / ¥" + String.format(
									"%,d",
									statusAmountPaid.second.first
								),
						style = MaterialTheme.typography.bodySmall,
						color = MaterialTheme.colorScheme.onSurfaceVariant
					)
				}
				// Converting the divisor to Float avoids integer division, which would give 0 for
				// any partial payment; 30000 / 100000 gives 0.3. An amount of zero yields Infinity
				// or NaN instead of throwing.
				val progress = statusAmountPaid.second.second / statusAmountPaid.second.first.toFloat()
				LinearProgressIndicator(
					progress = progress,
					modifier = Modifier.fillMaxWidth().height(6.dp),
					color = Color(0xFF34C759),
					trackColor = Color(0xFF34C759).copy(alpha = 0.1f)
				)
			}
		}
}
