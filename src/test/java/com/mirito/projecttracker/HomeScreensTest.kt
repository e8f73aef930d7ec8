/*
 * Drives MainActivity from the home screen into the dashboard, finance and notifications screens,
 * and into the recent project and task details. It checks the shown figures and signed amounts,
 * and that only unread notifications carry the unread marker.
 */
package com.mirito.projecttracker

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun dashboardShowsOverviewFigures() {
        rule.tap("看板")
        rule.sees("项目总数", "12", "进行中", "5", "¥125.6万", "28.4%", "本月财务概览")
    }

    @Test
    fun financeSignsIncomeAndExpense() {
        rule.tap("财务管理")
        rule.sees("收支趋势", "安防监控系统首付款", "+¥50,000", "监控设备采购", "-¥32,800")
    }

    @Test
    fun notificationsMarkOnlyUnread() {
        rule.tap("通知中心")
        rule.sees("任务即将到期", "系统维护通知", "2024-09-08 18:00")
        // Exactly two 未读 texts means the notifications that have been read show no marker.
        rule.onAllNodesWithText("未读").assertCountEquals(2)
    }

    @Test
    fun recentProjectAndTaskOpenTheirDetails() {
        rule.tap("安防监控系统采购项目")
        rule.sees("项目详情", "XM20240901001")
        // Goes back to the home screen first, then opens a recent task from there.
        rule.tap("返回", "提交看板系统需求说明书")
        rule.sees("任务详情", "所属项目")
    }
}
