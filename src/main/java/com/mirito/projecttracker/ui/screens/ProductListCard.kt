/*
 * Renders the body of a product-list card as a ColumnScope lambda. It draws a header row with a
 * title and a count label. Then, for each hard-coded line item, it draws a name and total row, a
 * spec line, a quantity-times-price line and a divider. Callers must invoke it inside a column
 * scope such as a Column or Card content slot.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds a fixed composable lambda for the product-list card of the quote and contract detail
 * screens, built once rather than on each recomposition.
 */
internal object ProductListCard {
  /**
   * Being a ColumnScope extension, the lambda stacks its children in the caller's column and uses
   * that column's arrangement and padding.
   */
  val content: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Text(
        "产品清单",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.titleMedium
      )
      // The count label is fixed text and is not derived from items.size, so it has to be edited
      // whenever the list changes.
      Text(
        "4项",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
    }
    Spacer(Modifier.height(12.dp))
    // Sample line items: name, spec, (quantity, unit price)
    val items = listOf(
      Triple("网络摄像机", "DS-2CD3T46WD-I3 400万像素", 50 to 1200),
      Triple("网络录像机", "DS-7932N-R4 32路4盘位", 2 to 3500),
      Triple("监控硬盘", "ST4000VX000 4TB", 8 to 800),
      Triple("交换机", "DS-3E0526P-E 24口千兆POE", 3 to 2800)
    )
    items.forEach { (name, spec, qtyPrice) ->
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          Text(
            name,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
          )
          // The total is quantity times unit price in Int arithmetic, printed without digit
          // grouping. For the first item, 50 × 1200 gives ¥60000.
          Text(
            "¥${qtyPrice.first * qtyPrice.second}",
            color = Color(0xFFFF9500),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
          )
        }
        Text(
          spec,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall
        )
        // Shows the two factors of the total above, e.g. "50台 × ¥1200" for the first item.
        Text(
          "${qtyPrice.first}台 × ¥${qtyPrice.second}",
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall
        )
      }
      // Placed after every item, including the last one, so the card ends with a divider.
      HorizontalDivider(Modifier.padding(vertical = 8.dp))
    }
  }
}
