/*
 * Draws a fixed contract summary card in this order: contract number with a status badge, title,
 * three amount columns, a collection progress bar and date rows. All values are literals, so the
 * amounts, the progress fraction and the dates must be edited together to stay consistent. The
 * content is an operator invoke extension on ColumnScope, so `ContractDetailHeader()` can be
 * called only where a ColumnScope receiver is in scope.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.mirito.projecttracker.ui.components.InfoRow
import com.mirito.projecttracker.ui.components.StatusBadge

// ============================================================================
// 合同卡片内容
// 内容顺序: 编号 → 标题 → 金额 → 进度条 → 日期
// ============================================================================

object ContractDetailHeader {
    /**
     * The ColumnScope receiver is never used in the body; it only limits where this can be called.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // This inner Column's spacedBy(12.dp) puts an even gap between the rows; the caller's own
        // arrangement does not reach them.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // 行1: 合同编号 + 状态
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Label sits above value, and SpaceBetween pushes the badge to the row's right
                // edge.
                Column {
                    Text("合同编号", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text("HT20240910001", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                }
                // Uses the same color literal as the contract amount below.
                StatusBadge("履行中", Color(0xFFFF9500))
            }
            
            // 标题
            Text("安防监控系统采购项目", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            
            // 三栏金额: 合同金额/已收款/未收款
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                    Column {
                        Text("合同金额", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // Received plus outstanding must equal this total: 50,000 + 44,242 =
                        // 94,242.
                        Text("¥94,242", style = MaterialTheme.typography.titleLarge, color = Color(0xFFFF9500), fontWeight = FontWeight.Bold)
                    }
                    Column {
                        Text("已收款", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // Shares its color with the progress bar, whose fraction is this over the
                        // total: 50,000 / 94,242 ≈ 0.530549.
                        Text("¥50,000", style = MaterialTheme.typography.titleLarge, color = Color(0xFF34C759), fontWeight = FontWeight.Bold)
                    }
                    Column {
                        Text("未收款", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // Outstanding is total minus received, 94,242 − 50,000 = 44,242, so change
                        // all three amounts together.
                        Text("¥44,242", style = MaterialTheme.typography.titleLarge, color = Color(0xFFFF3B30), fontWeight = FontWeight.Bold)
                    }
            }
            
            // 收款进度条 (已收款 / 合同金额)
                LinearProgressIndicator(
                    progress = 0.530549f,
                    modifier = Modifier.fillMaxWidth().height(6.dp),
                    color = Color(0xFF34C759),
                    trackColor = Color(0xFF34C759).copy(alpha = 0.1f)
                )
            
            // 日期信息
            InfoRow("签订日期", "2024-09-10")
            // Signing date 2024-09-10 plus one year minus one day gives 2025-09-09, but the value
            // is not derived, so a new signing date needs this edited by hand.
            InfoRow("到期日期", "2025-09-09")
            InfoRow("质保期", "1年")
        }
    }
}
