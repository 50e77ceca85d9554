/*
 * Image carousel built from a ViewFlipper with a dot indicator laid over it. Each add method
 * replaces all items and dots together, which keeps dot i paired with child i. Autoplay works
 * through playRunnable, which sends message 1 to mHandler and reschedules itself every playTime
 * ms; the handler then advances the flipper and moves the dot. A touch release either swipes one
 * item or reports a click through BannerItemClickListener, and then restarts autoplay. colseRun
 * stops the cycle and drops the handler, the runnable and the context.
 */
package com.dalteria.app.view.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.dalteria.app.R;
import com.obdaza.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 描述：BannerView广告轮播封装
 */
public class BannerView extends RelativeLayout {

	private Context mContext = null;
	private ViewFlipper mViewFlipper;
	/**
	 * Horizontal distance in pixels between press and release that counts as a swipe; smaller
	 * movements are treated as clicks.
	 */
	private int mPositonClickOffset = 10;
	private BannerItemClickListener mListener = null;
	private BannerPageIndicator mPageIndicator;
	/**
	 * X of the last ACTION_DOWN, read on ACTION_UP to measure the swipe.
	 */
	private float startX;
	/**
	 * Autoplay interval in milliseconds, read each time playRunnable reschedules itself.
	 */
	private int playTime = 2000;
	private boolean isAnimotion = true;
	/**
	 * Created without a looper argument, so messages and posted runnables run on the thread that
	 * built the view.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				// With a single item there is nothing to flip to, so the tick is ignored.
				if (mViewFlipper.getChildCount() != 1) {

					// Animations are reset to right-to-left on every tick because a backward swipe
					// in onTouchEvent leaves left-to-right animations installed.
					if (isAnimotion) {
						mViewFlipper.setInAnimation(mContext,
								R.anim.banner_in_fromright_toleft);
						mViewFlipper.setOutAnimation(mContext,
								R.anim.banner_out_fromright_toleft);
					}
					mViewFlipper.showNext();

					// Read after showNext, which wraps from the last child to the first, so the
					// dot follows the wrap.
					int index = mViewFlipper.getDisplayedChild();
					mPageIndicator.setCurrentDot(index);
				}
				break;

			default:
				break;
			}

		}
	};

	public BannerView(Context context) {
		super(context);
		mContext = context;
		InitBannerContentView();
	}

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		InitBannerContentView();
	}

	public BannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		InitBannerContentView();
	}

	/**
	 * 初始化轮播布局
	 */
	private void InitBannerContentView() {

		RelativeLayout basicRelativeLayout = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams basicLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		basicRelativeLayout.setLayoutParams(basicLayoutParams);
		addView(basicRelativeLayout);

		mViewFlipper = new ViewFlipper(mContext);
		RelativeLayout.LayoutParams viewFlipperLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mViewFlipper.setLayoutParams(viewFlipperLayoutParams);
		basicRelativeLayout.addView(mViewFlipper);

		mPageIndicator = new BannerPageIndicator(mContext);
		RelativeLayout.LayoutParams pageIndicatorLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		mPageIndicator.setLayoutParams(pageIndicatorLayoutParams);
		// The indicator is added after the flipper, so RelativeLayout draws it on top of the
		// images.
		basicRelativeLayout.addView(mPageIndicator);

		// The indicator starts centered along the bottom edge.
		setBannerPageIndicatorPosition(BannerPageIndicatorPosition.K_PARENT_BUTTOM_CENTER);

	}

	/**
	 * 添加轮播条目
	 * 
	 * @param aDrawable
	 */
	public void addBannerItemView(Drawable aDrawable) {

		// Only the queued advance message is dropped; playRunnable stays scheduled, so autoplay
		// carries on over the new items.
		if (mHandler != null) {
			mHandler.removeMessages(1);
		}

		if (mViewFlipper != null) {
			// Items and dots are cleared together and then one of each is added, so the banner
			// holds exactly one item after this call.
			mViewFlipper.removeAllViews();
			mPageIndicator.removeDotsView();
		}

		ImageView itemImageView = new ImageView(mContext);
		RelativeLayout.LayoutParams viewFlipperLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		itemImageView.setLayoutParams(viewFlipperLayoutParams);
		// Unlike the URL variants, the drawable is set as the background and no scale type is
		// applied.
		itemImageView.setBackgroundDrawable(aDrawable);
		mViewFlipper.addView(itemImageView, viewFlipperLayoutParams);
		mPageIndicator.addDotsView();

	}

