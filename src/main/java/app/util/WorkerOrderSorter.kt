/*
 * Orders the list of waiting orders for display according to the mode passed to sortWorkers. Mode
 * 1 and the default sort the given list in place, by ascending distance or by descending timePay,
 * and return the same list object. Mode 2 builds its result through mergeByCategory. The
 * compareBy* helpers just invoke the comparator lambda passed to them.
 */
package app.util

import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean
import java.util.Collections

//  排序逻辑
object WorkerOrderSorter {

    // 按 sortType 分组：sortType 为 1 的单按收入降序排序后，与 sortType 为 0 的单交替合并（1 在前），多出的部分追加在后
    fun mergeByCategory(lists: List<WorkerWaitTakePageRequestBean.ListBean>): List<WorkerWaitTakePageRequestBean.ListBean> {
        // Only sortType values 0 and 1 are read back from the map, so orders with any other
        // sortType are left out of every returned list.
        val groupedByCategory = lists.groupBy { it.getSortType() }
        val mergedList = mutableListOf<WorkerWaitTakePageRequestBean.ListBean>()
        val list2 = (groupedByCategory[0])
        var maxSize = 0
        val list1 = (groupedByCategory[1])
        var isCategoryOneLarger = true

        /*按照 workerIncomeTotalFeeInt 降序排列 list1*/
        if (!list1.isNullOrEmpty()) {
            // Sorts the type-1 group in place with the highest income first; the type-0 group
            // keeps its input order.
            Collections.sort(list1) { bean1, bean2 ->
                compareByIncome(IncomeComparator, bean1, bean2)
            }
        }


        if (list1.isNullOrEmpty() && list2.isNullOrEmpty()) {
            return mergedList
        } else if (list1.isNullOrEmpty() && !list2.isNullOrEmpty()) {
            // When one group is empty, the other group is returned as is, without interleaving.
            return list2
        } else if (!list1.isNullOrEmpty() && list2.isNullOrEmpty()) {
            return list1
        } else if (list1 != null && list2 != null) {
            // Example: type-1 orders A, B, C (already sorted by income) and type-0 orders x, y
            // give minSize 2 and maxSize 3, so the result is A, x, B, y, C. The loop pairs
            // elements while i < minSize, then appends the rest of the larger list.
            val minSize = if (list1.size > list2.size) list2.size else list1.size
            maxSize = if (list1.size > list2.size) list1.size else list2.size
            isCategoryOneLarger = list1.size > list2.size
            for (i in 0 until maxSize) {
                if (i < minSize) {
                    mergedList.add(list1[i])
                    mergedList.add(list2[i])
                } else {
                    if (isCategoryOneLarger) {
                        mergedList.add(list1[i])
                    } else {
                        mergedList.add(list2[i])
                    }
                }
            }
        }

        return mergedList
    }

    // 根据 timePay 降序排序
    fun sortByTime(list: List<WorkerWaitTakePageRequestBean.ListBean>?) {
        // Sorts in place, so the list must be mutable; Collections.sort throws
        // UnsupportedOperationException on a read-only list.
        Collections.sort(list) { bean1, bean2 ->
            compareByTime(TimeComparator, bean1, bean2)
        }
    }

    // 根据 distanceToFrom 升序比较
    fun compareByDistance(
        tmp0: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int>,
        o1: WorkerWaitTakePageRequestBean.ListBean,
        o2: WorkerWaitTakePageRequestBean.ListBean
    ): Int = tmp0.invoke(o1, o2)

    private val DistanceComparator: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int> =
        { distanceA, distanceB ->
            distanceA.getDistanceToFrom().compareTo(distanceB.getDistanceToFrom())
        }

    // 根据收入降序比较
    fun compareByIncome(
        tmp0: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int>,
        o1: WorkerWaitTakePageRequestBean.ListBean,
        o2: WorkerWaitTakePageRequestBean.ListBean
    ): Int = tmp0.invoke(o1, o2)

    /**
     * The arguments are compared B against A to make the order descending; both values are
     * converted with toInt before comparing.
     */
    private val IncomeComparator: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int> =
        { incomeA, incomeB ->
            incomeB.getWorkerIncomeTotalFeeInt()
                .toInt()
                .compareTo(incomeA.getWorkerIncomeTotalFeeInt().toInt())
        }

    // 根据时间排序
    fun compareByTime(
        tmp0: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int>,
        o1: WorkerWaitTakePageRequestBean.ListBean,
        o2: WorkerWaitTakePageRequestBean.ListBean
    ): Int = tmp0.invoke(o1, o2)

    /**
     * Also compares B against A, so the largest getTimePay value comes first.
     */
    private val TimeComparator: Function2<WorkerWaitTakePageRequestBean.ListBean, WorkerWaitTakePageRequestBean.ListBean, Int> =
        { timeA, timeB ->
        timeB.getTimePay().compareTo(timeA.getTimePay())
    }

    /**
     * Returns the same list object for every mode except 2; in mode 2 a null list throws at the
     * !!, and the result may be a new list.
     */
    fun sortWorkers(
        list: List<WorkerWaitTakePageRequestBean.ListBean>?,
        sortType: Int
    ): List<WorkerWaitTakePageRequestBean.ListBean>? {
        var newSortList = list
        when (sortType) {
            1 -> {//距离低到高排序
                Collections.sort(newSortList) { bean1, bean2 ->
                    compareByDistance(DistanceComparator, bean1, bean2)
                }
            }

            2 -> {//按 sortType 分组后交替合并
                newSortList = mergeByCategory(newSortList!!)
            }

            else -> {
                sortByTime(newSortList)   // 默认按时间排序
            }
        }
        return newSortList
    }
}
