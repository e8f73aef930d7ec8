/*
 * Renders a fixed list of three payments as cards within one lazy list item, each with a status
 * badge, a label, a fixed second line and the amount with a status text. Each payment is a Triple
 * of label, amount and status string. The status picks the icon, tints and status text, and
 * anything other than "paid" shows as pending.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirito.projecttracker.ui.components.CardContainer

@Composable
internal fun LazyItemScope.PaymentCardsItem() {
    // Mock Payment Data
    val payments = listOf(
        Triple("预付款", 47121, "paid"),
        Triple("到货款", 28273, "paid"),
        Triple("验收款", 18848, "pending")
    )
    
    // Each triple emits its own CardContainer, so all three cards sit inside the single lazy item
    // rather than one item per payment.
    payments.forEach { payment ->
        CardContainer {
            // The middle column takes weight 1f and absorbs the leftover width, which pushes the
            // amount column to the row's end.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // 状态图标
                Surface(
                    shape = CircleShape,
                    color = (if (payment.third == "paid")
                        Color(0xFF34C759) else Color(0xFFFF9500)).copy(alpha = 0.2f)
                ) {
                    // The badge's 8.dp icon padding sets the size of the circle around it, whose
                    // fill is the status colour at 20% alpha.
                    PaymentStatusBadge(
                        status = payment.third
                    )
                }
                
                // 付款信息
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = payment.first,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The second line is the same constant for every card and does not come from
                    // the payment data.
                    Text(
                        text = "2024-09-10",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                
                // 金额
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // The %,d format inserts the default locale's grouping separator, so 47121
                    // becomes ¥47,121 in an English locale.
                    Text(
                        text = "¥${String.format("%,d", payment.second)}",
                        style = MaterialTheme.typography.titleMedium,
                        color = Color(0xFFFF9500),
                        fontWeight = FontWeight.Bold
                    )
                    // This status text and its colour use the same "paid" check as the circle
                    // behind the badge.
                    Text(
                        text = if (payment.third == "paid") "已收款" else "待收款",
                        style = MaterialTheme.typography.bodySmall,
                        color = if (payment.third == "paid")
                            Color(0xFF34C759) else Color(0xFFFF9500)
                    )
                }
            }
        }
    }
}

// Payment status icon: a check in green when paid, a clock in orange otherwise; the text
// beside it says the same, so it has no description of its own.
@Composable
fun PaymentStatusBadge(status: String) {
    // The comparison is exact and case-sensitive, so "Paid" or an empty status gets the clock.
    if (status == "paid") {
        Icon(Icons.Default.CheckCircle, null, modifier = Modifier.padding(8.dp), tint = Color(0xFF34C759))
    } else {
        Icon(Icons.Default.Schedule, null, modifier = Modifier.padding(8.dp), tint = Color(0xFFFF9500))
    }
}
