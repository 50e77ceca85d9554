/*
 * Builds a two-pane category screen. The left list holds eleven fixed category names, and the
 * right list holds three sections, each a titled grid of four goods taken from local arrays.
 * onCreateView inflates and injects the layout. afterSetContentView then styles the title bar,
 * marks the fragment prepared and calls asyncLoad, which fills both lists only when the fragment
 * is also visible and has not loaded before. Tapping a left item only moves the checked highlight,
 * while tapping any grid cell opens the detail activity.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.activity.classify.ClassifyDetailActlvity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.obdaza.utils.VLog;
import com.obdaza.view.MyGridView;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: ClassifyFragment
 * @Declare: 全部分类
 */
public class ClassifyFragment extends MyBaseFragment implements View.OnClickListener{

	/**
	 * Root view inflated in onCreateView; initViews finds the status-bar placeholder through it on
	 * API 19 and up.
	 */
	private View view;

	/**
	 * Host activity captured in onAttach; used as the adapter context and cast to MyBaseActivity
	 * to read the status bar height.
	 */
	private Context mContext;

	@TAInjectView(id = R.id.ibtn_right)
	public ImageButton ibtn_right;

	/** 公共标题栏 */
	@TAInjectView(id=R.id.ll_title_bar)
	private LinearLayout ll_title_bar;
	/** 公共标题,在界面中对应更换即可显示 */
	@TAInjectView(id = R.id.tv_top_title)
	private TextView tv_top_title;

	@TAInjectView(id=R.id.listview_item)
	private ListView listview_item;
	@TAInjectView(id=R.id.listview_item_content)
	private ListView listview_item_content;

	/**
	 * Left list adapter, right list adapter, and the three grid adapters embedded in the right
	 * list's rows; every setListDatas call rebuilds them all.
	 */
	private CommonAdapter<String> mClassifyAdapter;
	private CommonAdapter<String> mClassifyContentAdapter;
	private CommonAdapter<String> mAdapter1;
	private CommonAdapter<String> mAdapter2;
	private CommonAdapter<String> mAdapter3;

