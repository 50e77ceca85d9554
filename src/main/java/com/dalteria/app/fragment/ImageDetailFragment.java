/*
 * Shows one image per page with pinch zoom, plus a checkbox that mirrors the image's selected
 * flag. newInstance puts the image and its display URL into the arguments. afterSetContentView
 * reads them back, creates the zoom attacher, sets the checkbox and registers a tap listener that
 * finishes the host activity. onActivityCreated then starts an Universal Image Loader request that
 * shows a progress bar while loading, toasts a message on failure, and refreshes the zoom state
 * when the image arrives.
 */
package com.dalteria.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dalteria.app.R;
import com.dalteria.app.fragment.base.MyBaseFragment;
import com.dalteria.app.imageview.Image;
import com.obdaza.utils.VLog;
import com.obdaza.view.photo.zoom.PhotoViewAttacher;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.ta.annotation.TAInjectView;

public class ImageDetailFragment extends MyBaseFragment {
	@TAInjectView(id = R.id.cb_choose)
	private CheckBox cb_choose;
	@TAInjectView(id = R.id.ll_choose)
    public static LinearLayout ll_choose;
	private String mImageUrl;
	@TAInjectView(id = R.id.loading)
	private ProgressBar progressBar;
	@TAInjectView(id = R.id.image)
	private ImageView mImageView;
	private PhotoViewAttacher mAttacher;
	private Context mContext;
	private View view;
	/**
	 * The image this page shows; it comes with the arguments, so each page reads its own.
	 */
	private Image image;
	private int type;

	public static ImageDetailFragment newInstance(Image item,int type) {
		final ImageDetailFragment f = new ImageDetailFragment();

		final Bundle args = new Bundle();
		if(1 == type || 4 == type) {
			args.putString("url", item.getUrl());
		} else {
			args.putString("url", "file://" + item.getUrl());
		}
		// Stored as Serializable so afterSetContentView can rebuild the Image and read its
		// selected flag.
		args.putSerializable("item", item);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		VLog.e(this, "savedInstanceState="+savedInstanceState);
		view = inflater.inflate(R.layout.image_detail_fragment, container,
				false);
		injectView(view);
		return view;
	}

	@Override
	protected void afterSetContentView() {
		mImageUrl = getArguments() != null ? getArguments().getString("url")
				: null;
		type = getArguments() != null ? getArguments().getInt("type")
				: 1;
		image = (Image) getArguments().getSerializable("item");
		//初始化数据
		initDatas();
		//界面初始化
		initViews();
		//事件监听
		addListeners();
	}

	private void initDatas() {
		// Must run before addListeners, which registers its tap listener, and before
		// onLoadingComplete calls update on it.
		mAttacher = new PhotoViewAttacher(mImageView);
	}

	private void initViews() {
		// The checkbox starts checked only when the image is marked selected.
		boolean isChoose = image.isSelected();
		if(isChoose) {
			cb_choose.setChecked(true);
		} else {
			cb_choose.setChecked(false);
		}
	}

	private void addListeners() {
   	 	 mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
	        @Override
	        public void onPhotoTap(View arg0, float arg1, float arg2) {
	            // Any tap on the photo closes the hosting activity.
	            getActivity().finish();
	        }
	    });
		
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after onCreateView has injected mImageView and progressBar, which the listener
		// callbacks use.
		ImageLoader.getInstance().displayImage(mImageUrl, mImageView,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressBar.setVisibility(View.VISIBLE);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						String message = null;
						// Each listed failure type gets its own Chinese message; a type not listed
						// leaves message null.
						switch (failReason.getType()) {
						case IO_ERROR:
							message = "下载错误";
							break;
						case DECODING_ERROR:
							message = "图片无法显示";
							break;
						case NETWORK_DENIED:
							message = "网络有问题，无法下载";
							break;
						case OUT_OF_MEMORY:
							message = "图片太大无法显示";
							break;
						case UNKNOWN:
							message = "未知的错误";
							break;
						}
						Toast.makeText(getActivity(), message,
								Toast.LENGTH_SHORT).show();

						progressBar.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						progressBar.setVisibility(View.GONE);
						// Makes the attacher recompute its zoom bounds for the newly loaded
						// bitmap.
						mAttacher.update();
					}
				});
	}

	@Override
	protected void asyncLoad() {

	}

	@Override
	protected void unasyncLoad() {

	}

}
