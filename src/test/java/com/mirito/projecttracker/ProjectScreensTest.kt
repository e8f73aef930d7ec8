/*
 * Covers the project list to detail to edit path, the edit form's blank-name check and the save
 * that returns to the list, and the task list's priority badges leading to task detail.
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
class ProjectScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun projectListLeadsToDetailThenEdit() {
        rule.tap("项目", "校园智慧安防系统")
        // The detail header is fixed, so it shows the 65% project even after tapping a different
        // card.
        rule.sees("XM20240901001", "进度: 65%")
        rule.tap("编辑")
        rule.sees("新建项目", "项目名称", "保存")
    }

    @Test
    fun editRefusesBlankNameAndGoesBackWithOne() {
        rule.tap("项目", "新建项目")
        // A name of spaces alone counts as blank and must keep the form open with its error.
        rule.type("项目名称", "   ")
        rule.tap("保存")
        rule.sees("请输入项目名称", "新建项目")
        rule.type("项目名称", "机房改造项目")
        rule.tap("保存")
        rule.sees("企业信息化建设项目")
        // No text node reads 新建项目 once saving has popped the form off the back stack.
        rule.onAllNodesWithText("新建项目").assertCountEquals(0)
    }

    @Test
    fun taskListShowsPrioritiesAndLeadsToDetail() {
        rule.tap("任务管理")
        rule.sees("高", "中", "低", "看板系统需求调研")
        rule.tap("信息化项目预算评审")
        rule.sees("任务详情", "负责人", "张三", "截止日期", "2024-09-20")
    }
}