	public void addBannerItemUrlView(List<String> aDrawables) {

		if (mHandler != null) {
			mHandler.removeMessages(1);
		}

		if (mViewFlipper != null) {
			mViewFlipper.removeAllViews();
			mPageIndicator.removeDotsView();
		}

		// An empty list leaves the banner with no items and no dots.
		for (int i = 0; i < aDrawables.size(); i++) {

			ImageView itemImageView = new ImageView(mContext);
			RelativeLayout.LayoutParams viewFlipperLayoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// FIT_XY stretches each image to fill the flipper whatever its aspect ratio.
			itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			itemImageView.setLayoutParams(viewFlipperLayoutParams);
			// The item and its dot are added right after the load request, in list order.
			ImageLoaderUtil.displayImage(aDrawables.get(i), itemImageView);
			mViewFlipper.addView(itemImageView, viewFlipperLayoutParams);
			mPageIndicator.addDotsView();

		}

	}

	public void addBannerItemUrlView(String[] aDrawables) {

		if (mHandler != null) {
			mHandler.removeMessages(1);
		}

		if (mViewFlipper != null) {
			mViewFlipper.removeAllViews();
			mPageIndicator.removeDotsView();
		}

		// Same flow as the list overload: one item and one dot per array entry, in order.
		for (int i = 0; i < aDrawables.length; i++) {

			ImageView itemImageView = new ImageView(mContext);
			RelativeLayout.LayoutParams viewFlipperLayoutParams = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			itemImageView.setLayoutParams(viewFlipperLayoutParams);
			ImageLoaderUtil.displayImage(aDrawables[i], itemImageView);
			mViewFlipper.addView(itemImageView, viewFlipperLayoutParams);
			mPageIndicator.addDotsView();

		}

	}

	/**
	 * Replaces all items with one image loaded from url.
	 */
	public void addBannerItemUrlView(String url) {

		if (mHandler != null) {
			mHandler.removeMessages(1);
		}

		if (mViewFlipper != null) {
			mViewFlipper.removeAllViews();
			mPageIndicator.removeDotsView();
		}

		ImageView itemImageView = new ImageView(mContext);
		RelativeLayout.LayoutParams viewFlipperLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		itemImageView.setLayoutParams(viewFlipperLayoutParams);
		ImageLoaderUtil.displayImage(url, itemImageView);
		mViewFlipper.addView(itemImageView, viewFlipperLayoutParams);
		mPageIndicator.addDotsView();

	}

	/**
	 * 更新指定位置的条目
	 * 
	 * @param aPosition
	 * @param aDrawable
	 */
	public void updateBannerItemView(int aPosition, Drawable aDrawable) {
		// aPosition must be an existing child index, because getChildAt returns null otherwise.
		mViewFlipper.getChildAt(aPosition).setBackgroundDrawable(aDrawable);
	}

	/**
	 * 设置偏移位置点击
	 * 
	 * @param aOffset
	 */
	public void setPositionClickOffset(int aOffset) {

		// The sign is dropped, so -20 and 20 both mean that any release within 20 px of the press
		// is a click.
		mPositonClickOffset = Math.abs(aOffset);

	}

	/**
	 * 设置轮播条目点击监听
	 * 
	 * @param aListener
	 */
	public void setBannerItemClickListener(BannerItemClickListener aListener) {

		mListener = aListener;

	}

