/*
 * Draws the fixed summary block at the top of the project detail card: the project title, the
 * customer beside a status badge, the amount beside a progress label, and a progress bar. Every
 * value is a literal, so the block never changes with the project that was opened.
 * ProjectDetailScreen places it inside a CardContainer.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirito.projecttracker.ui.components.AmountText
import com.mirito.projecttracker.ui.components.IconLabel
import com.mirito.projecttracker.ui.components.ProgressBar
import com.mirito.projecttracker.ui.components.StatusBadge

/**
 * Emits a single inner Column, so the caller's ColumnScope sees one child, and the 12 dp spacing
 * applies only between the four rows below.
 */
@Composable
internal fun ColumnScope.ProjectDetailHeader() {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("安防监控系统采购项目", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                // SpaceBetween puts the customer label at the left edge and the badge at the right
                // edge, and Top aligns both to the row's top.
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                    IconLabel(Icons.Default.Person, "示例客户单位")
                    // Same orange as the amount below, so change both colour literals together.
                    StatusBadge("进行中", Color(0xFFFF9500))
                }
                // The same SpaceBetween layout as the row above sets the amount at the left and
                // the progress label at the right.
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.Top) {
                    AmountText(94242, Color(0xFFFF9500), 20)
                    Text("进度: 65%", fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                }
                // This fraction is set apart from the "65%" label above; keep them in step, since
                // 0.65 renders as 65%.
                ProgressBar(0.65f)
            }
}
