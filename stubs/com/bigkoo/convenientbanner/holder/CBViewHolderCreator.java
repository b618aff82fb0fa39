// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves: makes a holder
// for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