	/**
	 * 设置轮播指示器位置
	 * 
	 * @param aPosition
	 */
	public void setBannerPageIndicatorPosition(int aPosition) {

		// Fresh parameters are built on each call, so rules from an earlier position never carry
		// over; an unknown code adds no rules, and RelativeLayout then puts the indicator at the
		// top-left.
		RelativeLayout.LayoutParams pageIndicatorLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		switch (aPosition) {
		case BannerPageIndicatorPosition.K_PARENT_TOP_LEFT:
			pageIndicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
					RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			break;
		case BannerPageIndicatorPosition.K_PARENT_TOP_CENTER:
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			break;
		case BannerPageIndicatorPosition.K_PARENT_TOP_RIGHT:
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			break;
		case BannerPageIndicatorPosition.K_PARENT_BUTTOM_LEFT:
			pageIndicatorLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
					RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case BannerPageIndicatorPosition.K_PARENT_BUTTOM_CENTER:
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;
		case BannerPageIndicatorPosition.K_PARENT_BUTTOM_RIGHT:
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			pageIndicatorLayoutParams.addRule(
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			break;

		default:
			break;
		}
		mPageIndicator.setLayoutParams(pageIndicatorLayoutParams);

	}

	/**
	 * 设置默认显示条目
	 * 
	 * @param aPosition
	 */
	public void setBannerDefaultView(int aPosition) {

		// The flipper and the dot are set together so the indicator matches the shown item.
		mViewFlipper.setDisplayedChild(aPosition);
		mPageIndicator.setCurrentDot(aPosition);

	}

	/**
	 * 是否自动轮播
	 * 
	 * @param aFlag
	 */
	public void setAutoPlayBanner(boolean aFlag, long delayTime, int playTime) {
		// A negative playTime keeps the current interval.
		if (playTime >= 0) {
			this.playTime = playTime;
		}
		// With aFlag false only the interval may change, and an already scheduled chain keeps
		// running because nothing is removed. Example: delayTime 0 and playTime 2000 give a first
		// advance at 2000 ms and then one every 2000 ms.
		if (aFlag) {
			// 避免重复启动多条轮播链
			mHandler.removeCallbacks(playRunnable);
			// The first advance waits one interval past delayTime, on the handler rather than the
			// calling thread.
			mHandler.postDelayed(playRunnable, delayTime + this.playTime);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		boolean event = false;
		try {
			// With exactly one item the touch is not consumed and false is returned; otherwise the
			// parent is asked not to intercept, so horizontal drags reach this view.
			if (mViewFlipper.getChildCount() != 1) {
				getParent().requestDisallowInterceptTouchEvent(true);
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					startX = ev.getX();
					break;
				case MotionEvent.ACTION_UP:
					// Example with offset 10 and a press at x=100: a release at 130 gives +30 and
					// shows the previous item, a release at 80 gives -20 and shows the next, and a
					// release at 105 is a click on the displayed index.
					if (ev.getX() - startX > mPositonClickOffset) {
						if (isAnimotion) {
							// Backward swipes switch to left-to-right animations; the handler
							// resets them before the next automatic advance.
							mViewFlipper.setInAnimation(mContext,
									R.anim.banner_in_fromleft_toright);
							mViewFlipper.setOutAnimation(mContext,
									R.anim.banner_out_fromleft_toright);
						}
						mViewFlipper.showPrevious();
					} else if (ev.getX() - startX < -mPositonClickOffset) {
						if (isAnimotion) {
							mViewFlipper.setInAnimation(mContext,
									R.anim.banner_in_fromright_toleft);
							mViewFlipper.setOutAnimation(mContext,
									R.anim.banner_out_fromright_toleft);
						}
						mViewFlipper.showNext();
					} else {
						if (mListener != null) {
							mListener.onBannerItemClickListener(mViewFlipper
									.getDisplayedChild());
						}
					}
					// Runs for swipes and clicks alike, then autoplay restarts 3000 ms plus one
					// interval later.
					int index = mViewFlipper.getDisplayedChild();
					mPageIndicator.setCurrentDot(index);
					// This posts playRunnable unconditionally, so autoplay starts after a touch
					// even when it was never enabled.
					setAutoPlayBanner(true, 3000, playTime);
					break;
				case MotionEvent.ACTION_CANCEL:
					// Only a cancelled gesture hands interception back to the parent here;
					// ACTION_UP does not.
					getParent().requestDisallowInterceptTouchEvent(false);
					break;
				}
				// Every action, including unhandled ones such as ACTION_MOVE, is consumed while
				// the count is not one.
				event = true;
			}
		} catch (Exception e) {
			// If an exception escapes the switch, event stays false and the touch is reported as
			// unconsumed.
			e.printStackTrace();
		}

		return event;

	}

	/**
	 * Each run queues message 1 for the handler and reposts itself after the current playTime, so
	 * setPlayTime takes effect from the next cycle; removing its callbacks is what stops the
	 * chain.
	 */
	Runnable playRunnable = new Runnable() {
		public void run() {
			Message msg = new Message();
			msg.what = 1;
			mHandler.sendMessage(msg);
			mHandler.postDelayed(playRunnable, playTime);
		}
	};

	/**
	 * 关闭handle.removeCallbacks(runnable);
	 */
	public void colseRun() {

		// The queued message and the repeating runnable are both removed before the fields are
		// nulled.
		if (mHandler != null) {
			mHandler.removeMessages(1);
			mHandler.removeCallbacks(playRunnable);
			mHandler.removeCallbacks(null);
		}
		// After these assignments the handler, runnable and context are gone, so autoplay cannot
		// be restarted on this instance.
		mContext = null;
		playRunnable = null;
		mHandler = null;

	}

	public int getPlayTime() {
		return playTime;
	}

	public void setPlayTime(int playTime) {
		// The new interval is picked up the next time playRunnable reschedules; a run that is
		// already posted keeps its old delay.
		this.playTime = playTime;
	}

	public boolean isAnimotion() {
		return isAnimotion;
	}

	public void setAnimotion(boolean isAnimotion) {
		// When false, flips keep whatever animations were last set on the flipper.
		this.isAnimotion = isAnimotion;
	}

}
