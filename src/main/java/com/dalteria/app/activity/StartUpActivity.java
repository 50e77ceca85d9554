/*
 * A local startup drawable is set as the background, and one remote image chosen at random is
 * loaded over it with Universal Image Loader. When the startalpha animation ends, the startup flag
 * in the preferences named after the package decides the next screen. The splash then finishes
 * itself.
 */
package com.dalteria.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

/**
 * Splash screen that shows a random remote image, then opens the guide on the first start, else
 * the home screen, once the fade animation ends.
 */
public class StartUpActivity extends MyBaseActivity {
    private Context mContext;
    private SharedPreferences preferences;
    private ImageView iv_start;
    /**
     * Its length sets the random range in init, so adding or removing an entry changes the choice
     * with no other edits.
     */
    private String[] imgUrl = {"http://img.zcool.cn/community/01eee055f620fb6ac7251df80566a4.jpg",
            "http://img.zcool.cn/community/01c45a56b2c0066ac7256cb0e813e1.png",
            "http://pic.qiantucdn.com/58pic/17/98/36/39W58PICr3i_1024.jpg",
            "http://img.zcool.cn/community/01d53a559e1e7532f875370affe368.png",
            "http://img.zcool.cn/community/012fb4556439c50000009af058a42c.jpg",
            "http://img.zcool.cn/community/01df0d55920ebb32f87598b57b4a4c.jpg",
            "http://img.zcool.cn/community/01fb1e559e1dd66ac7257aea3a28b0.png",
            "http://img.zcool.cn/community/012361555d40010000009af00a1ccc.jpg",
            "http://img2.ph.126.net/FdL5pWMv8Cext39vzyrWYA==/6597552452262839435.jpg",
            "http://img.zcool.cn/community/01dedd559e1dd66ac7257aeafe6966.png"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_startup);
    }

    @Override
    protected void afterSetContentView() {
        init();
    }

    @Override
    protected void beforeSetContentView() {
        setConvertViewMode(true);
    }

    private void init() {
        iv_start = (ImageView) findViewById(R.id.iv_start);
        Random random = new Random();
        // The local drawable stays as the background behind the loaded image, so the screen is not
        // blank before the remote image arrives.
        iv_start.setBackgroundResource(R.drawable.startup);
        // nextInt(length) gives 0..length-1; with ten entries that is 0..9, always a valid index.
        int index = random.nextInt(imgUrl.length);
        // Universal Image Loader throws if getInstance has not been set up with init before this
        // call.
        ImageLoader.getInstance().displayImage(imgUrl[index], iv_start);
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.startalpha);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // First start (GuideActivity has not yet written startup=false): the guide
                preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                // A missing key counts as true, so a fresh install goes to GuideActivity.
                Intent pageIntent = new Intent(mContext, preferences.getBoolean("startup", true) ? GuideActivity.class : PageHomeActivity.class);
                startActivity(pageIntent);
                // The splash is finished, so Back from the next screen does not come back to it.
                finish();
                System.out.println("结束");
            }
        });
        iv_start.startAnimation(animation);
    }
}
