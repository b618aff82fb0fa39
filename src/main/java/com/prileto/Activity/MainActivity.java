/*
 * Hosts six tab fragments in one container. They are created lazily into an array indexed in TABS
 * order. Switching tabs detaches whatever is showing and attaches or adds the chosen fragment in
 * one synchronously committed transaction. onResume drops the organization and "mine" fragments
 * when their static refresh flags are set, and rebuilds the current tab if it was dropped. The
 * activities fragment calls back through show/hide for the tab bar and showright, which fills the
 * end-side drawer grid with category names; picking one closes the drawer and passes its position
 * to that fragment's screen().
 */
package com.prileto.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioGroup;

import com.prileto.Adapter.RightGridviewAdapter;
import com.prileto.App.MyApplication;
import com.prileto.Base.BaseActivity;
import com.prileto.Bean.Classification;
import com.prileto.Bean.PublicBean;
import com.prileto.Fragment.BrandFragment;
import com.prileto.Fragment.IsLoggedInFragment;
import com.prileto.Fragment.OneFragment;
import com.prileto.Fragment.OrganizationIsLiggdeInFragment;
import com.prileto.Fragment.ThreeFragment;
import com.prileto.Fragment.TwoFragment;
import com.prileto.Listenter.OnHideListenter;
import com.prileto.Listenter.OnPopupListenter;
import com.prileto.Listenter.OnShowListenter;
import com.prileto.R;

import java.util.ArrayList;

/**
 * 主界面：底部六个页签（活动、部落、分享、组织、品牌、我的）；活动页的筛选从右侧拉出全部分类
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, OnHideListenter, OnShowListenter {

    /**
     * Order must match the switch in fragment(index): position i of a radio id is the fragment
     * slot it shows.
     */
    private static final int[] TABS = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_five, R.id.rb_six};
    private final Fragment[] fragments = new Fragment[TABS.length];
    private RadioGroup rgTab;
    private DrawerLayout drawerLayout;
    private final ArrayList<PublicBean> classes = new ArrayList<>();
    private RightGridviewAdapter rightAdapter;
    /**
     * Index of the visible tab, used by onResume to rebuild that tab if it was dropped.
     */
    private int current;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initVariables() {
        MyApplication.getInstance().addActivity(this);
        rgTab = (RadioGroup) findViewById(R.id.rg_tab);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so it cannot be swiped open; only openDrawer in showright opens it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rightAdapter = new RightGridviewAdapter(this, classes);
        ((GridView) findViewById(R.id.gv_right)).setAdapter(rightAdapter);
    }

    @Override
    protected void aadListener() {
        rightAdapter.setOnPopupListenter(new OnPopupListenter() {
            @Override
            public void popupListener(int position) {
                drawerLayout.closeDrawer(GravityCompat.END);
                ((OneFragment) fragment(0)).screen(position);
            }
        });
        rgTab.setOnCheckedChangeListener(this);
        // Checking rb_one after the listener is set fires onCheckedChanged, which shows tab 0 at
        // start.
        rgTab.check(R.id.rb_one);
    }

    /**
     * 登录、退出或组织变化后，“组织”与“我的”两页重新建立
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Index 3 is the organization page and index 4 the "mine" page, matching fragment(index).
        if (OrganizationIsLiggdeInFragment.isRefresh) drop(3);
        if (IsLoggedInFragment.isRefresh) drop(4);
        // If the visible tab was just dropped, a new instance is shown now; any other dropped page
        // is rebuilt when it is next selected.
        if (fragments[current] == null) show(current);
    }

    private void drop(int index) {
        // commitAllowingStateLoss lets this run even after state is saved. Nulling the slot makes
        // fragment(index) build a new instance.
        if (fragments[index] != null) getSupportFragmentManager().beginTransaction().remove(fragments[index]).commitAllowingStateLoss();
        fragments[index] = null;
    }

    private Fragment fragment(int index) {
        // Lazy creation: only slot 0 also gets this activity as its hide and show listener. The
        // default branch covers index 5 and writes slot 5 for any other index.
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    OneFragment one = new OneFragment();
                    one.setOnHideListenter(this);
                    one.setOnShowListenter(this);
                    fragments[0] = one;
                    break;
                case 1:
                    fragments[1] = new TwoFragment();
                    break;
                case 2:
                    fragments[2] = new ThreeFragment();
                    break;
                case 3:
                    fragments[3] = new OrganizationIsLiggdeInFragment();
                    break;
                case 4:
                    fragments[4] = new IsLoggedInFragment();
                    break;
                default:
                    fragments[5] = new BrandFragment();
            }
        }
        return fragments[index];
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked radio id to its slot; an id not in TABS shows nothing.
        for (int i = 0; i < TABS.length; i++) if (TABS[i] == checkedId) show(i);
    }

    /**
     * 离开的页签只拆下视图（detach），回来时重新接上（attach）、建视图并 onResume；新页签才 add
     */
    private void show(int index) {
        current = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Detaches every fragment currently attached. Re-selecting the visible tab detaches and
        // re-attaches it within the same transaction.
        for (Fragment f : fragments) if (f != null && f.isAdded() && !f.isDetached()) transaction.detach(f);
        Fragment f = fragment(index);
        // A fragment already known to the manager, attached or detached, is re-attached; an
        // unknown one is added to fl_content.
        if (f.isAdded() || f.isDetached()) transaction.attach(f);
        else transaction.add(R.id.fl_content, f);
        // commitNow applies the change at once, so isAdded and isDetached are up to date on the
        // next switch.
        transaction.commitNowAllowingStateLoss();
    }

    /** 活动页的精选：显示底部页签 */
    @Override
    public void show() {
        rgTab.setVisibility(View.VISIBLE);
    }

    /** 活动页的分类自带底栏：收起页签 */
    @Override
    public void hide() {
        rgTab.setVisibility(View.GONE);
    }

    /** 活动页的筛选：右侧列出全部分类 */
    @Override
    public void showright() {
        // Rebuilt from OneFragment.classification on each opening, carrying names only; list
        // positions follow that array's order.
        classes.clear();
        for (Classification c : OneFragment.classification) {
            PublicBean bean = new PublicBean();
            bean.setName(c.getName());
            classes.add(bean);
        }
        rightAdapter.notifyDataSetChanged();
        drawerLayout.openDrawer(GravityCompat.END);
    }
}
