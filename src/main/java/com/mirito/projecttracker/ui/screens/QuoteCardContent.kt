/*
 * Renders the body of a quote card inside a parent column, in four stacked parts: a row with the
 * quote number and a status badge, the project title, a row with the customer and the amount, and
 * a row with the product count and a fixed date. The status text and badge colour both come from
 * `statusAmountCount.first`. Its nested pair supplies the amount (`first`) and the product count
 * (`second`). Because the function extends `ColumnScope`, it can only be called from inside a
 * Column's content.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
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

@Composable
internal fun ColumnScope.QuoteCardContent(
    project: String,
    no: String,
    statusAmountCount: Pair<String, Pair<Int, Int>>,
    customer: String
) {
    // The inner Column spaces its four children 8dp apart, whatever arrangement the caller's
    // column uses.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // 顶部行：左边报价编号，右边状态Badge
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                no,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // Matching is exact and case-sensitive, so an unlisted or mis-cased code such as
            // "Draft" falls through to the `else` label.
            val statusText = when (statusAmountCount.first) {
                "draft" -> "草稿"; "pending" -> "待审批"; "approved" -> "已审批"; "sent" -> "已发送"; "accepted" -> "已接受"; else -> "已拒绝"
            }
            // The keys here must match those in `statusText`, or a status would pair one label
            // with another status's colour. Unknown codes take the `else` colour.
            val statusColor = when (statusAmountCount.first) {
                "draft" -> Color(0xFF8E8E93); "pending" -> Color(0xFFFF9500); "approved" -> Color(0xFF007AFF); "sent" -> Color(0xFF5E5CE6); "accepted" -> Color(0xFF34C759); else -> Color(0xFFFF3B30)
            }
            StatusBadge(statusText, statusColor)
        }

        // 标题
        Text(project, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold, maxLines = 1)

        // 中间行：左边客户，右边金额
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                customer,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // `%,d` groups digits using the default locale, so in an English locale 1234567 prints
            // as "¥1,234,567". This colour is the same one the pending badge uses.
            Text(
                "¥${String.format("%,d", statusAmountCount.second.first)}",
                color = Color(0xFFFF9500),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
        }

        // 底部行：左边产品数量，右边日期
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The count is placed straight before the suffix, so 3 becomes "3项产品", with no special
            // case for zero or one.
            IconLabel(Icons.Default.Inventory2, "${statusAmountCount.second.second}项产品")
            Text("2024-09-10", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
