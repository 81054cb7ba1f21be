// Stand-in for MagicIndicator's IPagerTitleView, written from this project's callers: a title view told how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** 1 when this title's page is shown, 0 when it is not, in between while the pager scrolls. */
    void setSelectedFraction(float fraction);
}
