/*
 * Feeds a ViewPager with banner images that loop without end. getCount reports Integer.MAX_VALUE
 * once data is present, and instantiateItem maps each page position back into the banner list.
 * Each page is a new ImageView that is both added to the container and returned as the page key;
 * isViewFromObject and destroyItem rely on that. A tap opens the banner's link in the web activity
 * unless jumps were forbidden at construction.
 */
package com.zendevo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zendevo.R;
import com.zendevo.activity.hybirds.EbnewWebActivity;
import com.zendevo.apiservice.pojo.BannerResult;
import com.zendevo.support.statistics.StatisticsSupport;
import com.zendevo.util.EbNewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:首页广告轮播适配器
 */
public class HomeAdvAdapter extends PagerAdapter {
    private List<BannerResult.BannerData> data = new ArrayList<>();
    private final Context context;
    private RequestOptions options;

    private boolean forbidJump = false;

    public HomeAdvAdapter(Context context) {
        this.context = context;
        forbidJump = false;
        options = new RequestOptions()
                .placeholder(R.drawable.home_placeholder)
                .error(R.drawable.home_placeholder);
    }

    public HomeAdvAdapter(Context context, boolean forbidJump) {
        this.context = context;
        this.forbidJump = forbidJump;
        options = new RequestOptions()
                .placeholder(R.drawable.home_placeholder)
                .error(R.drawable.home_placeholder);
    }


    @Override
    public int getCount() {
        if (EbNewUtils.isEmpty(data)) {
            return 0;
        } else {
            // The huge count lets the user keep swiping. It only applies while data is non-empty,
            // since instantiateItem takes the position modulo its size.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView img = new ImageView(context);
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // Wraps the page position onto the list. With 3 banners, for example, page 7 shows banner
        // 1.
        int position1 = position % data.size();
        //bind data
        BannerResult.BannerData advInfo = data.get(position1);
        container.addView(img);

        img.setOnClickListener(v -> {
            //Jump to
            if (!forbidJump){
                // A banner with an empty link does nothing and logs nothing when tapped.
                if (!TextUtils.isEmpty(advInfo.getProperties().getHref())) {
                    StatisticsSupport.oneShot("0010010012", advInfo);
                    EbnewWebActivity.launch(context, advInfo.getProperties().getHref());
                }
            }
        });
        // The default banner entry ignores its imgUrl and loads a fixed image instead.
        if ("default_banner".equals(advInfo.getDataId())) {
            Glide.with(context).load("https://images.example/image-view/681ab9be5de6cb135c863ca0").apply(options).into(img);
            return img;
        }
        String resKey = advInfo.getProperties().getImgUrl();
        Glide.with(context.getApplicationContext()).load(resKey).apply(options).into(img);
        return img;
    }

    /**
     * Does not notify the pager, so the caller must refresh it for new banners to show.
     */
    public void setData(List<BannerResult.BannerData> advInfos) {
        this.data = advInfos;
    }
}
