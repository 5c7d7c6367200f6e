/*
 * Bottom-anchored, full-width dialog that lets the user toggle several not-interested reasons and
 * then confirm them. onCreate loads the reason strings and turns every direct child of the root
 * that has a String tag into a toggle handled by onClick. On confirm, the tags of the toggled
 * views index into the reason array, and the joined text goes to the Callback together with this
 * dialog, so the caller decides when to dismiss. Builder only collects a context and a callback
 * for the two-argument constructor.
 */
package com.zendevo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zendevo.R;
import com.zendevo.databinding.DialogRecommendFilterBinding;
import com.zendevo.otherutils.T;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class RecommendFilterDialog  extends Dialog  implements View.OnClickListener{

    Callback callback;
    private DialogRecommendFilterBinding binding;
    /**
     * Views currently toggled on; their tags must be integer strings within the reason array's
     * range.
     */
    private Set<View> selectedViews = new HashSet<>();
    private String[] notInterestedReasons;

    public RecommendFilterDialog(Context context, int theme, Callback callback) {
        super(context, theme);
        this.callback = callback;
    }

    public RecommendFilterDialog(Context context, Callback callback) {
        this(context, R.style.ThirdFullScreenDialog,callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notInterestedReasons = getContext().getResources().getStringArray(R.array.not_interested_reasons);
        binding = DialogRecommendFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for(int i=0; i<binding.getRoot().getChildCount(); i++){
            View v = binding.getRoot().getChildAt(i);
            if(v.getTag() instanceof String){
                v.setOnClickListener(this);
            }
        }
        // Set after the loop so that, if the cancel view is itself a tagged child, dismiss
        // replaces the toggle listener.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(this);
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the display width, and the gravity set above places it at the
        // bottom.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.confirm) {
            // With no callback, confirm does nothing and the dialog stays open.
            if (callback != null) {
                // With nothing chosen, a toast asks for a reason and the dialog stays open.
                if (selectedViews.size() == 0) {
                    T.show(v.getContext(), "请选择不感兴趣原因");
                } else {
                    // Each reason is followed by a comma, including the last; for example, tags 0
                    // and 2 give reasons[0], reasons[2] and two commas, in HashSet iteration order
                    // rather than tap order.
                    StringBuilder sb = new StringBuilder();
                    for (View view : selectedViews) {
                        if (view.getTag() != null)
                            sb.append(notInterestedReasons[Integer.parseInt(view.getTag().toString())]).append(",");
                    }
                    callback.onConfirm(sb.toString(),getDialog());
                }
            }
        }else {
            // Any other tagged view toggles both its set membership and its selected state.
            if(selectedViews.contains(v)) {
                selectedViews.remove(v);
                v.setSelected(false);
            }else {
                selectedViews.add(v);
                v.setSelected(true);
            }
        }
    }

    public static Builder builder(){
        return new Builder();
    }

    public Dialog getDialog(){
        return this;
    }


    public interface Callback{

        void onConfirm(String notInterestedReason,Dialog dialog);

    }

    public static class Builder{
        Context context;
        Callback callback;
        public Builder context(Context context){
            this.context = context;
            return this;
        }

        public Builder callback(Callback callback){
            this.callback = callback;
            return this;
        }

        /**
         * Always builds with the R.style.ThirdFullScreenDialog theme.
         */
        public RecommendFilterDialog build(){
            return new RecommendFilterDialog(context,callback);
        }
    }


}
