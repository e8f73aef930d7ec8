/*
 * Shared Compose building blocks that the screens nest inside one another: a card container,
 * label/value rows, money text, an icon-with-label row, a progress bar and a tinted badge. None of
 * them keeps state. Each draws only from its arguments, a few fixed colours and the current
 * MaterialTheme, so callers pass every value in. A typical card puts InfoRow, AmountText or
 * StatusBadge inside CardContainer's column, and screens add click handling through the modifier
 * they pass to CardContainer.
 */
package com.mirito.projecttracker.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// A rounded card whose content is laid out in a padded column.
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so a card always spans the full width
    // whatever the caller passed, and a caller's clickable covers the whole card. The background
    // is surfaceVariant at half alpha.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
    ) {
        // The padding sits on the inner Column, so the 16dp inset lies inside the clickable area.
        // The caller's lambda runs with this Column as its ColumnScope receiver.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

// Label on the left, value on the right.
@Composable
fun InfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

// A bold amount with digit grouping, e.g. 94242 shows as "¥94,242".
@Composable
fun AmountText(amount: Int, color: Color, fontSize: Int) {
    // String.format without a Locale uses the default locale, so the grouping separator can differ
    // from a comma. A negative amount such as -500 becomes "¥-500".
    Text("¥" + String.format("%,d", amount), color = color, fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
}

/**
 * A 14dp icon beside a muted label. The icon has no content description, so screen readers
 * announce only the label.
 */
@Composable
fun IconLabel(icon: ImageVector, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(4.dp))
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun ProgressBar(progress: Float) {
    // Takes a fraction, not a percentage: callers pass 65% as 0.65. The blue is fixed, and the
    // track is the same blue at 10% alpha.
    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier.fillMaxWidth().height(6.dp),
        color = Color(0xFF007AFF),
        trackColor = Color(0xFF007AFF).copy(alpha = 0.1f)
    )
}

// The text in the given colour on a light tint of it.
@Composable
fun StatusBadge(text: String, color: Color) {
    // The fill is the badge colour at 10% alpha, so one colour argument sets both the text and the
    // background.
    Surface(shape = RoundedCornerShape(4.dp), color = color.copy(alpha = 0.1f)) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = color,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Medium
        )
    }
}
