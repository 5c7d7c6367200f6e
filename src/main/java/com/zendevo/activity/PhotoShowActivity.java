/*
 * Full-screen photo viewer with one ViewPager page per image URL and a row of indicator dots.
 * launchActivity passes the URL list and a start index as intent extras. onCreate reads both, then
 * builds one page per URL, each loaded with Glide. The dot row is built on first resume with one
 * dot per photo, and it is only built when there are two or more photos. The page-change listener
 * repaints the dots so the selected page's dot is white and the rest are dark gray, which keeps
 * views and viewsround index-aligned.
 */
package com.zendevo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zendevo.R;
import com.zendevo.adapter.MyPagerAdapter;
import com.zendevo.databinding.ActivityPhotoShowBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class PhotoShowActivity extends AppCompatActivity {
    public static String PHOTOS = "photos";
    public static String PHOTO_INDEX = "photoIndex";
    /**
     * Image URLs from the PHOTOS extra. This is null if the extra is absent, and initData then
     * builds no pages.
     */
    private List<String> result;
    private int photoIndex;
    ActivityPhotoShowBinding rootBinding;
    private ImageView img;
    /**
     * One inflated page per URL, in the same order as result, so page i shows result.get(i).
     */
    private List<View> views = new ArrayList<View>();
    /**
     * Indicator dot views where index i belongs to page i. The list stays empty when there is only
     * one photo.
     */
    private List<ImageView> viewsround = new ArrayList<ImageView>();
    private MyPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootBinding = ActivityPhotoShowBinding.inflate(getLayoutInflater());
        setContentView(rootBinding.getRoot());
        getInitParams();
        initData();
    }

    private void getInitParams() {
        result = getIntent().getStringArrayListExtra(PHOTOS);
        photoIndex = getIntent().getIntExtra(PHOTO_INDEX, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dot row is built on the first resume, after onCreate has read result and photoIndex.
        if (viewsround.isEmpty()) {
            setHightLight();
        }
    }

    private void setHightLight() {
        if (result.size() > 1) {//当只有一个图片时不显示
            // One dot is appended per photo. For example, with 3 photos and photoIndex 1, three
            // dots are added and then the second is painted white.
            for (int i = 0; i < result.size(); i++) {
                View rounditem = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_round, null);
                ImageView ivhead_round = (ImageView) rounditem.findViewById(R.id.iv_head_round);
                rootBinding.llXiaoyuand.addView(rounditem);
                viewsround.add(ivhead_round);
            }
            // Marks the start page's dot. The page listener is not notified for the initial page,
            // so this is the only place that happens.
            viewsround.get(photoIndex).setImageResource(android.R.color.white);
        }
    }

    private void initData() {
        if (result != null) {
            for (String temp : result) {
                View item = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_photo_show, null);
                img = (ImageView) item.findViewById(R.id.img);
                Glide.with(getApplicationContext()).load(temp).into(img);
                // A tap anywhere on the image closes the viewer.
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the long press, so the tap listener does not
                        // also fire and close the screen.
                        Toast.makeText(getApplicationContext(), "保存图片", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
                views.add(item);
            }
        }

        // The adapter is created even when result was null, which gives an empty pager.
        adapter = new MyPagerAdapter(views);
        rootBinding.vp.setAdapter(adapter);
        // The initial page is selected before the listener is attached, so onPageSelected does not
        // fire for it.
        rootBinding.vp.setCurrentItem(photoIndex);
        rootBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset to gray first, so only the newly selected page's dot ends up
                // white.
                for (int i = 0; i < viewsround.size(); i++) {
                    viewsround.get(i).setImageResource(android.R.color.darker_gray);
                }
                viewsround.get(position).setImageResource(android.R.color.white);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public static void launchActivity(Context context, List<String> photos, int photoIndex) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        // Copied into a new ArrayList because putStringArrayListExtra accepts only an ArrayList.
        intent.putStringArrayListExtra(PHOTOS, new ArrayList<>(photos));
        intent.putExtra(PHOTO_INDEX, photoIndex);
        context.startActivity(intent);
    }
}
