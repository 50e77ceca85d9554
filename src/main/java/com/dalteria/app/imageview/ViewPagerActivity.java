/*
 * Shows a list of images as swipeable pages. onCreate inflates the layout, finds the ViewPager,
 * then reads the image list and the start position from the launching intent. It binds them
 * through a FragmentStatePagerAdapter that creates one ImageDetailFragment per image on demand. A
 * page change listener keeps selectItemPositon in step with the page the user lands on.
 */
package com.dalteria.app.imageview;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.fragment.ImageDetailFragment;
import com.obdaza.utils.VLog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: viewPager显示图片</p>
 * @ClassName: ViewPagerActivity
 *
 */
public class ViewPagerActivity extends MyBaseActivity
{
    private ViewPager viewpager;
    private ImagePagerAdapter mAdapter;
    private Context mContext;
    private List<Image> mList;
    /**
     * Starts from the position extra, then follows every page selection.
     */
    private int selectItemPositon;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            mContext = this;
            setContentView(R.layout.activity_viewpager);
            initViews();
            // Must come after initViews, because it uses viewpager; the whole sequence sits in a
            // try, so an exception here is printed instead of ending the activity.
            getIntentData();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
    
    @Override
    protected void beforeSetContentView() {
        setConvertViewMode(true);
    }
    
    private void getIntentData()
    {
        // Unchecked cast: the images extra must hold a serializable List of Image; if the extra is
        // absent, mList is null and the adapter reports zero pages.
        mList = (List<Image>)getIntent().getSerializableExtra("images");
        // Defaults to 0 when no position extra is supplied, and ViewPager clamps an out-of-range
        // value into the valid page range.
        selectItemPositon = getIntent().getIntExtra("position", 0);
        
        mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), mList);
        
        viewpager.setAdapter(mAdapter);
        // 更新当前item
        viewpager.setCurrentItem(selectItemPositon);
        
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            
            @Override
            public void onPageSelected(int position) {
                selectItemPositon = position;
            }
            
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
                
            }
        });
    }
    
    private void initViews()
    {
        viewpager = (ViewPager)findViewById(R.id.viewpager);
    }
    
    private class ImagePagerAdapter extends FragmentStatePagerAdapter
    {
        
        /**
         * Replaced by the constructor argument, which may be null; getCount and getItem both check
         * for that.
         */
        public List<Image> fileList = new ArrayList<Image>();
        
        public ImagePagerAdapter(FragmentManager fm, List<Image> fileList)
        {
            super(fm);
            this.fileList = fileList;
        }
        
        @Override
        public int getCount()
        {
            // A null list counts as empty, so the pager never requests a page from it.
            return fileList == null ? 0 : fileList.size();
        }
        
        @Override
        public Fragment getItem(int position)
        {
            Fragment imageDetailFragment = null;
            if (fileList != null)
            {
                // The pager only asks for positions below getCount, so this lookup stays in range
                // while the list is unchanged.
                Image item = fileList.get(position);
                VLog.e(ViewPagerActivity.this, "position=" + position);
                VLog.e(ViewPagerActivity.this, "item=" + item);
                // The second argument 4 is passed unchanged to ImageDetailFragment.newInstance
                // along with the image.
                imageDetailFragment = ImageDetailFragment.newInstance(item,4);
            }
            return imageDetailFragment;
        }
        
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer)
        {
            super.unregisterDataSetObserver(observer);
        }
        
    }
    
}
