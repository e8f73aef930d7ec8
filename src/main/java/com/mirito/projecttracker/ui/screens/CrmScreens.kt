/*
 * Three list/detail screen pairs, for customers, products and bids, each filled from sample data
 * built inside the composable. A list screen hands its title and NavController to ListScreen and
 * emits one CardContainer per record. Tapping a card navigates to the NavRoutes route for that
 * record's id. The detail screens take no id and show one fixed record through DetailCard as
 * label/value pairs. Nullable text fields show as "-", and money uses the same "¥" plus
 * digit-grouping format on both list and detail.
 */
package com.mirito.projecttracker.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.mirito.projecttracker.data.model.Bid
import com.mirito.projecttracker.data.model.Customer
import com.mirito.projecttracker.data.model.Product
import com.mirito.projecttracker.ui.components.AmountText
import com.mirito.projecttracker.ui.components.CardContainer
import com.mirito.projecttracker.ui.navigation.Screen

// "¥" with digit grouping, e.g. 94242 becomes "¥94,242".
private fun yuan(amount: Int): String = "¥" + String.format("%,d", amount)

// A bid budget, or "待定" when it is not known.
private fun budgetText(amount: Int?): String = amount?.let { yuan(it) } ?: "待定"

@Composable
fun CustomersScreen(navController: NavController) {
    val customers = listOf(
        Customer(1, "某政务服务中心", contact = "王主任", phone = "13800000001", industry = "政府机关", projectCount = 1, totalAmount = 94242),
        Customer(2, "某监管单位", contact = "李科长", phone = "13800000002", industry = "公检法司", projectCount = 2, totalAmount = 480250),
        Customer(3, "某科技公司", contact = "张经理", phone = "13800000003", industry = "信息技术", projectCount = 3, totalAmount = 1256900),
        Customer(4, "某中学", contact = "陈老师", phone = "13800000004", industry = "教育", projectCount = 1, totalAmount = 745800)
    )
    ListScreen(Screen.Customers.title, navController) {
        // key = id keeps each row's identity if the list order changes. Ids must be unique,
        // because a lazy list rejects duplicate keys.
        items(customers, key = { it.id }) { c ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.CustomerDetail(c.id).route) }) {
                TitleText(c.name)
                Spacer(Modifier.height(4.dp))
                // Each missing part is replaced by "-" on its own, e.g. a customer with no contact
                // and phone "13800000001" shows "- · 13800000001".
                HintText("${c.contact ?: "-"} · ${c.phone ?: "-"}")
                HintText(c.industry ?: "-")
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    HintText("${c.projectCount}个项目")
                    // The total is shown in green at 16sp, e.g. 1256900 shows as "¥1,256,900".
                    AmountText(c.totalAmount, Color(0xFF34C759), 16)
                }
            }
        }
    }
}

@Composable
fun CustomerDetailScreen(navController: NavController) {
    // The same figures as customer 1 in the list, plus email and address, which only the detail
    // shows.
    val c = Customer(
        1, "某政务服务中心", contact = "王主任", phone = "13800000001", email = "wang@example.com",
        address = "某市政务大道1号", industry = "政府机关", projectCount = 1, totalAmount = 94242
    )
    ListScreen(Screen.CustomerDetail.title, navController) {
        item {
            // Every nullable field falls back to "-", and numbers are turned into text here:
            // projectCount 1 becomes "1", and totalAmount 94242 becomes "¥94,242" through yuan.
            DetailCard(
                c.name,
                listOf(
                    "联系人" to (c.contact ?: "-"),
                    "电话" to (c.phone ?: "-"),
                    "邮箱" to (c.email ?: "-"),
                    "地址" to (c.address ?: "-"),
                    "行业" to (c.industry ?: "-"),
                    "项目数" to c.projectCount.toString(),
                    "累计金额" to yuan(c.totalAmount)
                )
            )
        }
    }
}

