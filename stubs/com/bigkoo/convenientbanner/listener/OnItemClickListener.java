// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: a tap on a page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
