/*
 * Checks the quote and contract detail screens and their tabs, and that the status tabs on both
 * lists filter out projects in other states.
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
class QuoteContractTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun quoteDetailShowsQuoteAndProductList() {
        // Opens the quote list, then a quote card, in one call.
        rule.tap("报价单", "企业信息化建设项目")
        rule.sees("报价单详情", "QT20240910001", "已发送", "¥94,242", "产品清单", "¥60000", "3台 × ¥2800")
    }

    @Test
    fun contractDetailTabsShowTheirContent() {
        rule.tap("合同管理", "校园智慧安防系统")
        rule.sees("合同详情", "HT20240910001", "¥44,242", "履行中", "¥50,000 / ¥94,242")
        rule.tap("付款计划")
        rule.sees("预付款", "¥47,121", "已收款", "验收款", "待收款")
        rule.tap("产品清单")
        rule.sees("网络摄像机")
        rule.tap("附件")
        rule.sees("暂无附件")
    }

    @Test
    fun statusTabsFilterListsAndPendingCardCountsQuotes() {
        rule.tap("报价单")
        rule.sees("0") // no sample quote is pending
        rule.tap("草稿")
        rule.sees("企业信息化建设项目")
        // The draft tab must hide quotes in other states, so this project is absent.
        rule.onAllNodesWithText("安防监控系统采购项目").assertCountEquals(0)
        // Goes back from the quote list to the contract list and chooses its 已完成 tab.
        rule.tap("返回", "合同管理", "已完成")
        rule.sees("校园智慧安防系统")
        rule.onAllNodesWithText("看守所生产进度看板系统").assertCountEquals(0)
    }
}