@Composable
fun ProductsScreen(navController: NavController) {
    val products = listOf(
        Product(1, "网络摄像机", "DS-2CD3T46WD-I3 400万像素", "海康威视", "监控设备", "台", salePrice = 1200, costPrice = 900, stock = 120),
        Product(2, "网络录像机", "DS-7932N-R4 32路4盘位", "海康威视", "监控设备", "台", salePrice = 3500, costPrice = 2800, stock = 15),
        Product(3, "监控硬盘", "ST4000VX000 4TB", "希捷", "存储设备", "块", salePrice = 800, costPrice = 600, stock = 60),
        Product(4, "交换机", "DS-3E0526P-E 24口千兆POE", "海康威视", "网络设备", "台", salePrice = 2800, costPrice = 2100, stock = 8)
    )
    ListScreen(Screen.Products.title, navController) {
        // Keyed by id like the customer list, so product ids must also stay unique.
        items(products, key = { it.id }) { p ->
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.ProductDetail(p.id).route) }) {
                TitleText(p.name)
                Spacer(Modifier.height(4.dp))
                // Brand and spec each fall back to "-" on their own.
                HintText("${p.brand ?: "-"} · ${p.spec ?: "-"}")
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AmountText(p.salePrice, Color(0xFFFF9500), 16)
                    // Stock and unit are joined with no space: 120 and "台" give "库存 120台".
                    HintText("库存 ${p.stock}${p.unit}")
                }
            }
        }
    }
}

@Composable
fun ProductDetailScreen(navController: NavController) {
    val p = Product(
        1, "网络摄像机", "DS-2CD3T46WD-I3 400万像素", "海康威视", "监控设备", "台",
        salePrice = 1200, costPrice = 900, stock = 120, description = "400万像素筒型网络摄像机，支持红外夜视，适用于室内外监控。"
    )
    ListScreen(Screen.ProductDetail.title, navController) {
        item {
            // In this file, costPrice appears only on the detail. Category and unit are used
            // directly, and the description goes to DetailCard as its third argument.
            DetailCard(
                p.name,
                listOf(
                    "品牌" to (p.brand ?: "-"),
                    "规格" to (p.spec ?: "-"),
                    "分类" to p.category,
                    "单位" to p.unit,
                    "销售价" to yuan(p.salePrice),
                    "成本价" to yuan(p.costPrice),
                    "库存" to "${p.stock}${p.unit}"
                ),
                p.description
            )
        }
    }
}

@Composable
fun BidsScreen(navController: NavController) {
    // The third bid has a null budget, which budgetText shows as "待定" on its card.
    val bids = listOf(
        Bid(1, "某区视频监控系统建设项目", "中国政府采购网", "某政务服务中心", 1500000, "2024-10-20", region = "某市"),
        Bid(2, "某中学智慧校园安防改造", "公共资源交易中心", "某中学", 680000, "2024-10-25", region = "某市"),
        Bid(3, "某园区网络设备采购", "企业招标平台", "某科技公司", null, "2024-11-05", region = "某市")
    )
    ListScreen(Screen.Bids.title, navController) {
        // Uses the index-based items overload. The key and contentType come from objects built
        // around the bids list, and each row looks its bid up by index.
        items(bids.size, key = BidsItemKey({ it.id }, bids), contentType = BidsItemContentType(BidsItemNullKey, bids)) { index ->
            val bid = bids[index]
            // Called directly: the Compose compiler gives a class that implements a composable
            // function type no bridge for calls through that type.
            CardContainer(modifier = Modifier.clickable { navController.navigate(NavRoutes.BidDetail(bid.id).route) }) {
                // The budget text and the deadline are passed together as one Pair. For bid 3,
                // whose budget is null, the pair is ("待定", "2024-11-05").
                BidsCardContent(bid.title, bid.customer, budgetText(bid.budgetAmount) to bid.deadline)(this)
            }
        }
    }
}

@Composable
fun BidDetailScreen(navController: NavController) {
    val bid = Bid(
        1, "某区视频监控系统建设项目", "中国政府采购网", "某政务服务中心", 1500000, "2024-10-20",
        bidDate = "2024-10-22", region = "某市", qualification = "具备安防工程企业资质"
    )
    ListScreen(Screen.BidDetail.title, navController) {
        item {
            // Type "purchase" shows as "采购", and any other value is shown unchanged. A missing
            // bidDate or qualification shows "-", and the budget goes through budgetText as on the
            // list.
            DetailCard(
                bid.title,
                listOf(
                    "来源" to bid.source,
                    "客户" to bid.customer,
                    "预算" to budgetText(bid.budgetAmount),
                    "截止日期" to bid.deadline,
                    "开标日期" to (bid.bidDate ?: "-"),
                    "类型" to (if (bid.type == "purchase") "采购" else bid.type),
                    "地区" to bid.region,
                    "资质要求" to (bid.qualification ?: "-")
                )
            )
        }
    }
}
