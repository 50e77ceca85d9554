/*
 * Full-screen viewer for a set of drawable images named in the starting Intent: the "imgIdArray"
 * extra supplies the pages and "position" picks the first one shown. afterSetContentView reads
 * both extras before initViews builds one zoomable ImageView per id and hooks a tap-to-close
 * listener on each. initViews then sets up the pager and an "n/total" counter that is updated on
 * every page change.
 */
package com.dalteria.app.activity.classify;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.utils.AppManager;
import com.obdaza.view.photo.zoom.PhotoViewAttacher;
import com.ta.annotation.TAInjectView;

public class ImageviewDetailsActivity extends MyBaseActivity implements View.OnClickListener{
	@TAInjectView(id = R.id.ibtn_left)
	public ImageButton ibtn_left;
	@TAInjectView(id = R.id.tv_total)
	private TextView tv_total;

	@TAInjectView(id = R.id.viewpager)
	private ViewPager viewpager;
	/**
	 * Holds only the attacher created most recently; addListeners reads it, so it must be set just
	 * before each call.
	 */
	private PhotoViewAttacher mAttacher;
	private ImageView[] mImageViews;
	private ImageView   imageView;
	private Context mContext;
    private int position;
	/**
	 * Read from the "imgIdArray" extra; initViews needs it to be present, because it reads its
	 * length.
	 */
	private int[] imageArrays;

	public class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return imageArrays.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
		}

		@Override
		public Object instantiateItem(View container, int position) {
			try {
				viewpager.addView(mImageViews[position % mImageViews.length], 0);
			} catch (Exception e) {
			}
			return mImageViews[position % mImageViews.length];
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		mContext = this;
		setContentView(R.layout.activity_imageview_detail);
	}

	@Override
	protected void beforeSetContentView() {
		setConvertViewMode(true);
	}

	@Override
	protected void afterSetContentView() {
		// The extras match what GoodsDetailsActivity's banner click sends; position defaults to 0
		// if absent.
		position=getIntent().getIntExtra("position", 0);
		imageArrays=getIntent().getIntArrayExtra("imgIdArray");
		initViews();
		initDatas();
	}

	private void addListeners() {
		// A tap on the photo closes the viewer; initViews calls this for each image's attacher.
		mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener(){
			@Override
			public void onPhotoTap(View view, float x, float y) {
				getActivity().finish();
			}
		});
	}
	private void initDatas() {}

	private void initViews() {
         mImageViews=new ImageView[imageArrays.length];
		for (int i = 0; i < mImageViews.length; i++) {
			imageView = new ImageView(mContext);
			mImageViews[i] = imageView;
			imageView.setImageResource(imageArrays[i]);
			// addListeners reads mAttacher, so it has to run straight after each assignment; once
			// the loop ends, the field holds only the last image's attacher.
			mAttacher = new PhotoViewAttacher(imageView);
			addListeners();
			}
         viewpager.setAdapter(new MyAdapter());
         viewpager.setCurrentItem(position);
         // The counter is 1-based: with 3 images opened at position 1 it reads 2/3.
         tv_total.setText((viewpager.getCurrentItem()+1)+"/"+mImageViews.length);
		viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
			    // Writes the selected page back to the activity field, which this parameter
			    // shadows, before refreshing the counter.
			    ImageviewDetailsActivity.this.position=position;
				tv_total.setText((position+1)+"/"+mImageViews.length);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	public void onClick(View v) {
	}
}
