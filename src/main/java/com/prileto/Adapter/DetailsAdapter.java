/*
 * Turns the title array into a list for the inherited tab adapter that backs the activity-detail
 * tabs.
 */
package com.prileto.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 活动详情的页签
 */
public class DetailsAdapter extends TabAdapter {

    public DetailsAdapter(FragmentManager fm, String[] titles, ArrayList<Fragment> fragments) {
        // Arrays.asList gives a fixed-size list backed by titles, so titles and fragments must
        // line up one to one.
        super(fm, fragments, Arrays.asList(titles));
    }
}
