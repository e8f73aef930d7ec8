/*
 * Emits a fixed project information block: a heading, a 12dp gap and six hard-coded label/value
 * rows.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirito.projecttracker.ui.components.InfoRow

/**
 * As a ColumnScope extension it creates no layout of its own, so its children stack directly in
 * the caller's column.
 */
@Composable
internal fun ColumnScope.ProjectBasicInfo() {
            Text("基本信息", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            InfoRow("项目编号", "XM20240901001")
            InfoRow("项目类型", "设备采购")
            InfoRow("优先级", "高")
            InfoRow("项目经理", "张三")
            InfoRow("开始日期", "2024-09-01")
            InfoRow("预计完成", "2024-12-01")
}
