/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing, never
 * replacing. onCreate registers the activity with AppManager and sets the layout.
 * afterSetContentView enables push and calls initViews, which creates the fragments and the
 * matching icon and label views and adds all five at once with only the home tab shown.
 * onTabClicked turns the tapped view's id into an index, swaps which fragment is visible and moves
 * the selected state. The arrays fragments, imagebuttons and textviews share the same index order
 * 0..4, so they must be changed together.
 */
package com.dalteria.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.fragment.ClassifyFragment;
import com.dalteria.app.fragment.CommunityFragment;
import com.dalteria.app.fragment.MineFragment;
import com.dalteria.app.fragment.PageHomeFragment;
import com.dalteria.app.fragment.ShoppingCartFragment;
import com.dalteria.app.view.ChangeColorIconWithTextHelper;
import com.obdaza.fragment.base.MyFragmentPagerAdapter;
import com.dalteria.app.utils.AppManager;
import com.ta.annotation.TAInjectView;
import com.umeng.message.PushAgent;

public class PageHomeActivity extends MyBaseActivity implements ChangeColorIconWithTextHelper.onItemTabSelectListeners{

    /**
     * Same object as this, kept as a Context so PushAgent can be given it.
     */
    private Context mContext;
    public MyFragmentPagerAdapter pagerAdapter;
    @TAInjectView(id = R.id.ibtn_left)
    private ImageButton ibtn_left;
    @TAInjectView(id = R.id.ibtn_right)
    public ImageButton ibtn_right;
    private PageHomeFragment pageHomeFragment;
    private ClassifyFragment classifyFragment;
    private CommunityFragment communityFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MineFragment mineFragment;
    private int selectedPage;
    private FragmentManager fragmentManager;
    private Fragment[] fragments = null;
    /**
     * Must stay within 0..4 because it indexes fragments, imagebuttons and textviews at the same
     * time.
     */
    private int currentTabIndex;     // 当前fragment的index：0首页，1分类,2社区，3购物车,4用户
    /**
     * Kept as a field rather than a local, so a tap from a view id that matches no case reuses the
     * last index.
     */
    private int index;
    private ImageView[] imagebuttons;
    private TextView[] textviews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception here is printed and swallowed, so a failure in setContentView leaves the
        // activity running without its layout.
        try {
            super.onCreate(savedInstanceState);
            mContext = this;
            AppManager.getAppManager().addActivity(this);
            setContentView(R.layout.activity_page_home);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void afterSetContentView() {
        // Push is enabled before initViews, so it runs even if building the tabs throws inside
        // initViews' own catch.
        PushAgent.getInstance(mContext).enable();
        initViews();
    }

    /**
     * 切换显示或隐藏
     *
     * @param view
     */
    public void taggleVisible(View view) {
        // Only VISIBLE counts as shown, so a view that is INVISIBLE becomes VISIBLE rather than
        // GONE.
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void beforeSetContentView() {
        setConvertViewMode(true);
    }

    private void initViews() {
        try {
            pageHomeFragment = new PageHomeFragment();
            classifyFragment = new ClassifyFragment();
            communityFragment = new CommunityFragment();
            shoppingCartFragment = new ShoppingCartFragment();
            mineFragment = new MineFragment();
            // The order of this array fixes which index each tab uses in onTabClicked.
            fragments = new Fragment[]{pageHomeFragment, classifyFragment, communityFragment, shoppingCartFragment, mineFragment};
            fragmentManager = getSupportFragmentManager();
            imagebuttons = new ImageView[5];
            imagebuttons[0] = (ImageView) findViewById(R.id.iv_pagehome);
            imagebuttons[1] = (ImageView) findViewById(R.id.iv_classify);
            imagebuttons[2] = (ImageView) findViewById(R.id.iv_community);
            imagebuttons[3] = (ImageView) findViewById(R.id.iv_shopping_car);
            imagebuttons[4] = (ImageView) findViewById(R.id.iv_user);
            // Marks tab 0 as selected to match currentTabIndex's default of 0.
            imagebuttons[0].setSelected(true);
            textviews = new TextView[5];
            textviews[0] = (TextView) findViewById(R.id.tv_pagehome);
            textviews[1] = (TextView) findViewById(R.id.tv_classify);
            textviews[2] = (TextView) findViewById(R.id.tv_community);
            textviews[3] = (TextView) findViewById(R.id.tv_shopping);
            textviews[4] = (TextView) findViewById(R.id.tv_user);
            textviews[0].setSelected(true);

            //添加所有fragment，只显示第一个
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_container, pageHomeFragment)
                    .add(R.id.fragment_container, classifyFragment)
                    .add(R.id.fragment_container, communityFragment)
                    .add(R.id.fragment_container, shoppingCartFragment)
                    .add(R.id.fragment_container, mineFragment)
                    .hide(mineFragment)
                    .hide(shoppingCartFragment)
                    .hide(communityFragment)
                    .hide(classifyFragment)
                    .show(pageHomeFragment)
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addListeners() {
    }
    // 点击导航按钮
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.re_pagehome:
                index = 0;
                break;
            case R.id.re_classify:
                index = 1;
                break;
            case R.id.re_community:
                index = 2;
                break;
            case R.id.re_shopping_car:
                index = 3;
                break;
            case R.id.re_user:
                index = 4;
                break;
        }
        if (currentTabIndex != index) {
            // Example: on tab 0, tapping re_community gives index 2, so fragment 0 is hidden,
            // fragment 2 is shown, icon and label 0 are deselected, and currentTabIndex becomes 2.
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragments[currentTabIndex]);
            // hide() does not change this hint, so it is cleared by hand for fragments that check
            // it.
            fragments[currentTabIndex].setUserVisibleHint(false);
            // All five are added in initViews; this guard keeps a fragment that is already
            // attached from being added a second time.
            if (!fragments[index].isAdded()) {
                trx.add(R.id.fragment_container, fragments[index]);
            }
            trx.show(fragments[index]).commit();
            imagebuttons[currentTabIndex].setSelected(false);
            textviews[currentTabIndex].setSelected(false);
        }
        // This runs even when the same tab is tapped again, so its selected state and visible hint
        // are set once more.
        imagebuttons[index].setSelected(true);
        textviews[index].setSelected(true);
        currentTabIndex = index;
        fragments[currentTabIndex].setUserVisibleHint(true);
    }

    @SuppressWarnings("deprecation")
    public void setTitle(String title) {
        // Passes the title to the base class's title bar instead of the activity's own title.
        setTitleBar(title);
    }
}
