/*
 * Lets the user edit an existing shipping address or add a new one, and sends the result to the
 * server through ApiRequestService. The form is filled from a UserAddress passed in the intent.
 * The region is chosen in three steps, province then city then area: each step shows a progress
 * dialog and sends a request, and the answer arrives at the public getProvinceList, getCityList or
 * getAreaList callback, or at a no* callback when that level is empty. Chosen ids are staged until
 * the chain finishes, then copied into provinceId, cityId and areaId, which subMit sends. The
 * intent action "edit" or "add" decides which request subMit makes, and a SUCCESS reply returns
 * RESULT_OK and closes the screen.
 */
package com.dalteria.app.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalteria.app.R;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.adapter.CommonAdapter;
import com.dalteria.app.adapter.ViewHolder;
import com.dalteria.app.mode.AreaInfo;
import com.dalteria.app.mode.CityInfo;
import com.dalteria.app.mode.ProvinceInfo;
import com.dalteria.app.mode.UserAddress;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.utils.AppManager;
import com.dalteria.app.utils.DialogUtil;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.app.view.XListView;
import com.obdaza.anotation.MyMvc;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.StringHelper;
import com.ta.annotation.TAInjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description: 修改收货地址
 */
public class ShoppingAddressModifyActivity extends MyBaseActivity {

    /**
     * The activity itself, used as the context for progress dialogs, alarms, toasts and the picker
     * dialogs.
     */
    private Context                        mContext;

    /**
     * Title bar container that initViews resizes to make room for the status bar.
     */
    @TAInjectView(id = R.id.ll_title_bar)
    private LinearLayout                   ll_title_bar;

    @TAInjectView(id = R.id.et_name)
    private EditText                       et_name;

    @TAInjectView(id = R.id.et_mobile)
    private EditText                       et_mobile;

    @TAInjectView(id = R.id.ll_area)
    private LinearLayout                   ll_area;

    @TAInjectView(id = R.id.tv_area)
    private TextView                       tv_area;

    @TAInjectView(id = R.id.et_address)
    private EditText                       et_address;

    @TAInjectView(id = R.id.et_time)
    private EditText                       et_time;

    @TAInjectView(id = R.id.btn_finish)
    private Button                         btn_save;

    /**
     * Names picked at each step of the current chain. getAreaList joins them into tv_area, and the
     * no* callbacks show only the levels reached.
     */
    private String                         provinceStr;
    private String                         cityStr;
    private String                         areaStr;

    /**
     * These are the ids subMit sends. They start from the passed-in address, or stay 0 when none
     * is given, and change only when an area is picked or a lower level returns no data.
     */
    private int                            provinceId;
    private int                            cityId;
    private int                            areaId;
    // the province and city chosen in the open picker, kept once an area is picked
    private int                            pickedProvinceId;
    /**
     * Besides the area pick, noAreaList copies both staged ids into the saved ones, while
     * noCityList copies only pickedProvinceId.
     */
    private int                            pickedCityId;

    /**
     * Read from the "userAddress" extra. When it is null, initAddressInfo leaves the form empty
     * and all three ids stay 0.
     */
    UserAddress                            mUserAddress;

