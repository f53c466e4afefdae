/*
 * Shows the details of one moving price package: it fills the layout's text views from the package
 * given to the constructor, formats money with MoneyFormatter, and adds units to the mileage,
 * floor, worker and carry values. Two setters let the host replace the base and extra price texts
 * later.
 */
package com.dalrotor.driver.activity.fragment;

import android.annotation.SuppressLint;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.BaseFragment;
import com.dalrotor.driver.bean.AllPricePackageRequestBean;
import com.dalrotor.driver.databinding.FragmentSetMealBinding;

import java.util.ArrayList;

import app.util.MoneyFormatter;

public class SetMealFragment extends BaseFragment<FragmentSetMealBinding> {

    /**
     * Given to the constructor and read in onInitViews, which needs it to be non-null.
     */
    public final AllPricePackageRequestBean.AllPricePackageBean pricePackage;
    public ArrayList<String> carTypeNames;

    public SetMealFragment(AllPricePackageRequestBean.AllPricePackageBean pricePackage) {
        this.pricePackage = pricePackage;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitViews() {
        super.onInitViews();
        // Three car type names, looked up by carType minus one, so carType 2 picks index 1, the
        // second name.
        carTypeNames = new ArrayList<>();
        carTypeNames.add("中型面包车");
        carTypeNames.add("小型货车");
        carTypeNames.add("中型货车");
        binding.tvPrice.setText(MoneyFormatter.format(pricePackage.getPrice()));
        binding.tvTotalPrice.setText(MoneyFormatter.format(pricePackage.getPrice()));
        // car type starts at 1
        if (pricePackage.getCarType() > 0) {
            binding.tvCarType.setText(carTypeNames.get(pricePackage.getCarType() - 1));
            binding.tvCarCount.setText("1辆" + carTypeNames.get(pricePackage.getCarType() - 1));
        }
        binding.tvMaxMileage.setText(pricePackage.getMaxMileage() + "公里");
        binding.tvMileageDesc.setText(pricePackage.getMaxMileage() + "公里运输里程");
        binding.tvOverMileage.setText("超出" + pricePackage.getMaxMileage() + "公里起算");
        binding.tvWorkerNumber.setText(pricePackage.getWorkerNumber() + "人");
        binding.tvWorkerDesc.setText(pricePackage.getWorkerNumber() + "名搬家人员");

        binding.tvRemark.setText(pricePackage.getRemark());
        binding.tvFloorDesc.setText("有电梯/无电梯" + pricePackage.getMaxFloor() + "楼搬运");
        binding.tvOverFloor.setText("超出" + pricePackage.getMaxFloor() + "层起算");
        binding.tvCarryDesc.setText(pricePackage.getMaxFlagcarryMeter() + "米内单边平地搬运");

        binding.tvOverMileageFee.setText(MoneyFormatter.format(pricePackage.getOverMileageFee()));
        binding.tvOverFloorFee.setText(MoneyFormatter.format(pricePackage.getOverFloorFee()));

        // The carry tiers are filled only when there are more than two price rules. The first two
        // are shown as begin~end ranges and the third as everything above its begin value; with
        // fewer rules these views keep their layout text.
        if (pricePackage.getPriceRuleDetailVOList().size() > 2) {
            binding.tvCarryRangeFirst.setText(pricePackage.getPriceRuleDetailVOList().get(0).getBeginVal() + "~" + pricePackage.getPriceRuleDetailVOList().get(0).getEndVal() + "米部分");
            binding.tvCarryRangeSecond.setText(pricePackage.getPriceRuleDetailVOList().get(1).getBeginVal() + "~" + pricePackage.getPriceRuleDetailVOList().get(1).getEndVal() + "米部分");
            binding.tvCarryRangeThird.setText("超出" + pricePackage.getPriceRuleDetailVOList().get(2).getBeginVal() + "米部分");

            binding.tvCarryPriceFirst.setText(MoneyFormatter.format(pricePackage.getPriceRuleDetailVOList().get(0).getPrice()));
            binding.tvCarryPriceSecond.setText(MoneyFormatter.format(pricePackage.getPriceRuleDetailVOList().get(1).getPrice()));
            binding.tvCarryPriceThird.setText(MoneyFormatter.format(pricePackage.getPriceRuleDetailVOList().get(2).getPrice()));
        }
    }

    /**
     * Replaces the base price text and resets its color to textColor; it uses the binding, so it
     * must be called after the view exists.
     */
    public void setBasePriceText(String text, String unit, int carNum) {
        binding.tvBasePrice.setText(text);
        binding.tvBasePrice.setTextColor(getResources().getColor(R.color.textColor));
    }

    /**
     * Same as setBasePriceText, but for the extra price view.
     */
    public void setExtraPriceText(String text, String unit, int carNum) {
        binding.tvExtraPrice.setText(text);
        binding.tvExtraPrice.setTextColor(getResources().getColor(R.color.textColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_meal;
    }
}
