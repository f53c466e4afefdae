package com.dalrotor.driver.activity.fragment;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;
import com.dalrotor.driver.support.StandInApp;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job G2: the seven balance-entry fragments have no host screen in the first commit; each is shown in a plain
 * AppCompatActivity with the arguments a caller gives (newInstance, or the bean under its argument key), from
 * a wallet detail entry as the server sends it (api/worker/wallet/detail/info/{id}; times in epoch milliseconds).
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailsFragmentsTest {

    @Rule
    public final StandInApp app = new StandInApp();

    @Test
    public void eachKindOfEntryRendersItsAmountAndDetails() {
        String income = show(BalanceDetailsIncomeFragment.newInstance(entry("{title:'订单收入',incomeTotalFee:'850',"
                + "fromAddress:'西湖区',fromAddressDetail:'文三路100号',toAddress:'拱墅区莫干山路50号',orderType:1,"
                + "orderNo:'EX2026121400001',timeComplete:'1765686600000',remark:'准时送达'}")));
        assertContains(income, "+ 8.50", "订单收入", "西湖区文三路100号", "拱墅区莫干山路50号", "同城配送", "EX2026121400001", "准时送达");

        Fragment fine = new BalanceDetailsFineFragment();
        fine.setArguments(args(entry("{title:'超时罚款',penaltyAmount:'200',penaltyType:1,orderType:1,"
                + "orderNo:'EX2026121400002',orderFromAddress:'上城区解放路20号'}")));
        assertContains(show(fine), "- 2.00", "超时罚款", "上城区解放路20号", "EX2026121400002");

        assertContains(show(BalanceDetailsInsuranceFragment.newInstance(1, entry("{title:'保险扣费',insuranceAmount:'300',"
                + "orderNo:'INS001',createTime:'1765686600000'}"))), "保险扣费", "INS001", "3.00");

        assertContains(show(BalanceDetailsPublicFragment.newInstance(3, entry("{title:'超时扣款',penaltyAmount:'150',"
                + "penaltyTime:'1765686600000',orderNo:'EX2026121400003'}"))), "- 1.50", "超时扣款", "惩罚时间：", "EX2026121400003");

        Fragment reward = new BalanceDetailsRewardFragment();
        reward.setArguments(args(entry("{title:'冲单奖励',penaltyAmount:'1000'}")));
        assertContains(show(reward), "+ 10.00", "冲单奖励");

        assertContains(show(BalanceDetailsWithdrawalFragment.newInstance(entry("{title:'提现中',amount:'2000',"
                + "withDrawAccount:'招商银行(8888)',withDrawTime:'1765686600000',withDrawNo:'WD001',withdrawStatus:1}"), false)),
                "- 20.00", "提现中", "招商银行(8888)", "WD001");

        assertContains(show(BalanceDetailsWithdrawalReturnFragment.newInstance(entry("{title:'提现退回',amount:'2000',"
                + "rejectTime:'1765686600000',withDrawNo:'WD001'}"))), "+ 20.00", "提现退回", "WD001");
    }

    private static WorkerWalletDetailInfoRequestBean entry(String json) {
        return new Gson().fromJson(json, WorkerWalletDetailInfoRequestBean.class);
    }

    private static Bundle args(WorkerWalletDetailInfoRequestBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("workerWalletDetailInfoRequestBean", bean);
        return args;
    }

    /** Shows the fragment in a plain AppCompatActivity and returns the texts it shows. */
    private String show(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        app.idle();
        return StandInApp.allText(fragment.requireView());
    }

    private static void assertContains(String shown, String... texts) {
        for (String text : texts) {
            assertTrue("'" + text + "' in: " + shown, shown.contains(text));
        }
    }
}
