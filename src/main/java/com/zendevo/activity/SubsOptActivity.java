/*
 * Screen for editing a subscription, with keywords shown in a wrapping flexbox list and area
 * groups in a vertical list. SubsOptPresenter owns the data: the adapters and buttons call into
 * it, and it calls back through bindAreas, bindKeywords, areaSelectChange and subscribeSuccess.
 * onCreate has to inject first, then build the views, then load data.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendevo.R;
import com.zendevo.adapter.AreaGroupAdapter;
import com.zendevo.adapter.KeywordAdapter;
import com.zendevo.base.AbsBaseActivity;
import com.zendevo.component.DaggerSubscriptionComponent;
import com.zendevo.databinding.ActivityMySubscriptionBinding;
import com.zendevo.presenter.SubsOptPresenter;
import com.zendevo.presenter.contract.ISubOpContract;
import com.zendevo.presenter.module.ApiServiceModule;
import com.zendevo.presenter.module.SubscriptionModule;
import com.zendevo.presenter.module.SubscriptionUIModule;
import com.zendevo.vo.AreaGroup;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class SubsOptActivity extends AbsBaseActivity implements ISubOpContract.IUi {

    private KeywordAdapter keywordAdapter;
    private AreaGroupAdapter groupAdapter;
    private ActivityMySubscriptionBinding binding;

    @Inject
    SubsOptPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMySubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter must be injected before initView, because both adapters are built with it.
        DaggerSubscriptionComponent
                .builder()
                .apiServiceModule(new ApiServiceModule())
                .subscriptionModule(new SubscriptionModule(this))
                .subscriptionUIModule(new SubscriptionUIModule(this))
                .build().inject(this);

        initView();
        // Runs after initView, so the adapters already exist when the presenter calls bindAreas or
        // bindKeywords.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }


    private void initView() {

        binding.cancel.setOnClickListener(v -> finish());
        binding.bottomBtn.setOnClickListener((v)->{
            presenter.subscribe();
        });

        initKeywordComponent();
        initAreaComponent();
    }

    private void initAreaComponent() {
        // Nested scrolling is turned off so the area list scrolls with its parent instead of on
        // its own.
        binding.rvAreaGroups.setNestedScrollingEnabled(false);
        binding.rvAreaGroups.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        groupAdapter = new AreaGroupAdapter(this, presenter);
        binding.rvAreaGroups.setAdapter(groupAdapter);
        binding.tvCancelSelect.setOnClickListener((v)->{
            presenter.resetArea();
        });
    }

    private void initKeywordComponent() {
        // Rows fill left to right and wrap onto new lines, so keyword chips take only the width
        // they need.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        layoutManager.setFlexWrap(FlexWrap.WRAP);

        binding.rvKeywords.setLayoutManager(layoutManager);
        keywordAdapter = new KeywordAdapter(this, presenter);
        binding.rvKeywords.setAdapter(keywordAdapter);
        binding.btnAddKeyword.setOnClickListener(v -> {
            Editable editable = binding.etInputKeyword.getText();
            // Empty input shows a tip. Text that is only spaces is not empty and is passed on. The
            // field is cleared only after the keyword has been handed to the presenter.
            if (TextUtils.isEmpty(editable)) {
                tipUser(R.string.input_keyword);
            } else {
                presenter.addKeyword(editable.toString());
                binding.etInputKeyword.setText(null);
            }
        });
    }


    private void init() {

        // A failed load or sync shows the exception message and closes the screen, since there is
        // nothing to edit.
        try{
            presenter.loadFromFile(this);
            presenter.syncVmSubscription(this);

        }catch (IOException e){
            tipUser(e.getMessage());
            finish();
        }
    }


    @Override
    public void bindAreas(List<AreaGroup> items) {
        // Rebinds every group; areaSelectChange redraws only the one row that changed.
        groupAdapter.setGroups(items);
        groupAdapter.notifyDataSetChanged();
    }

    @Override
    public void areaSelectChange(int position) {
        groupAdapter.notifyItemChanged(position);
    }

    @Override
    public void bindKeywords(List<String> keywords) {

        keywordAdapter.setItems(keywords);
        keywordAdapter.notifyDataSetChanged();
        // Fills number_progress with the current and maximum counts, for example 3 keywords out of
        // a maximum of 10.
        String str = getString(R.string.number_progress, keywords.size(), presenter.getMaxKeywordCount());
        binding.tvKeywordsProgress.setText(str);
    }

    @Override
    public void subscribeSuccess() {
        tipUser(R.string.subscribed);
        finish();
    }

    public static void launch(Context from) {
        from.startActivity(new Intent(from, SubsOptActivity.class));
    }

}
