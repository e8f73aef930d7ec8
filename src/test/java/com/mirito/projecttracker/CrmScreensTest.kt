/*
 * Runs MainActivity under Robolectric and walks from the customer, product and bid lists into
 * their detail screens. Each test checks that the expected texts and formatted amounts are on
 * screen.
 */
package com.mirito.projecttracker

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrmScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun customerListLeadsToDetail() {
        rule.tap("客户管理")
        rule.sees("某中学", "¥745,800")
        // Opens a customer other than the one found on the list, then checks the detail's headings
        // and total.
        rule.tap("某监管单位")
        rule.sees("客户详情", "联系人", "累计金额", "¥94,242")
    }

    @Test
    fun productListLeadsToDetail() {
        rule.tap("产品库")
        rule.sees("库存 60块", "¥2,800")
        rule.tap("交换机")
        rule.sees("产品详情", "成本价", "¥900")
    }

    @Test
    fun bidListShowsBudgetsAndLeadsToDetail() {
        rule.tap("标讯中心")
        rule.sees("待定")
        rule.tap("待跟进")
        rule.sees("标讯详情", "资质要求")
    }
}
