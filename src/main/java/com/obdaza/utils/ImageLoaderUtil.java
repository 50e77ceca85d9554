/*
 * Wraps one shared Universal Image Loader instance and adds blur and touch helpers for views.
 * initImageLoaderConfig builds display options, turns them into a global configuration and calls
 * init on the loader; this must happen before the displayImage and clearCache helpers are used.
 * The blur helpers draw the part of a bitmap that lies behind a target view into a small overlay,
 * blur it with RenderScript or FastBlur, and set the result as that view's background. The setView
 * variants wait for the first pre-draw so the views are measured first, and setViewDownStyle swaps
 * an ImageView's drawable while it is pressed.
 */
package com.obdaza.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.obdaza.utils.view.FastBlur;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class ImageLoaderUtil {

	/**
	 * Loader cached by getInstance. It is null until getInstance first runs, and because it is
	 * public, code that reads it directly may see null.
	 */
	public static ImageLoader mInstance;

	/**
	 * 获取ImageLoader(单例)
	 * 
	 * @return
	 */
	public static ImageLoader getInstance() {
		// Double-checked locking: the outer test skips the lock once the field is set, and the
		// inner test under the class lock stops a second thread from assigning it again.
		if (mInstance == null) {
			synchronized (ImageLoaderUtil.class) {
				if (mInstance == null) {
					mInstance = ImageLoader.getInstance();
				}
			}
		}

		return mInstance;
	}

	/**
	 * 初始化ImageLoader配置
	 * 
	 * @param context
	 * @param cacheChildDir
	 *            缓存目录
	 * @param loaingImgId
	 *            加载中显示的图片
	 * @param defaultImgId
	 *            Uri为空时显示的图片
	 * @param failImgId
	 *            加载失败时显示的图片
	 */
	public static void initImageLoaderConfig(Context context, String cacheChildDir, int loaingImgId, int defaultImgId,
			int failImgId) {
		File cacheDir = StorageUtils.getOwnCacheDirectory(context, cacheChildDir); // 获得缓存的地址

		// Rounding is off with radius 0, so the default options keep the fade-in displayer, and
		// every displayImage call without its own options uses them.
		getInstance().init(
				getDefaultImageLoaderConfiguration(context, setImageRoundedOptions(false, loaingImgId, defaultImgId,
						failImgId, 0), cacheDir));
	}

	/**
	 * 创建ImageLoader的全局配置
	 * 
	 * @param context
	 * @return
	 */
	public ImageLoaderConfiguration getImageLoaderConfiguration(Context context) {
		// Unlike the rest, this is an instance method, and it returns the library defaults rather
		// than the tuned settings built below.
		return ImageLoaderConfiguration.createDefault(context);
	}

	/**
	 * 创建ImageLoader的全局配置
	 * 
	 * @param context
	 * @param buider
	 *            @see #setImageRoundedOptions
	 * @param cacheDir
	 *            缓存目录
	 * @return
	 */
	public static ImageLoaderConfiguration getDefaultImageLoaderConfiguration(Context context, DisplayImageOptions buider,
			File cacheDir) {
		// The options passed in become the defaults for every display call that gives none.
		// Decoded images kept in memory are capped at 480 by 800, and three loader threads run
		// below normal priority. The memory cache holds 2 * 1024 * 1024 = 2,097,152 bytes and
		// evicts by usage frequency, while the disk cache holds 104,857,600 bytes. LIFO starts the
		// newest request first, and downloads time out after 5,000 ms to connect or 30,000 ms to
		// read.
		return new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(buider)
				.memoryCacheExtraOptions(480, 800) // 内存缓存文件的最大长宽
				.threadPoolSize(3) // 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 2) // 设置当前线程的优先级
				.denyCacheImageMultipleSizesInMemory() // 当同一个Uri获取不同大小的图片，缓存到内存时，只缓存一个
				.diskCacheFileNameGenerator(new Md5FileNameGenerator()) // 将保存的时候的URI名称用MD5 加密
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024)) // 根据使用频率移除缓存
				.diskCacheSize(100 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO) // 设置图片下载和显示的工作队列排序
				.imageDownloader(new BaseImageDownloader(context, 5 * 1000, 30 * 1000)) // connectTimeout (5 s), readTimeout (30 s)
				.writeDebugLogs().writeDebugLogs() // Remove for release app
				.build();

	}

	/**
	 * 创建DisplayImageOptions的基本配置
	 * 
	 * @param loaingImgId
	 *            加载中显示的图片
	 * @param defaultImgId
	 *            Uri为空时显示的图片
	 * @param failImgId
	 *            加载失败时显示的图片
	 * @return
	 */
	public static DisplayImageOptions.Builder getDefaultDisplayImageOptions(int loaingImgId, int defaultImgId, int failImgId) {
		DisplayImageOptions.Builder buider = new DisplayImageOptions.Builder();
		// The builder is returned rather than the built options, so callers can still change it.
		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves memory but
		// drops alpha.
		buider
				.showImageOnLoading(loaingImgId) // 设置图片在下载期间显示的图片
				.showImageForEmptyUri(defaultImgId) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(failImgId) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheOnDisk(true).cacheInMemory(true) // 设置下载的图片缓存在磁盘和内存中
				.bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
				.imageScaleType(ImageScaleType.EXACTLY) // 比例缩放类型
				.delayBeforeLoading(100) // 下载前的延迟时间(int delayInMillis)
				.displayer(new FadeInBitmapDisplayer(100))// 在ImageView加载完成后渐入加载,毫秒数
				.build();

		return buider;
	}

	/**
	 * 创建DisplayImageOptions的配置
	 * 
	 * @param isRundImg
	 *            是否显示圆角图片
	 * @param loaingImgId
	 *            加载中显示的图片
	 * @param defaultImgId
	 *            Uri为空时显示的图片
	 * @param failImgId
	 *            加载失败时显示的图片
	 * @param roundValue
	 *            圆角大小
	 * @return
	 */
	public static DisplayImageOptions setImageRoundedOptions(boolean isRundImg, int loaingImgId, int defaultImgId,
			int failImgId, int roundValue) {
		DisplayImageOptions.Builder buider = getDefaultDisplayImageOptions(loaingImgId, defaultImgId, failImgId);

		if (isRundImg) {
			// A builder holds one displayer, so rounded images replace the 100 ms fade-in set in
			// the default options.
			buider.displayer(new RoundedBitmapDisplayer(roundValue));
		}
		return buider.build();
	}

	/**
	 * 通过ImageLoader加载图片
	 * 
	 * @param url
	 * @param imageView
	 *            填充网络图片的ImageView
	 */
	public static void displayImage(String url, ImageView imageView) {
		getInstance().displayImage(url, imageView);
	}

	/**
	 * 通过ImageLoader加载图片
	 * 
	 * @param url
	 * @param imageView
	 *            填充网络图片的ImageView
	 * @param listener
	 *            加载回调
	 */
	public static void displayImageCallback(String url, ImageView imageView, ImageLoadingListener listener) {
		getInstance().displayImage(url, imageView, listener);
	}

	/**
	 * 通过ImageLoader加载图片
	 * 
	 * @param url
	 * @param img
	 *            填充网络图片的ImageView
	 * @param displayImageOptions
	 *            使用 setImageRoundedOptions 设置options
	 */
	public static void displayImage(String url, ImageView img, DisplayImageOptions displayImageOptions) {
		// Options given here override the configured defaults for this call only.
		getInstance().displayImage(url, img, displayImageOptions);
	}

	/**
	 * 清理缓存,diskCache是硬盘缓存，memoryCache是内存缓存。
	 * 
	 * @param cacheType
	 */
	public static void clearCache(int cacheType) {
		// 1 clears only the disk cache, 2 clears disk and memory, and any other value, 0 included,
		// clears only memory.
		if (cacheType == 1) {
			// 仅清除本地缓存
			getInstance().clearDiskCache();
		} else if (cacheType == 2) {
			// 清除本地和内存缓存
			getInstance().clearDiskCache();
			getInstance().clearMemoryCache();
		} else {
			// 清除内存缓存
			getInstance().clearMemoryCache();
		}
	}

	/**
	 * 设置模糊背景
	 * 
	 * @param context
	 *            上下文
	 * @param bkg
	 *            背景图Bitmap
	 * @param view
	 *            模糊区域view
	 * @param isScale
	 *            是否按比率缩放
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static void rsBlur(Context context, Bitmap bkg, View view, boolean isScale) {

		// With isScale, the overlay is one eighth of the view's size and is blurred with radius 2;
		// once the background is stretched back over the view, that spreads over about 16 view
		// pixels. The unscaled path blurs a full-size overlay with radius 20.
		float scaleFactor = 1;
		float radius = 20;
		if (isScale) {// 按比例缩放
			scaleFactor = 8;
			radius = 2;// 图片越小模糊效果越明显
		}

		// Sizes are truncated: a 1079 by 600 view with factor 8 gives a 134 by 75 overlay. An
		// unmeasured view yields a width of 0, which Bitmap.createBitmap rejects with an
		// exception.
		Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor),
				(int) (view.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);

		// Translate comes before scale, so a bkg point is scaled first and then shifted. With top
		// 400 and factor 8, row 400 maps to 400 / 8 - 50 = 0, which puts the part of bkg behind
		// the view at the overlay origin. This assumes bkg shares the coordinate space of the
		// view's left and top.
		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		// Bitmap filtering smooths the downscale instead of dropping pixels.
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		RenderScript rs = RenderScript.create(context);
		// The blur reads and writes the same allocation, and copyTo must follow forEach to bring
		// the result back into overlay before it becomes the background.
		Allocation overlayAlloc = Allocation.createFromBitmap(rs, overlay);
		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, overlayAlloc.getElement());
		blur.setInput(overlayAlloc);

		blur.setRadius(radius); // radius must be 0 < r <= 25。最模糊为25。
		blur.forEach(overlayAlloc);
		overlayAlloc.copyTo(overlay);

		view.setBackground(new BitmapDrawable(context.getResources(), overlay));
		rs.destroy();

	}

	/**
	 * 设置模糊背景
	 * 
	 * @param context
	 *            上下文
	 * @param bkg
	 *            背景图Bitmap
	 * @param view
	 *            模糊区域view
	 * @param isScale
	 *            是否按比率缩放
	 */
	public static void fastBlur(Context context, Bitmap bkg, View view, boolean isScale) {

		float scaleFactor = 1;
		float radius = 20;
		if (isScale) {// 按比例缩放
			scaleFactor = 8;
			radius = 2;// 图片越小模糊效果越明显
		}

		Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor),
				(int) (view.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(overlay);

		canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
		canvas.scale(1 / scaleFactor, 1 / scaleFactor);
		Paint paint = new Paint();
		paint.setFlags(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bkg, 0, 0, paint);

		// The drawing matches rsBlur. Here the blur runs through FastBlur with the radius
		// truncated to 20 or 2, and the bitmap it returns replaces overlay.
		overlay = FastBlur.doBlur(overlay, (int) radius, true);

		view.setBackground(new BitmapDrawable(context.getResources(), overlay));

	}

	/**
	 * 设置模糊背景
	 * 
	 * @param context
	 *            上下文
	 * @param image
	 *            支持模糊的imageview
	 * @param tagview
	 *            需要设置背景的view
	 * @param isScale
	 *            是否缩放
	 */
	public static void setViewRSBlur(final Context context, final ImageView image, final View tagview,
			final boolean isScale) {
		// The listener removes itself first so the blur runs only once, on the first pre-draw,
		// when both views are laid out; returning true lets that frame draw. The drawing cache
		// holds the image's own rendering, which rsBlur uses as bkg, offset by tagview's left and
		// top.
		image.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						image.getViewTreeObserver().removeOnPreDrawListener(this);
						image.buildDrawingCache();
						Bitmap bmp = image.getDrawingCache();
						rsBlur(context, bmp, tagview, isScale);// 设置模糊背景
						return true;
					}
				});
	}

	/**
	 * 设置模糊背景
	 * 
	 * @param context
	 *            上下文
	 * @param image
	 *            支持模糊的imageview
	 * @param tagview
	 *            需要设置背景的view
	 * @param isScale
	 *            是否缩放
	 */
	public static void setViewFastBlur(final Context context, final ImageView image, final View tagview,
			final boolean isScale) {
		// This uses the same one-shot pre-draw hook as setViewRSBlur, but passes the cached image
		// to fastBlur.
		image.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {

					@Override
					public boolean onPreDraw() {
						image.getViewTreeObserver().removeOnPreDrawListener(this);
						image.buildDrawingCache();
						Bitmap bmp = image.getDrawingCache();
						fastBlur(context, bmp, tagview, isScale);// 设置模糊背景
						return true;
					}
				});
	}

	/**
	 * 设置图片按下动态效果
	 * 
	 * @param context
	 * @param imagevew
	 *            需要设置的imgview
	 * @param imgPressedId
	 *            按下图片id
	 * @param imgNormalId
	 *            常规图片id
	 */
	public static void setViewDownStyle(final Context context, final ImageView imagevew, final int imgPressedId,
			final int imgNormalId) {
		imagevew.setOnTouchListener(new View.OnTouchListener() {
			// isTag is only ever set to false and returned, so this listener never consumes a
			// touch and the view's click handling still receives it.
			boolean isTag = false;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				try {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						// Down shows the pressed drawable. Up and cancel decode the normal
						// resource into a new BitmapDrawable, so the image returns to normal even
						// when the gesture is cancelled.
						imagevew.setImageDrawable(context.getResources().getDrawable(imgPressedId));
						isTag = false;
						VLog.e(this, "----ACTION_DOWN=");
						break;
					case MotionEvent.ACTION_UP:
						imagevew.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(),
								imgNormalId)));
						isTag = false;
						VLog.e(this, "----ACTION_UP=");
						break;
					case MotionEvent.ACTION_CANCEL:
						imagevew.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(),
								imgNormalId)));
						isTag = false;
						VLog.e(this, "----ACTION_CANCEL=");
						break;

					default:
						break;
					}
				} catch (Resources.NotFoundException e) {
					// A missing resource id is logged, and the image is left as it was.
					e.printStackTrace();
					VLog.e(this, "----Exception=" + e.getMessage());
				}

				return isTag;
			}
		});

	}
}
