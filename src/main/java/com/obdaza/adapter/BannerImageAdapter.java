/*
 * Feeds a carousel of image views, cycling endlessly over one of three sources: local drawable
 * ids, a list of banners, or an array of photo urls. Each constructor records its source in src,
 * and getView picks its branch from that. Inflated item views are reused through a holder stored
 * as the view tag. Positions wrap by modulo over the source's size, so the reported count can be
 * huge while the data stays small. Banner images can get a click that calls an activity method,
 * named at construction, with the banner's url.
 */
package com.obdaza.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.obdaza.R;
import com.obdaza.model.Banners;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.ToastManager;
import com.obdaza.utils.VLog;
import com.obdaza.view.imageview.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播适配器
 */
public class BannerImageAdapter extends BaseAdapter {  
    private Context mContext;  
    /**
     * Drawable ids for the Local source; getView indexes them by position modulo their length.
     */
    private int[] ids = {};

    private List<String> imgUrls = new ArrayList<String>(); 
    /**
     * Index of the banner last bound by getView; each call overwrites it.
     */
    int myPosition = -1;
    
    private enum ImagSrcType{Local, Network};
    ImagSrcType src;
    
    private LinearLayout.LayoutParams lp ;
    
    private LayoutInflater mInflater;
    /**
     * Name of the activity method a banner click calls with the banner's url; when empty, banner
     * images get no click handler.
     */
    private String mMethodName;
    
    /**
     * 保存屏幕宽度值
     */
    private int sreenWidth;

    private String[] photoStrArr;
    private List<Banners> mBannerList;
  
    /**
     * Local source: images come from the given resource ids, and a click shows a toast with the
     * position.
     */
    public BannerImageAdapter(Context context, int[] resID) { 
        mContext = context;   
        ids = resID;
        // 获取应用程序当前手机的宽度值
        sreenWidth = CommonUtils.getScreenWidth(mContext);
        src = ImagSrcType.Local;
        mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }  
    
    /***
     * 构造方法
     * 
     * @param mContext
     * @param bannerList
     * @param method
     */
    public BannerImageAdapter(Context mContext, List<Banners> bannerList, String method) {
        this.mContext = mContext; 
        this.mMethodName = method;
        mBannerList = bannerList;
        // 获取应用程序当前手机的宽度值 
        sreenWidth = CommonUtils.getScreenWidth(mContext);
        // In getView a non-empty banner list wins over the photo array, which this constructor
        // leaves null.
        src = ImagSrcType.Network;
        mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 构造方法
     * 
     * @param mContext
     * @param strArr
     */
    public BannerImageAdapter(Context mContext, String[] strArr) {
        this.mContext = mContext;
        // 获取应用程序当前手机的宽度值
        sreenWidth = CommonUtils.getScreenWidth(mContext);
        this.photoStrArr = strArr;
        // This constructor also selects Network; with mBannerList null, getView loads the photo
        // urls of this array, without a click handler.
        src = ImagSrcType.Network;
        mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    
    @Override  
    public int getCount() { 
    	// Reports an effectively endless count so the carousel keeps scrolling; getView maps each
    	// position back into the data by modulo.
    	return Integer.MAX_VALUE;
    }  
    
    @Override  

    public Object getItem(int position) {    

        return position;

    }  

    

    @Override  

    public long getItemId(int position) {  

        return position;

    }  

    

    @Override  

    public View getView(final int position, View view, ViewGroup parent) {  
    	ViewHolper holper;
    	// Only a fresh view is inflated and given a holder; a recycled view brings its holder back
    	// from its tag.
    	if(view == null){
    		holper = new ViewHolper();
    		view = mInflater.inflate(R.layout.image_item, null);
    		holper.imageView = (MyImageView) view.findViewById(R.id.imgView);
    		view.setTag(holper);
    	}else{
    		holper = (ViewHolper) view.getTag();
    	}
    	
        switch(src){
    	    case Local:
        		holper.imageView.setImageResource(ids[position % ids.length]);  
        		holper.imageView.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						ToastManager.show(mContext, "Item " + position + " clicked!!!");
					}
				});
        		break;
        	
    	    case Network:
    			try {  
    	    		if((mBannerList != null) && (mBannerList.size()>0)){
    	    			// Example: with 3 banners, position 7 gives 7 % 3 = 1, the second banner.
    	    			myPosition = position % mBannerList.size();
    	    			final Banners banner = mBannerList.get(myPosition) ;
    	    			
    	    			final String photo = banner.getPhoto();
    	    			VLog.i(this, "=====photo: " + photo);
    	    			ImageLoaderUtil.displayImage(photo, holper.imageView);
	    	    		
    	    			if(!StringHelper.isEmpty(this.mMethodName)){
    						holper.imageView.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
				    	    		// Looks the method up by name on the context and calls it with
				    	    		// one String argument, the banner's url.
				    	    		CommonUtils.invokeActivityMethod(mContext, mMethodName, new Class[]{String.class}, banner.getUrl());
								}
							});
    					}
    	    		} else if ((photoStrArr != null) && (photoStrArr.length > 0)) {
    	    			ImageLoaderUtil.displayImage(photoStrArr[position % photoStrArr.length], holper.imageView);
    	    		}
    		    	break;
    				
    	        } catch (Exception e) {  
    	            // A failure while binding is logged, and the view is still returned.
    	            VLog.e(this, "适配器发生异常：" + e.getMessage());  
    	            e.printStackTrace();  
    	        }  
    	}
    	
        return view;  

    }  

    

    private class ViewHolper{
    	private MyImageView imageView;
    }

}
