/*
 * Custom toolbar that inflates its own layout with a centered title, a left button and a right
 * button. Every constructor runs initView, which inflates the layout into this view and wires both
 * buttons to forward taps to stored listeners. Only the three-argument constructor reads XML
 * attributes. It reads them before initView, so the parsed title text is known when initView
 * decides whether to show the title. The setTitle and setCenterText methods make the title visible
 * and replace its text.
 */
package com.zendevo.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zendevo.R;
import com.zendevo.databinding.ViewEbnewToolBarBinding;

public class EbnewToolBar extends Toolbar{

    private View.OnClickListener mLeftClickListener;
    private View.OnClickListener mRightClickListener;
    private ViewEbnewToolBarBinding binding;

    String centerText;
    int rightBackground;

    public EbnewToolBar(Context context) {
        super(context);
        initView();
    }

    /**
     * This form calls super with defStyleAttr 0 and skips readAttrs, so centerText stays null and
     * initView leaves the title invisible until a setTitle or setCenterText call.
     */
    public EbnewToolBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView();
    }

    public EbnewToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttrs(context, attrs);
        initView();
    }


    private void initView(){
        binding = ViewEbnewToolBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // An empty or null centerText makes the title INVISIBLE rather than GONE, so it still
        // keeps its layout space.
        if (TextUtils.isEmpty(centerText)){
            binding.titleText.setVisibility(View.INVISIBLE);
        }else {
            binding.titleText.setText(centerText);
            binding.titleText.setVisibility(View.VISIBLE);
        }
        // With no listener stored, the left button finishes the hosting Activity when the context
        // is one; otherwise the tap does nothing.
        binding.leftBtn.setOnClickListener(view->{
            if (mLeftClickListener!=null){
                mLeftClickListener.onClick(view);
                return;
            }
            if (getContext() instanceof Activity){
                ((Activity) getContext()).finish();
            }
        });
        binding.rightBtn.setOnClickListener(view->{
            if (mRightClickListener!=null){
                mRightClickListener.onClick(view);
            }
        });
    }

    private void readAttrs(Context context, AttributeSet attrs){
        // Only attributes actually present in XML are visited through getIndexCount and getIndex,
        // so unset ones leave centerText null and rightBackground 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        int count = typedArray.getIndexCount();
        for (int i=0;i<count;i++){
            int index = typedArray.getIndex(i);
            // attribute indices within R.styleable.TitleView
            switch (index){
                case 0:
                    centerText = typedArray.getString(index);
                    break;
                case 3:
                    rightBackground = typedArray.getResourceId(index,0);
                    break;
            }
        }
        //记得回收TypedArray
        typedArray.recycle();
    }

    /**
     * All three overloads only make the left button visible and store the listener, which then
     * replaces the default finish behavior; passing null brings that behavior back.
     */
    public void setLeftButton(String text, OnClickListener listener){
        binding.leftBtn.setVisibility(View.VISIBLE);
        mLeftClickListener = listener;
    }
    public void setLeftButton(int resId,OnClickListener listener){
        binding.leftBtn.setVisibility(View.VISIBLE);
        mLeftClickListener = listener;
    }
    public void setLeftButton(OnClickListener listener){
        binding.leftBtn.setVisibility(View.VISIBLE);
        mLeftClickListener = listener;
    }

    public void setTitle(String title){
        binding.titleText.setVisibility(VISIBLE);
        binding.titleText.setText(title);
    }

    @Override
    public void setTitle(int resId){
        binding.titleText.setVisibility(VISIBLE);
        binding.titleText.setText(resId);
    }

    public void setCenterText(int redId){
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setText(redId);
    }
}
