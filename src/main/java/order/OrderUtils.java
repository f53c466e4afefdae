package order;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.bean.CombineRulesBean;
import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines waiting orders into one row by the order's combination rule (合单规则). Walking the list
 * in its order, each combinable order whose rule is on (isOpen 1) takes the later orders under the
 * same rule whose pickup points lie within the rule's order distance
 * ({@code combinationOrderEachDistance}, metres) of its own pickup and whose drop-off points lie
 * within the endpoint distance ({@code combinationOrderEndpointsDistance}, when set). With
 * {@code isSameBillingAddress} 1 the pickup addresses must match; with
 * {@code completelySameOrderIsCombination} 0 orders with the same pickup and drop-off addresses
 * are not combined. Taken orders become children ({@code combineChildren}) of the first one.
 */
public final class OrderUtils {

    private OrderUtils() {
    }

    public static List<ListBean> mergeOrders(List<ListBean> orders) {
        List<ListBean> result = new ArrayList<>();
        if (orders == null) {
            return result;
        }
        // Marks orders already taken as children, so they never become rows of their own.
        boolean[] taken = new boolean[orders.size()];
        for (int i = 0; i < orders.size(); i++) {
            if (taken[i]) {
                continue;
            }
            ListBean parent = orders.get(i);
            // Parents keep the input order. With A, B, C where B joins A, the result is [A with
            // child B, C].
            result.add(parent);
            CombineRulesBean rule = parent.getCombinationOrderRuleDetailVO();
            // An order without an open rule stays a single row but can still be taken by an
            // earlier parent.
            if (!parent.isCanCombine() || rule == null || rule.getIsOpen() != 1) {
                continue;
            }
            // Only later orders are tried, and the first parent that accepts one keeps it.
            for (int j = i + 1; j < orders.size(); j++) {
                if (taken[j]) {
                    continue;
                }
                ListBean candidate = orders.get(j);
                if (canJoin(parent, candidate, rule)) {
                    // The input beans themselves are changed.
                    candidate.setCombineChildren(true);
                    parent.addSubOrder(candidate);
                    taken[j] = true;
                }
            }
        }
        return result;
    }

    private static boolean canJoin(ListBean parent, ListBean candidate, CombineRulesBean rule) {
        // An order that is already a combined order is never taken.
        if (!candidate.isCanCombine() || candidate.isCombineOrder()) {
            return false;
        }
        CombineRulesBean candidateRule = candidate.getCombinationOrderRuleDetailVO();
        // Both orders must share the same rule id.
        if (candidateRule == null || candidateRule.getId() != rule.getId()) {
            return false;
        }
        if (rule.getIsSameBillingAddress() == 1 && !TextUtils.equals(parent.getFromAddress(), candidate.getFromAddress())) {
            return false;
        }
        // Only both addresses matching blocks the pair; one match alone does not.
        if (rule.getCompletelySameOrderIsCombination() == 0
                && TextUtils.equals(parent.getFromAddress(), candidate.getFromAddress())
                && TextUtils.equals(parent.getToAddress(), candidate.getToAddress())) {
            return false;
        }
        Float pickupDistance = distance(parent.getFromLocation(), candidate.getFromLocation());
        // Distance is measured to the parent only. With a limit of 500, children at 400 m and 450
        // m join even when they are 800 m apart.
        if (pickupDistance == null || pickupDistance > rule.getCombinationOrderEachDistance()) {
            return false;
        }
        // A limit of 0 or less means the drop-off points are not checked.
        long endpointLimit = rule.getCombinationnOrderEndpointsDistance();
        if (endpointLimit > 0) {
            Float dropDistance = distance(parent.getToLocation(), candidate.getToLocation());
            return dropDistance != null && dropDistance <= endpointLimit;
        }
        return true;
    }

    /** Metres between two "longitude,latitude" points, or null when one is missing or malformed. */
    private static Float distance(String a, String b) {
        LatLng first = parse(a);
        LatLng second = parse(b);
        if (first == null || second == null) {
            return null;
        }
        // Straight-line distance in metres.
        return AMapUtils.calculateLineDistance(first, second);
    }

    private static LatLng parse(String location) {
        if (TextUtils.isEmpty(location)) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length < 2) {
            return null;
        }
        try {
            // The string is "longitude,latitude", so parts[1] is the latitude. "116.40,39.90"
            // gives LatLng(39.90, 116.40); extra parts are ignored.
            return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