    /**
     * Every request passes this activity, and the replies arrive through its public callback
     * methods.
     */
    @MyMvc
    private ApiRequestService              mApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        this.mContext = this;
        setContentView(R.layout.activity_shopping_address_modify);
    }

    @Override
    protected void afterSetContentView() {
        // The address must be read before initAddressInfo runs, because that method fills the form
        // from it.
        mUserAddress = (UserAddress) getIntent().getSerializableExtra("userAddress");
        initViews();
        setTitleBar("收货地址修改");
        initAddressInfo();
        addListeners();
    }

    private void initViews() {
        ll_title_bar.setBackgroundResource(R.drawable.bg_top);
        // Before KitKat the status-bar spacer is hidden. From KitKat on, the spacer gets the
        // status bar's height, and the bar grows to that height plus 42dp. For example, with a
        // 72px status bar and density 3.0 the bar is 72 + 126 = 198px tall.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // 判断当前系统版本小于4.4版本
            ll_title_bar.findViewById(R.id.view_systeminfo_bar).setVisibility(View.GONE); // 沉浸式
        } else {
            findViewById(R.id.view_systeminfo_bar).setLayoutParams(
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            getStatusBarHeight()));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (int) (getStatusBarHeight() + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 42, this.getResources().getDisplayMetrics())));
            ll_title_bar.setLayoutParams(layoutParams);
        }
    }

    private void addListeners() {
        // A tap only starts the chain with the province request. Nothing on screen changes until a
        // callback answers.
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress(mContext, "请稍等");
                mApiService.getProvinceList(ShoppingAddressModifyActivity.this);
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subMit();
            }
        });
    }

    private void initAddressInfo() {
        if (mUserAddress != null) {
            provinceId = mUserAddress.getProvinceid();
            cityId = mUserAddress.getCityid();
            areaId = mUserAddress.getAreaid();
            et_name.setText(mUserAddress.getName());
            if (!StringHelper.isEmpty(mUserAddress.getMobile())) {
                // Masks the middle of the number: keeps the first three characters, adds "****",
                // then appends everything from index 7. For example, 13812345678 becomes
                // 138****5678.
                et_mobile.setText(mUserAddress.getMobile().substring(0, 3)
                        + "****"
                        + (mUserAddress.getMobile().length() >= 7 ? mUserAddress.getMobile()
                                .substring(7, mUserAddress.getMobile().length()) : ""));
            }
            if (!StringHelper.isEmpty(mUserAddress.getGoodstime())) {
                et_time.setText(mUserAddress.getGoodstime());
            }
            if (!StringHelper.isEmpty(mUserAddress.getAddress())) {
                et_address.setText(mUserAddress.getAddress());
            } else {
                et_address.setText("");
            }
            if (!StringHelper.isEmpty(mUserAddress.getFulladdress())) {
                // The full address is stored as region text followed by the detail, so removing
                // the detail leaves the region. For example, "RegionX" + "Street 5" becomes
                // "RegionX".
                tv_area.setText(mUserAddress.getFulladdress().replace(et_address.getText().toString(), ""));
            }
        }
    }

    /**
     * 回调获取省列表
     */
    public void getProvinceList(final List<ProvinceInfo> provinceList) {
        // Closes the progress dialog opened by the area tap before the picker appears.
        dismissProgress();
        final Dialog dialog = DialogUtil.getDialog(mContext, "选择省份", "", true, 0.8f);
        // The generic dialog's other sections are hidden, so only the list remains visible.
        dialog.findViewById(R.id.sl_content_top).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_group_bottom).setVisibility(View.GONE);
        dialog.findViewById(R.id.et_content).setVisibility(View.GONE);
        final XListView listView = (XListView) dialog.findViewById(R.id.listview);
        listView.showHeaderBottomLine(false);
        // Pull-to-load and pull-to-refresh are turned off, so the list shows only the entries
        // handed to this callback.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // 列表带头部，位置需减一
                provinceStr = provinceList.get(position - 1).getProvince();
                // The province id is only staged here. provinceId keeps its old value until an
                // area is picked or noCityList or noAreaList runs.
                pickedProvinceId = provinceList.get(position - 1).getProvinceid();
                showProgress(mContext, "正在获取");
                // The city request is sent for the tapped province's id, and its answer comes back
                // through getCityList or noCityList.
                mApiService.getCityList(ShoppingAddressModifyActivity.this, provinceList.get(position - 1).getProvinceid());
            }
        });
        CommonAdapter<ProvinceInfo> adapter = new CommonAdapter<ProvinceInfo>(mContext, provinceList,
                R.layout.listview_item_text, 0) {
            @Override
            public void convert(int position, com.dalteria.app.adapter.ViewHolder helper, ProvinceInfo item) {
                String text = item.getProvince();
                View divider = helper.getView(R.id.divider);
                TextView tv_text = helper.getView(R.id.tv_text);
                // Hides the divider under the last row. For example, with 34 provinces the row at
                // position 33 has no divider.
                if (provinceList != null && (provinceList.size() - 1) == position) { // 最后一条数据时，隐藏分割线
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                // An empty name leaves the row's text view as it is.
                if (!StringHelper.isEmpty(text)) {
                    tv_text.setText(text);
                }
            }
        };
        listView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * 回调获取市列表
     */
    public void getCityList(final List<CityInfo> cityList) {
        // Same dialog setup as the province step, now filled with the cities of the chosen
        // province.
        dismissProgress();
        final Dialog dialog = DialogUtil.getDialog(mContext, "选择城市", "", true, 0.8f);
        dialog.findViewById(R.id.sl_content_top).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_group_bottom).setVisibility(View.GONE);
        dialog.findViewById(R.id.et_content).setVisibility(View.GONE);
        final XListView listView = (XListView) dialog.findViewById(R.id.listview);
        listView.showHeaderBottomLine(false);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // 列表带头部，位置需减一
                cityStr = cityList.get(position - 1).getCity();
                // Like the province id, the city id stays staged until the chain ends.
                pickedCityId = cityList.get(position - 1).getCityid();
                showProgress(mContext, "正在获取");
                // The chosen city is stored before the area request is sent. tv_area and the
                // saved ids are not updated until an area is picked.
                mApiService.getAreaList(ShoppingAddressModifyActivity.this, cityList.get(position - 1).getCityid());
            }
        });
        CommonAdapter<CityInfo> adapter = new CommonAdapter<CityInfo>(mContext, cityList, R.layout.listview_item_text, 0) {
            @Override
            public void convert(int position, com.dalteria.app.adapter.ViewHolder helper, CityInfo item) {
                String text = item.getCity();
                View divider = helper.getView(R.id.divider);
                TextView tv_text = helper.getView(R.id.tv_text);
                // The last city row gets no divider, the same rule as in the province list.
                if (cityList != null && (cityList.size() - 1) == position) { // 最后一条数据时，隐藏分割线
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                if (!StringHelper.isEmpty(text)) {
                    tv_text.setText(text);
                }
            }
        };
        listView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * 回调获取区列表
     */
    public void getAreaList(final List<AreaInfo> areaList) {
        // The final step of the chain: picking an area here is the only place that updates all
        // three saved ids at once.
        dismissProgress();
        final Dialog dialog = DialogUtil.getDialog(mContext, "选择地区", "", true, 0.8f);
        dialog.findViewById(R.id.sl_content_top).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_group_bottom).setVisibility(View.GONE);
        dialog.findViewById(R.id.et_content).setVisibility(View.GONE);
        final XListView listView = (XListView) dialog.findViewById(R.id.listview);
        listView.showHeaderBottomLine(false);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // 列表带头部，位置需减一
                areaStr = areaList.get(position - 1).getArea();
                // All three ids are committed together, so subMit always sends a province, city
                // and area from the same chain.
                areaId = areaList.get(position - 1).getAreaid();
                provinceId = pickedProvinceId;
                cityId = pickedCityId;
                // The area text joins province, city and area with no separator. If the chain is
                // abandoned partway, tv_area and the three ids keep their old values.
                tv_area.setText(provinceStr + cityStr + areaStr);
            }
        });
        CommonAdapter<AreaInfo> adapter = new CommonAdapter<AreaInfo>(mContext, areaList, R.layout.listview_item_text, 0) {
            @Override
            public void convert(int position, com.dalteria.app.adapter.ViewHolder helper, AreaInfo item) {
                String text = item.getArea();
                View divider = helper.getView(R.id.divider);
                TextView tv_text = helper.getView(R.id.tv_text);
                // The last area row gets no divider, the same rule as in the other two lists.
                if (areaList != null && (areaList.size() - 1) == position) { // 最后一条数据时，隐藏分割线
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                if (!StringHelper.isEmpty(text)) {
                    tv_text.setText(text);
                }
            }
        };
        listView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * 回调获取省列表，无数据
     */
    public void noProvinceList(String code, String jsonData) {
        // Runs when the province request returns no data. The saved ids are left as they were, and
        // tv_area shows whatever provinceStr holds from an earlier chain.
        dismissProgress();
        tv_area.setText(provinceStr);
    }

    /**
     * 回调获取城市列表，无数据
     */
    public void noCityList(String code, String jsonData) {
        dismissProgress();
        // Only the province is committed, so cityId and areaId keep their previous values while
        // tv_area shows just the province name.
        provinceId = pickedProvinceId;
        tv_area.setText(provinceStr);
    }

    /**
     * 回调获取地区列表，无数据
     */
    public void noAreaList(String code, String jsonData) {
        dismissProgress();
        // Province and city are committed, areaId keeps its previous value, and tv_area shows the
        // province and city names joined.
        provinceId = pickedProvinceId;
        cityId = pickedCityId;
        tv_area.setText(provinceStr + cityStr);
    }

    /**
     * 新增/编辑地址
     */
    private void subMit() {
        // The checks run in this order. The first one that fails shows an alarm, and nothing is
        // sent.
        if (StringHelper.isEmpty(et_name.getText().toString())) {
            showAlarm(mContext, "收货人不能为空");
        } else if (StringHelper.isEmpty(et_mobile.getText().toString())) {
            showAlarm(mContext, "手机号不能为空");
        } else if (!StringHelper.isPhone(et_mobile.getText().toString())) {
            showAlarm(mContext, "手机号格式不正确");
        } else if (StringHelper.isEmpty(tv_area.getText().toString())) {
            showAlarm(mContext, "所在地区不能为空");
        } else {
            List<String> reqParams = new ArrayList<String>();
            // Parameters are passed as "key=value" strings. The token and uid come from the user
            // stored in preferences.
            reqParams.add("isNeedCache=false");
            reqParams.add("token=" + PreferencesUtil.getUser(mContext).getToken());
            reqParams.add("uid=" + PreferencesUtil.getUser(mContext).getUid());
            reqParams.add("name=" + et_name.getText().toString());
            reqParams.add("mobile=" + et_mobile.getText().toString());
            reqParams.add("provinceid=" + provinceId);
            reqParams.add("cityid=" + cityId);
            reqParams.add("areaid=" + areaId);
            reqParams.add("address=" + et_address.getText().toString()); // 详细地址
            // The full address is tv_area followed by the detail, which is the same join that
            // initAddressInfo undoes when the screen opens again.
            reqParams.add("fulladdress=" + tv_area.getText().toString() + et_address.getText().toString()); // 全地址
            // A delivery time is sent only when the user entered one.
            if (!StringHelper.isEmpty(et_time.getText().toString())) {
                reqParams.add("goodstime=" + et_time.getText().toString()); // 送货时间
            }
            showProgress(mContext, "正在提交");
            // An edit keeps the stored default flag and names the record by its id. An add always
            // sends isDefault=0.
            if ("edit".equals(getIntent().getAction())) { // 编辑
                reqParams.add("isDefault=" + mUserAddress.getIsDefault()); // 是否默认地址
                reqParams.add("userAddressId=" + mUserAddress.getId());
                mApiService.User_addressEdit(this, reqParams);
            } else if ("add".equals(getIntent().getAction())) { // 新增
                reqParams.add("isDefault=0"); // 是否默认地址
                mApiService.User_addressNew(this, reqParams);
            }
        }
    }

    /**
     * 回调编辑常收货地址
     */
    public void onAddressEdit(String code, String jsonData) {
        // The server message is toasted on every reply. The screen closes only when the code is
        // SUCCESS, otherwise the form stays open for another try.
        dismissProgress();
        showToast(mContext, JsonUtils.getMsg(jsonData));

        if (code.equals("SUCCESS")) {
            // The launching intent is reused as the result, with isSuccess set to true, so the
            // caller can tell that the save succeeded.
            Intent intent = getIntent();
            intent.putExtra("isSuccess", true);
            setResult(RESULT_OK, intent);
            AppManager.getAppManager().finishActivity(this);
        }
    }

    /**
     * 回调新增常收货地址
     */
    public void onAddressAdd(String code, String jsonData) {
        // Same handling as onAddressEdit: always toast, and return RESULT_OK and close only on
        // SUCCESS.
        dismissProgress();
        showToast(mContext, JsonUtils.getMsg(jsonData));

        if (code.equals("SUCCESS")) {
            Intent intent = getIntent();
            intent.putExtra("isSuccess", true);
            setResult(RESULT_OK, intent);
            AppManager.getAppManager().finishActivity(this);
        }
    }

    @Override
    protected void beforeSetContentView() {
    }

}
