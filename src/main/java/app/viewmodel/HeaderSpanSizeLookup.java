/*
 * Sets grid spans so that position 0 and every position past the platform items fill a whole row
 * of 4, while the platform items take 1 span each.
 */
package app.viewmodel;

import androidx.recyclerview.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final PlatformViewModel2 owner;

    HeaderSpanSizeLookup(PlatformViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        switch (position){
            case 0:
                //首项占满一行
                return 4;
            default:
                // With 5 platforms, positions 1 to 5 take 1 span and position 6 takes 4.
                if(position<=owner.platformModel.platforms.size()) {
                    //每项占1格
                    return 1;
                }else{
                    //占满一行
                    return 4;
                }
        }
    }
}
