/*
 * Builds tag visuals for orders: a default colour set, a rounded and stroked rectangle drawable
 * made from a colour bean, and an ascending sort of tags by their sort field.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dalrotor.driver.bean.OrderTagBeanShow;
import com.dalrotor.driver.bean.TagDrawableBean;

import java.util.ArrayList;
import java.util.Collections;
import util.AppUtils;

public class OrderTagDrawables {

    public static TagDrawableBean defaultTag() {
        TagDrawableBean tagDrawableBean = new TagDrawableBean();
        // An eight-digit hex colour reads as alpha first, so 7f gives roughly half-transparent
        // white.
        tagDrawableBean.setTagColor("#7fffffff");
        tagDrawableBean.setFrameColor("#7fffffff");
        tagDrawableBean.setFontColor("#000000");
        return tagDrawableBean;
    }

    public static Drawable createTagDrawable(Context context, TagDrawableBean tagDrawableBean) {

        // 创建 GradientDrawable
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);

        // 设置填充颜色
        drawable.setColor(Color.parseColor(tagDrawableBean.getTagColor() != null ? tagDrawableBean.getTagColor() : "#7fffffff"));

        // 设置圆角
        drawable.setCornerRadius(AppUtils.dpToPx(context, 4.0f));

        // 设置边框
        drawable.setStroke((int) AppUtils.dpToPx(context, 0.5f), Color.parseColor(tagDrawableBean.getFrameColor() != null ? tagDrawableBean.getFrameColor() : "#7fffffff"));

        return drawable;
    }

    public static int compareBySort(OrderTagBeanShow tag1, OrderTagBeanShow tag2) {
        // A negative result puts tag1 first, so lower sort values come first.
        return tag1.getSort() - tag2.getSort();
    }

    /**
     * Sorts the given list in place and returns that same list. A null or empty input returns a
     * new empty list. Collections.sort is stable, so tags with equal sort values keep their order.
     */
    public static ArrayList<OrderTagBeanShow> sortTags(ArrayList<OrderTagBeanShow> tagList) {
        if (tagList == null || tagList.isEmpty()) {
            return new ArrayList<>();
        }
        // 使用 Collections.sort 进行排序，传入 Lambda 表达式作为比较器
        Collections.sort(tagList, (tag1, tag2) -> compareBySort(tag1, tag2));
        return tagList;
    }
}
