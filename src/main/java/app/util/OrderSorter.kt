/*
 * Sorts order lists in place by a sort type read from Hawk storage, with a separate stored key for
 * pickup lists and for dispatch lists. Type 1 orders by ascending distance, type 2 by ascending
 * countdown value, and each of the four comparators compares one field of OrderListBean. Any other
 * stored value leaves the list in its incoming order.
 */
package app.util

import com.dalrotor.driver.bean.OrderListBean
import com.orhanobut.hawk.Hawk

/**
 * @Description 订单排序
 */
object OrderSorter {

    fun sortPickOrders(allOrders: MutableList<OrderListBean>): List<OrderListBean> {
        // Defaults to 1 (distance order) when nothing is stored.
        val pickSortType = Hawk.get<Int?>("pickSortType", 1)
        when (pickSortType) {
            1 -> {
                // sortWith is stable, so orders with equal distance keep their earlier relative
                // order.
                allOrders.sortWith(DistanceFromComparator)
            }
            2 -> {
                allOrders.sortWith(PickUpCountdownComparator)
            }
        }
        // The same list object is returned, already reordered, so callers holding the input list
        // see the new order too.
        return allOrders
    }

    fun sortDispatchOrders(allOrders: MutableList<OrderListBean>): List<OrderListBean> {
        val disSortType = Hawk.get<Int?>("disSortType", 1)

        when (disSortType) {
            1 -> {
                allOrders.sortWith(DistanceToComparator)
            }
            2 -> {
                allOrders.sortWith(UpCountdownComparator)
            }
        }
        return allOrders
    }

    private object UpCountdownComparator : Comparator<OrderListBean> {
        override fun compare(
            o1: OrderListBean, o2: OrderListBean
        ): Int {
            return o1.disUpCountdownTimeBySort.compareTo(o2.disUpCountdownTimeBySort)
        }
    }

    private object DistanceToComparator : Comparator<OrderListBean> {
        override fun compare(
            o1: OrderListBean, o2: OrderListBean
        ): Int {
            return o1.distanceToTo.compareTo(o2.distanceToTo)
        }
    }

    private object PickUpCountdownComparator : Comparator<OrderListBean> {
        override fun compare(
            o1: OrderListBean, o2: OrderListBean
        ): Int {
            return o1.pickUpCountdownTimeBySort.compareTo(o2.pickUpCountdownTimeBySort)
        }
    }

    private object DistanceFromComparator : Comparator<OrderListBean> {
        override fun compare(
            o1: OrderListBean, o2: OrderListBean
        ): Int {
            return o1.distanceToFrom.compareTo(o2.distanceToFrom)
        }
    }
}
