/*
 * Shows the current user's company profile as a vertical list of label and value rows. initView
 * requests the company record from UserManager. Each emitted value goes to bindInfos, which builds
 * fifteen LineVo rows in a fixed order, formats some values, and attaches the rows to the
 * RecyclerView in the binding. The binding is created in onCreateView, so it must exist before a
 * response reaches bindInfos.
 */
package com.zendevo.fragment.info;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendevo.R;
import com.zendevo.adapter.InfoAdapter;
import com.zendevo.adapter.decoration.SingleDividerItemDecoration;
import com.zendevo.apiservice.handle.EbnewApiSubscriber;
import com.zendevo.base.AbsBaseFragment;
import com.zendevo.bean.serv.TRegCompany;
import com.zendevo.databinding.LayoutPrivateInfoMainBinding;
import com.zendevo.function.login.data.LoginSPInterface;
import com.zendevo.manager.UserManager;
import com.zendevo.vo.LineVo;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoFrag extends AbsBaseFragment {

    private LayoutPrivateInfoMainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because bindInfos later writes into its rvInfos list.
        binding = LayoutPrivateInfoMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected int getContentViewID() {
        // Names the same layout that onCreateView inflates through the binding.
        return R.layout.layout_private_info_main;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Every onNext rebuilds the whole row list from the latest company record.
        UserManager.getInstance().getEnterpriseInfo()
                .subscribe(new EbnewApiSubscriber<TRegCompany>() {
                    @Override
                    public void onNext(TRegCompany tRegCompany) {
                        bindInfos(tRegCompany);
                    }

                    @Override
                    protected void handleError(Throwable t, String msg) {

                    }
                });
    }

    private void bindInfos(TRegCompany company) {
        Resources resources = getResources();
        String unit;
        String capital;
        String employ;
        String productType;

        List<LineVo> list = new ArrayList<>();
        // 1 name
        list.add(new LineVo(resources.getString(R.string.enterprise_name_str),
                company.getName(),
                LineVo.Type.TEXT));
        // 2 code
        if (!TextUtils.isEmpty(company.getOtherCode())) {
            // A non-empty other code wins. Otherwise the social credit code is shown through its
            // own format string.
            list.add(new LineVo(resources.getString(R.string.enterprise_code_str),
                    resources.getString(R.string.enterprise_code_other, company.getOtherCode()),
                    LineVo.Type.TEXT));
        } else {
            list.add(new LineVo(resources.getString(R.string.enterprise_code_str),
                    resources.getString(R.string.enterprise_code_pub, company.getSocialCreditCode()),
                    LineVo.Type.TEXT));
        }
        // 3 address
        list.add(new LineVo(resources.getString(R.string.enterprise_address_str),
                company.getAddress(),
                LineVo.Type.TEXT));
        // 4 owner
        list.add(new LineVo(resources.getString(R.string.enterprise_owner_str),
                company.getBossName(),
                LineVo.Type.TEXT));
        // 5 capital
        unit = TextUtils.isEmpty(company.getFundUnitStr()) ? "" : company.getFundUnitStr();
        // Plain string concatenation: a fund of 500 with unit "万元" gives "500万元", and an empty
        // unit leaves only the fund.
        capital = company.getFund() + unit;
        list.add(new LineVo(resources.getString(R.string.enterprise_capital_str),
                capital,
                LineVo.Type.TEXT));
        // 6 Logo
        list.add(new LineVo(resources.getString(R.string.enterprise_logo_str),
                company.getCompanyLogo(),
                LineVo.Type.IMG));
        // 7 property
        list.add(new LineVo(resources.getString(R.string.enterprise_nature_str),
                company.getCompTypeStr(),
                LineVo.Type.TEXT));
        // 8 c time
        capital = TextUtils.isEmpty(company.getRegisterTime()) ? "" :
                company.getRegisterTime().length() > 10 ? company.getRegisterTime().substring(0, 10) : company.getRegisterTime();
        // capital is reused here for the register time, cut to its first 10 characters. A
        // 19-character value keeps its leading 10, a shorter one stays whole, and an empty one
        // stays empty.
        list.add(new LineVo(resources.getString(R.string.enterprise_create_time_str),
                capital,
                LineVo.Type.TEXT));
        // 9 product type
        productType = TextUtils.isEmpty(company.getWorkpattern()) ? "" : company.getWorkpattern();
        // Each digit code is replaced in place, so "1,3" becomes "生产型,服务型"; separators and other
        // characters pass through unchanged.
        productType = productType.replace("1", "生产型").replace("2", "贸易型").replace("3", "服务型");
        list.add(new LineVo(resources.getString(R.string.enterprise_pattern_str),
                productType,
                LineVo.Type.TEXT));
        // 10 industry
        list.add(new LineVo(resources.getString(R.string.enterprise_industry_str),
                company.getIndustryStr(),
                LineVo.Type.TEXT));
        // 11 employ
        employ = company.getEmployNum() != null ? bindEmployNum(company.getEmployNum()) : "";
        // Null is filtered out before bindEmployNum because its switch unboxes the Integer. Codes
        // outside 1 to 6 give an empty value.
        list.add(new LineVo(resources.getString(R.string.enterprise_employ_str),
                employ,
                LineVo.Type.TEXT));
        // 12 area
        list.add(new LineVo(resources.getString(R.string.enterprise_area_str),
                company.getZoneStr(),
                LineVo.Type.TEXT));
        // 13 web site
        list.add(new LineVo(resources.getString(R.string.enterprise_site_str),
                company.getWwwStation(),
                LineVo.Type.TEXT));
        // 14 main product
        productType = LoginSPInterface.INSTANCE.getUserType() == 12 ? resources.getString(R.string.role_input_content_cgs)
                : resources.getString(R.string.role_input_content_gys);
        // productType now holds the row label, not a value: user type 12 gets the cgs wording, and
        // every other type gets the gys wording.
        list.add(new LineVo(productType,
                company.getMainProduct(),
                LineVo.Type.TEXT));
        // 15 intro
        list.add(new LineVo(resources.getString(R.string.enterprise_intro_str),
                company.getCompanyDesc(),
                LineVo.Type.TEXT));

        // Rows reach the adapter in insertion order, so the numbered blocks above fix the display
        // order, including the single IMG row for the logo.
        InfoAdapter adapter = new InfoAdapter(list);
        binding.rvInfos.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvInfos.addItemDecoration(new SingleDividerItemDecoration(binding.rvInfos.getContext(),
                14, R.color.color_f0f0f0, 5));
        binding.rvInfos.setAdapter(adapter);
    }

    /**
     * Maps employee-count codes 1 to 6 to their string resources; any other non-null code returns
     * an empty string.
     */
    private String bindEmployNum(Integer employNum) {
        switch (employNum) {
            case 1:
                return getResources().getString(R.string.enterprise_employ_num_1);
            case 2:
                return getResources().getString(R.string.enterprise_employ_num_2);
            case 3:
                return getResources().getString(R.string.enterprise_employ_num_3);
            case 4:
                return getResources().getString(R.string.enterprise_employ_num_4);
            case 5:
                return getResources().getString(R.string.enterprise_employ_num_5);
            case 6:
                return getResources().getString(R.string.enterprise_employ_num_6);
            default:
                return "";
        }
    }
}
