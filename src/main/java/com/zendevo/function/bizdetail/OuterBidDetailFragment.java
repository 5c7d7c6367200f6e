/*
 * Shows an outer bid project's detail: title, code, start and end times, an open/closed status,
 * and an HTML body drawn in a WebView that is resized to fit its content. onViewCreated registers
 * observers and then calls the view model's checkDetail with the project id. The detail, a
 * can-quote flag and an error message each arrive as LiveData. Binding the detail also subscribes
 * to an Rx check that can show a button leading to the core supplier page. That subscription is
 * held in a CompositeDisposable, which is cleared in onDestroyView.
 */
package com.zendevo.function.bizdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.AbsBaseLdFrag;
import com.zendevo.dao.entity.OuterBidDetail;
import com.zendevo.databinding.FragmentBidDetailOuterBinding;
import com.zendevo.model.VmOuterBidDetail;
import com.zendevo.network.UrlManager;
import com.zendevo.util.DisplayUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class OuterBidDetailFragment extends AbsBaseLdFrag {

    String projectId;

    String purchaseId;

    int purchaseType;

    FragmentBidDetailOuterBinding binding;

    VmOuterBidDetail vm;

    View rootView;

    String from;

    private CompositeDisposable closeables;

    private SimpleDateFormat simpleDateFormat;

    private SimpleDateFormat simpleDateFormat2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only projectId and from are restored here. purchaseId and purchaseType keep their
        // defaults, null and 0, and are saved back as such.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            from = savedInstanceState.getString("from");
        } else if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
            from = getArguments().getString("from");
        }
        // Created once per fragment instance rather than per view. clear() in onDestroyView
        // disposes the subscriptions but leaves the container usable for the next view.
        closeables = new CompositeDisposable();
        vm = VmOuterBidDetail.fetchVm(this);
        // Two patterns, one without and one with milliseconds. Both are handed to
        // DisplayUtils.getDateFromEbnewFormat to produce the displayed end time.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBidDetailOuterBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObs();
        vm.checkDetail(projectId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeables.clear();
    }

    private void initObs() {
        vm.getDetail().observe(getViewLifecycleOwner(), this::bindingHeader);
        vm.getCanQuota().observe(getViewLifecycleOwner(), this::bindingCanQuota);
        vm.getIfError().observe(getViewLifecycleOwner(), this::whenError);
    }


    void bindingHeader(OuterBidDetail details) {
        binding.tvTitle.setText(details.getProjectName());
        binding.tvCode.setText(details.getProjectCode());
        // The create time is shown as received, while the end time goes through the two formats.
        binding.tvStartTime.setText(details.getCreateTime());
        String bidEndTime = details.getBidEndTime();
        String dateFromEbnewFormat = DisplayUtils.getDateFromEbnewFormat(simpleDateFormat2, simpleDateFormat, bidEndTime);
        binding.tvEndTime.setText(dateFromEbnewFormat);
        binding.tvStatus.setText(getStatusText(details.getStatus()));
        // The HTML string is loaded directly as data, with no base URL and no history URL.
        binding.tvContent.loadDataWithBaseURL(null, details.getContentText(), "text/html", "UTF-8", null);
        binding.tvContent.setHorizontalScrollBarEnabled(false);
        binding.tvContent.getSettings().setJavaScriptEnabled(true);
        binding.tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 根据页面内容高度调整 WebView 高度
                view.evaluateJavascript("document.body.scrollHeight", s -> {
                    if (s != null && !"null".equals(s)) {
                        ViewGroup.LayoutParams layoutParams = binding.tvContent.getLayoutParams();
                        layoutParams.height = (int) ((Integer.parseInt(s) + 50) * getResources().getDisplayMetrics().density);
                        binding.tvContent.setLayoutParams(layoutParams);
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any link whose scheme contains "http", which covers http and https, is consumed
                // by returning true, so the WebView never navigates away from the body. Other
                // schemes get the default handling.
                if (request.getUrl().getScheme() != null && request.getUrl().getScheme().contains("http")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // The check is subscribed again each time the detail emits, and true makes the button
        // visible. bindingCanQuota sets the same button to GONE, so its final visibility depends
        // on which of the two runs last.
        Disposable disposable = vm.checkNotCoreSupplier().subscribe(b -> {
            if (b) {
                binding.bottomBtn.setVisibility(View.VISIBLE);
                binding.bottomBtn.setOnClickListener(v -> EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.urlCoreSupplierAdvPage()));
            }
        });
        closeables.add(disposable);
    }

    private String getStatusText(String resultType) {
        // String codes: "1" means open, "-1" means closed, and anything else, including null,
        // gives empty text because the constant comes first in equals.
        if ("1".equals(resultType)) {
            return getResources().getString(R.string.project_status_open);
        } else if ("-1".equals(resultType)) {
            return getResources().getString(R.string.project_status_already_close);
        }
        return "";
    }

    private void bindingCanQuota(boolean canQuota) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The text depends on the flag, but the button is then disabled and hidden in both cases.
        if (canQuota) {
            binding.bottomBtn.setText(R.string.make_bid_goto_computer);
        } else {
            binding.bottomBtn.setText(R.string.no_right_quotation2);
        }
        binding.bottomBtn.setEnabled(false);
        binding.bottomBtn.setVisibility(View.GONE);
    }

    private void whenError(String ifError) {
        // The view model's message is shown as it is, and only while the activity is alive.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Toast.makeText(getActivity(), ifError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same keys the other detail fragments use, including purchaseId and
        // purchaseType, even though onCreate here restores neither.
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }

}
