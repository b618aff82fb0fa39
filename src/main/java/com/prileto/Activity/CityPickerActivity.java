/*
 * Builds a pickable city list in which row 0 is kept for the device's located city and the
 * remaining rows come from a two-stage server fetch: first the province list, then one request per
 * province for its cities. Each city row holds its pinyin first letter and its name. A counter of
 * outstanding city requests falls to zero only after every per-province request has succeeded or
 * failed, and only then are rows 1 onward sorted. The adapter shows a letter header wherever a
 * row's letter differs from the row above, and the side bar jumps to the first row with the
 * touched letter. A tap returns the chosen name as "picked_city".
 */
package com.prileto.Activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Citys;
import com.prileto.Bean.LocateState;
import com.prileto.Http.Constants;
import com.prileto.R;
import com.prileto.Utils.CharacterParser;
import com.prileto.Utils.PinyinUtils;
import com.prileto.View.SideBar;
import com.prileto.nohttp.CallServer;
import com.prileto.nohttp.HttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择城市：第一行是定位到的城市，其余按拼音首字母 A-Z 排列；选中的城市名以 "picked_city" 返回
 */
public class CityPickerActivity extends BaseActivity {

    /**
     * Request codes passed as "what" so the one shared listener can tell the province response
     * from a per-province city response.
     */
    private static final int PROVINCES = 0, CITIES = 1;
    /**
     * Index 0 is always the location row, with a null name whose text comes from locateText();
     * cities start at index 1, which the sort, the side-bar search and the click handler all rely
     * on.
     */
    private final List<String[]> rows = new ArrayList<>();   // {首字母, 城市名}
    private final CharacterParser parser = CharacterParser.getInstance();
    /**
     * Read by locateText() to choose the text of row 0; locate() sets it to SUCCESS or FAILED.
     */
    private int locateState = LocateState.LOCATING;
    private String locatedCity;
    /**
     * City requests queued but not yet answered: incremented once per province before its request
     * is queued, decremented in cityFinished().
     */
    private int pending;
    private ArrayAdapter<String[]> adapter;
    private ListView lvCity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_city_picker);
    }

    @Override
    protected void initVariables() {
        lvCity = (ListView) findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<String[]>(this, R.layout.item_city, R.id.tv_name, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                String[] row = getItem(position);
                TextView tvLetter = (TextView) view.findViewById(R.id.tv_letter);
                // The header shows at row 0 and wherever the letter changes, e.g. letters A, A, B
                // put headers on rows 0 and 2. Before the final sort, rows are in arrival order,
                // so one letter can get several headers.
                tvLetter.setVisibility(position == 0 || !rows.get(position - 1)[0].equals(row[0]) ? View.VISIBLE : View.GONE);
                tvLetter.setText(row[0]);
                ((TextView) view.findViewById(R.id.tv_name)).setText(position == 0 ? locateText() : row[1]);
                return view;
            }
        };
        lvCity.setAdapter(adapter);
        ((SideBar) findViewById(R.id.sidebar)).setTextView((TextView) findViewById(R.id.tv_dialog));
        // Must run before any city arrives, because it appends row 0 to the still-empty list.
        locate();
        request = NoHttp.createStringRequest(Constants.Tool.GET_CITY + "?type=1", RequestMethod.GET);
        // Province request with what = PROVINCES; its response fans out into the per-province city
        // requests.
        CallServer.getRequestInstance().add(this, PROVINCES, request, httpListener, true, true);
    }

    @Override
    protected void aadListener() {
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 maps to the located city, which is null when location failed; such a tap
                // is ignored and the screen stays open.
                String city = position == 0 ? locatedCity : rows.get(position)[1];
                if (city == null) return;
                setResult(RESULT_OK, new Intent().putExtra("picked_city", city));
                finish();
            }
        });
        ((SideBar) findViewById(R.id.sidebar)).setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The scan starts at 1 to skip the location row. The first match is selected,
                // which is the top of that letter's group once sorted. No match leaves the list
                // where it is.
                for (int i = 1; i < rows.size(); i++)
                    if (rows.get(i)[0].equals(s)) {
                        lvCity.setSelection(i);
                        return;
                    }
            }
        });
    }

    /**
     * 用最近一次定位到的位置找城市
     */
    private void locate() {
        // Placeholder row 0: its letter is whatever PinyinUtils gives for "0", and its name stays
        // null.
        rows.add(new String[]{PinyinUtils.getFirstLetter("0"), null});
        try {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Uses only cached fixes: the network provider's last fix first, then GPS. No new
            // location update is requested.
            Location location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The Geocoder is skipped when there is no fix or no geocoder backend on the device,
            // and it is asked for at most one address.
            List<Address> found = location == null || !Geocoder.isPresent() ? null
                    : new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty result or an address without a locality both leave the city null, which
            // becomes FAILED below.
            locatedCity = found == null || found.isEmpty() ? null : found.get(0).getLocality();
        } catch (Exception e) {
            // Any exception counts as a failed location, such as a SecurityException when location
            // permission is missing or an IOException from the geocoder.
            locatedCity = null;
        }
        locateState = locatedCity == null ? LocateState.FAILED : LocateState.SUCCESS;
    }

    private String locateText() {
        // Any state other than SUCCESS or FAILED shows the "locating" text.
        switch (locateState) {
            case LocateState.SUCCESS:
                return locatedCity;
            case LocateState.FAILED:
                return "定位失败";
            default:
                return "正在定位…";
        }
    }

    /**
     * 一个省的城市请求结束；全部结束后按拼音排序
     */
    private void cityFinished() {
        // Sorts only when the last outstanding city request finishes. If the province list is
        // empty, no city request is made, pending stays 0, and the list keeps only row 0.
        if (--pending == 0) {
            // Sorts a copy of rows 1..end and writes it back over the same range, so row 0 stays
            // first.
            List<String[]> cities = new ArrayList<>(rows.subList(1, rows.size()));
            Collections.sort(cities, new Comparator<String[]>() {
                @Override
                public int compare(String[] a, String[] b) {
                    // Orders by first letter, then by the full pinyin spelling: two "B" cities
                    // compare by their whole spellings.
                    int c = a[0].compareTo(b[0]);
                    return c != 0 ? c : parser.getSelling(a[1]).compareTo(parser.getSelling(b[1]));
                }
            });
            rows.subList(1, rows.size()).clear();
            rows.addAll(cities);
        }
        // Refreshes after every city response, so cities show as they arrive and are reordered
        // only after the last one.
        adapter.notifyDataSetChanged();
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // A non-200 status or a non-zero "code" still counts as a finished city request so
            // pending can reach zero; a failed province request just stops with nothing loaded.
            if (response.getHeaders().getResponseCode() != 200) {
                if (what == CITIES) cityFinished();
                return;
            }
            JSONObject jsonObject = JSON.parseObject(response.get());
            if (jsonObject.getIntValue("code") != 0) {
                if (what == CITIES) cityFinished();
                return;
            }
            List<Citys> list = JSON.parseArray(jsonObject.getString("data"), Citys.class);
            if (what == PROVINCES) {
                for (Citys province : list) {
                    // Counted before the request is queued, so the total is in place before
                    // cityFinished() decrements it.
                    pending++;
                    request = NoHttp.createStringRequest(Constants.Tool.GET_CITY + "?type=2&id=" + province.getId(), RequestMethod.GET);
                    CallServer.getRequestInstance().add(CityPickerActivity.this, CITIES, request, httpListener, true, false);
                }
            } else {
                for (Citys city : list)
                    rows.add(new String[]{PinyinUtils.getFirstLetter(parser.getSelling(city.getName())), city.getName()});
                cityFinished();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure on a city request also counts as finished; a failed province
            // request adds nothing.
            if (what == CITIES) cityFinished();
        }
    };
}