	/**
	 * Last position tapped in the left list, written by selectItem.
	 */
	private int mCurrentSelectedPosition = 0;
	public boolean mHasLoadedOnce;// 数据是否已经加载过
	/**
	 * Set only at the end of afterSetContentView, so asyncLoad cannot reach the injected views
	 * before they exist.
	 */
	private boolean isPrepared;// 标识fragment视图已经初始化完毕

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}

	public static ClassifyFragment getInstance(){
		return new ClassifyFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		view = inflater.inflate(R.layout.fragment_classify, container, false);
		injectView(view);
		return view;
	}

	/**
	 * Order matters: isPrepared must be true before asyncLoad runs, or the first load is skipped
	 * until asyncLoad is called again. The cast requires the host to be a PageHomeActivity.
	 */
	@Override
	protected void afterSetContentView() {
		((PageHomeActivity)getActivity()).setFragmentTitleBar(ll_title_bar);
		initViews();
		addListeners();	
		isPrepared = true;
		asyncLoad();
	}

	private void initViews() {
		tv_top_title.setText("全部分类");
		ll_title_bar.setBackgroundResource(R.drawable.bg_top);
		// Below API 19 the placeholder is hidden. From 19 up it takes the status bar height, and
		// the title bar becomes that height plus 42dp; for example, a 48px status bar at density
		// 2.0 gives 48 + 84 = 132px.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			// 版本号小于 19
			ll_title_bar.findViewById(R.id.view_systeminfo_bar)
			.setVisibility(View.GONE);
		} else {
			// 版本号大于等于19 有状态栏
			view.findViewById(R.id.view_systeminfo_bar)
			.setLayoutParams(
					new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((MyBaseActivity)mContext).getStatusBarHeight()));
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(((MyBaseActivity)mContext).getStatusBarHeight()+TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, getResources().getDisplayMetrics())));
			ll_title_bar.setLayoutParams(params);
		}
	}

	public void initDatas(){
		setListDatas();
	}

	public void setListDatas(){
		// mLists holds "0" to "10" only so the adapter reports eleven rows. convert ignores the
		// item and reads the label from classifys1 by position, so the two must stay the same
		// length.
		List<String> mLists = new ArrayList<String>();
		final String[] classifys1={"生活超市","特色美食","喜结良缘","建材家居","家纺布艺","时尚服饰","美鞋靓包","护肤美容","妈咪宝贝","手机数码","家居电器"};
		for (int i=0;i<classifys1.length;i++) {
			mLists.add(i+"");
		}
		mClassifyAdapter=new CommonAdapter<String>(mContext, mLists, R.layout.listview_classify, 0){

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

				TextView tv_classify=helper.getView(R.id.tv_classify);
				tv_classify.setText(classifys1[position]);

			}

		};  
		listview_item.setAdapter(mClassifyAdapter);
		listview_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectItem(position);	
			}
		});
		// Highlights the first category on every rebuild; mCurrentSelectedPosition is left as it
		// was.
		listview_item.setItemChecked(0, true);

		// Four placeholder entries shared by all three grid adapters. Each grid indexes its
		// four-element texts and images arrays by position, so adding an entry here without
		// extending those arrays throws ArrayIndexOutOfBoundsException.
		List<String> mContents = new ArrayList<String>();
		mContents.add("1");
		mContents.add("1");
		mContents.add("1");
		mContents.add("1");
		/**
		 * 厨房用品
		 */
		final String[] texts1={"勺子勺子勺","炒锅","碗筷","碗筷碗筷碗筷"};
		final int[] images1={R.drawable.goods_kitchen3,R.drawable.goods_kitchen1,
				R.drawable.goods_kitchen2,R.drawable.goods_kitchen2};
		mAdapter1=new CommonAdapter<String>(mContext, mContents, R.layout.listview_classify_content1, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

				ImageView iv_goods=helper.getView(R.id.iv_goods);
				iv_goods.setImageResource(images1[position]);
				TextView tv_goods_name=helper.getView(R.id.tv_goods_name);
				tv_goods_name.setText(texts1[position]);


			}

		};
		/**
		 * 沐浴用品
		 */
		final String[] texts2={"浴巾","浴花","头巾","头巾"};
		final int[] images2={R.drawable.goods_bath1,R.drawable.goods_bath2,
				R.drawable.goods_bath3,R.drawable.goods_bath3};
		mAdapter2=new CommonAdapter<String>(mContext, mContents, R.layout.listview_classify_content1, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

				ImageView iv_goods=helper.getView(R.id.iv_goods);
				iv_goods.setImageResource(images2[position]);
				TextView tv_goods_name=helper.getView(R.id.tv_goods_name);
				tv_goods_name.setText(texts2[position]);


			}

		};
		/**
		 * 家居用品
		 */
		final String[] texts3={"桶","吸尘器","抱枕","抱枕"};
		final int[] images3={R.drawable.goods_furniture1,R.drawable.goods_furniture3,
				R.drawable.goods_furniture2,R.drawable.goods_furniture2};
		mAdapter3=new CommonAdapter<String>(mContext, mContents, R.layout.listview_classify_content1, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

				ImageView iv_goods=helper.getView(R.id.iv_goods);
				iv_goods.setImageResource(images3[position]);
				TextView tv_goods_name=helper.getView(R.id.tv_goods_name);
				tv_goods_name.setText(texts3[position]);


			}

		};

		// Three rows, matching the three section titles and the three grid adapters that convert
		// indexes by position.
		List<String> mDatas = new ArrayList<String>();
		mDatas.add("1");
		mDatas.add("1");
		mDatas.add("1");

		final String [] life_supermarket_titles={"厨房用品","沐浴用品","家居用品"};
		final CommonAdapter[] adapters={mAdapter1,mAdapter2,mAdapter3};
		mClassifyContentAdapter=new CommonAdapter<String>(mContext, mDatas, R.layout.listview_classify_content, 0) {

			@Override
			public void convert(int position, ViewHolder helper, String item) {  

				TextView textView_content1=helper.getView(R.id.textView_content1);
				textView_content1.setText(life_supermarket_titles[position]);

				// The grid adapter and click listener are set on every bind, so a row always shows
				// the grid for its own position.
				MyGridView gridview_goods=helper.getView(R.id.gridview_goods);
				gridview_goods.setAdapter(adapters[position]);
				gridview_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {  
						//查看好物
						Intent intent=new Intent(mContext,ClassifyDetailActlvity.class);
						// Every cell opens the same detail screen with no extras; the clicked
						// position is not passed on.
						startActivity(intent);
					}
					
				});
			}

		};
		listview_item_content.setAdapter(mClassifyContentAdapter);
	}



	/**
	 * 事件监听
	 */
	private void addListeners() {
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Only records the position and checks the row; the right-hand content stays the same for
	 * every category. The null check covers calls made before the view is injected.
	 */
	protected void selectItem(int position) {
		mCurrentSelectedPosition = position;
		if (listview_item != null) {
			listview_item.setItemChecked(position, true);
		}
	}

	/**
	 * Rebuilds both lists regardless of mHasLoadedOnce.
	 */
	@Override
	public void refresh(View v) {
		super.refresh(v);
		initDatas();
	}
	/**
	 * Loads once per instance: it needs the view prepared and the inherited isVisible flag true,
	 * then sets mHasLoadedOnce so later calls return early.
	 */
	@Override
	public void asyncLoad() {
		if (isPrepared &&isVisible && !mHasLoadedOnce ) {  
			VLog.i(this, "asyncLoad1");
			initDatas(); 
			mHasLoadedOnce=true; 
		} 
	}
	@Override
	protected void unasyncLoad() {

	}
}
