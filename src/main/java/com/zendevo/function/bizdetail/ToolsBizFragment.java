/*
 * Shows a tools project's details. onCreate reads projectId and from, creates a
 * CompositeDisposable and fetches the view model. onViewCreated observes the detail, quota and
 * error LiveData with the view lifecycle and calls checkDetail(projectId). A detail fills the text
 * fields and file list and renders the content HTML in a WebView. It also subscribes to
 * checkNotCoreSupplier to decide whether the bottom button is shown. Subscriptions made while
 * rendering are kept in closeables and cleared in onDestroyView, so they end with the view.
 */
package com.zendevo.function.bizdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.base.AbsBaseLdFrag;
import com.zendevo.dao.entity.ToolsBizDetail;
import com.zendevo.databinding.FragmentDetailToolsBinding;
import com.zendevo.model.VmToolsBizDetail;
import com.zendevo.network.UrlManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ToolsBizFragment extends AbsBaseLdFrag {
    //binding
    FragmentDetailToolsBinding binding;
    //vm
    VmToolsBizDetail vm;
    //data from argument
    String from;

    String projectId;

    int purchaseType;

    String purchaseId;

    View rootView;

    private CompositeDisposable closeables;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only projectId and from are read back here; purchaseId and purchaseType are written in
        // onSaveInstanceState but keep their field defaults, null and 0.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getString("projectId");
            from = savedInstanceState.getString("from");
        } else if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
            from = getArguments().getString("from");
        }
        closeables = new CompositeDisposable();
        vm = VmToolsBizDetail.fetchVm(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDetailToolsBinding.inflate(inflater, container, false);
        return rootView = binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initObs();
        vm.checkDetail(projectId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the checkNotCoreSupplier subscriptions but keeps the container usable, so
        // the next onViewCreated can add new ones; without it a late emission could reach a
        // binding whose view is gone.
        closeables.clear();
    }

    private void initObs() {
        vm.getDetail().observe(getViewLifecycleOwner(), this::bindingHeader);
        vm.getCanQuota().observe(getViewLifecycleOwner(), this::bindingCanQuota);
        vm.getIfError().observe(getViewLifecycleOwner(), this::whenError);
    }

    @SuppressLint("SetJavaScriptEnabled")
    void bindingHeader(ToolsBizDetail details) {
        binding.tvTitle.setText(details.getProjectName());
        binding.tvCode.setText(details.getProjectCode());
        binding.tvStartTime.setText(details.getNoticePublishTime());
        String endTime = details.getQuoteStopTime();
        binding.tvEndTime.setText(endTime);
        binding.tvStatus.setText(getStatusText(details.getStatus()));

        binding.vFiles.bindFiles("附件：", details.getNoticeFileList());

        String content = details.getContentText();
        // The content is passed as the argument for %1$s, so a percent sign inside it is copied
        // as-is and never parsed as a format; the viewport meta fits the page to the device width
        // and turns off user zoom.
        String html = String.format("<head>" +
                "<title>示例平台</title>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0,viewport-fit=cover\" /></head>" +
                "<body>%1$s</body>", content);
        // A null base URL makes relative links and images in the content resolve against
        // about:blank.
        binding.tvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        binding.tvContent.getSettings().setJavaScriptEnabled(true);
        binding.tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String js = "document.documentElement.clientHeight";
                view.evaluateJavascript(js, s -> {
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading any link whose scheme contains
                // "http", so tapping an http or https link does nothing; other schemes get the
                // default handling.
                if (request.getUrl().getScheme() != null && request.getUrl().getScheme().contains("http")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        //绑定底部
        binding.bottomBtn.setVisibility(View.GONE);
        Disposable subscribe = vm.checkNotCoreSupplier().subscribe(b -> {
            if (b) {
                binding.bottomBtn.setVisibility(View.VISIBLE);
                binding.bottomBtn.setOnClickListener(view -> {
                    EbnewWebActivity.launch(getActivity(), UrlManager.INSTANCE.getLdAdvPath("advert/core-supplier-vip-menu"));
                });
            }
        });
        // Each bindingHeader call adds another subscription, and all of them are disposed together
        // in onDestroyView.
        closeables.add(subscribe);
    }

    private String getStatusText(String status) {
        // Only "1" (open) and "-1" (closed) have labels; any other status, null included, leaves
        // the status field empty.
        if ("1".equals(status)) {
            return getResources().getString(R.string.project_status_open);
        } else if ("-1".equals(status)) {
            return getResources().getString(R.string.project_status_already_close);
        }
        return "";
    }

    private void bindingCanQuota(boolean canQuota) {
        // Skips the update when the host activity is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Whatever canQuota is, the button ends disabled and GONE; the flag only picks which text
        // it carries.
        if (canQuota) {
            binding.bottomBtn.setText(R.string.make_bid_goto_computer);
        } else {
            binding.bottomBtn.setText(R.string.no_right_quotation2);
        }
        binding.bottomBtn.setEnabled(false);
        binding.bottomBtn.setVisibility(View.GONE);
    }

    private void whenError(String ifError) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The error LiveData carries the message itself, which is shown as-is in a short toast.
        Toast.makeText(getActivity(), ifError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("projectId", projectId);
        outState.putString("purchaseId", purchaseId);
        outState.putInt("projectType", purchaseType);
        outState.putString("from", from);
        super.onSaveInstanceState(outState);
    }
}
