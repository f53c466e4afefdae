/*
 * Maps a status code to its icon, colour and label: 3 is the online penalty, 7 is the system
 * penalty, and any other value falls back to equipment check. All three methods use the same
 * branches, so icon, colour and text stay in agreement.
 */
package app.util;

import android.content.Context;

import com.dalrotor.driver.R;

public class StatusStyle {

    // 根据状态获取图标
    public static int getIconRes(int status){
        if(status==3 ){
            return R.drawable.ic_warn;
        }
        if(status==7 ){
            return R.drawable.ic_warn_sys;
        }

        return R.drawable.ic_warn_dev;
    }

    // 根据状态获取颜色
    public static int getColor2(Context context, int status){
        if(status==3 ){
            return context.getResources().getColor(R.color.red_f85);
        }
        if(status==7 ){
            return context.getResources().getColor(R.color.red_bf2);
        }

        return context.getResources().getColor(R.color.gray_333);
    }

    /**
     * @描述 根据状态获取文本
     *
     */
    public static String getText(int status){
        if (status == 3)
            return "在线惩罚";
        if (status == 7)
            return "系统惩罚";

        return "装备检测";
    }

}
